// Stand-in for Google Play services' GoogleMap: keeps its markers, camera (target and zoom) and
// info-window adapter in memory; nothing is drawn.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    private InfoWindowAdapter infoWindowAdapter;
    private LatLng target = new LatLng(0, 0);
    private float zoom;

    GoogleMap() {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, markers, options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (!Float.isNaN(update.zoom)) zoom = update.zoom;
    }

    /** There is no animation here: the update is applied at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /** Not in the real API: lets Marker.showInfoWindow ask the adapter set last. */
    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
