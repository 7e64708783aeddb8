/*
 * Shows the catalogue fragment on first launch and acts on menu choices. Some choices swap the
 * fragment in R.id.container in place; the others start a separate activity on top of this one, so
 * the back key returns here.
 */
package selmelio.com.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import selmelio.com.app.fragment.ContactUsFragment;
import selmelio.com.app.fragment.ListProductFragment;
import selmelio.com.app.fragment.LocationFragment;

/**
 * The start screen: the product catalogue, with the menu leading to every other screen.
 */
public class DashboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // When the activity is being recreated, the fragment manager has already restored whatever
        // fragment was showing; adding the list again would replace the user's current screen.
        if (savedInstanceState == null) {
            show(ListProductFragment.newInstance());
        }
    }

    private void show(Fragment fragment) {
        // replace removes any fragment already in the container, so only one of the three
        // fragments is shown at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    private void open(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A fragment choice stays inside this activity; an activity choice opens a new screen.
        switch (item.getItemId()) {
            case R.id.menu_produk: show(ListProductFragment.newInstance()); return true;
            case R.id.menu_kontak: show(ContactUsFragment.newInstance()); return true;
            case R.id.menu_lokasi: show(LocationFragment.newInstance()); return true;
            case R.id.menu_kategori: open(CategoryActivity.class); return true;
            case R.id.menu_keranjang: open(ListTransaksiActivity.class); return true;
            case R.id.menu_resi: open(ListResiActivity.class); return true;
            case R.id.menu_absensi: open(AbsensiActivity.class); return true;
            case R.id.menu_daftar: open(CreateUserActivity.class); return true;
            // Items not listed here are passed to the superclass.
            default: return super.onOptionsItemSelected(item);
        }
    }
}
