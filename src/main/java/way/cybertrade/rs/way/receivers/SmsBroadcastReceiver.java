/*
 * Handles SMS_RECEIVED broadcasts. It joins the parts of one message into a single body, logs the
 * event through Utils.logToDatabase, and passes the body and the sender number to a new
 * MainOperator, the same hand-off the push service makes.
 */
package way.cybertrade.rs.way.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import way.cybertrade.rs.way.MainOperator;
import way.cybertrade.rs.way.scheduling.NotificationUtils;
import way.cybertrade.rs.way.utils.Utils;

public class SmsBroadcastReceiver extends BroadcastReceiver {

    NotificationUtils notificationUtils;
    Context context;
    public static final String REQUEST_FROM_INBOX = "request from inbox happened";


    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        SmsMessage[] messages;
        // Only SMS_RECEIVED_ACTION is handled, and any other action returns without doing
        // anything.
        if (intent.getAction().equals(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)) {
            Utils.logToDatabase(context, "BROADCAST SMS RECEIVER GOT MESSAGE ");
            notificationUtils = new NotificationUtils(context);
            String strMessage = "";
            String senderNum = "";

            messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);

            // Concatenate multipart message bodies; the sender is taken from the last part.
            for (SmsMessage smsMessage : messages) {
                strMessage += smsMessage.getMessageBody();
                try {
                    // If reading an address throws, senderNum keeps its value from an earlier
                    // part, or "" for the first part.
                    senderNum = smsMessage.getDisplayOriginatingAddress();
                } catch (Exception e) {
                }
            }
            new MainOperator(context, strMessage, senderNum).start();

        }
    }

}
