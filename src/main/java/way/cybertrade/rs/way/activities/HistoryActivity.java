/*
 * Shows one person's recorded locations for one day, both on a map and in a horizontal list. The
 * intent's "person" and "date" extras set a start-of-day to end-of-day range that is passed to the
 * location query. The list is built at once. Markers are added only after the map loads
 * asynchronously, into the markers list that list taps later search by time. Tapping an item opens
 * the matching marker's info window and centers the camera at zoom 16. The MapView lifecycle is
 * forwarded from the activity's callbacks.
 */
package way.cybertrade.rs.way.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.adapters.HistoryAdapter;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.ReceivedLocation;
import way.cybertrade.rs.way.utils.Utils;

public class HistoryActivity extends AppCompatActivity

{


    String personName;
    long dateMillis;
    Marker marker;
    RecyclerView recyclerView;

    Date startOfDay;
    Date endOfDay;
    List<ReceivedLocation> locations;

    TextView nameText;


    HistoryAdapter historyAdapter;


    private MapView mMapView;
    private GoogleMap googleMap;
    /**
     * Filled only in initData. It stays empty until the map is ready.
     */
    ArrayList<Marker> markers = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history);



        recyclerView = findViewById(R.id.rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));

        nameText = findViewById(R.id.txtName);
        nameText.setSelected(true);

        mMapView = findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);

        // Called here so the map starts drawing right away. onResume calls it again later.
        mMapView.onResume();

        try {
            // A failed initialization is printed and ignored.
            MapsInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        personName = getIntent().getStringExtra("person");
        // Without a "date" extra, today is shown.
        dateMillis = getIntent().getLongExtra("date",System.currentTimeMillis());

        startOfDay = Utils.atStartOfDay(new Date(dateMillis));
        endOfDay = Utils.atEndOfDay(new Date(dateMillis));
        // The results feed both the list and the markers in initData.
        locations = Database.getInstance(this).getQueryModelDao().getLocationsForDateAndPerson(personName,startOfDay,endOfDay);

        Log.i("nebojsa","HISTORY SIZE " + locations.size());

        // The header shows the name followed by the day as day-month-year with dashes.
        nameText.setText(personName + " " + new SimpleDateFormat("dd-MM-yyyy").format(new Date(dateMillis)));


        // The callback runs after onCreate returns, and the markers depend on the locations loaded
        // above.
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            @SuppressLint("MissingPermission")
            public void onMapReady(GoogleMap mMap) {
                googleMap = mMap;
                Log.i("nebojsa","MAP LOADED IN HISTORY ");
                // Place markers for the day's locations
                initData();
            }
        });



        Log.i("nebojsa","HISTORY PARAMS 1 "+ personName);
        Log.i("nebojsa","HISTORY PARAMS 2 "+new SimpleDateFormat("dd-MM-yyyy").format(new Date(dateMillis)));

        getSupportActionBar().setTitle(getString(R.string.history));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The cast needs the query to return an ArrayList, or it throws ClassCastException.
        historyAdapter = new HistoryAdapter(this, (ArrayList<ReceivedLocation>)locations,
                new HistoryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ReceivedLocation item, int id) {
                        try{
                            // The "HH-mm" pattern must match the marker snippets made in initData.
                            // If no marker matches, including before the map is ready, the null
                            // result throws and the exception is swallowed.
                            getMarkerByTime(new SimpleDateFormat("HH-mm").format(new Date(item.locationTime.getTime()))).showInfoWindow();
                        }catch (NullPointerException ignored){}

                        // googleMap is set only in onMapReady, so a tap before the map loads does
                        // nothing more.
                        if (googleMap == null) return;
                        // Coordinates are stored as strings and parsed here, so a non-numeric
                        // value throws.
                        googleMap.moveCamera(CameraUpdateFactory.newLatLng
                                (new LatLng(Double.valueOf(item.latitude),Double.valueOf(item.longitude))));
                        googleMap.animateCamera(CameraUpdateFactory.zoomTo(16));

                    }
                });
        recyclerView.setAdapter(historyAdapter);

    }

    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }

    private void initData() {
        // Marker titles are 1-based list positions, and the icon is azure. Markers are added only
        // once the map exists.
        for (int i = 0; i < locations.size(); i++) {
            MarkerOptions markeroptions = new MarkerOptions()
                    .position(new LatLng(Double.valueOf(locations.get(i).latitude), Double.valueOf(locations.get(i).longitude))).title(String.valueOf(i+1))
                    .snippet(new SimpleDateFormat("HH-mm").format(locations.get(i).locationTime))
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
            if(googleMap!=null){
                marker = googleMap.addMarker(markeroptions);
                marker.showInfoWindow();
                marker.setVisible(true);
                markers.add(marker);
            }

        }

        // After the markers are placed, the camera is fitted to show all of them.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        //the include method will calculate the min and max bound.
        if(markers!=null && markers.size()>0){
            for (Marker m : markers) {
                builder.include(m.getPosition());
            }

            LatLngBounds bounds = null;
            try {
                // build throws IllegalStateException if no point was included, and bounds then
                // stays null.
                bounds = builder.build();
            } catch (IllegalStateException ise) {

            }

            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // For example, a screen 1080 px wide gives a padding of 162 px.
            int padding = (int) (width * 0.15); // offset from edges of the map 15% of screen

            if (bounds != null) {
                // The full screen size is passed, not the size of the map view.
                CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
                googleMap.animateCamera(cu);
            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * Returns the first marker whose snippet equals the time. Two locations in the same minute
     * share a snippet, so the earlier marker wins.
     */
    private Marker getMarkerByTime(String time){
        for (Marker m :
                markers) {
            if(m.getSnippet().equals(time))
                return m;
        }
        return null;
    }
}
