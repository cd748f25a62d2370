/*
 * Handles Firebase Cloud Messaging pushes. onMessageReceived reads the data map, takes the text
 * from its "message" key and a phone number from its "title" key, and passes both to a new
 * MainOperator, the same hand-off the SMS receivers make. sendNotification builds a notification
 * that opens MainActivity, and first creates its channel on Android 8.0 and later.
 */
package way.cybertrade.rs.way.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import way.cybertrade.rs.way.MainOperator;
import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.activities.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Log.i("jovan", "RECEIVED NOTIF " + remoteMessage.toString());
        Log.i("jovan", "RECEIVED NOTIF 2 " + remoteMessage.getData().toString());


        Map<String, String> data = remoteMessage.getData();
        // A push without a message, such as a notification-only push, carries nothing to handle.
        if (data == null || data.get("message") == null) return;
        Log.i("jovan", "MESSAGE: " + data.get("message"));
        Log.i("jovan", "PHONE NUMBER: " + data.get("title"));

        // The push carries the phone number in "title", so MainOperator gets the same (text,
        // number) pair an incoming SMS would give it.
        String phoneNumber = data.get("title");
        String message = data.get("message");
        // Every double-quote character is removed, so a value sent as "hi" with quotes arrives
        // here as hi.
        message = message.replace("\"", "");

        // The application context is passed rather than the service, so MainOperator holds no
        // reference to this service instance.
        new MainOperator(getApplicationContext(), message, phoneNumber).start();
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody, String title) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses an existing MainActivity and finishes the activities above it, instead
        // of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent fire only once, and every call uses request code
        // 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not reset the user's settings for
            // it, so doing this on every call does no harm.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new notification replace the previous one instead of adding
        // another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
