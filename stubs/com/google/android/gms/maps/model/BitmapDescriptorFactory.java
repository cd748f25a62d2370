// Stand-in for Google Play services' BitmapDescriptorFactory.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    public static final float HUE_AZURE = 210.0f;

    private BitmapDescriptorFactory() {
    }

    /** The default pin tinted with hue, in degrees 0 to 360. */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue);
    }
}
