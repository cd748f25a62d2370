package way.cybertrade.rs.way.scheduling;

import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.BatteryManager;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.Date;

import way.cybertrade.rs.way.Constants;
import way.cybertrade.rs.way.messaging.MessageFormater;
import way.cybertrade.rs.way.messaging.SmsSender;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.Request;
import way.cybertrade.rs.way.structures.queue.RequestsQueue;
import way.cybertrade.rs.way.utils.Utils;

public class SchedulerForLocation extends JobService {

    Request request;

    @Override
    public boolean onStartJob(JobParameters params) {

        Utils.logToDatabase(getApplicationContext(), "SCHEDULER AFTER 2 MINS EXECUTING ");
        String lastLocation = Prefs.getString(Constants.LAST_KNOWN_LOCATION, "");
        double latitude, longitude;
        if(lastLocation!= null && !lastLocation.equals("") && !lastLocation.equals("null")){
            longitude = Double.valueOf(lastLocation.split(";")[1]);
            latitude = Double.valueOf(lastLocation.split(";")[0]);
        }else{
            return true;
        }

        while(!RequestsQueue.getStreamInstance().isEmpty()){
            sendSmsAndUpdateRequestInDatabase(RequestsQueue.getStreamInstance().poll(), latitude, longitude, System.currentTimeMillis());
        }
        return true;
    }


    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }

    private synchronized void sendSmsAndUpdateRequestInDatabase(int requestId, double latitude, double longitude, long now) throws NumberFormatException{

        if(Database.getInstance(getApplicationContext()).getRequestDao().getById(requestId).size()>0)
            request = Database.getInstance(getApplicationContext()).getRequestDao().getById(requestId).get(0);

        if(request==null){
            return;
        }

        String id = String.valueOf(request.id_request);
        String phone = String.valueOf(request.phone);

        if(request.status!=2&&request!=null) {

            BatteryManager bm = (BatteryManager) getApplicationContext().getSystemService(BATTERY_SERVICE);
            int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

            MessageFormater messageFormater = new MessageFormater();
            String answer = messageFormater.setAnswerMessage(id, latitude, longitude, now, Prefs.getInt(Constants.ACCURACCY, 0), Prefs.getInt(Constants.SPEED, 0), batLevel);
            if(request.allowShareLocation ==1) {

                Utils.logToDatabase(getApplicationContext(), "=================\n" +
                        "SCHEDULER SENDING SMS\n" +
                        "=================");
                SmsSender smsSender = new SmsSender(getApplicationContext());
                smsSender.sendAnswer(phone, answer);

                request.status = 2;
                request.timestamp = new Date(now);
                Database.getInstance(getApplicationContext()).getRequestDao().update(request);
            }
        }
        NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.cancelAll();
    }

}
