/*
 * Stand-in for Google Maps, which draws only through the Google Play services app that no machine
 * here has: it draws nothing and keeps what the app gives it.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
