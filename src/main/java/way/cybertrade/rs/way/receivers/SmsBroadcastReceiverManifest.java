/*
 * Turns an incoming SMS broadcast into one MainOperator call. The event is logged, the message
 * parts are joined in order, so "Hel" and "lo" give "Hello", and the body goes on with the sender
 * number.
 */
package way.cybertrade.rs.way.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import way.cybertrade.rs.way.MainOperator;
import way.cybertrade.rs.way.utils.Utils;

public class SmsBroadcastReceiverManifest extends BroadcastReceiver {

    Context context;
    public static final String REQUEST_FROM_INBOX = "request from inbox happened";


    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        SmsMessage[] messages;
        if (intent.getAction().equals(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)) {
            Utils.logToDatabase(context, "BROADCAST SMS RECEIVER GOT MESSAGE ");
            String strMessage = "";
            String senderNum = "";

            messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);

            // Concatenate multipart message bodies; the sender is taken from the last part.
            for (SmsMessage smsMessage : messages) {
                strMessage += smsMessage.getMessageBody();
                try {
                    // A part whose address lookup throws leaves senderNum as it was: the earlier
                    // part's address, or the empty string.
                    senderNum = smsMessage.getDisplayOriginatingAddress();
                } catch (Exception e) {
                }
            }
            new MainOperator(context, strMessage, senderNum).start();

        }
    }

}
