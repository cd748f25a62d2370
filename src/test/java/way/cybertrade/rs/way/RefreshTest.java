package way.cybertrade.rs.way;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import way.cybertrade.rs.way.activities.RefreshActivity;

import static android.location.LocationManager.GPS_PROVIDER;
import static android.location.LocationManager.NETWORK_PROVIDER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Refreshing the own location from five fixes, with location off or unavailable.
 */
public class RefreshTest extends WayTest {

    private ShadowLocationManager locations;

    @Test
    public void fiveFixesAreSavedAndOkReturnsTheBest() {
        RefreshActivity screen = start();
        for (int i = 1; i <= 5; i++) {
            assertEquals(View.GONE, screen.findViewById(R.id.btnOk).getVisibility());
            fix(i, i == 3 ? 3 : 10);
        }
        assertEquals("46.5;21.25", Prefs.getString("last known location", ""));
        assertEquals(time(5), Prefs.getLong("last known location time", 0));
        assertEquals("46.5", ((TextView) screen.findViewById(R.id.txtLatitude)).getText().toString());
        assertEquals(100, ((ProgressBar) screen.findViewById(R.id.prog)).getProgress());

        for (Runnable leave : new Runnable[]{() -> screen.findViewById(R.id.btnOk).performClick(), screen::onBackPressed}) {
            leave.run();
            assertTrue(screen.isFinishing());
            assertEquals(778, shadowOf(screen).getResultCode());
            Intent best = shadowOf(screen).getResultIntent();
            assertEquals(45.5, best.getDoubleExtra("latitude", 0), 0);
            assertEquals(3f, best.getFloatExtra("accuraccy", 0), 0);
            assertEquals(1.5f, best.getFloatExtra("speed", 0), 0);
        }
    }

    @Test
    public void locationOffOpensItsSettingsAndClosesIfStillOff() {
        grantPermissions();
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(GPS_PROVIDER, false);
        locations.setProviderEnabled(NETWORK_PROVIDER, false);
        RefreshActivity stillOff = Robolectric.buildActivity(RefreshActivity.class).setup().get();
        ShadowActivity.IntentForResult settings = shadowOf(stillOff).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        shadowOf(stillOff).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(stillOff.isFinishing());

        RefreshActivity turnedOn = Robolectric.buildActivity(RefreshActivity.class).setup().get();
        locations.setProviderEnabled(GPS_PROVIDER, true);
        shadowOf(turnedOn).receiveResult(shadowOf(turnedOn).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        fix(1, 10);
        assertFalse(turnedOn.isFinishing());
        assertEquals("44.5", ((TextView) turnedOn.findViewById(R.id.txtLatitude)).getText().toString());
    }

    @Test
    public void unavailableLocationFinishesOnlyWithASavedOne() {
        RefreshActivity screen = start();
        locations.setProviderEnabled(GPS_PROVIDER, false);
        idle();
        assertEquals(View.GONE, screen.findViewById(R.id.btnOk).getVisibility());

        Prefs.putString("last known location", "44.8;20.4");
        locations.setProviderEnabled(GPS_PROVIDER, true);
        locations.setProviderEnabled(GPS_PROVIDER, false);
        idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnOk).getVisibility());
        assertEquals(100, ((ProgressBar) screen.findViewById(R.id.prog)).getProgress());
    }

    private RefreshActivity start() {
        grantPermissions();
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        RefreshActivity screen = Robolectric.buildActivity(RefreshActivity.class).setup().get();
        idle();
        return screen;
    }

    /** The i-th GPS fix: 44 + i/2, 20 + i/4, at i/2 m/s. */
    private void fix(int i, float accuracy) {
        Location location = new Location(GPS_PROVIDER);
        location.setLatitude(44 + i / 2.0);
        location.setLongitude(20 + i / 4.0);
        location.setAccuracy(accuracy);
        location.setSpeed(i / 2f);
        location.setTime(time(i));
        locations.simulateLocation(location);
        idle();
    }

    private static long time(int i) {
        return 1_700_000_000_000L + i * 1000L;
    }
}
