/*
 * Shows the user's attendance history in a list and lets them clock in or out with one button.
 * onCreate wires the views, builds the shared progress dialog and runs a first fetchService, which
 * posts the stored email and appends the returned rows to AbsensiAdapter. Pull-to-refresh swaps in
 * a new empty adapter before fetching again. mAbsen posts the same email to a second endpoint and
 * only reports the server's message, without reloading the list. Both requests go through
 * Retrofit's enqueue, so results arrive later in callbacks, and each handled path in those
 * callbacks dismisses the shared loading dialog.
 */
package selmelio.com.app;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import selmelio.com.app.APIInterface.RegisterAPIInterface;
import selmelio.com.app.model.DataItemAbsensi;
import selmelio.com.app.model.ResponseGetListAbsensi;
import selmelio.com.app.model.ResponseMessage;
import selmelio.com.app.util.DefaultFormatter;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AbsensiActivity extends AppCompatActivity implements AbsListView.OnScrollListener{

    private Button mButtonAbsen;
    /**
     * Holds AbsensiAdapter's rows; onCreate registers this activity as its scroll listener so
     * onScroll can keep nearEnd current.
     */
    private ListView recyclerView;
    /**
     * Starts as the list the adapter is built on. After a successful fetch it points at the
     * server's list instead, while the adapter keeps appending into the list it was given.
     */
    private List<DataItemAbsensi> results;
    private AbsensiAdapter absensiAdapter;
    private TextView txtEmptyList;
    private DateFormat sdf;
    /**
     * One progress dialog shared by fetchService and mAbsen. It is not cancelable, so it stays up
     * until a callback or catch block dismisses it.
     */
    private SweetAlertDialog loading;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Recomputed on every scroll event by onScroll and read by isScrollCompleted.
     */
    private boolean nearEnd;
    private int currentScrollState;

    private String mStartDate = "";
    private String mEndDate = "";

    /**
     * Gates the load-more check in isScrollCompleted together with nearEnd.
     */
    private boolean loadmoreProcessComplete = true;

    private static final String TAG = AbsensiActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar() returns null when the theme has no action bar, so this line relies
        // on the activity's theme providing one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_scale);
        setContentView(R.layout.activity_absensi);
        mButtonAbsen         =   findViewById(R.id.mButtonAbsen);
        recyclerView         =   findViewById(R.id.recyclerView);
        txtEmptyList         =   findViewById(R.id.txtEmptyList);
        loading              =   new SweetAlertDialog(AbsensiActivity.this,
                SweetAlertDialog.PROGRESS_TYPE);
        loading.getProgressHelper().setBarColor(Color.parseColor("#071f4b"));
        loading.setTitleText(getResources().getString(R.string.loading));
        loading.setCancelable(false);
        mButtonAbsen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAbsen();
            }
        });
        recyclerView.setFooterDividersEnabled(false);
        recyclerView.setDividerHeight(0);
        mSwipeRefreshLayout = findViewById(R.id.swiperefresh);
        // Replaces the dialog built above with an identically configured one; this second instance
        // is the one fetchService and mAbsen show and dismiss.
        loading              =   new SweetAlertDialog(AbsensiActivity.this,
                SweetAlertDialog.PROGRESS_TYPE);
        loading.getProgressHelper().setBarColor(Color.parseColor("#071f4b"));
        loading.setTitleText(getResources().getString(R.string.loading));
        loading.setCancelable(false);
        recyclerView.setOnScrollListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(
                R.color.btn_color_success);
        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Refresh starts from a new empty list and adapter, so the re-fetched rows
                        // are not appended after the rows already shown.
                        results              =   new ArrayList<DataItemAbsensi>();
                        absensiAdapter = new AbsensiAdapter(getApplicationContext(), R.layout.item_laporan, R.id.mNamaBarang, results );
                        absensiAdapter.setNotifyOnChange(true);
                        recyclerView.setAdapter(absensiAdapter);
                        fetchService();
                        // The spinner stops at once because fetchService only enqueues the
                        // request; from here the loading dialog shows progress instead.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
        );


        // Initial load uses the same setup as the refresh path. setNotifyOnChange(true) makes each
        // addAll redraw the list without a manual notify.
        results              =   new ArrayList<DataItemAbsensi>();
        absensiAdapter = new AbsensiAdapter(getApplicationContext(), R.layout.item_laporan, R.id.mNamaBarang, results );
        absensiAdapter.setNotifyOnChange(true);
        recyclerView.setAdapter(absensiAdapter);
        fetchService();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // True when the last visible row is within two of the end. Example: first 5, visible 4,
        // total 11 gives 9 >= 9, so true. An empty list gives 0 >= -2, so it also counts as near
        // the end.
        nearEnd = (firstVisibleItem + visibleItemCount)
                >= (totalItemCount - 2);

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        currentScrollState = scrollState;
        this.isScrollCompleted();
    }

    /**
     * Runs on each scroll-state change. The branch fires only when the list is near its end and no
     * load-more is marked as running.
     */
    private void isScrollCompleted() {

        if (loadmoreProcessComplete && nearEnd) {
            // Load-more hook; nothing is loaded here yet.
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The action-bar up arrow closes the screen with the translate exit animation; returning
        // true consumes the event.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void fetchService(){
        try{
            // Shown before the request is built, so the catch block can dismiss it if building the
            // request throws.
            loading.show();

            Map<String,String> params = new HashMap<>();
            // The email saved under the pref_email key is sent; if none was ever stored, an empty
            // string is sent.
            params.put("email",PreferenceManager.
                    getDefaultSharedPreferences(getApplicationContext()).getString(getResources().
                    getString(R.string.pref_email),""));

            // A new Retrofit instance is built on each call from the base_url string resource,
            // with Gson converting the JSON body.
            Retrofit retrofit               = new Retrofit.Builder()
                    .baseUrl(getResources().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            RegisterAPIInterface request =
                    retrofit.create(RegisterAPIInterface.class);
            Call<ResponseGetListAbsensi> call = request.mGetListAbsensi(params);
            // enqueue returns at once. On Android, Retrofit delivers onResponse and onFailure on
            // the main thread, so they can touch views directly.
            call.enqueue(new Callback<ResponseGetListAbsensi>() {
                @Override
                public void onResponse(Call<ResponseGetListAbsensi> call, Response<ResponseGetListAbsensi> response) {
                    // The list is made visible for any HTTP response, successful or not.
                    recyclerView.setVisibility(View.VISIBLE);
                    if(response.isSuccessful()){
                        // Only the exact lowercase status "succeeded" counts as success here.
                        if (response.body().getStatus().equals("succeeded")){
                            results = response.body().getData();
                            // An empty data list adds nothing; the visibility check after this
                            // block then shows txtEmptyList.
                            if(results.size() > 0){
                                absensiAdapter.addAll(results);
                                txtEmptyList.setVisibility(absensiAdapter.isEmpty() ? View.VISIBLE : View.GONE);
                                loading.dismiss();
                            }
                            // Shows the empty-list text only when the adapter holds no rows.
                            // Example: 3 rows returned gives isEmpty false, so the text is hidden.
                            txtEmptyList.setVisibility(absensiAdapter.isEmpty() ? View.VISIBLE : View.GONE);
                            loading.dismiss();
                        } else {
                            // Any other status shows the empty message regardless of rows the
                            // adapter already holds.
                            txtEmptyList.setVisibility(View.VISIBLE);
                            loading.dismiss();
                        }
                    }else{
                        // A non-2xx HTTP status shows the generic loading error.
                        Toast.makeText(getApplicationContext(), R.string.loading_error,Toast.LENGTH_SHORT).show();
                        loading.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<ResponseGetListAbsensi> call, Throwable t) {
                    loading.dismiss();
                    Toast.makeText(getApplicationContext(), R.string.loading_error,Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e){
            // Catches exceptions thrown while building the request, such as a base URL that
            // Retrofit rejects.
            loading.dismiss();
            Toast.makeText(getApplicationContext(), R.string.loading_error,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getView inflates item_absensi itself, so the layout and text-view ids passed to super are
     * not used to draw rows.
     */
    private class AbsensiAdapter extends ArrayAdapter<DataItemAbsensi> {
        AbsensiAdapter.ViewHolder holder = null;

        public AbsensiAdapter(Context context, int layoutResourceId, int textViewResourceId, List<DataItemAbsensi> data) {
            super(context,  layoutResourceId, textViewResourceId, data);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final DataItemAbsensi data = getItem(position);
            // A fresh row is inflated for each position and convertView is not reused; holder is
            // filled and read only within this call.
            View row = getLayoutInflater().inflate(R.layout.item_absensi, null);
            row.setTag(holder = new AbsensiAdapter.ViewHolder());

            holder.mDate        =   row.findViewById(R.id.mDate);
            holder.mTimeIn      =   row.findViewById(R.id.mTimeIn);
            holder.mTimeOut     =   row.findViewById(R.id.mTimeOut);

            // Each date and time string passes through DefaultFormatter, which decides the shown
            // format.
            holder.mDate.setText(DefaultFormatter.changeFormatOnlyDate(data.getDatecreated()));
            holder.mTimeIn.setText(DefaultFormatter.changeFormatOnlyTime(data.getDatetimein()));
            holder.mTimeOut.setText(DefaultFormatter.changeFormatOnlyTime(data.getDatetimout()));

            return row;
        }

        /**
         * Stored as each row's tag by getView.
         */
        private class ViewHolder {
            private TextView mDate;
            private TextView mTimeIn;
            private TextView mTimeOut;
        }
    }

    /**
     * Posts the stored email to the attendance endpoint, which clocks in or out, and shows the
     * server message.
     */
    public void mAbsen(){
        try{
            // Shown before the request is built, so every callback and the catch block can dismiss
            // it.
            loading.show();
            Map<String,String> params = new HashMap<>();
            params.put("email",PreferenceManager.
                    getDefaultSharedPreferences(getApplicationContext()).
                    getString(getResources().getString(R.string.pref_email),""));
            Retrofit retrofit               = new Retrofit.Builder()
                    .baseUrl(getResources().getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            RegisterAPIInterface request =
                    retrofit.create(RegisterAPIInterface.class);
            Call<ResponseMessage> call = request.mAbsensi(params);
            call.enqueue(new Callback<ResponseMessage>() {
                @Override
                public void onResponse(Call<ResponseMessage> call, Response<ResponseMessage> response) {
                    // Dismissed before any branch, so the dialog closes on every HTTP response.
                    loading.dismiss();
                    Log.v(TAG, response.toString());
                    if(response.isSuccessful()){
                        // Both status branches toast the server's own message; only the
                        // capitalised status "Succeeded" selects the first branch.
                        if (response.body().getStatus().equals("Succeeded")){
                            Toast.makeText(getApplicationContext(),response.body().getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), response.body().getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A non-2xx HTTP status shows the generic loading error instead of a
                        // server message.
                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.loading_error),Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseMessage> call, Throwable t) {
                    loading.dismiss();
                    Toast.makeText(getApplicationContext(),
                            getResources().getString(R.string.loading_error),Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Exception e){
            // Covers exceptions thrown while building the request; the user sees the same generic
            // error as for a network failure.
            loading.dismiss();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.loading_error),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
