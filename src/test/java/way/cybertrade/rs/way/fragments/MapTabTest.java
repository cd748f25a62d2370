package way.cybertrade.rs.way.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import way.cybertrade.rs.way.App;
import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.WayTest;
import way.cybertrade.rs.way.activities.LogsActivity;
import way.cybertrade.rs.way.activities.MainActivity;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.ReceivedLocation;
import way.cybertrade.rs.way.room.ReceivedLocationDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The map tab asks a contact for a location and shows the answers as markers;
 * the settings switches that show the terminal panel and the way into the logs.
 */
public class MapTabTest extends WayTest {

    private MainActivity main;
    private Frag1 map;

    private void start() {
        main = startMain();
        map = (Frag1) main.mSectionsPagerAdapter.getFragment();
    }

    private ReceivedLocationDao locations() {
        return Database.getInstance(app).getQueryModelDao();
    }

    @Test
    public void requestedLocationIsShownOnTheMap() throws Exception {
        start();
        map.getView().findViewById(R.id.btnRequest).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView contacts = dialog.findViewById(R.id.rec);
        idle();
        contacts.getChildAt(0).performClick();

        assertFalse(dialog.isShowing());
        ReceivedLocation row = locations().sortById().get(0);
        assertEquals(1, row.status);
        assertEquals("Marko", row.name);
        assertEquals("0641234567", row.phone);
        assertEquals("0641234567", lastSms().getDestinationAddress());
        assertEquals("WAY;Q;" + row.id, lastSms().getText());

        row.zoomLevelSelected = 12;
        locations().update(row);
        long time = 1700000000000L;
        receiveSms("0641234567", "WAY;A;" + row.id + ";44.812345;20.456789;" + time + ";15;3;80");
        waitFor(() -> locations().getById(row.id).get(0).status == 2);
        mainController.newIntent(new Intent(app, MainActivity.class));

        assertEquals(1, map.markers.size());
        Marker marker = map.markers.get(0);
        assertEquals("Marko", marker.getTitle());
        assertEquals(new SimpleDateFormat("dd-MM HH:mm").format(new Date(time)) + ";15;3;80", marker.getSnippet());
        assertTrue(marker.isInfoWindowShown());
        assertEquals(44.812345, map.googleMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(20.456789, map.googleMap.getCameraPosition().target.longitude, 1e-9);
        assertEquals(12, map.googleMap.getCameraPosition().zoom, 0);
        assertEquals(1, locations().getById(row.id).get(0).shownToUser);
    }

    @Test
    public void newLocationReachesTheMapOfARecreatedScreen() throws Exception {
        start();
        mainController.recreate();
        idle();
        int id = (int) locations().insertSingle(new ReceivedLocation(2, 0, "Ana", "064", false, 0, new Date(), new Date(), new Date(), "20.5", "44.5", 12));
        mainController.newIntent(new Intent(app, MainActivity.class));

        assertEquals(1, locations().getById(id).get(0).shownToUser);
        Frag1 shown = fragment(mainController.get(), Frag1.class);
        assertEquals(44.5, shown.googleMap.getCameraPosition().target.latitude, 0);
        assertEquals(12, shown.googleMap.getCameraPosition().zoom, 0);
    }

    @Test
    public void showOnMapZoomsToTheLocation() throws Exception {
        start();
        map.onZoomCalled(new LatLng(45.25, 19.85), "Ana", 1700000000000L, 20, 4, 55);

        Marker marker = map.markers.get(0);
        assertEquals("Ana", marker.getTitle());
        assertEquals(new SimpleDateFormat("dd-MM HH:mm").format(new Date(1700000000000L)) + ";20;4;55", marker.getSnippet());
        assertTrue(marker.isInfoWindowShown());
        assertEquals(45.25, map.googleMap.getCameraPosition().target.latitude, 0);
        assertEquals(16, map.googleMap.getCameraPosition().zoom, 0);
    }

    @Test
    public void markersPanelHidesAndZoomsWhileSwitchedOn() throws Exception {
        for (String latitude : new String[]{"44.0", "45.0"}) {
            locations().insertSingle(new ReceivedLocation(2, 1, "Ana", "064", false, 0, new Date(), new Date(), new Date(), "20.0", latitude, 16));
        }
        start();
        assertEquals(View.GONE, map.markersLayout.getVisibility());

        main.mViewPager.setCurrentItem(3);
        idle();
        for (int id : new int[]{R.id.btn1, R.id.btn2, R.id.btn1, R.id.btn2, R.id.btn1, R.id.btn2, R.id.cbAdmin}) {
            main.findViewById(id).performClick();
        }
        main.mViewPager.setCurrentItem(0);
        idle();
        assertEquals(View.VISIBLE, map.markersLayout.getVisibility());

        RecyclerView panel = map.getView().findViewById(R.id.recMarkers);
        idle();
        assertEquals(2, panel.getChildCount());
        panel.getChildAt(0).findViewById(R.id.cbVisible).performClick();
        panel.getChildAt(1).findViewById(R.id.zoom).performClick();

        assertFalse(map.markers.get(0).isVisible());
        assertTrue(map.markers.get(1).isVisible());
        assertEquals(map.markers.get(1).getPosition().latitude, map.googleMap.getCameraPosition().target.latitude, 0);
        assertEquals(16, map.googleMap.getCameraPosition().zoom, 0);
    }

    @Test
    public void settingsSwitchesShowTerminalAndLogs() throws Exception {
        start();
        assertEquals(View.GONE, main.termRel.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.logs).getVisibility());

        main.findViewById(R.id.cbTerminal).performClick();
        main.findViewById(R.id.cbLogs).performClick();
        assertEquals(View.VISIBLE, main.termRel.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.logs).getVisibility());

        main.findViewById(R.id.logs).performClick();
        assertEquals(LogsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        App.getAppInstance().addNewLineToTerminal("12:00:00 - TEST LINE\n");
        main.findViewById(R.id.export).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("12:00:00 - TEST LINE"));
    }
}
