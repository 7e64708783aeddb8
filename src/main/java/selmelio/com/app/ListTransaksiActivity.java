/*
 * Shows the current shopping cart from a remote service as a list with per-row quantity and delete
 * controls, then takes payment and prints a receipt on a paired Bluetooth printer. On creation it
 * connects the printer and loads the cart, and in parallel fetches the last invoice number, from
 * which attempInsertFaktur derives mFaktur, and the discount tiers held in dataDiskon. The pay
 * dialog works out discount and change from the shared results list and the diskon field.
 * Confirming prints the bill, then mUpdateStatus runs, and only when it succeeds does
 * mInsertFaktur store the sale and return to the dashboard. Every cart edit rebuilds the adapter
 * and refetches the whole list.
 */
package selmelio.com.app;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import selmelio.com.app.APIInterface.RegisterAPIInterface;
import selmelio.com.app.model.DataDiskonItem;
import selmelio.com.app.model.DataTransaksiItem;
import selmelio.com.app.model.ResponseDiskon;
import selmelio.com.app.model.ResponseGetFaktur;
import selmelio.com.app.model.ResponseMessage;
import selmelio.com.app.model.ResponseTransaksi;
import selmelio.com.app.util.DefaultFormatter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The scroll listener interface is implemented only to record scroll position and state in fields
 * further down; nothing else in the activity reads them.
 */
public class ListTransaksiActivity extends AppCompatActivity implements AbsListView.OnScrollListener {
    private ListView recyclerView;
    private TransaksiAdapter transaksiAdapter;
    private TextView txtEmptyList;
    /**
     * Holds the cart items that the totals, the empty-cart check and the receipt read.
     * fetchService points it at the list from the response, so after a load it holds the same
     * items the adapter displays.
     */
    private List<DataTransaksiItem> results;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Stays null until mGetDiscount gets a succeeded response; showDialogs treats null as "no
     * discount tiers" and charges the plain total.
     */
    private List<DataDiskonItem> dataDiskon;
    private NetworkChangeReceiver networkChangeReceiver;
    Button buttonPanel;
    private SweetAlertDialog loading;
    /**
     * An empty mLastFaktur means no previous invoice is known, so the next number starts the day's
     * sequence at 1. mFaktur is the number used for this sale; it stays empty until the
     * mGetLastFaktur response has run attempInsertFaktur.
     */
    private String mLastFaktur = "", mFaktur = "";

    /**
     * Fraction of the total that is taken off, copied from the matching tier's persen in
     * showDialogs, or 0 when no tier matches. For example 0.1 on a 200000 total gives a 20000
     * discount; the dialog, the receipt and mInsertFaktur all use the same total - total * diskon
     * formula.
     */
    double diskon = 0;
    byte FONT_TYPE;
    BluetoothDevice mmDevice;
    /**
     * Set by InitPrinter and written only by IntentPrint; the receipt helpers write through the
     * static outputStream instead.
     */
    OutputStream mmOutputStream;
    /**
     * The socket and stream are static, so they are shared across instances of this activity;
     * onDestroy closes them and clears the socket so later print attempts report no connection.
     */
    private static BluetoothAdapter bluetoothAdapter;
    private static BluetoothSocket mmSocket;
    private static OutputStream outputStream;
    private static final String TAG = "ListTransaksiActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);
        setContentView(R.layout.fragment_todo);

        // Has to be set before InitPrinter runs, because InitPrinter reads bluetoothAdapter
        // straight away.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // The printer connection is opened as soon as the screen is created; any failure only
        // produces a toast, and printBill later detects the missing socket.
        InitPrinter();

