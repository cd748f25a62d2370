package way.cybertrade.rs.way.services;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.BatteryManager;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import way.cybertrade.rs.way.App;
import way.cybertrade.rs.way.Constants;
import way.cybertrade.rs.way.messaging.MessageFormater;
import way.cybertrade.rs.way.messaging.SmsSender;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.Request;
import way.cybertrade.rs.way.scheduling.NotificationUtils;
import way.cybertrade.rs.way.scheduling.SchedulerForLocation;
import way.cybertrade.rs.way.scheduling.Util;
import way.cybertrade.rs.way.structures.queue.RequestsQueue;
import way.cybertrade.rs.way.utils.Utils;

/**
 * Collects a few high-accuracy fixes, stores the best one as the last known location and answers
 * every queued request that may share it. SchedulerForLocation answers with the last known location
 * when no fix comes within two minutes.
 */
public class LocationRequestReceivedServcie extends Service {

    // As many fixes as RefreshActivity takes.
    private static final int FIXES = 5;

    FusedLocationProviderClient locationClient;
    LocationCallback locationCallback;
    ArrayList<LocationResult> locationResults = new ArrayList<>();

    /**
     * The result whose last location has the smallest accuracy radius, or null for no results.
     */
    public static LocationResult getBestResult(ArrayList<LocationResult> results) {
        if (results == null || results.isEmpty()) return null;
        LocationResult best = results.get(0);
        for (LocationResult result : results) {
            if (result.getLastLocation().getAccuracy() < best.getLastLocation().getAccuracy()) best = result;
        }
        return best;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(56, new NotificationUtils(this).getAndroidChannelNotification(55).build());
        Utils.logToDatabase(getApplicationContext(), "LOCATION SERVICE STARTED");
        App.getAppInstance().addNewLineToTerminal(App.getAppInstance().getDateFormatter().format(new Date()) + " - LOCATION SERVICE STARTED\n");
        Util.scheduleJob(getApplicationContext(), 2 * 60 * 1000L, 2 * 60 * 1000L + 1000L, SchedulerForLocation.class, 556);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopForeground(true);
            stopSelf();
            return START_NOT_STICKY;
        }
        // A request that comes while fixes are being collected is answered with the same fix.
        if (locationCallback == null) {
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setInterval(500);
            locationRequest.setFastestInterval(1000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    locationResults.add(locationResult);
                    if (locationResults.size() == FIXES) {
                        answerQueuedRequests(getBestResult(locationResults).getLastLocation());
                    }
                }
            };
            locationClient = LocationServices.getFusedLocationProviderClient(this);
            locationClient.requestLocationUpdates(locationRequest, locationCallback, getMainLooper());
        }
        return START_NOT_STICKY;
    }

    private void answerQueuedRequests(Location location) {
        Prefs.putString(Constants.LAST_KNOWN_LOCATION, location.getLatitude() + ";" + location.getLongitude());
        Prefs.putLong(Constants.LAST_KNOWN_LOCATION_TIME, location.getTime());
        Prefs.putInt(Constants.ACCURACCY, (int) location.getAccuracy());
        Prefs.putInt(Constants.SPEED, (int) location.getSpeed());

        BatteryManager bm = (BatteryManager) getSystemService(BATTERY_SERVICE);
        int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        while (!RequestsQueue.getStreamInstance().isEmpty()) {
            List<Request> requests = Database.getInstance(this).getRequestDao().getById(RequestsQueue.getStreamInstance().poll());
            // Status 2 is already answered; only requests allowed to share location get an SMS.
            if (requests.size() > 0 && requests.get(0).status != 2 && requests.get(0).allowShareLocation == 1) {
                Request request = requests.get(0);
                String answer = new MessageFormater().setAnswerMessage(String.valueOf(request.id_request), location.getLatitude(), location.getLongitude(),
                        location.getTime(), (int) location.getAccuracy(), (int) location.getSpeed(), batLevel);
                new SmsSender(this).sendAnswer(request.phone, answer);
                request.status = 2;
                request.timestamp = new Date();
                Database.getInstance(this).getRequestDao().update(request);
                Utils.logToDatabase(getApplicationContext(), "LOCATION SERVICE ANSWERED ID " + request.id_request);
            }
        }
        locationClient.removeLocationUpdates(locationCallback);
        stopForeground(true);
        stopSelf();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
