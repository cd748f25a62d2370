/*
 * Callbacks for toggling a map marker's visibility and for zooming to a marker, implemented by
 * whatever displays the markers.
 */
package way.cybertrade.rs.way;

import com.google.android.gms.maps.model.Marker;

public interface MarkersOperations {

    void onVisibilityChanged(Marker marker, boolean newIsVisibleState);
    void onZoomCalled(Marker marker);
}
