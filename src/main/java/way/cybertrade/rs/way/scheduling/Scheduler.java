package way.cybertrade.rs.way.scheduling;

import android.app.Notification;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;

import com.pixplicity.easyprefs.library.Prefs;

import way.cybertrade.rs.way.Constants;
import way.cybertrade.rs.way.services.BroadcastSmsService;

public class Scheduler extends JobService {

    NotificationUtils notificationUtils;

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public boolean onStartJob(JobParameters params) {

        if(Prefs.getBoolean(Constants.WAY_NOTIFICATION_ACTIVE, false)) {
            notificationUtils = new NotificationUtils(this);

            notifyUser(55);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, BroadcastSmsService.class));
        }else{
            startService(new Intent(this, BroadcastSmsService.class));
        }
        return true;

    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }

    public void notifyUser(int notificationType){
        Notification.Builder builder = notificationUtils.getAndroidChannelNotification(notificationType);
        notificationUtils.getManager().notify(101, builder.build());
    }


}
