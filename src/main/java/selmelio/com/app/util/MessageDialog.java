/*
 * Shows an error-styled SweetAlert dialog with the given title and message over the caller's
 * activity. The instance holds no state.
 */
package selmelio.com.app.util;

import android.app.Activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class MessageDialog {

    public void mShowMessageError(Activity activity, String title, String message) {
        new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .show();
    }
}
