package way.cybertrade.rs.way.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pixplicity.easyprefs.library.Prefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import way.cybertrade.rs.way.Constants;
import way.cybertrade.rs.way.ContactModel;
import way.cybertrade.rs.way.CustomInfoWindowGoogleMap;
import way.cybertrade.rs.way.MarkersOperations;
import way.cybertrade.rs.way.MaxHeightRecycerlview;
import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.adapters.AppsAdapter;
import way.cybertrade.rs.way.adapters.MarkersAdapter;
import way.cybertrade.rs.way.messaging.SmsSender;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.ReceivedLocation;
import way.cybertrade.rs.way.structures.list.ContactsCollection;
import way.cybertrade.rs.way.utils.MessageEvent;

/**
 * Map tab: received locations as markers, a markers panel, and the button that asks a contact for
 * their location.
 */
public class Frag1 extends Fragment implements MarkersOperations {

    private View rootView;
    private static final String ARG_SECTION_NUMBER = "section_number";

    Context context;
    private MapView mMapView;
    GoogleMap googleMap;
    ArrayList<Marker> markers = new ArrayList<>();
    MarkersAdapter markersAdapter;
    RelativeLayout markersLayout;
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM HH:mm");

    public static Frag1 newInstance(int sectionNumber) {
        Frag1 fragment = new Frag1();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag1, container, false);

        markersLayout = rootView.findViewById(R.id.relMarkers);
        MaxHeightRecycerlview markersList = rootView.findViewById(R.id.recMarkers);
        markersList.setLayoutManager(new LinearLayoutManager(context));
        markersAdapter = new MarkersAdapter(context, markers, this);
        markersList.setAdapter(markersAdapter);
        showMarkersPanel();

        Button requestButton = rootView.findViewById(R.id.btnRequest);
        requestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectContact();
            }
        });

        // The MapView needs its lifecycle calls forwarded by hand, as in HistoryActivity.
        mMapView = rootView.findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        try {
            MapsInitializer.initialize(context.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mMapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                googleMap = mMap;
                googleMap.setInfoWindowAdapter(new CustomInfoWindowGoogleMap(getActivity()));
                showStoredLocations();
                onLocationReceived();
            }
        });
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        if (isVisible && markersLayout != null) {
            showMarkersPanel();
        }
    }

    private void showMarkersPanel() {
        markersLayout.setVisibility(Prefs.getBoolean(Constants.ACTIVE_MARKERS, false) ? View.VISIBLE : View.GONE);
    }

    /**
     * Received locations already shown to the user; the ones not shown yet come from
     * onLocationReceived.
     */
    private void showStoredLocations() {
        googleMap.clear();
        markers.clear();
        for (ReceivedLocation location : Database.getInstance(context).getQueryModelDao().sortByTime()) {
            if (location.status == 2 && location.shownToUser == 1) {
                addMarker(location);
            }
        }
        markersAdapter.notifyDataSetChanged();
    }

    private Marker addMarker(ReceivedLocation location) {
        try {
            return addMarker(new LatLng(Double.valueOf(location.latitude), Double.valueOf(location.longitude)), location.name,
                    location.locationTime.getTime(), (int) location.accuraccy, location.column6, location.column7);
        } catch (NumberFormatException | NullPointerException e) {
            return null;
        }
    }

    private Marker addMarker(LatLng position, String name, long time, int accuracy, int speed, int battery) {
        // Snippet holds "time;accuracy;speed;battery", as CustomInfoWindowGoogleMap reads it.
        Marker marker = googleMap.addMarker(new MarkerOptions().position(position).title(name)
                .snippet(dateFormat.format(new Date(time)) + ";" + accuracy + ";" + speed + ";" + battery));
        markers.add(marker);
        markersAdapter.notifyDataSetChanged();
        return marker;
    }

    /**
     * Adds the received locations not shown yet, marks them shown and moves the camera to the
     * newest at the zoom chosen for it. Before the map is ready, onMapReady does this.
     */
    public void onLocationReceived() {
        if (googleMap == null) return;
        List<ReceivedLocation> locations = Database.getInstance(context).getQueryModelDao().getAllNotShownLocations();
        Marker newest = null;
        for (int i = locations.size() - 1; i >= 0; i--) {
            newest = addMarker(locations.get(i));
            locations.get(i).shownToUser = 1;
            Database.getInstance(context).getQueryModelDao().update(locations.get(i));
        }
        if (newest != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(newest.getPosition(), locations.get(0).zoomLevelSelected));
            newest.showInfoWindow();
        }
    }

    public void onZoomCalled(LatLng latLng, String name, long time, int accuracy, int speed, int battery) {
        onZoomCalled(addMarker(latLng, name, time, accuracy, speed, battery));
    }

    @Override
    public void onZoomCalled(Marker marker) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 16));
        marker.showInfoWindow();
    }

    @Override
    public void onVisibilityChanged(Marker marker, boolean newIsVisibleState) {
        marker.setVisible(newIsVisibleState);
    }

    /**
     * Searchable contact list, as in Frag4; the picked contact is sent a location request.
     */
    private void selectContact() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_contacts);
        final RecyclerView rec = dialog.findViewById(R.id.rec);
        final EditText et = dialog.findViewById(R.id.et);
        rec.setLayoutManager(new LinearLayoutManager(getActivity()));

        final AppsAdapter.OnItemClickListener listener = new AppsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContactModel item, int position) {
                new SmsSender(context).sendRequest(item.mobileNumber, item.name, String.valueOf(item.photoURI));
                dialog.dismiss();
            }
        };
        rec.setAdapter(new AppsAdapter(getActivity(), ContactsCollection.getStreamInstance().getList(), listener));

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                List<ContactModel> filteredList = new ArrayList<>();
                for (ContactModel contact : ContactsCollection.getStreamInstance().getList()) {
                    if (contact.name.toLowerCase().contains(s.toString().toLowerCase().trim())) {
                        filteredList.add(contact);
                    }
                }
                rec.setAdapter(new AppsAdapter(getActivity(), filteredList, listener));
            }
        });
        dialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (googleMap != null) {
            showStoredLocations();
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
        if (mMapView != null) mMapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }
}
