/*
 * Stand-in for the old support library's Fragment, which Glide 3 names in its overloads; the app
 * uses androidx, so nothing is ever one of these.
 */
package android.support.v4.app;

public class Fragment {
}
