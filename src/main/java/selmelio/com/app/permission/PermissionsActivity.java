/*
 * Acts as a permission-request screen. A caller starts it through the static helper with a request
 * code and a list of permissions. The screen asks for all of them at once and reports one combined
 * result to the caller's onActivityResult. It finishes as soon as the system answers, so it never
 * stays on screen.
 */
package selmelio.com.app.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

/**
 * Asks the system for the permissions it was started with, then returns RESULT_OK when all of them
 * were granted and RESULT_CANCELED otherwise.
 */
public class PermissionsActivity extends AppCompatActivity {
    private static final String EXTRA_PERMISSIONS = "selmelio.com.app.permission.EXTRA_PERMISSIONS";

    /**
     * Packs the permissions into the intent; the caller later receives RESULT_OK or
     * RESULT_CANCELED under requestCode.
     */
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request code 0 is used only internally; the answer arrives in
        // onRequestPermissionsResult below.
        ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is interrupted, counts as not granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            // A single denial keeps granted false; for example, [GRANTED, DENIED] gives false.
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        setResult(granted ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