        recyclerView = findViewById(R.id.recyclerView);
        txtEmptyList = findViewById(R.id.textNoInternet);
        buttonPanel = findViewById(R.id.buttonPanel);
        recyclerView.setFooterDividersEnabled(false);

        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);

        loading = new SweetAlertDialog(ListTransaksiActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        loading.getProgressHelper().setBarColor(Color.parseColor("#071f4b"));
        loading.setTitleText(getResources().getString(R.string.loading));
        loading.setCancelable(false);

        recyclerView.setOnScrollListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.btn_color_success);
        // A refresh starts from a fresh empty list and adapter, because fetchService appends with
        // addAll and would otherwise add a second copy of every item. The swipe spinner is stopped
        // at once; the loading dialog covers the request instead.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                results = new ArrayList<DataTransaksiItem>();
                transaksiAdapter = new TransaksiAdapter(getApplicationContext(),
                        R.layout.item_transaksi, R.id.mTxtBarang, results);
                transaksiAdapter.setNotifyOnChange(true);
                recyclerView.setAdapter(transaksiAdapter);
                fetchService();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // Same setup as a refresh: an empty adapter is bound first so fetchService has something
        // to append the response items to.
        results = new ArrayList<DataTransaksiItem>();
        transaksiAdapter = new TransaksiAdapter(getApplicationContext(),
                R.layout.item_transaksi, R.id.mTxtBarang, results);
        transaksiAdapter.setNotifyOnChange(true);
        recyclerView.setAdapter(transaksiAdapter);
        fetchService();

        buttonPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paying is refused while the cart list is empty, so the dialog never opens with a
                // zero total.
                if (results.size() == 0){
                    Toast.makeText(ListTransaksiActivity.this, "Tidak ada daftar belanja, silahkan tambah barang terlebih dahulu", Toast.LENGTH_SHORT).show();
                }else{
                    showDialogs();
                }
            }
        });

        // Both calls are asynchronous and independent of the cart load, so mFaktur and dataDiskon
        // may still be unset if the user opens the pay dialog very quickly.
        mGetLastFaktur();
        mGetDiscount();

    }


    /**
     * Builds the pay dialog. It fills in the cart total, picks a discount tier, keeps the paid
     * amount formatted and the change recomputed as the user types, and on OK hands the comma-free
     * paid amount to printBill.
     */
    void showDialogs(){
        try {
            final Dialog overlayInfo = new Dialog(new ContextThemeWrapper(ListTransaksiActivity.this, R.style.DialogAnimation));
            overlayInfo.requestWindowFeature(Window.FEATURE_NO_TITLE);
            overlayInfo.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.layout_bayar, null);
            Button btnCancel = layout.findViewById(R.id.btnCancel);
            final EditText edtTotal = layout.findViewById(R.id.mEdtTotal);
            Button btnOk = layout.findViewById(R.id.btnOk);
            final EditText mEdtKembali = layout.findViewById(R.id.mEdtKembali);
            final EditText mEdtBayar = layout.findViewById(R.id.mEdtBayar);

            final EditText edtDiskon = layout.findViewById(R.id.mEdtDiskon);
            final EditText edtTotalBayar = layout.findViewById(R.id.mEdtTotalBayar);

            // A Locale.US formatter groups thousands with commas, so 1500000 is shown as
            // 1,500,000.
            final DecimalFormat fmta = (DecimalFormat) NumberFormat.getInstance(Locale.US);

            final DecimalFormatSymbols symbolsa = fmta.getDecimalFormatSymbols();
            symbolsa.setGroupingSeparator(',');

            edtTotal.setText(fmta.format(mGetTotalRupiah()));

            // Validation order: an empty paid field is rejected first, then a change value
            // starting with a minus sign, which means the payment is below the discounted total,
            // then a sale without an invoice number. Only then are the commas stripped, so
            // "150,000" reaches printBill as "150000".
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mEdtBayar.getText().toString().isEmpty()){
                        Toast.makeText(ListTransaksiActivity.this, "Jumlah bayar harap diisi", Toast.LENGTH_SHORT).show();
                    }else    if (mEdtKembali.getText().toString().contains("-")){
                        Toast.makeText(ListTransaksiActivity.this, "Jumlah bayar lebih kecil dari total belanja", Toast.LENGTH_SHORT).show();
                    }else if (mFaktur.isEmpty()){
                        // The last invoice did not load, so this sale has no invoice number.
                        Toast.makeText(ListTransaksiActivity.this, R.string.loading_error, Toast.LENGTH_SHORT).show();
                    }else {
                        printBill(mEdtBayar.getText().toString().replaceAll(",", ""));
                        overlayInfo.dismiss();
                    }
                 }
            });
            // Tiers are checked in the order the server returned them, and the first one whose
            // nominal and item count (jumlah) are both reached wins. Example: total 200000,
            // quantity 3 and a tier of nominal 100000, jumlah 2, persen 0.1 give a discount of
            // 20,000 and 180,000 to pay.
            diskon = 0;
            if(dataDiskon!=null){
                 for (int i = 0 ; i < dataDiskon.size() ; i++){
                    if (mGetTotalRupiah() >= dataDiskon.get(i).getNominal()
                            && mGetTotalQty() >= dataDiskon.get(i).getJumlah()) {
                        diskon =  dataDiskon.get(i).getPersen();
                        edtDiskon.setText(fmta.format(mGetTotalRupiah() * dataDiskon.get(i).getPersen()));
                        edtTotalBayar.setText(fmta.format(mGetTotalRupiah() - (mGetTotalRupiah() * dataDiskon.get(i).getPersen())));
                        break;
                    }
                    // Runs for each tier that does not match before a match is found, so the
                    // to-pay field shows the undiscounted total until a matching tier overwrites
                    // it and ends the loop.
                    edtTotalBayar.setText(fmta.format(mGetTotalRupiah()));
                }
            }else{
                edtTotalBayar.setText(fmta.format(mGetTotalRupiah()));
            }



            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    overlayInfo.dismiss();
                }
            });

            // Reformats the paid amount with grouping commas on every edit and recomputes the
            // change field from it.
            mEdtBayar.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void afterTextChanged(Editable s) {
                    // Compares against the field's own Editable so the watcher only reacts to
                    // changes in the paid field.
                    if (mEdtBayar.getText().hashCode() == s.hashCode()) {
                        // The listener is removed while setText runs, because setText would
                        // otherwise call afterTextChanged again and recurse; it is added back once
                        // the change is computed.
                        mEdtBayar.removeTextChangedListener(this);
                        final DecimalFormat fmt = (DecimalFormat) NumberFormat.getInstance(Locale.US);
                        final DecimalFormatSymbols symbols = fmt.getDecimalFormatSymbols();
                        symbols.setGroupingSeparator(',');
                        try {
                            // Example: typing 200000 turns the field into 200,000 with the cursor
                            // moved to the end; with a total of 200000 and diskon 0.1 the change
                            // is 200000 - (200000 - 20000) = 20,000.
                            mEdtBayar.setText(fmt.format(Double.parseDouble(s.toString().replace(",", ""))));
                            mEdtBayar.setSelection(mEdtBayar.getText().toString().length());
                            double mRawNumber =  Double.parseDouble(s.toString().replace(",", ""));
                            mEdtKembali.setText(fmt.format((mRawNumber - (mGetTotalRupiah() - (mGetTotalRupiah() * diskon)))));
                        } catch (final Exception e) {
                            mEdtBayar.setText(s.toString().replace(",", ""));
                            mEdtBayar.setSelection(mEdtBayar.getText().toString().length());
                            double mRawNumber =  0;
                            mEdtKembali.setText(fmt.format((mRawNumber - (mGetTotalRupiah() - (mGetTotalRupiah() * diskon)))));
                        }

                        mEdtBayar.addTextChangedListener(this);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });

            overlayInfo.setContentView(layout);
            // The screen width is read to size the dialog's layout params before the dialog is
            // shown.
            Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            @SuppressWarnings("deprecation")
            int width = display.getWidth();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(overlayInfo.getWindow().getAttributes());
            lp.width = width - 30;
            overlayInfo.show();
            // Keeps the on-screen keyboard hidden when the dialog first appears.
            overlayInfo.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e) {
            // Any exception while building the dialog is shown as a toast instead of closing the
            // activity.
            Toast.makeText(ListTransaksiActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends a message framed by a four-byte header whose last byte is replaced with the message
     * length, then closes the stream and socket. The length is cast to a byte, so only its low
     * eight bits are sent.
     */
    public void IntentPrint(String strMessage){
        byte[] byteMessage = strMessage.getBytes();

        byte[] buffer ={(byte)0xaa,(byte)0x55,(byte)2,(byte)0};
        buffer[3]=(byte)byteMessage.length;
        // Reconnects first, because the previous call closed the socket after writing.
        InitPrinter();
        try {
            for(int i=0;i<=3;i++)
            {
                mmOutputStream.write(buffer[i]);
            }

            for(int i=0;i<=byteMessage.length-1;i++)
            {
                mmOutputStream.write(byteMessage[i]);
            }
            // After these closes, any further writes need a new InitPrinter call.
            mmOutputStream.close();
            mmSocket.close();
        } catch (Exception e) {
            Toast.makeText(this, "Exception "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Finds a bonded device by exact name, opens an RFCOMM socket to it and connects on its own
     * thread, storing the socket and its stream. If Bluetooth is off it starts the system enable
     * request but carries on without waiting for the answer; onActivityResult runs it again once
     * Bluetooth is on. Any exception, including the case where no device
     * matched, ends in a toast instead of being thrown.
     */
    public void InitPrinter(){
        try {
            if (!bluetoothAdapter.isEnabled()) {
                Intent enableBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBluetooth, 0);
            }
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice device : pairedDevices) {
                    // The name must match exactly; the loop stops at the first match.
                    if (device.getName().equals("Gprinter_A742")) {
                        mmDevice = device;
                        break;
                    }
                }
                // serial port profile
                UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
                // The socket is stored in the static field that printBill and printDemo check for
                // null.
                mmSocket = mmDevice.createRfcommSocketToServiceRecord(uuid);
                // Discovery is cancelled before connecting, because an ongoing discovery slows a
                // Bluetooth connection down.
                bluetoothAdapter.cancelDiscovery();
                // The connection is only attempted if the device is still bonded; otherwise the
                // socket stays unconnected and only a toast is shown.
                if (mmDevice.getBondState() == BluetoothDevice.BOND_BONDED) {
                    // connect() blocks until the link is up or fails, so it runs off the UI thread.
                    final BluetoothSocket socket = mmSocket;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                socket.connect();
                                mmOutputStream = socket.getOutputStream();
                            } catch (final IOException e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(ListTransaksiActivity.this, "Exception "+e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    }).start();
                } else {
                    Toast.makeText(this, "Device Not Connected ", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "No Device ", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){
            Toast.makeText(this, "Exception "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The user turned Bluetooth on when InitPrinter asked: the printer can be reached now.
        if (requestCode == 0 && resultCode == RESULT_OK)
            InitPrinter();
    }

    /**
     * Writes the full receipt using a 42-column layout, and only after every write has gone
     * through does it start the invoice update chain with mUpdateStatus. The loading dialog shown
     * here is dismissed by the network callbacks of that chain. mRaw must be a plain number string
     * without commas, as the dialog passes it.
     */
    protected void printBill(String mRaw) {
        if (mmSocket == null) {
            Toast.makeText(this, "Tidak ada yang terhubung", Toast.LENGTH_SHORT).show();
        } else {
            loading.show();
            OutputStream os = null;
            try {
                os = mmSocket.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // outputStream is the stream every print helper writes to, so it has to be set before
            // the first printCustom call.
            outputStream = os;
            try {
                try {
                    // Waits one second before the first write; this blocks the calling thread.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                outputStream = mmSocket.getOutputStream();
                // Sends a print-mode command before the header lines.
                byte[] size3 = new byte[]{27, 33, 0x03};
                outputStream.write(size3);
                printCustom("Toko Contoh", 2, 1);
                printCustom("Jl. Contoh No. 1 Kota Contoh", 0, 1);
                printCustom("080000000000 | 080000000001", 0, 1);

                // Both patterns use the device's default locale, so month names follow the system
                // language.
                DateFormat tanggal = new SimpleDateFormat("dd MMMM yyyy, HH:mm");
                DateFormat tanggal2 = new SimpleDateFormat("dd MMMM yyyy");
                printCustom(tanggal.format(Calendar.getInstance().getTime()), 0, 0);
                printCustom("No Nota : "+ mFaktur, 0, 0);
                Calendar c = Calendar.getInstance();
                // The warranty date is three days from now; a sale on the 10th of a month prints
                // the 13th.
                c.add(Calendar.DATE, 3);
                printCustom("Garansi Toko Berlaku s/d : "+ tanggal2.format(c.getTime()), 0, 0);
                printCustom("Wajib Membawa Kelengkapan Barang & Nota ", 0, 0);

                // A char array starts filled with '\0', so replacing those gives a line of exactly
                // 42 dashes across the paper.
                printCustom(new String(new char[42]).replace("\0", "-"), 0, 1);
                // For each item the name is printed on its own line, cut to fit the width. Below
                // it, "quantity x price" is set flush left and the line total flush right.
                for (int i = 0; i < results.size(); i++) {
                    printCustom(maximalChar(results.get(i).getNama()), 0, 0);
                    printText(leftRightAlign(results.get(i).getJumlah() + " x " + DefaultFormatter.formatDefaultDoble(results.get(i).getHarga()), DefaultFormatter.formatDefaultDoble(results.get(i).getTotal()) + ""));
                    printNewLine();
                }
                printCustom(new String(new char[42]).replace("\0", "-"), 0, 1);
                // The summary figures use the same formulas as the pay dialog, so the printed
                // discount and change match what was on screen.
                printText(leftRightAlign("Total Qty = ", DefaultFormatter.formatDefaultDoble(mGetTotalQty()) ));
                printNewLine();
                printText(leftRightAlign("Total : Rp. ", DefaultFormatter.formatDefaultDoble(mGetTotalRupiah())));
                printNewLine();
                printText(leftRightAlign("Diskon : Rp. ", DefaultFormatter.formatDefaultDoble(mGetTotalRupiah() * diskon)));
                printNewLine();
                printText(leftRightAlign("Total Setelah Diskon : Rp. ", DefaultFormatter.formatDefaultDoble(mGetTotalRupiah() - (mGetTotalRupiah() * diskon))));
                printNewLine();
                // mRaw holds only digits after the comma removal, so parseDouble can read it.
                printText(leftRightAlign("Bayar : Rp. ", DefaultFormatter.formatDefaultDoble(Double.parseDouble(mRaw))));
                printNewLine();
                printText(leftRightAlign("Kembalian : Rp. ", DefaultFormatter.formatDefaultDoble(Double.parseDouble(mRaw) - (mGetTotalRupiah() - (mGetTotalRupiah() * diskon)))));
                printNewLine();
                printNewLine();
                printCustom("Terima Kasih Atas Kunjungannya", 0, 1);
                printCustom("Barang yang Sudah Dibeli", 0, 1);
                printCustom("Tidak Bisa Ditukar atau Dikembalikan", 0, 1);
                printCustom("Kecuali Sudah Ada Perjanjian Sebelumnya", 0, 1);
                printCustom(".: Terima Kasih : .", 0, 1);
                printNewLine();

                printNewLine();
                // Flushes the stream so every buffered command reaches the printer before the
                // invoice is recorded.
                outputStream.flush();
                mUpdateStatus(mRaw);
            } catch (IOException e) {
                e.printStackTrace();
                // Nothing is recorded for a receipt that did not print.
                loading.dismiss();
                Toast.makeText(this, "Gagal mencetak, periksa printer", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Adds up each item's jumlah; the result is a double only so it can go to the same formatter
     * as the money values.
     */
    public double mGetTotalQty(){
        double mTotal = 0;
        for (int i = 0; i < results.size(); i++) {
            mTotal = mTotal + results.get(i).getJumlah();
        }
        return mTotal;
    }


    /**
     * Adds up each item's stored total as it stands, without recomputing price times quantity.
     */
    public double mGetTotalRupiah(){
        double mTotal = 0;
        for (int i = 0; i < results.size(); i++) {
            mTotal = mTotal + results.get(i).getTotal();
        }
        return mTotal;

    }

    /**
     * Test print: a centred unicode sample, the first cart item's name, the drawable logo and a
     * thank-you line. It reads results.get(0), so the cart must not be empty.
     */
    protected void printDemo() {
        if (mmSocket == null) {
            Toast.makeText(this, "Tidak ada yang terhubung", Toast.LENGTH_SHORT).show();
        } else {
            OutputStream os = null;
            try {
                os = mmSocket.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }
            outputStream = os;
            try {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                outputStream = mmSocket.getOutputStream();
                printUnicode();//print unicode
                printCustom(results.get(0).getNama(), 0, 0);
                printPhoto(R.drawable.logo);
                printNewLine();
                printText("     >>>>   Thank you  <<<<     ");

                printUnicode();
                printNewLine();
                printNewLine();
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //print custom
    private void printCustom(String msg, int size, int align) throws IOException {
        //Print config "mode"
        byte[] cc = new byte[]{0x1B, 0x21, 0x03};  // size 0
        // The size argument picks one of these four mode commands.
        byte[] bb = new byte[]{0x1B, 0x21, 0x08};  // size 1
        byte[] bb2 = new byte[]{0x1B, 0x21, 0x20}; // size 2
        byte[] bb3 = new byte[]{0x1B, 0x21, 0x10}; // size 3
        try {
            // A size or align value outside the handled cases sends nothing for that setting, so
            // the previous printer mode stays in effect.
            switch (size) {
                case 0:
                    outputStream.write(cc);
                    break;
                case 1:
                    outputStream.write(bb);
                    break;
                case 2:
                    outputStream.write(bb2);
                    break;
                case 3:
                    outputStream.write(bb3);
                    break;
            }

            switch (align) {
                case 0:
                    //left align
                    outputStream.write(PrinterCommands.ESC_ALIGN_LEFT);
                    break;
                case 1:
                    //center align
                    outputStream.write(PrinterCommands.ESC_ALIGN_CENTER);
                    break;
                case 2:
                    //right align
                    outputStream.write(PrinterCommands.ESC_ALIGN_RIGHT);
                    break;
            }
            // The text goes out as bytes in the platform default charset, and the byte 10 written
            // after it is a line feed that ends the line.
            outputStream.write(msg.getBytes());
            outputStream.write(10);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    //print photo
    public void printPhoto(int img) {
        // Turns the drawable into printer bytes with Utils.decodeBitmap and sends it centred. A
        // resource that cannot be decoded is only logged.
        try {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(),
                    img);
            if (bmp != null) {
                byte[] command = Utils.decodeBitmap(bmp);
                outputStream.write(PrinterCommands.ESC_ALIGN_CENTER);
                printText(command);

            } else {
                Log.e("Print Photo error", "the file isn't exists");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("PrintTools", "the file isn't exists");
        }
    }


    //print unicode
    public void printUnicode() {
        // Centres and prints the Utils.UNICODE_TEXT sample; write errors are only logged.
        try {
            outputStream.write(PrinterCommands.ESC_ALIGN_CENTER);
            printText(Utils.UNICODE_TEXT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //print new line
    private void printNewLine() throws IOException {
        // Advances the paper by one line using the printer's feed command.
        try {
            outputStream.write(PrinterCommands.FEED_LINE);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Sends the reset commands through the static stream, so a stream must already be open.
     */
    public static void resetPrint() {
        try {
            outputStream.write(PrinterCommands.ESC_FONT_COLOR_DEFAULT);
            outputStream.write(PrinterCommands.FS_FONT_ALIGN);
            outputStream.write(PrinterCommands.ESC_ALIGN_LEFT);
            outputStream.write(PrinterCommands.ESC_CANCEL_BOLD);
            outputStream.write(10);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //print text
    private void printText(String msg) throws IOException {
        // Writes the text with no line break; callers follow it with printNewLine when the next
        // output should start on a new line.
        try {
            // Print normal text
            outputStream.write(msg.getBytes());

        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    //print byte[]
    private void printText(byte[] msg) throws IOException {
        // Unlike the String overload, this one feeds a line after the bytes.
        try {
            // Print normal text
            outputStream.write(msg);
            printNewLine();

        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Pads the gap so the right-hand text ends at column 42. Example: "Total : Rp. " is 12
     * characters and "150.000" is 7, so 23 spaces go between them. When the two together already
     * reach 42 characters they are simply joined.
     */
    private String leftRightAlign(String str1, String str2) {
        String ans = str1 + str2;
        if (ans.length() < 42) {
            int n = (42 - (str1.length() + str2.length()));
            ans = str1 + new String(new char[n]).replace("\0", " ") + str2;
        }
        return ans;
    }

    /**
     * Names longer than 42 characters are cut to their first 41; names of 42 or fewer are returned
     * unchanged.
     */
    private String maximalChar(String str) {
        String ans = str;
        if (ans.length() > 42)
            ans = ans.substring(0, 41);
        return ans;
    }

    /**
     * Returns the date as day/month/year and the time as hour:minute without zero padding, so 9:05
     * comes out as 9:5. Calendar.MONTH counts from zero, so March appears as 2.
     */
    private String[] getDateTime() {
        final Calendar c = Calendar.getInstance();
        String dateTime[] = {c.get(Calendar.DAY_OF_MONTH) + "/" + c.get(Calendar.MONTH) + "/" + c.get(Calendar.YEAR),
                c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE)};
        return dateTime;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the shared stream and socket, then clears the socket so printBill and printDemo
        // report that nothing is connected.
        try {
            if (mmSocket != null) {
                if (outputStream != null)
                    outputStream.close();
                mmSocket.close();
                mmSocket = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity with the same closing animation as the one used on
        // opening.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Loads the cart with a request whose map holds a single empty key and value. On a succeeded
     * status it replaces results and appends the items to the current adapter. The empty-list text
     * is shown whenever the adapter ends up empty, and the loading dialog is dismissed on every
     * path.
     */
    public void fetchService() {
        try {
            loading.show();
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("", "");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getResources().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            RegisterAPIInterface apiInterface = retrofit.create(RegisterAPIInterface.class);

            Call<ResponseTransaksi> call = apiInterface.mGetListTransaksi(params);

            call.enqueue(new Callback<ResponseTransaksi>() {
                @Override
                public void onResponse(Call<ResponseTransaksi> call, Response<ResponseTransaksi> response) {
                    recyclerView.setVisibility(View.VISIBLE);
                    if (response.isSuccessful()) {
                        // This endpoint reports success with a lowercase status, while the message
                        // endpoints below compare against a capitalised one.
                        if (response.body().getStatus().equals("succeeded")) {
                            results = response.body().getDataTransaksi();
                            if (results.size() > 0) {
                                // addAll appends to the adapter's current list, which is why every
                                // caller first binds a new empty adapter.
                                transaksiAdapter.addAll(results);
                                txtEmptyList.setVisibility(transaksiAdapter.isEmpty() ? View.VISIBLE : View.GONE);
                                loading.dismiss();
                            }
                            txtEmptyList.setVisibility(transaksiAdapter.isEmpty() ? View.VISIBLE : View.GONE);
                            loading.dismiss();
                        } else {
                            txtEmptyList.setVisibility(View.VISIBLE);
                            loading.dismiss();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), R.string.loading_error, Toast.LENGTH_SHORT).show();
                        loading.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ResponseTransaksi> call, Throwable t) {
                    loading.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.loading_error, Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            loading.dismiss();
            Toast.makeText(getApplicationContext(), R.string.loading_error, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Reacts to a broadcast carrying a "no_internet" extra; a missing extra counts as connected.
     * With a connection it shows the list and reloads it; without one it hides the list and the
     * empty-list text.
     */
    private final class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final boolean hasInternet = !intent.getBooleanExtra("no_internet", false);

            recyclerView.setVisibility(hasInternet ? View.VISIBLE : View.GONE);
            txtEmptyList.setVisibility(hasInternet ? View.VISIBLE : View.GONE);

            if (hasInternet)
                fetchService();
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the last visible row is within two rows of the end; for example first 8 plus 5
        // visible is 13, which is at least 15 - 2 for 15 items.
        this.nearEnd = (firstVisibleItem + visibleItemCount >= (totalItemCount - 2));
    }

    private int currentScrollState;
    private boolean nearEnd;
    private boolean loadmoreProcessComplete = true;

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The state is saved, and isScrollCompleted is called, but that method does nothing.
        this.currentScrollState = scrollState;
        this.isScrollCompleted();
    }

    private void isScrollCompleted() {
    }

    /**
     * Every getView call inflates a new row and holder, so rows never take over state from a
     * recycled convertView.
     */
    private class TransaksiAdapter extends ArrayAdapter<DataTransaksiItem> {

        ViewHolder holder=null;
        public TransaksiAdapter(Context context, int resource, int textViewResourceId, List<DataTransaksiItem> objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            final DataTransaksiItem data = getItem(position);
            View row= convertView;
            // The passed convertView is replaced by a fresh inflation straight away.
            row=getLayoutInflater().inflate(R.layout.item_transaksi, null);
            // A holder of this row's own, so its buttons change this row's texts.
            final ViewHolder holder = new ViewHolder();
            row.setTag(holder);
            holder.mTxtBarang = row.findViewById(R.id.mTxtBarang);
            holder.mBtnMin = row.findViewById(R.id.mBtnMin);
            holder.mBtnPlus = row.findViewById(R.id.mBtnPlus);
            holder.mTxtTotal = row.findViewById(R.id.mTxtTotal);
            holder.mTxtJumlahBarang = row.findViewById(R.id.mTxtJumlahBarang);
            holder.mTxtHarga = row.findViewById(R.id.mTxtHarga);
            holder.mImageProduct = row.findViewById(R.id.mImageProduct);
            holder.mDelete = row.findViewById(R.id.mDelete);


            holder.mTxtBarang.setText(data.getNama());
            // Total and price use the rupiah formatter, while the quantity is shown as a plain
            // number.
            holder.mTxtTotal.setText(DefaultFormatter.formatDefaultRupiah(data.getTotal()));
            holder.mTxtJumlahBarang.setText(""+data.getJumlah());
            holder.mTxtHarga.setText(DefaultFormatter.formatDefaultRupiah(data.getHarga()));

            try {
                // The image URL is the url_image resource followed by the item's gambar value; a
                // loading or error image falls back to the same icon, and exceptions here are
                // ignored.
                Glide.with(getApplicationContext()).load(getResources().getString(R.string.url_image)+data.getGambar())
                        .placeholder(R.drawable.icon_images)
                        .error(R.drawable.icon_images)
                        .centerCrop()
                        .into(holder.mImageProduct);
            }catch (Exception e){

            }

            // Deleting sends only the item's kodebarang. On a Succeeded status the whole list is
            // rebuilt from an empty adapter and refetched, because the row itself is not removed
            // locally.
            holder.mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("kodebarang", ""+data.getKodebarang());
                    Gson gson = new GsonBuilder()
                            .setLenient()
                            .create();
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(getResources().getString(R.string.base_url))
                            .addConverterFactory(GsonConverterFactory.create(gson))
                            .build();

                    RegisterAPIInterface apiInterface = retrofit.create(RegisterAPIInterface.class);

                    Call<ResponseMessage> call = apiInterface.mDeleteBarang(params);

                    call.enqueue(new Callback<ResponseMessage>() {
                        @Override
                        public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                            if (response.isSuccessful()) {
                                if (response.body().getStatus().equals("Succeeded")) {
                                    results = new ArrayList<DataTransaksiItem>();
                                    transaksiAdapter = new TransaksiAdapter(getApplicationContext(),
                                            R.layout.item_transaksi, R.id.mTxtBarang, results);
                                    transaksiAdapter.setNotifyOnChange(true);
                                    recyclerView.setAdapter(transaksiAdapter);
                                    fetchService();
                                } else {
                                    Toast.makeText(getApplicationContext(), R.string.loading_error, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), R.string.loading_error, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseMessage> call, Throwable t) {
                            Toast.makeText(getApplicationContext(), R.string.loading_error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });

            // Reducing is only allowed while the quantity is above 1, so it never goes below 1
            // here. The row is updated before the request is sent; for example quantity 3 at price
            // 50000 shows 2 and 100000 and sends jumlah 2 and total 100000.
            holder.mBtnMin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getJumlah() > 1){
                        holder.mTxtTotal.setText(DefaultFormatter.formatDefaultRupiah((data.getJumlah()-1)*data.getHarga()));
                        holder.mTxtJumlahBarang.setText(""+(data.getJumlah()-1));
                        loading.show();
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("kodebarang", ""+data.getKodebarang());
                        params.put("jumlah", ""+(data.getJumlah()-1));
                        params.put("total", ""+((data.getJumlah()-1)*data.getHarga()));
                        Gson gson = new GsonBuilder()
                                .setLenient()
                                .create();
                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl(getResources().getString(R.string.base_url))
                                .addConverterFactory(GsonConverterFactory.create(gson))
                                .build();

                        RegisterAPIInterface apiInterface = retrofit.create(RegisterAPIInterface.class);

                        Call<ResponseMessage> call = apiInterface.mUpdateTransaksi(params);

                        call.enqueue(new Callback<ResponseMessage>() {
                            @Override
                            public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                                loading.dismiss();
                                if (response.isSuccessful()) {
                                    // On success the list is rebuilt and refetched, so the row
                                    // shows the server's values instead of the values set before
                                    // the request.
                                    if (response.body().getStatus().equals("Succeeded")) {
                                        results = new ArrayList<DataTransaksiItem>();
                                        transaksiAdapter = new TransaksiAdapter(getApplicationContext(),
                                                R.layout.item_transaksi, R.id.mTxtBarang, results);
                                        transaksiAdapter.setNotifyOnChange(true);
                                        recyclerView.setAdapter(transaksiAdapter);
                                        fetchService();
                                    } else {
                                        Toast.makeText(getApplicationContext(), R.string.loading_error, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getApplicationContext(), R.string.loading_error, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseMessage> call, Throwable t) {
                                loading.dismiss();
                                Toast.makeText(getApplicationContext(), R.string.loading_error, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            });

            // Increasing is allowed for any positive quantity; for example quantity 2 at price
            // 50000 shows 3 and 150000 and sends jumlah 3 and total 150000, then refetches on
            // success.
            holder.mBtnPlus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getJumlah() > 0){
                        holder.mTxtTotal.setText(DefaultFormatter.formatDefaultRupiah((data.getJumlah()+1)*data.getHarga()));
                        holder.mTxtJumlahBarang.setText(""+(data.getJumlah()+1));
                        loading.show();
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("kodebarang", ""+data.getKodebarang());
                        params.put("jumlah", ""+(data.getJumlah()+1));
                        params.put("total", ""+((data.getJumlah()+1)*data.getHarga()));
                        Gson gson = new GsonBuilder()
                                .setLenient()
                                .create();
                        Retrofit retrofit = new Retrofit.Builder()
                                .baseUrl(getResources().getString(R.string.base_url))
                                .addConverterFactory(GsonConverterFactory.create(gson))
                                .build();

                        RegisterAPIInterface apiInterface = retrofit.create(RegisterAPIInterface.class);

                        Call<ResponseMessage> call = apiInterface.mUpdateTransaksi(params);

                        call.enqueue(new Callback<ResponseMessage>() {
                            @Override
                            public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                                loading.dismiss();
                                if (response.isSuccessful()) {
                                    if (response.body().getStatus().equals("Succeeded")) {
                                        results = new ArrayList<DataTransaksiItem>();
                                        transaksiAdapter = new TransaksiAdapter(getApplicationContext(),
                                                R.layout.item_transaksi, R.id.mTxtBarang, results);
                                        transaksiAdapter.setNotifyOnChange(true);
                                        recyclerView.setAdapter(transaksiAdapter);
                                        fetchService();
                                    } else {
                                        Toast.makeText(getApplicationContext(), R.string.loading_error, Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    Toast.makeText(getApplicationContext(), R.string.loading_error, Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseMessage> call, Throwable t) {
                                loading.dismiss();
                                Toast.makeText(getApplicationContext(), R.string.loading_error, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            });

            return row;
        }

        /**
         * Holds the views found in one inflated row so the binding code and click listeners can
         * reach them.
         */
        private class ViewHolder{
            private TextView mTxtBarang;
            private Button mBtnMin;
            private Button mBtnPlus;
            private TextView mTxtTotal;
            private TextView mTxtJumlahBarang;
            private TextView mTxtHarga;
            private ImageView mImageProduct;
            private ImageView mDelete;
        }
    }

    /**
     * First step after printing: sends mFaktur to the status endpoint and, only on a Succeeded
     * status, calls mInsertFaktur with the same paid amount. A rejected status shows the server's
     * message and the chain stops there.
     */
    public void mUpdateStatus(final String mRaw) {
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("faktur", mFaktur);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getResources().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            RegisterAPIInterface apiInterface = retrofit.create(RegisterAPIInterface.class);

            Call<ResponseMessage> call = apiInterface.mUpdateStatus(params);

            call.enqueue(new Callback<ResponseMessage>() {
                @Override
                public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                    // The loading dialog is dismissed here, so mInsertFaktur runs without it
                    // showing.
                    loading.dismiss();
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("Succeeded")) {
                            mInsertFaktur(mRaw);

                        } else {
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        loading.dismiss();
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseMessage> call, Throwable t) {
                    loading.dismiss();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            loading.dismiss();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Keeps the first 8 characters, the yyyyMMdd date part, when the invoice number has 9 or more
     * characters; shorter strings are returned as they are.
     */
    public String datePart(String mStrs) {
        if(mStrs.length() >= 9) {
            mStrs = mStrs.substring(0, 8);
        }
        return mStrs;
    }

    /**
     * Returns the last 7 characters, the daily sequence part; strings shorter than 7 are returned
     * whole.
     */
    public String sequencePart(String mStr) {
        return mStr.substring(Math.max(mStr.length() - 7, 0));
    }

    /**
     * Invoice numbers are the date as yyyyMMdd followed by a 7-digit sequence. With no last
     * invoice, or a last invoice from another day, the sequence restarts at 0000001. On the same
     * day it is incremented and zero-padded to 7 digits; for example a last sequence of 0000012
     * gives 13, padded as 0000013.
     */
    public void attempInsertFaktur(){
        DateFormat mDate = new SimpleDateFormat("yyyyMMdd");
        String mToday = mDate.format(Calendar.getInstance().getTime());
        if (mLastFaktur.isEmpty()){
            mFaktur = (mDate.format(Calendar.getInstance().getTime())+"0000001");
        }else{
            // The last seven characters must be digits for parseInt to succeed.
            int mInInt = Integer.parseInt(sequencePart(mLastFaktur));
            int mNxtInt = mInInt+1;
            if (mToday.equals(datePart(mLastFaktur))) {
                if (mNxtInt < 10) {
                    mFaktur = (mToday + "000000" + mNxtInt);
                } else if (mNxtInt < 100) {
                    mFaktur = (mToday + "00000" + mNxtInt);
                } else if (mNxtInt < 1000) {
                    mFaktur = (mToday + "0000" + mNxtInt);
                } else if (mNxtInt < 10000) {
                    mFaktur = (mToday + "000" + mNxtInt);
                } else if (mNxtInt < 100000) {
                    mFaktur = (mToday + "00" + mNxtInt);
                } else if (mNxtInt < 1000000) {
                    mFaktur = (mToday + "0" + mNxtInt);
                } else {
                    mFaktur = ("" + mNxtInt);
                }
            }else{
                mFaktur = (mDate.format(Calendar.getInstance().getTime())+"0000001");
            }
        }
    }

    /**
     * Fetches the most recent invoice and takes the number from the first entry. A non-succeeded
     * status still runs attempInsertFaktur with mLastFaktur empty, which starts a new daily
     * sequence. A failed call leaves mFaktur unset.
     */
    public void mGetLastFaktur() {
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("", "");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getResources().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            RegisterAPIInterface apiInterface = retrofit.create(RegisterAPIInterface.class);

            Call<ResponseGetFaktur> call = apiInterface.mGetLastFaktur(params);

            call.enqueue(new Callback<ResponseGetFaktur>() {
                @Override
                public void onResponse(Call<ResponseGetFaktur> call, Response<ResponseGetFaktur> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("succeeded")) {
                            mLastFaktur = response.body().getDataFaktur().get(0).getNoFaktur();
                            attempInsertFaktur();
                        } else {
                            attempInsertFaktur();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseGetFaktur> call, Throwable t) {
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Stores the discount tiers only on a succeeded status; on any other result dataDiskon stays
     * null and the dialog charges the full total.
     */
    public void mGetDiscount() {
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("", "");
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getResources().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            RegisterAPIInterface apiInterface = retrofit.create(RegisterAPIInterface.class);

            Call<ResponseDiskon> call = apiInterface.mGetDiscount(params);

            call.enqueue(new Callback<ResponseDiskon>() {
                @Override
                public void onResponse(Call<ResponseDiskon> call, Response<ResponseDiskon> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("succeeded")) {
                            dataDiskon = response.body().getDataDiskon();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseDiskon> call, Throwable t) {
                }
            });
        } catch (Exception e) {
        }

    }


    /**
     * Records the sale: totals are sent as Double strings, so a 200000 total with diskon 0.1 gives
     * "200000.0", "20000.0" and "180000.0". bayar is the raw paid string, and kembali is the paid
     * amount minus the discounted total.
     */
    public void mInsertFaktur(String mRaw) {
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("no_faktur", mFaktur);
            params.put("total", ""+ mGetTotalRupiah());
            params.put("diskon", ""+ (mGetTotalRupiah() * diskon));
            params.put("total_diskon", Double.toString(mGetTotalRupiah() - (mGetTotalRupiah() * diskon)));
            params.put("bayar", mRaw);
            params.put("kembali",  Double.toString(Double.parseDouble(mRaw) - (mGetTotalRupiah() - (mGetTotalRupiah() * diskon))));
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getResources().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            RegisterAPIInterface apiInterface = retrofit.create(RegisterAPIInterface.class);

            Call<ResponseMessage> call = apiInterface.mInsertFaktur(params);

            call.enqueue(new Callback<ResponseMessage>() {
                @Override
                public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                    loading.dismiss();
                    if (response.isSuccessful()) {
                        if (response.body().getStatus().equals("Succeeded")) {
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // On success the back stack is cleared and the dashboard opens, so
                            // Back cannot return to this paid cart.
                            Intent intent=new Intent(getApplicationContext(),DashboardActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); // clear the back stack
                            startActivity(intent);
                            finish();

                        } else {
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseMessage> call, Throwable t) {
                    loading.dismiss();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            loading.dismiss();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.loading_error), Toast.LENGTH_SHORT).show();
        }

    }

}
