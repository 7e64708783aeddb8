/*
 * Drives the sign-up screen, reached from the dashboard menu, through three cases: a valid
 * sign-up, the screen's own field checks, and a refusal from the server. Each case types into the
 * four fields and presses register through fill, then reads what the user would see (field errors,
 * the latest toast or dialog) and the server's users table. Before any sign-up, that table holds
 * one row in these tests.
 */
package selmelio.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class SignUpTest extends ShopTestCase {

    /**
     * Robolectric only records the intent the menu click starts, so the sign-up activity is built
     * from that recorded intent by hand; it gets exactly what the dashboard sends.
     */
    private CreateUserActivity open() {
        DashboardActivity start = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(start).clickMenuItem(R.id.menu_daftar);
        return Robolectric.buildActivity(CreateUserActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
    }

    private static EditText field(CreateUserActivity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * All four fields are overwritten on each call, so the errors read afterwards come from this
     * set of input alone, as far as the screen resets them.
     */
    private static void fill(CreateUserActivity activity, String email, String name, String password, String again) {
        field(activity, R.id.mEdtEmail).setText(email);
        field(activity, R.id.mEdtName).setText(name);
        field(activity, R.id.mEdtPassword).setText(password);
        field(activity, R.id.mEdtRePassword).setText(again);
        activity.findViewById(R.id.mButtonRegister).performClick();
    }

    /**
     * A field with no error gives null; anything else becomes a String so assertEquals can compare
     * it with the expected text.
     */
    private static String error(CreateUserActivity activity, int id) {
        CharSequence error = field(activity, id).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void validSignUpIsRegisteredAndClosesTheScreen() {
        CreateUserActivity activity = open();
        fill(activity, "baru@mail.example", "Pembeli Baru", "rahasia99", "rahasia99");
        // Registration answers asynchronously, so the toast and the table are checked only once
        // the screen has started closing.
        waitFor(activity::isFinishing);
        assertEquals("Pendaftaran berhasil", ShadowToast.getTextOfLatestToast());
        // Index 1, because the one row already in the table sits at index 0 and the new user is
        // appended after it.
        assertEquals("baru@mail.example", server.table("users").get(1).getAsJsonObject().get("email").getAsString());
    }

    @Test
    public void fieldChecksMarkTheirFieldsAndSendNothing() {
        CreateUserActivity activity = open();
        fill(activity, "", "", "", "");
        assertEquals("Email harus diisi", error(activity, R.id.mEdtEmail));
        assertEquals("Nama harus diisi", error(activity, R.id.mEdtName));
        assertEquals("Password harus diisi", error(activity, R.id.mEdtPassword));

        // Name is now filled, so its error is gone, while the empty repeat field gets the same
        // message as an empty password.
        fill(activity, "bukan-email", "Budi", "rahasia99", "");
        assertEquals("Format email salah", error(activity, R.id.mEdtEmail));
        assertNull(error(activity, R.id.mEdtName));
        assertEquals("Password harus diisi", error(activity, R.id.mEdtRePassword));

        fill(activity, "budi@mail.example", "Budi", "abc", "abc");
        assertNull(error(activity, R.id.mEdtEmail));
        assertEquals("Password terlalu pendek", error(activity, R.id.mEdtPassword));

        // A mismatch marks both password fields, not just the repeat.
        fill(activity, "budi@mail.example", "Budi", "rahasia99", "rahasia98");
        assertEquals("Password tidak sama", error(activity, R.id.mEdtPassword));
        assertEquals("Password tidak sama", error(activity, R.id.mEdtRePassword));

        waitFor(() -> true);
        // Still one row: none of the four attempts reached registration.
        assertEquals(1, server.table("users").size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void knownEmailIsRefusedWithTheServersMessage() {
        CreateUserActivity activity = open();
        // This address is already in the users table, so the server answers with its "already
        // registered" message, which the dialog must show unchanged.
        fill(activity, "pelanggan@mail.example", "Pelanggan Lagi", "rahasia99", "rahasia99");
        // Any dialog shown earlier could be the latest one, so the wait is for an error-type
        // SweetAlertDialog, not for any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlertType() == SweetAlertDialog.ERROR_TYPE);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Pendaftaran gagal", dialog.getTitleText());
        assertEquals("Email sudah terdaftar", dialog.getContentText());
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(1, server.table("users").size());
    }
}
