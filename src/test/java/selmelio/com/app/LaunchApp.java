/*
 * Starts the app through the package manager's launch intent and waits for the product grid's
 * adapter to fill. It then prints the action-bar title with the launched class's short name,
 * followed by one line of title and price per product. It asserts nothing; the output is for
 * reading.
 */
package selmelio.com.app;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (mvn test -Dtest=LaunchApp): starts the launcher activity against the
 * stand-in server and prints what its first screen shows.
 */
public class LaunchApp extends ShopTestCase {

    @Test
    public void launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("selmelio.com.app");
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class, launch).setup().get();
        final GridView grid = activity.findViewById(R.id.gridView1);
        waitFor(() -> grid.getAdapter().getCount() > 0);
        System.out.println("== " + activity.getSupportActionBar().getTitle() + " (" + launch.getComponent().getShortClassName() + ")");
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // getView builds each row afresh, so every adapter item is printed, not only the rows
            // laid out on screen.
            android.view.View row = grid.getAdapter().getView(i, null, grid);
            System.out.println(((TextView) row.findViewById(R.id.mTxtTitle)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.mTxtPrice)).getText());
        }
    }
}
