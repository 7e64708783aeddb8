/*
 * Stand-in for the old support library's FragmentActivity, which Glide 3 names in its overloads and
 * instanceof checks; the app uses androidx, so nothing is ever one of these.
 */
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
}
