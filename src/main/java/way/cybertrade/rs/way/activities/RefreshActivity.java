/*
 * Collects five consecutive high-accuracy location fixes from the fused location provider, showing
 * each fix's accuracy, coordinates and time and advancing a progress bar by 20 per fix. Setup runs
 * through init, either at once or after the user returns from the system location settings screen.
 * init connects a GoogleApiClient, and its onConnected callback starts the updates. On the fifth
 * fix the coordinates and time go into Prefs, updates stop, the OK button appears and an
 * interstitial may show. Leaving by OK, back or up returns result code 778, with the best
 * collected fix as extras when there is one.
 */
package way.cybertrade.rs.way.activities;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.pixplicity.easyprefs.library.Prefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import way.cybertrade.rs.way.Constants;
import way.cybertrade.rs.way.App;
import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.ads.applovin.Interstitial;
import way.cybertrade.rs.way.services.LocationRequestReceivedServcie;
import way.cybertrade.rs.way.utils.Utils;

public class RefreshActivity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    ProgressBar progressBar;
    Button okButton;
    LocationRequest locationRequest;
    GoogleApiClient apiClient;
    Intent launchIntent;
    TextView accuracyText, timeText, latitudeText, longitudeText;
    /**
     * savedLatitude and savedLongitude take the fifth fix's coordinates; fixCount counts the fixes
     * received in the current run and goes back to 0 after the fifth.
     */
    double savedLatitude = 0.0, savedLongitude = 0.0;
    int fixCount = 0;
    private FusedLocationProviderClient mFusedLocationClient;
    ScrollView scrollView;
    /**
     * Holds every result of the current update run and is created in startLocationUpdates, so it
     * stays null until the permission check there passes.
     */
    ArrayList<LocationResult> locationResults;
    /**
     * True while the activity is in the foreground; the interstitial is only shown while it holds.
     */
    boolean isResumed;
    /**
     * Kept so onDestroy can remove the same callback that requestLocationUpdates received.
     */
    LocationCallback locationCallback;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_frame);
        // With device location off the user is sent to the settings screen, and init waits until
        // onActivityResult sees request code 555.
        if (!Utils.isDeviceLocationEnabled(RefreshActivity.this)) {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS) , 555);
        } else {
            init();
        }
        // Action bar setup runs on both branches, so the title and up arrow are in place before
        // init has run.
        getSupportActionBar().setTitle(getString(R.string.refresh));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(RefreshActivity.this, MainActivity.class);
        // The null check and each extra call getBestResult on the same list. Extras are only added
        // when a best result exists, so MainActivity can receive the intent without them; the key
        // "accuraccy" has to match the reader's spelling.
        if (LocationRequestReceivedServcie.getBestResult(locationResults) != null) {
             intent.putExtra("latitude", LocationRequestReceivedServcie.getBestResult(locationResults).getLastLocation().getLatitude());
             intent.putExtra("longitude", LocationRequestReceivedServcie.getBestResult(locationResults).getLastLocation().getLongitude());
            intent.putExtra("time", LocationRequestReceivedServcie.getBestResult(locationResults).getLastLocation().getTime());
            intent.putExtra("accuraccy", LocationRequestReceivedServcie.getBestResult(locationResults).getLastLocation().getAccuracy());
            intent.putExtra("speed", LocationRequestReceivedServcie.getBestResult(locationResults).getLastLocation().getSpeed());
        }
        // Result code 778 is returned whether or not any extras were attached.
        setResult(778, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings request is handled; if location is still off, the screen closes
        // without setting a result.
        if (requestCode == 555) {
            if (Utils.isDeviceLocationEnabled(RefreshActivity.this)) {
                init();
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back path, so both return the same result.
        onBackPressed();
        return true;
    }

    /**
     * Binds the views, starts the background pulse and the OK handler, then takes one of three
     * paths: with a connected client, updates start directly; with an unconnected client, it
     * reconnects and onConnected starts them; with no client, it builds the request and the client
     * first.
     */
    private void init() {
        progressBar = findViewById(R.id.prog);
        scrollView = findViewById(R.id.root);
        int from = getResources().getColor(R.color.colorPrimary);
        int to = getResources().getColor(R.color.colorBluePale);
        // Fades the scroll view background from the primary colour to pale blue over 1500 ms, then
        // reverses, repeating without end.
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        colorAnimator.setDuration(1500);
        colorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimator.setRepeatCount(ValueAnimator.INFINITE);
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                scrollView.setBackgroundColor((int)animator.getAnimatedValue());
            }

        });
        colorAnimator.start();
        okButton = findViewById(R.id.btnOk);
        // Stays hidden until the fifth fix or the location-unavailable fallback makes it visible.
        okButton.setVisibility(View.GONE);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RefreshActivity.this, MainActivity.class);
                if (LocationRequestReceivedServcie.getBestResult(locationResults) != null) {
                    intent.putExtra("latitude", LocationRequestReceivedServcie.getBestResult(locationResults).getLastLocation().getLatitude());
                    intent.putExtra("longitude", LocationRequestReceivedServcie.getBestResult(locationResults).getLastLocation().getLongitude());
                    intent.putExtra("time", LocationRequestReceivedServcie.getBestResult(locationResults).getLastLocation().getTime());
                    intent.putExtra("accuraccy", LocationRequestReceivedServcie.getBestResult(locationResults).getLastLocation().getAccuracy());
                    intent.putExtra("speed", LocationRequestReceivedServcie.getBestResult(locationResults).getLastLocation().getSpeed());
                }
                setResult(778, intent);
                finish();
            }
        });
        accuracyText = findViewById(R.id.txtAccuraccy);
        timeText = findViewById(R.id.txtTime);
        latitudeText = findViewById(R.id.txtLatitude);
        longitudeText = findViewById(R.id.txtLongitude);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        if(apiClient != null && apiClient.isConnected()) {
            startLocationUpdates(launchIntent);
        } else {
            if(apiClient != null) {
                apiClient.connect();
            } else {
                // The request has to exist before connect, because onConnected leads to
                // startLocationUpdates, which passes locationRequest to the provider.
                createLocationRequest();
                apiClient = new GoogleApiClient.Builder(this)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this).build();
                apiClient.connect();
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            }
        }
        isResumed = true;
    }

    protected void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(500);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Updates start only after the client reports it is connected.
        startLocationUpdates(launchIntent);
    }

    private void startLocationUpdates(Intent intent) {
        // If neither fine nor coarse location is granted, it returns silently: no permission is
        // requested, locationResults stays as it was and the OK button stays hidden.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // A fresh list for each run keeps results from an earlier run out of getBestResult.
        locationResults = new ArrayList<>();
        // Callbacks are delivered on the main looper, so the view updates inside them run on the
        // UI thread.
        mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        fixCount++;
                        locationResults.add(locationResult);
                        // Each fix adds 20 to the progress bar: fix 1 shows 20, fix 5 shows 100.
                        progressBar.setProgress(fixCount * 20);
                        accuracyText.setText(String.valueOf(locationResult.getLastLocation().getAccuracy()) + " m");
                        latitudeText.setText(String.valueOf(locationResult.getLastLocation().getLatitude()));
                        longitudeText.setText(String.valueOf(locationResult.getLastLocation().getLongitude()));
                        timeText.setText(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date(locationResult.getLastLocation().getTime())));
                        // Each fix is also appended to the app-wide terminal log with its sequence
                        // number and the current time.
                        App.getAppInstance().addNewLineToTerminal(fixCount + ". " +App.getAppInstance().getDateFormatter().format(new Date()) + " - LOCATION WITH ACCURACY " + locationResult.getLastLocation().getAccuracy() + "\n");
                        // At the fifth fix the coordinates are stored as "lat;lon", for example
                        // "44.81;20.46", together with the fix time. Updates then stop, the count
                        // resets, OK appears and the view scrolls to the bottom.
                        if (fixCount == 5) {
                            savedLatitude = locationResult.getLastLocation().getLatitude();
                            savedLongitude = locationResult.getLastLocation().getLongitude();
                            // Inside the anonymous callback, this is the LocationCallback itself,
                            // the same object that was stored in locationCallback.
                            mFusedLocationClient.removeLocationUpdates(this);
                            Prefs.putString(Constants.LAST_KNOWN_LOCATION, savedLatitude + ";" + savedLongitude);
                            Prefs.putLong(Constants.LAST_KNOWN_LOCATION_TIME, locationResult.getLastLocation().getTime());
                            fixCount = 0;
                            okButton.setVisibility(View.VISIBLE);
                            scrollView.fullScroll(View.FOCUS_DOWN);
                            // The ad shows only when one is already loaded and the activity is in
                            // the foreground.
                            if (Interstitial.INSTANCE(RefreshActivity.this).isAdLoaded() && isResumed)
                            Interstitial.INSTANCE(RefreshActivity.this).showAd();
                        } else if (fixCount > 5) {
                            mFusedLocationClient.removeLocationUpdates(this);
                        }
                    }

                    @Override
                    public void onLocationAvailability(LocationAvailability locationAvailability) {
                        super.onLocationAvailability(locationAvailability);
                        // When the provider reports no location, the event is logged. If a
                        // location was saved earlier, the bar is filled and OK is shown so the
                        // user can leave, and updates stop.
                        if (!locationAvailability.isLocationAvailable()) {
                            App.getAppInstance().addNewLineToTerminal(App.getAppInstance().getDateFormatter().format(new Date()) + " - LOCATION NOT AVAILABLE \n");
                            String lastSaved = Prefs.getString(Constants.LAST_KNOWN_LOCATION, "");
                            // With no stored location the method returns here and updates keep
                            // running.
                            if (lastSaved == null || lastSaved.equals("") || lastSaved.equals("null")) return;
                            // The stored value is split on ';' into latitude and longitude, the
                            // format written at the fifth fix.
                            double lat = Double.valueOf(lastSaved.split(";")[0]);
                            double lon = Double.valueOf(lastSaved.split(";")[1]);
                            progressBar.setProgress(100);
                            okButton.setVisibility(View.VISIBLE);
                            mFusedLocationClient.removeLocationUpdates(this);
                        }
                    }
                }, getMainLooper());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every return to the foreground, so an ad blocked during a pause can show
        // for a later fifth fix.
        isResumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    /**
     * Updates still running when the screen closes early stop with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is only set once updates were requested, and the client only exists once
        // init built it, so each is checked before cleanup.
        if (locationCallback != null) mFusedLocationClient.removeLocationUpdates(locationCallback);
        if (apiClient != null) apiClient.disconnect();
    }

    /**
     * Suspension and connection failure are not handled, so updates simply do not start.
     */
    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
