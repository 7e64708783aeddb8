/*
 * Static checks for sign-in input: an email must match Android's email address pattern, and a
 * password needs six or more characters.
 */
package selmelio.com.app.util;

import android.util.Patterns;

public class Validation {

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * A password needs at least six characters.
     */
    public static boolean isPasswordValid(String password) {
        return password.length() >= 6;
    }
}
