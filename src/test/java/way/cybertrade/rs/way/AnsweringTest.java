package way.cybertrade.rs.way;

import android.app.Dialog;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.RadioButton;

import com.google.firebase.messaging.RemoteMessage;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import way.cybertrade.rs.way.activities.LocationReceivedActivity;
import way.cybertrade.rs.way.activities.LocationRequestReceivedActivity;
import way.cybertrade.rs.way.messaging.MessageFormater;
import way.cybertrade.rs.way.notifications.MyFirebaseMessagingService;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.PersonPermission;
import way.cybertrade.rs.way.room.ReceivedLocation;
import way.cybertrade.rs.way.room.Request;
import way.cybertrade.rs.way.scheduling.SchedulerForLocation;
import way.cybertrade.rs.way.services.BroadcastSmsService;
import way.cybertrade.rs.way.services.LocationRequestReceivedServcie;
import way.cybertrade.rs.way.structures.queue.RequestsQueue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An incoming request, the dialog that allows it, the service that answers and a push handled like
 * an SMS; one SMS that reaches both SMS receivers is handled once.
 */
public class AnsweringTest extends WayTest {

    @Test
    public void requestFromStrangerIsStoredQueuedAskedAndNotified() throws Exception {
        Prefs.putBoolean(Constants.CHECK_LOCATION_NOTIFICAITONS, true);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        receiveSms("0641234567", "WAY;Q;12");
        waitFor(() -> shadowOf(notifications).getNotification(121) != null);

        List<Request> requests = Database.getInstance(app).getRequestDao().getAllRequests();
        assertEquals(1, requests.size());
        assertEquals(12, requests.get(0).id_request);
        assertEquals("0641234567", requests.get(0).phone);
        assertEquals(requests.get(0).id, RequestsQueue.getStreamInstance().poll());
        Intent dialog = shadowOf(app).getNextStartedActivity();
        assertEquals(LocationRequestReceivedActivity.class.getName(), dialog.getComponent().getClassName());
        assertEquals(String.valueOf(requests.get(0).id), dialog.getStringExtra("id"));
        assertEquals("0641234567", dialog.getStringExtra("phone"));
        Intent fromNotification = shadowOf(shadowOf(notifications).getNotification(121).contentIntent).getSavedIntent();
        assertEquals(LocationRequestReceivedActivity.class.getName(), fromNotification.getComponent().getClassName());
        assertEquals("0641234567", fromNotification.getStringExtra("phone"));
    }

    @Test
    public void oneSmsReachingBothReceiversIsHandledOnce() throws Exception {
        Robolectric.buildService(BroadcastSmsService.class).create();
        broadcastSms("0641234567", "WAY;Q;12");

        List<Request> requests = Database.getInstance(app).getRequestDao().getAllRequests();
        assertEquals(1, requests.size());
        assertEquals(requests.get(0).id, RequestsQueue.getStreamInstance().poll());
        assertTrue(RequestsQueue.getStreamInstance().isEmpty());
        assertEquals(LocationRequestReceivedActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());

        int id = (int) Database.getInstance(app).getQueryModelDao().insertSingle(
                new ReceivedLocation(1, 0, "Ana", "0641234567", false, 0, new Date(), null, null, null, null, 16));
        broadcastSms("0641234567", "WAY;A;" + id + ";44.8;20.4;1700000000000;15;3;80");
        assertEquals(LocationReceivedActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void applyAlwaysStoresThePersonAndStartsTheAnsweringService() {
        Robolectric.buildActivity(LocationRequestReceivedActivity.class, new Intent(app, LocationRequestReceivedActivity.class)
                .putExtra("id", "1").putExtra("phone", "0641234567")).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rd2)).setChecked(true);
        dialog.findViewById(R.id.btnApply).performClick();

        assertEquals(2, Database.getInstance(app).getPersonPermissionDao().getPerson("0641234567").get(0).type);
        assertTrue(startedServices().contains(LocationRequestReceivedServcie.class.getName()));
    }

    @Test
    public void cancelDoesNotAllowTheRequest() {
        int id = storeRequest(3, "0641234567");
        Robolectric.buildActivity(LocationRequestReceivedActivity.class, new Intent(app, LocationRequestReceivedActivity.class)
                .putExtra("id", String.valueOf(id)).putExtra("phone", "0641234567")).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCanel).performClick();

