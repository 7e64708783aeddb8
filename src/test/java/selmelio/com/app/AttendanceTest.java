/*
 * Drives the attendance screen end to end against the test server. A cashier email is stored, the
 * dashboard menu opens the attendance activity, and three presses of the attendance button are
 * each checked by their toast. Between presses a pull-to-refresh reloads the list. Its single row
 * shows today's date, then a time-in, then a time-out. The third press is refused, and the server
 * still holds one attendance record.
 */
package selmelio.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AttendanceTest extends ShopTestCase {

    private static String cell(ListView list, int id) {
        // Builds a fresh row view for the first adapter position instead of reading a laid-out
        // child, so the text can be read even before the list is drawn.
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(id)).getText().toString();
    }

    private static void press(AbsensiActivity activity, String expectedToast) {
        activity.findViewById(R.id.mButtonAbsen).performClick();
        waitFor(() -> expectedToast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The swipe gesture is not simulated. Instead, the refresh listener is read by reflection from
     * the SwipeRefreshLayout's private field and called directly.
     */
    private static void pullToRefresh(AbsensiActivity activity) throws Exception {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swiperefresh);
        ((SwipeRefreshLayout.OnRefreshListener) field(swipe, "mListener")).onRefresh();
    }

    @Test
    public void clockInThenOutThenRefusedWithRowsShown() throws Exception {
        DashboardActivity start = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Written with commit, which saves synchronously, so the email is already stored before
        // the attendance screen is started from the menu.
        PreferenceManager.getDefaultSharedPreferences(start).edit()
                .putString(start.getString(R.string.pref_email), "kasir@mail.example").commit();
        shadowOf(start).clickMenuItem(R.id.menu_absensi);
        AbsensiActivity activity = Robolectric.buildActivity(AbsensiActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        waitFor(() -> activity.findViewById(R.id.txtEmptyList).getVisibility() == View.VISIBLE);

        press(activity, "Absen masuk berhasil");
        pullToRefresh(activity);
        final ListView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // The expected date uses the same pattern as the row: day, abbreviated month and year,
        // formatted in the Indonesian locale.
        assertEquals(new SimpleDateFormat("dd MMM yyyy", new Locale("id", "ID")).format(new Date()), cell(list, R.id.mDate));
        assertNotEquals("-", cell(list, R.id.mTimeIn));
        assertEquals("-", cell(list, R.id.mTimeOut));

        press(activity, "Absen pulang berhasil");
        pullToRefresh(activity);
        waitFor(() -> list.getAdapter().getCount() == 1 && !cell(list, R.id.mTimeOut).equals("-"));

        press(activity, "Sudah absen masuk dan pulang hari ini");
        assertEquals(1, server.table("attendance").size());
    }
}
