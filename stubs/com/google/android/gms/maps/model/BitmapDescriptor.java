// Stand-in for Google Play services' BitmapDescriptor: a marker icon, described by its hue.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
