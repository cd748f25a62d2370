// Stand-in for Google Play services' FusedLocationProviderClient: hands on to the platform
// LocationManager's GPS and network providers, so whatever feeds that manager feeds the callbacks.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Listens on looper to every enabled provider and hands each fix on as it comes (the request's
     * intervals and priority are not applied). With no enabled provider, or without the location
     * permission, the callback hears that location is unavailable; so it does when a provider is
     * disabled later. A callback registered again replaces its earlier registration.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onProviderDisabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(false));
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        boolean listening = false;
        try {
            for (String provider : PROVIDERS) {
                if (manager.isProviderEnabled(provider)) {
                    manager.requestLocationUpdates(provider, 0, 0, listener, looper);
                    listening = true;
                }
            }
        } catch (SecurityException e) {
            manager.removeUpdates(listener);
            listening = false;
        }
        if (listening) {
            listeners.put(callback, listener);
        } else {
            new Handler(looper).post(() -> callback.onLocationAvailability(new LocationAvailability(false)));
        }
        return new Task<>();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return new Task<>();
    }
}
