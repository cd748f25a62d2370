/*
 * Background thread that waits two minutes and then answers every request id left in
 * RequestsQueue. The answer uses the last known location kept in Prefs as "latitude;longitude".
 * For each polled id, sendSmsAndUpdateRequestInDatabase loads the Request. If the request is not
 * yet at status 2 and allows sharing, it sends an SMS answer with battery level, accuracy and
 * speed, then stores status 2 with a timestamp. If no location is stored, the queue is left
 * untouched.
 */
package way.cybertrade.rs.way;

import android.app.NotificationManager;
import android.content.Context;
import android.os.BatteryManager;
import android.util.Log;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.Date;

import way.cybertrade.rs.way.messaging.MessageFormater;
import way.cybertrade.rs.way.messaging.SmsSender;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.Request;
import way.cybertrade.rs.way.structures.queue.RequestsQueue;
import way.cybertrade.rs.way.utils.Utils;

public class ThreadCorrector extends Thread{

    Request request;
    Context context;

    public ThreadCorrector(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        super.run();
        try{
            // 2*60*1000 = 120000 ms. If the sleep is interrupted, the stack trace is printed and
            // the work starts at once.
            Thread.sleep(2*60*1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        Utils.logToDatabase(context,"THREAD CORRECTOR RUNNED");
        Log.i("nebojsa","THREAD CORRECTOR RUNNED");

        String locationString = Prefs.getString(Constants.LAST_KNOWN_LOCATION,"");
        String[] stringArray;
        double latitude, longitude;
        // An empty or missing pref and the literal text "null" both skip the work.
        if(locationString!=null && !locationString.equals("") && !locationString.equals("null")){
            stringArray = locationString.split(";");
            // For example, "44.81;20.46" gives latitude 44.81 and longitude 20.46. A string
            // without ';' or with a non-number throws.
            latitude = Double.valueOf(stringArray[0]);
            longitude = Double.valueOf(stringArray[1]);

            Utils.logToDatabase(context,"THREAD CORRECTOR REQUEST QUEUE "+ RequestsQueue.getStreamInstance().isEmpty());
            Log.i("nebojsa","THREAD CORRECTOR REQUEST QUEUE " + RequestsQueue.getStreamInstance().isEmpty());

            // Drains the queue, one id per loop. Each call gets a fresh current time, and its
            // arguments are ordered longitude, then latitude.
            while (!RequestsQueue.getStreamInstance().isEmpty())
                sendSmsAndUpdateRequestInDatabase(RequestsQueue.getStreamInstance().poll(),longitude,latitude,System.currentTimeMillis());





        }
    }

    /**
     * Synchronized on this thread object, so calls on the same instance do not overlap.
     */
    private synchronized void sendSmsAndUpdateRequestInDatabase(int id, double longitude, double latitude, long currentTimeMillis) throws NumberFormatException {
        String message, requestIdString, phone;

        if(Database.getInstance(context).getRequestDao().getById(id).size()>0)
            request = Database.getInstance(context).getRequestDao().getById(id).get(0);

        // Status 2 is the value this method writes after sending, so ids that were already
        // answered are skipped.
        if(request !=null && request.status != 2){

            requestIdString = String.valueOf(request.id_request);
            phone = String.valueOf(request.phone);

            BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            // BATTERY_PROPERTY_CAPACITY is the remaining charge as a percentage from 0 to 100.
            int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

            MessageFormater mf = new MessageFormater();
            // Accuracy and speed are taken from Prefs and default to 0 when they were never
            // stored.
            message = mf.setAnswerMessage(requestIdString,latitude,longitude,currentTimeMillis,Prefs.getInt(Constants.ACCURACCY,0), Prefs.getInt(Constants.SPEED,0),batLevel);

            // If sharing is not allowed, no SMS goes out and the row stays pending, even though
            // its id has already been removed from the queue.
            if(request.allowShareLocation == 1){
                Log.i("nebojsa","THREAD CORRECTOR ");
                SmsSender sender = new SmsSender(context);
                sender.sendAnswer(phone,message);
                request.status = 2;
                request.timestamp = new Date(currentTimeMillis);
                Database.getInstance(context).getRequestDao().update(request);
            }
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs for every polled id, whether or not an answer was sent.
        notificationManager.cancelAll();

    }
}
