/*
 * Checks whether any of the given permissions is still missing, using the application context
 * captured at construction.
 */
package selmelio.com.app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsChecker {
    private final Context context;

    public PermissionsChecker(Context context) {
        // Keeps the application context, so the checker does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * True when at least one of the permissions is not granted yet.
     */
    public boolean lacksPermissions(String... permissions) {
        // Stops at the first missing permission. With no arguments the loop never runs, and the
        // result is false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
