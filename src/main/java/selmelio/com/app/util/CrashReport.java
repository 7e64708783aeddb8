package selmelio.com.app.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import selmelio.com.app.R;

/**
 * Reports an unexpected failure: the stack trace goes to the log under the screen's tag, and the
 * user is told that the request failed.
 */
public class CrashReport {

    public void mSendCrashReport(Context context, String tag, String stackTrace, View parentLayout) {
        Log.e(tag, stackTrace);
        Toast.makeText(context, R.string.loading_error, Toast.LENGTH_SHORT).show();
    }
}
