package way.cybertrade.rs.way.messaging;

import android.content.Context;
import android.telephony.SmsManager;

import java.util.Date;

import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.ReceivedLocation;
import way.cybertrade.rs.way.utils.Utils;

public class SmsSender {

    private final Context context;

    public SmsSender(Context context) {
        this.context = context;
    }

    /**
     * Stores the request as a new status 1 row and sends the request SMS carrying that row's id.
     */
    public void sendRequest(String phone, String name, String photoUri) {
        ReceivedLocation location = new ReceivedLocation();
        location.status = 1;
        location.shownToUser = 0;
        location.name = name;
        location.phone = phone;
        location.column1 = photoUri;
        location.messageSentTime = new Date(System.currentTimeMillis());
        location.zoomLevelSelected = 16;
        long id = Database.getInstance(context).getQueryModelDao().insertSingle(location);
        Utils.logToDatabase(context, "REQUEST SENT FOR ID " + id);
        send(phone, new MessageFormater().setRequestMessage(String.valueOf(id)));
    }

    public void sendAnswer(String phone, String message) {
        Utils.logToDatabase(context, "ANSWER SENT");
        send(phone, message);
    }

    private void send(String phone, String text) {
        SmsManager.getDefault().sendTextMessage(phone, null, text, null, null);
    }
}
