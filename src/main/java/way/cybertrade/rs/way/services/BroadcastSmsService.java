package way.cybertrade.rs.way.services;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.provider.Telephony;
import android.support.annotation.Nullable;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.Date;

import way.cybertrade.rs.way.App;
import way.cybertrade.rs.way.Constants;
import way.cybertrade.rs.way.receivers.SmsBroadcastReceiver;
import way.cybertrade.rs.way.scheduling.NotificationUtils;
import way.cybertrade.rs.way.scheduling.Scheduler;
import way.cybertrade.rs.way.scheduling.Util;
import way.cybertrade.rs.way.utils.Utils;

public class BroadcastSmsService extends Service {

    SmsBroadcastReceiver smsReceiver;
    NotificationUtils notificationUtils;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.logToDatabase(getApplicationContext(), "BROADCAST SERVICE ON CREATE CALLED");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationUtils = new NotificationUtils(this);
            Notification.Builder builder = notificationUtils.getAndroidChannelNotification(55);
            startForeground(55, builder.build());
        }else if(Prefs.getBoolean(Constants.WAY_NOTIFICATION_ACTIVE, false)) {
            notificationUtils = new NotificationUtils(this);
            notifyUser(55);
        }

        App.getAppInstance().addNewLineToTerminal(App.getAppInstance().getDateFormatter().format(new Date()) +  " - MAIN BROADCASTER" + "\n");

        Utils.logToDatabase(this, "BROADCAST SERVCIE STARTED");

        smsReceiver = new SmsBroadcastReceiver();

        IntentFilter localFilter = new IntentFilter();
        localFilter.addAction(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        localFilter.addAction(SmsBroadcastReceiver.REQUEST_FROM_INBOX);
        localFilter.setPriority(9999);

        registerReceiver(smsReceiver , localFilter);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Utils.logToDatabase(getApplicationContext(), "BROADCAST SERVICE ON START CALLED");

        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {

        Utils.logToDatabase(this, "BROADCAST SERVICE DESTROYED");
        try{
            if(smsReceiver!=null)
                unregisterReceiver(smsReceiver);
        }catch (IllegalArgumentException illegal){

        }
        Util.scheduleJob(getApplicationContext(), 500, 1000, Scheduler.class, 555);
        super.onDestroy();
    }

    @Override
    public void onTrimMemory(int level) {
        Utils.logToDatabase(this, "TRIM MEMORY " + level);
        Util.scheduleJob(getApplicationContext(), 500, 1000, Scheduler.class, 555);
    }

    public void notifyUser(int notificationType){
        Notification.Builder builder = notificationUtils.getAndroidChannelNotification(notificationType);
        notificationUtils.getManager().notify(101, builder.build());
    }


}
