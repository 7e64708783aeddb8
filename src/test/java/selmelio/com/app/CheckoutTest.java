/*
 * Checks the cart and payment flow against the test server. It covers opening the cart from the
 * dashboard menu, changing and deleting lines, the pay dialog's totals, discount tier and change,
 * invoice numbering, receipt printing over a Bluetooth socket, and the refusals. Each test opens
 * the cart through openCart, which keeps the ActivityController so closeCart can destroy the
 * screen after the test or between phases. The activity holds its printer socket in a static
 * field, read here by reflection. Dialog amounts use commas as thousands separators; the receipt
 * uses dots.
 */
package selmelio.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import selmelio.com.app.model.DataTransaksiItem;

public class CheckoutTest extends ShopTestCase {
    /**
     * Captured when the test instance is built, in yyyyMMdd form. Invoice numbers are this date
     * followed by a seven-digit counter.
     */
    private final String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
    private ActivityController<ListTransaksiActivity> controller;

    /**
     * Returns only once the list shows the expected number of lines and the activity has both its
     * next invoice number and its discount tiers, which later checks read. lines is 0 for an empty
     * cart.
     */
    private ListTransaksiActivity openCart(int lines) throws Exception {
        DashboardActivity start = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(start).clickMenuItem(R.id.menu_keranjang);
        controller = Robolectric.buildActivity(ListTransaksiActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        final ListTransaksiActivity cart = controller.get();
        final ListView list = cart.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == lines && !((String) field(cart, "mFaktur")).isEmpty()
                && field(cart, "dataDiskon") != null);
        return cart;
    }

    /**
     * The pay button either shows a dialog or, when refused, a toast. The latest dialog is
     * returned either way, so callers expecting a refusal read the toast instead.
     */
    private static Dialog pay(ListTransaksiActivity cart) {
        cart.findViewById(R.id.buttonPanel).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((EditText) dialog.findViewById(id)).getText().toString();
    }

