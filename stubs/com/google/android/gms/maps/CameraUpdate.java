// Stand-in for Google Play services' CameraUpdate: a new target and/or zoom for GoogleMap to apply.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    /** Null keeps the map's target; NaN keeps its zoom. */
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
