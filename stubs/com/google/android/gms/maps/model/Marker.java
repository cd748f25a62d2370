// Stand-in for Google Play services' Marker: keeps what its MarkerOptions gave it, its visibility
// and the info window asked from its map's InfoWindowAdapter.
package com.google.android.gms.maps.model;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;

import java.util.List;

public final class Marker {
    private final GoogleMap map;
    /** The map's own marker list, shared so that showInfoWindow() can close the other windows. */
    private final List<Marker> siblings;
    private final String title;
    private final String snippet;
    private final LatLng position;
    private boolean visible = true;
    private boolean infoWindowShown;
    private View infoWindow;

    public Marker(GoogleMap map, List<Marker> siblings, MarkerOptions options) {
        this.map = map;
        this.siblings = siblings;
        title = options.getTitle();
        snippet = options.getSnippet();
        position = options.getPosition();
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Hiding a marker also closes its info window. */
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) hideInfoWindow();
    }

    /**
     * One info window is open at a time: the others close. The view comes from the adapter's
     * getInfoWindow, or getInfoContents when that is null; with no adapter, or both null, the
     * default window (title and snippet) is meant and no view is kept.
     */
    public void showInfoWindow() {
        for (Marker m : siblings) m.hideInfoWindow();
        GoogleMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        infoWindow = adapter == null ? null : adapter.getInfoWindow(this);
        if (infoWindow == null && adapter != null) infoWindow = adapter.getInfoContents(this);
        infoWindowShown = true;
    }

    private void hideInfoWindow() {
        infoWindowShown = false;
        infoWindow = null;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
