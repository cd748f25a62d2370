package way.cybertrade.rs.way;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.support.design.widget.TabLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import way.cybertrade.rs.way.activities.MainActivity;
import way.cybertrade.rs.way.activities.Splash;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.ReceivedLocation;
import way.cybertrade.rs.way.room.ReceivedLocationDao;
import way.cybertrade.rs.way.structures.list.ContactsCollection;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher Splash, the first-start permissions and the main screen.
 */
public class StartTest extends WayTest {

    @Test
    public void splashSeedsDefaultsCountsLaunchesAndOpensMain() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(1, Prefs.getInt("sortop", 0));
        assertEquals(30, Prefs.getInt("del opt", 0));
        assertTrue(Prefs.getBoolean("active markers", false));
        assertEquals(1, Prefs.getInt("openings", 0));

        LottieAnimationView animation = Launch.findAnimation(splash.getWindow().getDecorView());
        waitFor(() -> animation.getComposition() != null);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Prefs.putInt("sortop", 3);
        Robolectric.buildActivity(Splash.class).setup();
        assertEquals(2, Prefs.getInt("openings", 0));
        assertEquals(3, Prefs.getInt("sortop", 0));
    }

    @Test
    public void withoutPermissionsExplainsAsksAndInitialisesOnGrant() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        LocationManager location = (LocationManager) app.getSystemService(app.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok).performClick();
        idle();
        assertFalse(dialog.isShowing());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, asked.requestedPermissions);
        assertNull(main.findViewById(R.id.container));

        grantPermissions();
        int[] granted = new int[PERMISSIONS.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        idle();
        assertNotNull(main.findViewById(R.id.container));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void deniedPermissionsAreExplainedAndTheScreenCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        int[] denied = new int[PERMISSIONS.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertEquals(app.getString(R.string.permissions_text), ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabsSwitchPagesContactsLoadOncePerNumberAndBackTwiceLeaves() throws Exception {
        MainActivity main = startMain();

        TabLayout tabs = main.findViewById(R.id.tab_layout);
        for (int tab : new int[]{1, 2, 3, 0}) {
            tabs.getTabAt(tab).select();
            idle();
            assertEquals(tab, main.mViewPager.getCurrentItem());
        }

        assertEquals(Arrays.asList("0641234567", "0647654321"), numbers());

        main.onBackPressed();
        assertEquals(main.getString(R.string.click_back), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainScreenDeletesRecordsOlderThanTheChosenPeriod() throws Exception {
        ReceivedLocationDao dao = Database.getInstance(app).getQueryModelDao();
        for (int days : new int[]{10, 20, 45, 70}) {
            Date sent = new Date(System.currentTimeMillis() - days * 86_400_000L);
            dao.insertSingle(new ReceivedLocation(1, 0, "Ana", "064", false, days, sent, null, null, null, null, 16));
        }
        Prefs.putInt("del opt", 60);
        startMain();
        waitFor(() -> dao.sortById().size() == 3);
        dao.deleteOlderThen30();
        dao.deleteOlderThen15();
        List<ReceivedLocation> left = dao.sortById();
        assertEquals(1, left.size());
        assertEquals(10, left.get(0).count);
    }

    private static List<String> numbers() {
        List<String> numbers = new ArrayList<>();
        for (ContactModel contact : new ArrayList<>(ContactsCollection.getStreamInstance().getList())) {
            numbers.add(contact.mobileNumber);
        }
        return numbers;
    }
}
