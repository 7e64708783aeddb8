package selmelio.com.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends ShopTestCase {

    @Test
    public void launcherOpensCatalogueWithFirstPageFromServer() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("selmelio.com.app");
        assertEquals(DashboardActivity.class.getName(), launch.getComponent().getClassName());
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class, launch).setup().get();

        final GridView grid = activity.findViewById(R.id.gridView1);
        waitFor(() -> grid.getAdapter().getCount() > 0);
        assertEquals(6, grid.getAdapter().getCount());
        TextView title = grid.getAdapter().getView(0, null, grid).findViewById(R.id.mTxtTitle);
        assertEquals("Kaos Polos Hitam", title.getText().toString());
    }
}
