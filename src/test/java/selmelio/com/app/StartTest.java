/*
 * Checks how the app starts. The launcher intent must open the dashboard, and its product grid
 * must fill with the first page from the server. The dashboard menu must also reach every other
 * screen: five items start activities, three swap fragments into the container.
 */
package selmelio.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import selmelio.com.app.fragment.ContactUsFragment;
import selmelio.com.app.fragment.ListProductFragment;
import selmelio.com.app.fragment.LocationFragment;

public class StartTest extends ShopTestCase {

    @Test
    public void launcherOpensCatalogueWithFirstPageFromServer() {
        // Resolved from the installed manifest, so this proves which activity the launcher icon
        // opens, not just that DashboardActivity can be built.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("selmelio.com.app");
        assertEquals(DashboardActivity.class.getName(), launch.getComponent().getClassName());
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class, launch).setup().get();

        final GridView grid = activity.findViewById(R.id.gridView1);
        waitFor(() -> grid.getAdapter().getCount() > 0);
        // Six is one full page (StubServer.PAGE_SIZE): the first request asks for page 0, and the
        // title checked is the first product in the server's default order.
        assertEquals(6, grid.getAdapter().getCount());
        TextView title = grid.getAdapter().getView(0, null, grid).findViewById(R.id.mTxtTitle);
        assertEquals("Kaos Polos Hitam", title.getText().toString());
    }

    @Test
    public void menuReachesEveryOtherScreen() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // items and screens pair by index. getNextStartedActivity removes the intent it returns,
        // so each pass sees only its own click's activity.
        int[] items = {R.id.menu_kategori, R.id.menu_keranjang, R.id.menu_resi, R.id.menu_absensi, R.id.menu_daftar};
        Class<?>[] screens = {CategoryActivity.class, ListTransaksiActivity.class, ListResiActivity.class,
                AbsensiActivity.class, CreateUserActivity.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(activity).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // These three items replace a fragment in R.id.container instead of starting an activity.
        // The waitFor pass lets that replacement run before findFragmentById looks it up.
        int[] fragmentItems = {R.id.menu_kontak, R.id.menu_lokasi, R.id.menu_produk};
        Class<?>[] fragments = {ContactUsFragment.class, LocationFragment.class, ListProductFragment.class};
        for (int i = 0; i < fragmentItems.length; i++) {
            shadowOf(activity).clickMenuItem(fragmentItems[i]);
            waitFor(() -> true);
            assertTrue(fragments[i].isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.container)));
        }
    }
}
