package way.cybertrade.rs.way;

import android.Manifest;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.provider.Telephony;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import way.cybertrade.rs.way.activities.LogsActivity;
import way.cybertrade.rs.way.activities.MainActivity;
import way.cybertrade.rs.way.receivers.SmsBroadcastReceiver;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.Log;
import way.cybertrade.rs.way.room.LogDao;
import way.cybertrade.rs.way.scheduling.Scheduler;
import way.cybertrade.rs.way.services.BroadcastSmsService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The background service and its restart job; the logs screen.
 */
public class BackgroundTest extends WayTest {

    @Test
    public void foregroundServiceListensOpensMainAndIsRestartedByItsJob() throws Exception {
        ServiceController<BroadcastSmsService> controller = Robolectric.buildService(BroadcastSmsService.class).create();
        PendingIntent open = shadowOf(controller.get()).getLastForegroundNotification().contentIntent;
        assertEquals(MainActivity.class.getName(), shadowOf(open).getSavedIntent().getComponent().getClassName());
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION))
                .stream().anyMatch(receiver -> receiver instanceof SmsBroadcastReceiver));

        controller.destroy();
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(555);
        assertEquals(Scheduler.class.getName(), job.getService().getClassName());
        // A device refuses to schedule a job whose service is not guarded by this permission.
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, app.getPackageManager().getServiceInfo(job.getService(), 0).permission);

        shadowOf(app).clearStartedServices();
        assertTrue(Robolectric.buildService(Scheduler.class).create().get().onStartJob(null));
        assertEquals(BroadcastSmsService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void logsScreenShowsNewestHundredAndTrimsTheTable() throws Exception {
        LogDao logs = Database.getInstance(app).getLogDao();
        long start = System.currentTimeMillis();
        for (int i = 1; i <= 105; i++) logs.insertSingle(new Log(0, "log " + i, start + i * 1000L));

        LogsActivity screen = Robolectric.buildActivity(LogsActivity.class).setup().get();
        waitFor(() -> screen.findViewById(R.id.prog).getVisibility() == View.GONE);

        RecyclerView list = screen.findViewById(R.id.rec);
        assertEquals(100, list.getAdapter().getItemCount());
        assertEquals("log 105", ((TextView) list.getChildAt(0).findViewById(R.id.txtMessage)).getText().toString());
        assertEquals(100, logs.getByType(0).size());
        assertEquals("log 6", logs.getAllLogs().get(99).message);
    }
}
