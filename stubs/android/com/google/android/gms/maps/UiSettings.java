/*
 * Stand-in for Google Maps, which draws only through the Google Play services app that no machine
 * here has: it draws nothing and keeps what the app gives it.
 */
package com.google.android.gms.maps;

public class UiSettings {
    private boolean scrollGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }
}
