/*
 * Checks the dashboard's contact and location screens against the test server. showing opens a
 * screen through the dashboard menu, and tap clicks a view and returns the intent it started. The
 * contact test sends the call row through the permission screen before it dials, then follows each
 * other contact row to the app or page it opens. The location test reaches the map through the
 * fragment's child map fragment. It checks that marker and camera both sit on the expected point:
 * first the coded default, then the server's coordinates once stored in preferences.
 */
package selmelio.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import selmelio.com.app.fragment.ContactUsFragment;
import selmelio.com.app.fragment.LocationFragment;
import selmelio.com.app.permission.PermissionsActivity;

public class ContactLocationTest extends ShopTestCase {

    private static DashboardActivity showing(int menuItem) {
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(menuItem);
        // A condition that is already true makes waitFor idle the main looper once, for 20 ms, so
        // the fragment transaction from the menu click runs.
        waitFor(() -> true);
        return activity;
    }

    private static Intent tap(DashboardActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void contactAsksForCallPermissionThenDialsAndOpensEachApp() throws Exception {
        DashboardActivity activity = showing(R.id.menu_kontak);
        ContactUsFragment contact = (ContactUsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Taps start only once the fragment has filled its fb2 field.
        waitFor(() -> field(contact, "fb2") != null);

        // Without CALL_PHONE, tapping call opens the permission screen instead of dialling. After
        // the permission is granted and the result delivered, that screen finishes with RESULT_OK,
        // and the same tap starts an ACTION_CALL intent with a tel: number.
        Intent ask = tap(activity, R.id.mLayoutCall);
        assertEquals(PermissionsActivity.class.getName(), ask.getComponent().getClassName());
        PermissionsActivity permissions = Robolectric.buildActivity(PermissionsActivity.class, ask).setup().get();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(permissions).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        permissions.onRequestPermissionsResult(0, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(permissions.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(permissions).getResultCode());

        Intent call = tap(activity, R.id.mLayoutCall);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:081234567890", call.getDataString());

        // The remaining rows each start an intent aimed at a specific app package or page, with a
        // chat id as an extra or an address as data.
        Intent whatsapp = tap(activity, R.id.mLayoutWa);
        assertEquals("com.whatsapp", whatsapp.getComponent().getPackageName());
        assertEquals("+6281234567890@s.whatsapp.net", whatsapp.getStringExtra("jid"));
        assertEquals("https://www.facebook.com/tokocontoh", tap(activity, R.id.mLayoutFb).getDataString());
        Intent instagram = tap(activity, R.id.mLayoutIg);
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals("http://instagram.com/_u/tokocontoh", instagram.getDataString());
    }

    private static GoogleMap map(DashboardActivity activity) {
        LocationFragment location = (LocationFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        SupportMapFragment mapFragment = (SupportMapFragment) location.getChildFragmentManager().findFragmentById(R.id.map);
        // A one-element array lets the callback, which may run later on the looper, hand the map
        // back. The wait also needs a camera position before assertAt reads it.
        final GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(googleMap -> map[0] = googleMap);
        waitFor(() -> map[0] != null && map[0].getCameraPosition() != null);
        return map[0];
    }

    private static void assertAt(GoogleMap map, double latitude, double longitude) {
        LatLng marker = map.getMarkers().get(0).getPosition();
        // Marker and camera target must both equal the point, to within 1e-9 degrees.
        assertEquals(latitude, marker.latitude, 1e-9);
        assertEquals(longitude, marker.longitude, 1e-9);
        assertEquals(latitude, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(longitude, map.getCameraPosition().target.longitude, 1e-9);
    }

    @Test
    public void locationShowsDefaultFirstThenStoredServerCoordinatesAndNavigates() {
        // Nothing stored yet, and the server has no answer this time: the coded default.
        JsonElement shop = server.table("location").remove(0);
        DashboardActivity first = showing(R.id.menu_lokasi);
        assertAt(map(first), -7.112475, 112.417497);

        // Once the row is put back, its latitude reaches preferences. The map is checked on a
        // fresh dashboard after that, and the navigation row starts a navigation intent to the
        // same point, aimed at the maps app's package.
        server.table("location").add(shop);
        DashboardActivity stored = showing(R.id.menu_lokasi);
        waitFor(() -> PreferenceManager.getDefaultSharedPreferences(stored)
                .getString(stored.getString(R.string.pref_lat), "").equals("-7.250445"));

        DashboardActivity again = showing(R.id.menu_lokasi);
        assertAt(map(again), -7.250445, 112.768845);
        Intent navigate = tap(again, R.id.mLayoutFilters);
        assertEquals("google.navigation:q=-7.250445,112.768845", navigate.getDataString());
        assertEquals("com.google.android.apps.maps", navigate.getPackage());
    }
}