    @After
    public void closeCart() {
        // The printer socket is static in the activity; closing the screen lets it go.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void checkoutPrintsReceiptRecordsInvoiceAndReturnsToStart() throws Exception {
        // The printer is paired and its connect held back, so the cart must open and load while
        // the connection is pending. Unblocking it lets the connect complete before paying.
        pairPrinter();
        AtomicBoolean printerTimedOut = printerAnswersLate();
        final ListTransaksiActivity cart = openCart(3);
        // The cart is usable while the printer has not answered yet.
        assertFalse(printerTimedOut.get());
        shadowOf((BluetoothSocket) field(ListTransaksiActivity.class, "mmSocket")).unblockConnect();
        final ListView list = cart.findViewById(R.id.recyclerView);

        // The plus button raises the first line's quantity to three on the server, and the list is
        // then rebuilt from the server's answer.
        list.getChildAt(0).findViewById(R.id.mBtnPlus).performClick();
        // The plus's answer rebuilds the list from the server: wait until its rows are laid out.
        waitFor(() -> list.getAdapter().getCount() == 3 && !list.isLayoutRequested() && list.getChildCount() == 3
                && ((DataTransaksiItem) list.getAdapter().getItem(0)).getJumlah() == 3);
        assertEquals(3, server.table("cart").get(0).getAsJsonObject().get("jumlah").getAsInt());
        // Deleting the second line leaves the first line (three at 75.000) and a 250.000 line,
        // four items in all.
        list.getChildAt(1).findViewById(R.id.mDelete).performClick();
        waitFor(() -> list.getChildCount() == 2);

        // 3 x 75.000 + 250.000 = 475.000 for 4 items: the second tier (300.000, 3 items, 5%).
        Dialog dialog = pay(cart);
        // 5% of 475,000 is 23,750, leaving 451,250 to pay. Typing 500000 is reformatted to
        // 500,000, and the change is 500,000 minus 451,250, which is 48,750.
        assertEquals("475,000", text(dialog, R.id.mEdtTotal));
        assertEquals("23,750", text(dialog, R.id.mEdtDiskon));
        assertEquals("451,250", text(dialog, R.id.mEdtTotalBayar));
        ((EditText) dialog.findViewById(R.id.mEdtBayar)).setText("500000");
        assertEquals("500,000", text(dialog, R.id.mEdtBayar));
        assertEquals("48,750", text(dialog, R.id.mEdtKembali));

        // The reader thread must be attached to the socket's output before OK, so the receipt
        // bytes are captured as they are written.
        ByteArrayOutputStream receipt = printerReceives((BluetoothSocket) field(ListTransaksiActivity.class, "mmSocket"));
        dialog.findViewById(R.id.btnOk).performClick();
        // The cart closes only once the invoice's answer has come back.
        waitFor(() -> cart.isFinishing() && receipt.toString().contains("Terima Kasih : ."));

        String printed = receipt.toString();
        // The receipt repeats the invoice number, prints each line as quantity x unit price with
        // its subtotal, and shows discount and change with dots as separators.
        assertTrue(printed, printed.contains("No Nota : " + today + "0000001"));
        assertTrue(printed, printed.contains("Kaos Polos Hitam"));
        assertTrue(printed, printed.contains("3 x 75.000") && printed.contains("225.000"));
        assertTrue(printed, printed.matches("(?s).*Diskon : Rp\\. +23\\.750.*"));
        assertTrue(printed, printed.matches("(?s).*Kembalian : Rp\\. +48\\.750.*"));
        // Index 1 is the new invoice, after the one seeded at index 0. Every amount is stored as a
        // string: computed ones with a trailing .0, the paid amount as typed.
        JsonObject invoice = server.table("invoices").get(1).getAsJsonObject();
        assertEquals("{\"no_faktur\":\"" + today + "0000001\",\"total\":\"475000.0\",\"diskon\":\"23750.0\","
                + "\"total_diskon\":\"451250.0\",\"bayar\":\"500000\",\"kembali\":\"48750.0\"}", invoice.toString());
        // Paying marks every cart line as sold, and the activity then starts the dashboard.
        for (int i = 0; i < server.table("cart").size(); i++) {
            assertEquals("sold", server.table("cart").get(i).getAsJsonObject().get("status").getAsString());
        }
        Intent back = shadowOf(cart).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void invoiceNumberFollowsTodaysLastAndRestartsOnOtherDayOrNone() throws Exception {
        // With the seeded invoices, the number is today's date plus 0000001. Once the first stored
        // invoice carries today's 0000099, the next is 0000100. With that invoice removed,
        // numbering restarts at 0000001. closeCart destroys each cart before the next one is
        // built.
        assertEquals(today + "0000001", field(openCart(3), "mFaktur"));
        closeCart();

        server.table("invoices").get(0).getAsJsonObject().addProperty("no_faktur", today + "0000099");
        assertEquals(today + "0000100", field(openCart(3), "mFaktur"));
        closeCart();

        server.table("invoices").remove(0);
        assertEquals(today + "0000001", field(openCart(3), "mFaktur"));
    }

    @Test
    public void payDialogTakesFirstReachedTierOrNoneAndShowsChange() throws Exception {
        // The seeded cart reaches the second tier (5%) until its dearest line goes.
        ListTransaksiActivity cart = openCart(3);
        // The first dialog is cancelled. Deleting the third line leaves 195,000, below every tier,
        // so no discount applies, and paying exactly that gives a change of 0.
        pay(cart).findViewById(R.id.btnCancel).performClick();
        final ListView list = cart.findViewById(R.id.recyclerView);
        list.getChildAt(2).findViewById(R.id.mDelete).performClick();
        waitFor(() -> list.getChildCount() == 2);
        Dialog below = pay(cart);
        assertEquals("195,000", text(below, R.id.mEdtTotalBayar));
        ((EditText) below.findViewById(R.id.mEdtBayar)).setText("195000");
        assertEquals("0", text(below, R.id.mEdtKembali));
        closeCart();
        // server.reset restores the seeded data, including the three cart lines. The JsonObject
        // edited next is the one held in the server's table, so changes take effect at once.
        server.reset();

        // Seeded cart: 445.000 for 4 items; make the first tier (10%) reachable too.
        JsonObject first = server.table("discounts").get(0).getAsJsonObject();
        first.addProperty("nominal", 400000);
        first.addProperty("jumlah", 4);
        Dialog dialog = pay(openCart(3));
        // Both tiers are now reached, and the first in order wins: 10% of 445,000 is 44,500,
        // leaving 400,500. Paying 400,000 shows a change of -500 rather than a refusal.
        assertEquals("44,500", text(dialog, R.id.mEdtDiskon));
        assertEquals("400,500", text(dialog, R.id.mEdtTotalBayar));
        ((EditText) dialog.findViewById(R.id.mEdtBayar)).setText("400000");
        assertEquals("-500", text(dialog, R.id.mEdtKembali));
        closeCart();

        // With both thresholds raised to 900,000, no tier is reached, so the discount field stays
        // empty and the full 445,000 is due.
        server.table("discounts").get(1).getAsJsonObject().addProperty("nominal", 900000);
        first.addProperty("nominal", 900000);
        dialog = pay(openCart(3));
        assertEquals("", text(dialog, R.id.mEdtDiskon));
        assertEquals("445,000", text(dialog, R.id.mEdtTotalBayar));
    }

    @Test
    public void payIsRefusedForEmptyCartEmptyOrTooLowPaymentAndWithoutPrinterAndStopsWhenPrintingFails() throws Exception {
        // The empty-payment check comes first, then paying less than the total; neither records
        // anything.
        Dialog dialog = pay(openCart(3));
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("Jumlah bayar harap diisi", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.mEdtBayar)).setText("100000");
        dialog.findViewById(R.id.btnOk).performClick();
        assertEquals("Jumlah bayar lebih kecil dari total belanja", ShadowToast.getTextOfLatestToast());

        // Enough paid, but no printer paired: nothing is printed or recorded.
        ((EditText) dialog.findViewById(R.id.mEdtBayar)).setText("500000");
        // Enough is paid but no printer is paired. waitFor(() -> true) runs the looper once so the
        // refusal's toast appears, and still only the seeded invoice exists.
        dialog.findViewById(R.id.btnOk).performClick();
        waitFor(() -> true);
        assertEquals("Tidak ada yang terhubung", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.table("invoices").size());
        closeCart();

        // Marking all three lines sold leaves the cart empty, and the pay button refuses before
        // any dialog.
        for (int i = 0; i < 3; i++) {
            server.table("cart").get(i).getAsJsonObject().addProperty("status", "sold");
        }
        ListTransaksiActivity empty = openCart(0);
        pay(empty);
        assertEquals("Tidak ada daftar belanja, silahkan tambah barang terlebih dahulu", ShadowToast.getTextOfLatestToast());
        closeCart();

        // The printer goes away while the receipt is written: an error, and no sale is recorded.
        server.reset();
        pairPrinter();
        ListTransaksiActivity cart = openCart(3);
        // The cart connects at once here. Closing the sink the socket writes into makes printing
        // fail: the error toast appears, the loading dialog is dismissed, no invoice is added and
        // the first line stays pending.
        shadowOf((BluetoothSocket) field(ListTransaksiActivity.class, "mmSocket")).getOutputStreamSink().close();
        dialog = pay(cart);
        ((EditText) dialog.findViewById(R.id.mEdtBayar)).setText("500000");
        dialog.findViewById(R.id.btnOk).performClick();
        waitFor(() -> "Gagal mencetak, periksa printer".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((Dialog) field(cart, "loading")).isShowing());
        assertEquals(1, server.table("invoices").size());
        assertEquals("pending", server.table("cart").get(0).getAsJsonObject().get("status").getAsString());
    }
}