        assertEquals(0, Database.getInstance(app).getRequestDao().getById(id).get(0).allowShareLocation);
    }

    @Test
    public void serviceAnswersQueuedRequestsWithTheBestOfFiveFixes() {
        grantPermissions();
        int id = storeRequest(7, "0651112222");
        RequestsQueue.getStreamInstance().add(id);
        ServiceController<LocationRequestReceivedServcie> service = Robolectric.buildService(LocationRequestReceivedServcie.class).create().startCommand(0, 1);
        idle();
        float[] accuracies = {30, 12, 4, 25, 9};
        for (int i = 0; i < accuracies.length; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(44.5 + i);
            fix.setLongitude(20.25 + i);
            fix.setAccuracy(accuracies[i]);
            fix.setTime(1_000_000L * (i + 1));
            shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
            idle();
        }

        assertEquals("0651112222", lastSms().getDestinationAddress());
        MessageFormater answer = new MessageFormater(lastSms().getText());
        assertTrue(answer.isAnswer());
        assertEquals("7", answer.getId());
        assertEquals(46.5, Double.valueOf(answer.getLatitude()), 1e-6);
        assertEquals(22.25, Double.valueOf(answer.getLongitude()), 1e-6);
        assertEquals(3_000_000L, answer.getTime());
        assertEquals(4, answer.getAccuraccy());
        assertEquals("46.5;22.25", Prefs.getString(Constants.LAST_KNOWN_LOCATION, ""));
        assertEquals(2, Database.getInstance(app).getRequestDao().getById(id).get(0).status);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertNull(LocationRequestReceivedServcie.getBestResult(new ArrayList<>()));
    }

    @Test
    public void withoutPermissionTheFallbackAnswersWithTheLastKnownLocation() {
        int id = storeRequest(8, "0651112222");
        RequestsQueue.getStreamInstance().add(id);
        ServiceController<LocationRequestReceivedServcie> service = Robolectric.buildService(LocationRequestReceivedServcie.class).create().startCommand(0, 1);

        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(RequestsQueue.getStreamInstance().isEmpty());
        assertEquals(SchedulerForLocation.class.getName(), ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE))
                .getPendingJob(556).getService().getClassName());

        Prefs.putString(Constants.LAST_KNOWN_LOCATION, "44.8;20.4");
        Robolectric.buildService(SchedulerForLocation.class).create().get().onStartJob(null);
        MessageFormater answer = new MessageFormater(lastSms().getText());
        assertEquals("8", answer.getId());
        assertEquals(44.8, Double.valueOf(answer.getLatitude()), 1e-6);
        assertEquals(20.4, Double.valueOf(answer.getLongitude()), 1e-6);
        assertEquals(2, Database.getInstance(app).getRequestDao().getById(id).get(0).status);
    }

    @Test
    public void personAllowedAlwaysIsAnsweredWithoutTheDialog() throws Exception {
        Database.getInstance(app).getPersonPermissionDao().insertSingle(new PersonPermission(2, "0641234567", "Ana"));
        receiveSms("0641234567", "WAY;Q;5");
        waitFor(() -> startedServices().contains(LocationRequestReceivedServcie.class.getName()));

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void pushMessageIsHandledLikeAnSms() throws Exception {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("title", "0641234567")));
        service.onMessageReceived(new RemoteMessage(new java.util.HashMap<String, String>() {{
            put("title", "0641234567");
            put("message", "\"WAY;Q;9\"");
        }}));
        waitFor(() -> Database.getInstance(app).getRequestDao().getNumberOfRequestsPerSender(9, "0641234567") == 1);
    }

    private int storeRequest(int idRequest, String phone) {
        return (int) Database.getInstance(app).getRequestDao().insertSingle(new Request(idRequest, 1, "", phone, false, 0, new Date(), "", "", 1));
    }

    private List<String> startedServices() {
        List<String> names = new ArrayList<>();
        for (Intent intent : shadowOf(app).getAllStartedServices()) names.add(intent.getComponent().getClassName());
        return names;
    }
}
