/*
 * Exercises the waybill list screen, opened from the dashboard menu, which first loads two
 * waybills. The tests narrow that list by a date range, a courier and part of a number, and check
 * the row count and the count label after each step. They also print the list to a paired
 * Bluetooth printer, both when Bluetooth is on from the start and when the screen must ask to turn
 * it on. The test base class supplies the printer helpers and waitFor; the controller field lets a
 * test take the screen through its shutdown.
 */
package selmelio.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

public class WaybillTest extends ShopTestCase {
    /**
     * Set by openWaybills; lets a test pause, stop and destroy the screen it opened, to check the
     * printer is released.
     */
    private ActivityController<ListResiActivity> controller;

    private ListResiActivity openWaybills() {
        DashboardActivity start = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(start).clickMenuItem(R.id.menu_resi);
        controller = Robolectric.buildActivity(ListResiActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        ListResiActivity activity = controller.get();
        final ListView list = activity.findViewById(R.id.recyclerView);
        // Returns only once the first load shows its two rows, so every test starts from the same
        // list.
        waitFor(() -> list.getAdapter().getCount() == 2);
        return activity;
    }

    /**
     * The count label as text, so "2" and "0" compare as the screen shows them.
     */
    private static String count(ListResiActivity activity) {
        return ((TextView) activity.findViewById(R.id.mTotalQty)).getText().toString();
    }

    private static String waybill(ListView list, int row) {
        // Builds a fresh row view for the given position and reads its waybill number.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.mResi)).getText().toString();
    }

    @Test
    public void todayThenPickedRangeAndCourierThenPrintedList() throws Exception {
        // Pairing comes before the screen opens, so the screen finds the printer while it starts.
        pairPrinter();
        AtomicBoolean printerTimedOut = printerAnswersLate();
        ListResiActivity activity = openWaybills();
        // The list is usable while the printer has not answered yet.
        assertFalse(printerTimedOut.get());
        // mmSocket is read through the class, not the activity. Its connect is let through only
        // after the list has loaded, which shows the list does not wait on the printer.
        BluetoothSocket socket = (BluetoothSocket) field(ListResiActivity.class, "mmSocket");
        shadowOf(socket).unblockConnect();
        final ListView list = activity.findViewById(R.id.recyclerView);
        assertEquals("2", count(activity));
        // The list shows numbers in lower case; the printout at the end shows them upper-cased and
        // numbered from 1.
        assertEquals("jne001234567", waybill(list, 0));

        activity.findViewById(R.id.mEdtTanggal).performClick();
        waitFor(() -> activity.getFragmentManager().findFragmentByTag("SUBLIME_PICKER") != null);
        ViewGroup picker = (ViewGroup) activity.getFragmentManager().findFragmentByTag("SUBLIME_PICKER").getView();
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DATE, -7);
        ((DatePicker) picker.getChildAt(0)).updateDate(weekAgo.get(Calendar.YEAR), weekAgo.get(Calendar.MONTH),
                weekAgo.get(Calendar.DAY_OF_MONTH));
        ((ViewGroup) picker.getChildAt(2)).getChildAt(1).performClick();
        // From a week ago to today, four waybills fall in range: the server keeps those whose
        // datecreated string sorts between startdate and enddate.
        waitFor(() -> list.getAdapter().getCount() == 4);
        assertEquals("4", count(activity));
        String weekAgoText = new SimpleDateFormat("yyyy-MM-dd").format(weekAgo.getTime());
        // The start is shown at midnight, followed by " s/d " and the end, e.g. "<week-ago
        // yyyy-MM-dd> 00:00:00 s/d …".
        assertTrue(((EditText) activity.findViewById(R.id.mEdtTanggal)).getText().toString()
                .startsWith(weekAgoText + " 00:00:00 s/d "));

        activity.findViewById(R.id.mEdtKurir).performClick();
        // Picks the first courier in the dialog. After Cek, only the two rows of that courier
        // remain within the same week.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        activity.findViewById(R.id.mButtonCek).performClick();
        waitFor(() -> list.getAdapter().getCount() == 2 && "2".equals(count(activity)));
        assertEquals("jne001230000", waybill(list, 1));

        // Captures what the screen writes to the socket from here on, so only this print is
        // checked.
        ByteArrayOutputStream printed = printerReceives(socket);
        activity.findViewById(R.id.mButtonPrint).performClick();
        waitFor(() -> printed.toString().contains("2. JNE001230000"));
        // Printing writes each row numbered and upper-cased. The printed text is the failure
        // message, so a mismatch shows what was sent.
        assertTrue(printed.toString(), printed.toString().contains("1. JNE001234567"));

        // Leaving the screen lets the printer go.
        controller.pause().stop().destroy();
        assertFalse(socket.isConnected());
    }

    @Test
    public void printerConnectsOnceBluetoothIsTurnedOn() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        ListResiActivity activity = openWaybills();
        // With Bluetooth off, the screen asks to turn it on through an activity started for a
        // result.
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());

        pairPrinter();
        // The printer is paired only now and the ask answered with RESULT_OK; mmSocket is read
        // afterwards because connecting is expected to follow that result.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, null);
        ByteArrayOutputStream printed = printerReceives((BluetoothSocket) field(ListResiActivity.class, "mmSocket"));
        activity.findViewById(R.id.mButtonPrint).performClick();
        waitFor(() -> printed.toString().contains("1. JNE001234567"));
        controller.pause().stop().destroy();
    }

    @Test
    public void numberFilterMatchesPartOfTheNumberAndEmptyAnswerShowsCountZero() {
        ListResiActivity activity = openWaybills();
        final ListView list = activity.findViewById(R.id.recyclerView);
        ((EditText) activity.findViewById(R.id.mEdtResi)).setText("SC0098");
        activity.findViewById(R.id.mButtonCek).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1 && "1".equals(count(activity)));
        assertEquals("sc009876543", waybill(list, 0));

        ((EditText) activity.findViewById(R.id.mEdtResi)).setText("nothing");
        activity.findViewById(R.id.mButtonCek).performClick();
        // A number matching nothing gives an empty answer. The screen then shows textNoInternet,
        // sets the label to "0" and empties the list.
        waitFor(() -> activity.findViewById(R.id.textNoInternet).getVisibility() == View.VISIBLE);
        assertEquals("0", count(activity));
        assertEquals(0, list.getAdapter().getCount());
    }
}
