package way.cybertrade.rs.way;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.Telephony;
import android.support.v4.app.Fragment;
import android.telephony.SmsManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSmsManager;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import way.cybertrade.rs.way.activities.MainActivity;
import way.cybertrade.rs.way.receivers.SmsBroadcastReceiverManifest;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.structures.list.ContactsCollection;
import way.cybertrade.rs.way.structures.queue.RequestsQueue;
import way.cybertrade.rs.way.utils.MessageEvent;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: the app from its manifest, with the static singletons that outlive a test's
 * application reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WayTest {

    protected static final String[] PERMISSIONS = {Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS,
            Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    protected App app;
    protected ActivityController<MainActivity> mainController;
    private volatile boolean contactsLoaded;

    @Before
    public void resetSingletons() throws Exception {
        Field database = Database.class.getDeclaredField("instance");
        database.setAccessible(true);
        if (database.get(null) != null) ((Database) database.get(null)).close();
        database.set(null, null);
        setStatic(way.cybertrade.rs.way.ads.applovin.Interstitial.class, "Instance", null);
        setStatic(way.cybertrade.rs.way.ads.applovin.Native.class, "Instance", null);
        setStatic(way.cybertrade.rs.way.ads.startapp.Native.class, "Instance", null);
        setStatic(EventBus.class, "defaultInstance", null);
        while (!RequestsQueue.getStreamInstance().isEmpty()) RequestsQueue.getStreamInstance().poll();
        ContactsCollection.getStreamInstance().getList().clear();
        way.cybertrade.rs.way.fragments.Frag2.queries = null;
        app = (App) RuntimeEnvironment.getApplication();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected void grantPermissions() {
        shadowOf(app).grantPermissions(PERMISSIONS);
    }

    /**
     * MainActivity with the permissions granted, on the Contacts provider, once ContactsFetcher has
     * loaded it and the screens have heard of it.
     */
    protected MainActivity startMain() {
        return startMain(0);
    }

    /**
     * The same, with the pager told to show the given page before its first layout.
     */
    protected MainActivity startMain(int page) {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        contactsLoaded = false;
        grantPermissions();
        mainController = Robolectric.buildActivity(MainActivity.class).create();
        mainController.get().mViewPager.setCurrentItem(page);
        mainController.start().postCreate(null).resume().visible().topActivityResumed(true);
        waitFor(() -> contactsLoaded);
        return mainController.get();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    public void onContactsLoaded(MessageEvent event) {
        contactsLoaded = true;
    }

    protected static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, for work done on the app's own threads.
     */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            // Real time for those threads: Robolectric's SystemClock.sleep only moves its own clock.
            LockSupport.parkNanos(10_000_000L);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static ShadowSmsManager.TextSmsParams lastSms() {
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    /**
     * Delivers an SMS as the system does: SMS_RECEIVED with a 3GPP SMS-DELIVER PDU, to the
     * manifest's receiver; then waits for MainOperator's thread to end.
     */
    protected void receiveSms(String from, String body) throws InterruptedException {
        new SmsBroadcastReceiverManifest().onReceive(app, smsIntent(from, body));
        joinOperators();
    }

    /**
     * The same SMS as one broadcast, which reaches every receiver registered for it.
     */
    protected void broadcastSms(String from, String body) throws InterruptedException {
        app.sendBroadcast(smsIntent(from, body));
        idle();
        joinOperators();
    }

    private static Intent smsIntent(String from, String body) {
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        intent.putExtra("pdus", new Object[]{deliverPdu(from, body)});
        intent.putExtra("format", "3gpp");
        return intent;
    }

    private static void joinOperators() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof MainOperator) thread.join(5000);
        }
    }

    private static byte[] deliverPdu(String from, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);                 // no SMSC address
        pdu.write(0x04);                 // SMS-DELIVER
        pdu.write(from.length());
        pdu.write(0x81);                 // national number
        for (int i = 0; i < from.length(); i += 2) {
            int low = from.charAt(i) - '0';
            int high = i + 1 < from.length() ? from.charAt(i + 1) - '0' : 0xF;
            pdu.write(high << 4 | low);
        }
        pdu.write(0x00);                 // protocol identifier
        pdu.write(0x00);                 // GSM 7-bit default alphabet
        pdu.write(new byte[]{0x62, 0x21, 0x51, 0x22, 0x33, 0x44, 0x00}, 0, 7);
        pdu.write(body.length());
        // Septets packed into octets; the text uses only characters that GSM 7-bit and ASCII share.
        int bits = 0, acc = 0;
        for (char c : body.toCharArray()) {
            acc |= c << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(acc & 0xFF);
                acc >>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) pdu.write(acc & 0xFF);
        return pdu.toByteArray();
    }

    /**
     * The contacts provider with Ana (0641234567) and Marko (the same number and 0647654321).
     */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                cursor.addRow(new Object[]{"1", "Ana", 1});
                cursor.addRow(new Object[]{"2", "Marko", 1});
            } else if (uri.equals(Phone.CONTENT_URI)) {
                cursor.addRow(new Object[]{args[0], "0641234567"});
                if (args[0].equals("2")) cursor.addRow(new Object[]{"2", "0647654321"});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
