/*
 * Exercises the product catalogue against the test server, freshly seeded for each test. It covers
 * paging the dashboard grid, searching, the filter dialog's price sort, opening a product's detail
 * and zoomed image, the role-dependent image download, and browsing by category. Most steps act on
 * real views and then call waitFor, so the main looper runs until the asynchronous answers reach
 * the adapter. Checks read item titles through the adapter or from started intents, and those
 * intents then build the next activity.
 */
package selmelio.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import selmelio.com.app.fragment.ListProductFragment;

public class CatalogueTest extends ShopTestCase {

    /**
     * Every test begins here. Waiting for at least one grid child means the first page has arrived
     * and been laid out, so both getChildAt and the adapter hold products.
     */
    private DashboardActivity start() {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        final GridView grid = activity.findViewById(R.id.gridView1);
        waitFor(() -> grid.getChildCount() > 0);
        return activity;
    }

    /**
     * Builds each row through getView, so titles beyond the visible children are read too. The
     * list keeps the adapter's order, which the paging and sort checks rely on.
     */
    private static List<String> titles(GridView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            titles.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.mTxtTitle)).getText().toString());
        }
        return titles;
    }

    /**
     * The search view has no id, so it is found by type in the window's whole view tree, which
     * includes the action bar.
     */
    private static SearchView searchView(DashboardActivity activity) {
        return find(activity.getWindow().getDecorView(), SearchView.class);
    }

    @Test
    public void gridLoadsNextPageWhenItComesToRestAtItsEnd() {
        DashboardActivity activity = start();
        final GridView grid = activity.findViewById(R.id.gridView1);
        // The first page holds six products.
        assertEquals(6, grid.getAdapter().getCount());

        grid.setSelection(5);
        // Selecting the sixth and last item scrolls it into view. The idle scroll state is then
        // passed to the fragment's callback directly, with no real gesture. Three more products
        // are appended, so the first title is unchanged and the ninth is new.
        waitFor(() -> grid.getLastVisiblePosition() == 5);
        ((ListProductFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container))
                .onScrollStateChanged(grid, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        waitFor(() -> grid.getAdapter().getCount() == 9);
        assertEquals("Kaos Polos Hitam", titles(grid).get(0));
        assertEquals("Dompet Kulit", titles(grid).get(8));
    }

    @Test
    public void searchShowsMatchesEmptyTextForNoneAndClearingReloads() {
        DashboardActivity activity = start();
        final GridView grid = activity.findViewById(R.id.gridView1);
        TextView empty = activity.findViewById(R.id.txtEmptyList);

        // Submitting the query (true) triggers the search, and exactly two products match it.
        searchView(activity).setQuery("kaos", true);
        waitFor(() -> grid.getAdapter().getCount() == 2);
        assertEquals("[Kaos Polos Hitam, Kaos Polos Putih]", titles(grid).toString());
        assertEquals(View.GONE, empty.getVisibility());

        // With no match the adapter is emptied and the empty-list text becomes visible.
        searchView(activity).setQuery("zzzz", true);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, grid.getAdapter().getCount());

        // Clearing the query without submitting is enough to restore the full first page of six
        // and hide the empty text again.
        searchView(activity).setQuery("", false);
        waitFor(() -> grid.getAdapter().getCount() == 6);
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void filterDialogSavesChoicesAndSortsDearestFirst() {
        DashboardActivity activity = start();
        final GridView grid = activity.findViewById(R.id.gridView1);
        // The floating button opens the filter dialog. Tapping its price field opens a second,
        // list-style dialog, and the third choice (index 2) is picked before OK.
        activity.findViewById(R.id.fabs).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.mEdtHarga).performClick();
        AlertDialog choices = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choices).clickOnItem(2);
        filter.findViewById(R.id.btnOk).performClick();

        // The sort applies to a reloaded first page: still six items, dearest first. The chosen
        // label is kept in default preferences under the price key, and OK dismisses the filter
        // dialog.
        waitFor(() -> grid.getAdapter().getCount() == 6 && titles(grid).get(0).equals("Tas Ransel"));
        assertEquals("Jaket Parasut", titles(grid).get(1));
        assertEquals("Termahal", PreferenceManager.getDefaultSharedPreferences(activity)
                .getString(activity.getString(R.string.pref_harga), ""));
        assertFalse(filter.isShowing());
    }

    @Test
    public void tapOpensDetailAndImageTapOpensZoomWithItsExtras() {
        DashboardActivity activity = start();
        ((GridView) activity.findViewById(R.id.gridView1)).getChildAt(2).performClick();
        // Tapping the third grid cell starts the detail activity. The captured intent then builds
        // it, so the product the grid put into the extras reaches the detail screen.
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailProductActivity.class.getName(), detailIntent.getComponent().getClassName());

        DetailProductActivity detail = Robolectric.buildActivity(DetailProductActivity.class, detailIntent).setup().get();
        assertEquals("Celana Jeans Biru", ((TextView) detail.findViewById(R.id.mTxtTitle)).getText().toString());
        // The price is shown with an "Rp " prefix and a dot as the thousands separator.
        assertEquals("Rp 185.000", ((TextView) detail.findViewById(R.id.mTxtPrice)).getText().toString());

        detail.findViewById(R.id.mImageProduct).performClick();
        // Tapping the product image starts the zoom activity with the image address as the url
        // extra. The zoom screen also shows the same title, so the intent carries that too.
        Intent zoomIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(ZoomImageActivity.class.getName(), zoomIntent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/images/celana.png", zoomIntent.getStringExtra("url"));
        ZoomImageActivity zoom = Robolectric.buildActivity(ZoomImageActivity.class, zoomIntent).setup().get();
        assertEquals("Celana Jeans Biru", ((TextView) zoom.findViewById(R.id.mTxtTitle)).getText().toString());
    }

    @Test
    public void downloadShowsOnlyForAdministratorAndNamesFileWith24HourClock() {
        DashboardActivity activity = start();
        ((GridView) activity.findViewById(R.id.gridView1)).getChildAt(0).performClick();
        DetailProductActivity detail = Robolectric.buildActivity(DetailProductActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.mImageProduct).performClick();
        Intent zoomIntent = shadowOf(detail).getNextStartedActivity();

        // With no role stored, the zoom menu hides the download action. onCreateOptionsMenu is
        // called by hand on a RoboMenu so the item can be inspected.
        ZoomImageActivity customer = Robolectric.buildActivity(ZoomImageActivity.class, zoomIntent).setup().get();
        Menu menu = new RoboMenu(customer);
        customer.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.action_download).isVisible());

        // The role is written through the application context, which shares the same default
        // preferences. A new zoom activity is then built from the same intent, so its menu is
        // created with the role already stored.
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.pref_role), "Administrator").commit();
        ZoomImageActivity owner = Robolectric.buildActivity(ZoomImageActivity.class, zoomIntent).setup().get();
        menu = new RoboMenu(owner);
        owner.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.action_download).isVisible());
        // Choosing download enqueues exactly one DownloadManager request, then opens the system's
        // downloads view.
        owner.onOptionsItemSelected(menu.findItem(R.id.action_download));

        DownloadManager downloads = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        String name = shadowOf(shadowOf(downloads).getRequest(0)).getDestination().getLastPathSegment();
        // The file name starts with the current year, month, day and 24-hour hour, so at 3 p.m.
        // the hour digits are 15 rather than 03, and it ends in .jpeg. The name doubles as the
        // failure message.
        assertTrue(name, name.startsWith(new SimpleDateFormat("yyyyMMddHH").format(new Date())) && name.endsWith(".jpeg"));
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, shadowOf(owner).getNextStartedActivity().getAction());
    }

    @Test
    public void categoryTapListsOnlyThatCategorysProducts() {
        // The category grid shows two categories. Tapping the second starts the product list for
        // that category alone: three products, in the asserted order.
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        final GridView grid = categories.findViewById(R.id.gridview);
        waitFor(() -> grid.getChildCount() == 2);
        assertEquals("Aksesoris", ((TextView) grid.getChildAt(1).findViewById(R.id.mTitleCategory)).getText().toString());
        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(categories).getNextStartedActivity();

        ProductByCategory products = Robolectric.buildActivity(ProductByCategory.class, intent).setup().get();
        final GridView productGrid = products.findViewById(R.id.gridview);
        waitFor(() -> productGrid.getChildCount() > 0);
        assertEquals("[Topi Baseball, Tas Ransel, Dompet Kulit]", titles(productGrid).toString());
        // performItemClick calls the grid's item-click listener with position 1 and id 1. The
        // detail intent carries the chosen product as the parcelable detail extra.
        productGrid.performItemClick(productGrid.getChildAt(1), 1, 1);
        Intent detail = shadowOf(products).getNextStartedActivity();
        assertEquals(DetailProductActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Tas Ransel", detail.<selmelio.com.app.model.DataProduct>getParcelableExtra("detail").getPostTitle());
    }
}
