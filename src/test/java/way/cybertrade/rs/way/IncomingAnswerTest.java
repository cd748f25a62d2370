package way.cybertrade.rs.way;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Date;

import way.cybertrade.rs.way.activities.LocationReceivedActivity;
import way.cybertrade.rs.way.activities.MainActivity;
import way.cybertrade.rs.way.ads.startapp.Native;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.Log;
import way.cybertrade.rs.way.room.ReceivedLocation;
import way.cybertrade.rs.way.room.ReceivedLocationDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An answer SMS fills its request row and opens its card, and the card stores the chosen zoom; the
 * card screen's ad container is hidden on no fill.
 */
public class IncomingAnswerTest extends WayTest {

    private static final String PHONE = "0641234567";

    private ReceivedLocationDao locations() {
        return Database.getInstance(app).getQueryModelDao();
    }

    private int store(int status) {
        return (int) locations().insertSingle(new ReceivedLocation(status, 0, "Ana", PHONE, false, 0, new Date(), null, null, null, null, 16));
    }

    @Test
    public void answerFillsItsRowAndOpensItsCardOnce() throws Exception {
        Prefs.putBoolean(Constants.CHECK_LOCATION_NOTIFICAITONS, true);
        int id = store(1);
        String answer = "WAY;A;" + id + ";44.812345;20.456789;1700000000000;15;3;80";
        receiveSms(PHONE, answer);

        ReceivedLocation row = locations().getById(id).get(0);
        assertEquals(2, row.status);
        assertEquals("44.812345", row.latitude);
        assertEquals("20.456789", row.longitude);
        assertEquals(1700000000000L, row.locationTime.getTime());
        assertEquals(15, row.accuraccy, 0);
        assertEquals(3, row.column6);
        assertEquals(80, row.column7);
        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(LocationReceivedActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(String.valueOf(id), card.getStringExtra("id"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        notifications.cancelAll();

        receiveSms(PHONE, answer);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void cardStoresTheChosenZoomAndOpensTheMap() {
        Native.INSTANCE(app).loadAd();
        idle();
        int id = store(2);
        Intent intent = new Intent(app, LocationReceivedActivity.class).putExtra("id", String.valueOf(id));
        LocationReceivedActivity screen = Robolectric.buildActivity(LocationReceivedActivity.class, intent).setup().get();

        assertEquals(View.GONE, screen.findViewById(R.id.relNativeAd).getVisibility());
        assertEquals("the ad container and one card", 2, ((LinearLayout) screen.findViewById(R.id.root)).getChildCount());
        screen.findViewById(R.id.rb2).performClick();
        screen.findViewById(R.id.btnShow).performClick();

        assertEquals(12, locations().getById(id).get(0).zoomLevelSelected);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void answerWithoutTimeOrRow() throws Exception {
        int id = store(1);
        receiveSms(PHONE, "WAY;A;" + id + ";44.8;20.4;x;15;3;80");
        assertEquals(2, locations().getById(id).get(0).status);
        assertEquals(0, locations().getById(id).get(0).locationTime.getTime());

        int other = store(1);
        receiveSms(PHONE, "WAY;A;" + (other + 1) + ";44.8;20.4;1700000000000;15;3;80");
        assertEquals(2, locations().sortById().size());
        assertEquals(1, locations().getById(other).get(0).status);
        Log error = Database.getInstance(app).getLogDao().getByType(1).get(0);
        assertEquals("RECEIVED LOCATION UPDATER INDEX OUT OF BOUNDS EXCEPTION", error.message);
    }
}
