package way.cybertrade.rs.way.scheduling;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.activities.LocationReceivedActivity;
import way.cybertrade.rs.way.activities.LocationRequestReceivedActivity;
import way.cybertrade.rs.way.activities.MainActivity;
import way.cybertrade.rs.way.room.Database;

public class NotificationUtils extends ContextWrapper {

    public static final String ANDROID_CHANNEL_ID = "com.chikeandroid.tutsplustalerts.ANDROID";
    public static final String ANDROID_CHANNEL_NAME = "ANDROID CHANNEL";

    public static final String IOS_CHANNEL_ID = "com.chikeandroid.tutsplustalerts.IOS";
    public static final String IOS_CHANNEL_NAME = "IOS CHANNEL";

    private NotificationManager mManager;
    Bitmap largeIcon = null;

    int notificationType;
    String requestId, latitude, longitude;
    long time;
    Context context;

    public NotificationUtils(Context context) {
        super(context);

        createChannels();
        this.context = context;

        NotificationManager notificationManager =  (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = "Channel Name";

            NotificationChannelGroup channelGroup = new NotificationChannelGroup("group_id_101", name);
            notificationManager.createNotificationChannelGroup(channelGroup);
        }
    }

    public void createChannels() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel androidChannel = new NotificationChannel(ANDROID_CHANNEL_ID,
                    ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);

            androidChannel.enableLights(true);
            androidChannel.enableVibration(true);

            androidChannel.setLightColor(Color.GREEN);
            androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            androidChannel.setSound(null, null);
            androidChannel.enableVibration(false);

            getManager().createNotificationChannel(androidChannel);

            NotificationChannel iosChannel = new NotificationChannel(IOS_CHANNEL_ID,
                    IOS_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);

            iosChannel.enableLights(true);
            iosChannel.enableVibration(true);

            iosChannel.setLightColor(Color.GRAY);
            iosChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            getManager().createNotificationChannel(iosChannel);
        }

    }

    public Notification.Builder getAndroidChannelNotification(int notificationType) {

        this.notificationType = notificationType;
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.collapsed);
        Notification.Builder builder;

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder = new Notification.Builder(getApplicationContext() , ANDROID_CHANNEL_ID)
                    .setSmallIcon(R.drawable.logot)
                    .setCustomContentView(contentView)
                    .setCustomBigContentView(contentView)
                    .setCustomBigContentView(contentView)
                    .setAutoCancel(true);
        } else {
            builder = new Notification.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.logot)
                    .setContent(contentView)
                    .setAutoCancel(true);


        }

        setListeners(builder);
        return builder;
    }

    public Notification.Builder getAndroidChannelNotification(int notificationType,  String ticker, String title, String requestId, String latitude, String longitude, long time) {

        this.notificationType = notificationType;
        this.requestId = requestId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.collapsed);
            contentView.setTextViewText(R.id.ticker,ticker);
            contentView.setTextViewText(R.id.title,title);
        Notification.Builder builder;

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder = new Notification.Builder(getApplicationContext() , ANDROID_CHANNEL_ID)
                    .setSmallIcon(R.drawable.logot)
                    .setCustomContentView(contentView)
                    .setCustomBigContentView(contentView)
                    .setCustomBigContentView(contentView)
                    .setAutoCancel(true);
        } else {
            builder = new Notification.Builder(getApplicationContext())
                    .setSmallIcon(R.drawable.logot)
                    .setContent(contentView)
                    .setAutoCancel(true);


        }

        setListeners(builder);
        return builder;
    }

    public NotificationManager getManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    public void setListeners(Notification.Builder builder){

        PendingIntent pendingIntent = null;

//33 OPENS THE RECEIVED LOCATION REQUEST
//44 ACTIVITY THAT SHOWS LOCATION OF COLLEAGUE
//55 ACTIVITY THAT GO TO MAIN ACTIVITY
        if(notificationType==44){
            if(requestId !=null && !requestId.equals("null")){
                Intent updateLocationActIntent = new Intent(context, LocationReceivedActivity.class);
                updateLocationActIntent.putExtra("id", requestId);
                updateLocationActIntent.putExtra("latitude", latitude);
                updateLocationActIntent.putExtra("longitude", longitude);
                updateLocationActIntent.putExtra("time", time);

                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, updateLocationActIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }else if(notificationType==33){
            if(requestId !=null && !requestId.equals("null")){
                Intent requestLocationIntent = new Intent(context, LocationRequestReceivedActivity.class);
                requestLocationIntent.putExtra("id", requestId);
                requestLocationIntent.putExtra("phone", Database.getInstance(context).getRequestDao().getById(Integer.parseInt(requestId)).get(0).phone);
                requestLocationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, requestLocationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }else if(notificationType==55){
            Intent mainActivityIntent = new Intent(context, MainActivity.class);
            mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, mainActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        builder.setContentIntent(pendingIntent);

    }

}
