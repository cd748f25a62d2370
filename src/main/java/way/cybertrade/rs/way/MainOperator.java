/*
 * Handles one incoming SMS on its own thread. run checks whether the body parsed by
 * MessageFormater is a way message, then, under a class-wide lock, treats it as either a location
 * answer or a location request. Answers are stored through ReceivedLocationTableUpdater and open
 * LocationReceivedActivity; requests are stored once per id and sender and then either start the
 * location service or open the permission activity. While an interstitial ad is on screen, the
 * launches are recorded and execute replays them after onAdClosed.
 */
package way.cybertrade.rs.way;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import way.cybertrade.rs.way.activities.LocationReceivedActivity;
import way.cybertrade.rs.way.activities.LocationRequestReceivedActivity;
import way.cybertrade.rs.way.ads.applovin.Interstitial;
import way.cybertrade.rs.way.messaging.MessageFormater;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.Request;
import way.cybertrade.rs.way.scheduling.NotificationUtils;
import way.cybertrade.rs.way.services.LocationRequestReceivedServcie;
import way.cybertrade.rs.way.structures.queue.RequestsQueue;
import way.cybertrade.rs.way.utils.Utils;

public class MainOperator extends Thread implements Interstitial.AdsListener, Interstitial.Executor{

    ReceivedLocationTableUpdater tableUpdater;
    Context appContext;
    String phoneNumber;
    MessageFormater messageFormatter;

    /**
     * Set at the start of run; the other fields are only used when it is true.
     */
    boolean isWayMessage;

    NotificationUtils notificationUtils;

    /**
     * Maps request ids to sender phones for permission activities held back while an ad was
     * displayed. execute opens one activity per entry but does not clear the map.
     */
    HashMap<Integer,String> pendingPhoneByRequestId = new HashMap<>();

    /**
     * Ids of answers whose LocationReceivedActivity was held back by an ad; execute opens only the
     * last one, then clears the list.
     */
    ArrayList<String> postponedRequestIds = new ArrayList<>();


    /**
     * Only the application context is kept, so the operator holds no reference to the receiver's
     * or Activity's context while its thread runs.
     */
    public MainOperator(Context context, String messageBody, String address){
        appContext = context.getApplicationContext();
        messageFormatter= new MessageFormater(messageBody);
        phoneNumber=address;

        notificationUtils = new NotificationUtils(appContext);

        Log.i("nebojsa","============================");
        Log.i("nebojsa","1111111111111111111111111111");

    }

    @Override
    public void run() {
        super.run();
        // A message that is not a way message ends the thread here without taking the lock or
        // touching the database.
        isWayMessage = messageFormatter.isWay();
        if(isWayMessage) {
            // Both SMS receivers start an operator for every SMS: they run one after the other, so
            // the second finds what the first stored.
            synchronized (MainOperator.class) {
                if (messageFormatter.isAnswer()) {


                    operateAnswer();


                } else if (messageFormatter.isRequest()) {



                    operateRequest(phoneNumber,messageFormatter.getId());

                }
            }
        }
    }

    private void operateAnswer(){
        Utils.logToDatabase(appContext,"WAY ANSWER MESSAGE FOR ID "+messageFormatter.getId());

        App.getAppInstance().addNewLineToTerminal(App.getAppInstance().getDateFormatter().format(new Date()) + " - RECEIVED MESSAGE WITH NEW LOCATION FOR ID " + messageFormatter.getId()+"\n");
        String latitude = messageFormatter.getLatitude();
        String longitude = messageFormatter.getLongitude();
        int accuraccy = messageFormatter.getAccuraccy();
        int speed = messageFormatter.getSpeed();
        // time stays 0 when getTime throws, so an answer with a malformed time is still stored,
        // with time 0, rather than dropped.
        long time=0;
        try {
            time = messageFormatter.getTime();
        }catch (Exception ignored){

        }
        tableUpdater = new ReceivedLocationTableUpdaterBuilder()
                .setId(messageFormatter.getId())
                .setLatitude(latitude)
                .setLongitude(longitude)
                .setTime(time)
                .setAccuraccy(accuraccy)
                .setSpeed(speed)
                .setBatteryLevel(messageFormatter.getBatteryLevel())
                .createReceivedLocationTableUpdater();

        tableUpdater.setContext(appContext);
        // When the second receiver's operator gets here for the same SMS, it finds the row already
        // entered, so the activity and notification happen only once.
        if(!tableUpdater.alreadyEntered()) {
            tableUpdater.update(new ReceivedLocationTableUpdater.TableUpdated() {
                @Override
                public void onDoneUpdating() {
                    Utils.logToDatabase(appContext,"RECEIVED LOCATION VALUES UPDATED");
                    // Registered before the ad check so that, in the postponed branch, onAdClosed
                    // reaches this operator and replays the launch.
                    Interstitial.INSTANCE(appContext).addListener(MainOperator.this, MainOperator.this);
                    if (!Interstitial.INSTANCE(appContext).isAdDisplayed()) {
                        Intent intent = new Intent(appContext, LocationReceivedActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", messageFormatter.getId());
                        appContext.startActivity(intent);
                        Utils.logToDatabase(appContext,"NO AD IS DISPLAYED");
                    }else{
                        // The launch is deferred to execute, which opens only the latest postponed
                        // id.
                        postponedRequestIds.add(messageFormatter.getId());
                        Utils.logToDatabase(appContext,"AD IS DISPLAYED, SO POSTPONE FOR ID "+messageFormatter.getId());
                    }
                }
            });


            App.getAppInstance().addNewLineToTerminal(App.getAppInstance().getDateFormatter().format(new Date()) + " - START SMS RECEIVED SERVICE FOR ID " + messageFormatter.getId()+"\n");



            // The notification is opt-in: it is shown only when the preference is set, which
            // defaults to false.
            if(Prefs.getBoolean(Constants.CHECK_LOCATION_NOTIFICAITONS,false)) {
                Notification.Builder builder = notificationUtils.getAndroidChannelNotification(44,
                        appContext.getString(R.string.just_received_loc),
                        appContext.getString(R.string.check_location),
                        messageFormatter.getId(), latitude, longitude, time);
                // Fixed notification id 221, so a newer answer's notification replaces an older
                // one instead of stacking.
                notificationUtils.getManager().notify(221, builder.build());
            }
        }
    }

    /**
     * The flow is: store the request if it is new, queue it, then either start location sharing
     * directly or ask the user, deferring the ask while an ad is shown.
     */
    private void operateRequest(String phone,String requestId){

        Log.i("nebojsa","OPERATOR "+requestId);
        try {
            Utils.logToDatabase(appContext, "OPERATOR - message format is request with id " + messageFormatter.getId());
        }catch(NullPointerException np){

        }

        // Integer.parseInt throws NumberFormatException for a non-numeric id, ending this thread
        // before anything is stored.
        Request newRequest = new Request(Integer.parseInt(requestId),1,"",phone,false,0,new Date(System.currentTimeMillis()),"","",1);

        Utils.logToDatabase(appContext,"MANIFEST RECEIVER - number of records with id "+requestId+" and phone number "+phone+" is "+Database.getInstance(appContext.getApplicationContext()).getRequestDao().getNumberOfRequestsPerSender(Integer.parseInt(requestId),phone));
        // id stays -1 when a request with the same id and sender already exists, so the repeat is
        // not queued.
        int id = -1;
        // Only the first request for a given id and sender is inserted. From then on, id holds the
        // database row id returned by insertSingle, not the request id from the SMS.
        if(Database.getInstance(appContext.getApplicationContext()).getRequestDao().getNumberOfRequestsPerSender(Integer.parseInt(requestId),phone)==0) {

            Long ids = Database.getInstance(appContext.getApplicationContext()).getRequestDao().insertSingle(newRequest);
            id = ids.intValue();
            Utils.logToDatabase(appContext,"MANIFEST RECEIVER - added to db id "+id);
            Log.i("nebojsa","FROM MANIFEST - new id added "+id);
        }else{
            Log.i("nebojsa","FROM MANIFEST number of records with same id and sms sender is "+Database.getInstance(appContext.getApplicationContext()).getRequestDao().getNumberOfRequestsPerSender(Integer.parseInt(requestId),phone));
        }

        // Both a repeated request (id -1) and a row id already in the queue skip the service, the
        // activity and the notification.
        if (RequestsQueue.getStreamInstance().has(id)||id==-1) {
            Utils.logToDatabase(appContext,"REQUEST QUEUE ALREADY CONTAINS ID "+id);
        } else {
            Log.i("nebojsa","FROM MANIFEST - doesnt have id "+id);
            Utils.logToDatabase(appContext,"MANIFEST RECEIVER - added new id to queue");
            Log.i("nebojsa","1 REQUEST QUEUE SIZE IS "+RequestsQueue.getStreamInstance().getTotalSize());
            RequestsQueue.getStreamInstance().add(id);
            Log.i("nebojsa","2 REQUEST QUEUE SIZE IS "+RequestsQueue.getStreamInstance().getTotalSize());

            // Permission type 2: share location without asking
            if (Database.getInstance(appContext).getPersonPermissionDao().getPerson(phone).size()>0&&Database.getInstance(appContext).getPersonPermissionDao().getPerson(phone).get(0).type == 2) {
                Intent intent = new Intent(appContext, LocationRequestReceivedServcie.class);
                Utils.logToDatabase(appContext,"STARTING SERVICE THAT SEARCHES FOR LOCATION");
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
                    appContext.startForegroundService(intent);
                }else{
                    appContext.startService(intent);
                }

            } else {
                Interstitial.INSTANCE(appContext).addListener(MainOperator.this, MainOperator.this);
                if (!Interstitial.INSTANCE(appContext).isAdDisplayed()) {
                    Intent intent = new Intent(appContext, LocationRequestReceivedActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", String.valueOf(id));
                    intent.putExtra("phone", phone);
                    Utils.logToDatabase(appContext,"STARTING ACTIVITY THAT ASKS FOR PERMISSION TO SHARE LOCATION");
                    appContext.startActivity(intent);
                } else {
                    // Keyed by the id of the first row that getAllRequests returns, with the
                    // sender's phone as the value.
                    pendingPhoneByRequestId.put(Database.getInstance(appContext).getRequestDao().getAllRequests().get(0).id,phone);
                }
                if(Prefs.getBoolean(Constants.CHECK_LOCATION_NOTIFICAITONS,false)) {
                    Notification.Builder builder = notificationUtils.getAndroidChannelNotification(33,
                            appContext.getString(R.string.someone_requested_your_loc),
                            appContext.getString(R.string.share_loc_with_your_contact),
                            String.valueOf(Database.getInstance(appContext).getRequestDao().getAllRequests().get(0).id),
                            "",
                            "", 0);
                    // Fixed notification id 121, so a newer request notification replaces an older
                    // one.
                    notificationUtils.getManager().notify(121, builder.build());
                }
            }
        }
    }

    /**
     * Only the close event matters for the replay, so the display and failure callbacks do
     * nothing.
     */
    @Override
    public void onAdDisplayed() {

    }

    @Override
    public void onAdFailed() {

    }

    /**
     * The listener is removed first so this operator gets no further ad callbacks, then the
     * executor registered alongside it (this operator) replays the deferred launches.
     */
    @Override
    public void onAdClosed(Interstitial.Executor executor) {
        Interstitial.INSTANCE(appContext).removeListener(this);
        executor.execute();
    }

    @Override
    public void execute() {
        for(Map.Entry<Integer,String> entry : pendingPhoneByRequestId.entrySet()) {
            int key = entry.getKey();
            String phone = entry.getValue();
            Intent intent = new Intent(appContext, LocationRequestReceivedActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", String.valueOf(key));
            intent.putExtra("phone", phone);
            Utils.logToDatabase(appContext,"STARTING ACTIVITY THAT ASKS FOR PERMISSION TO SHARE LOCATION");
            appContext.startActivity(intent);
        }

        if(postponedRequestIds.size()>0){
            // Only the most recent postponed answer is opened: ids ["4","7"] open 7, then the list
            // is cleared.
            String lastRequestIdOfPostponed = postponedRequestIds.get(postponedRequestIds.size()-1);
            Intent intent = new Intent(appContext, LocationReceivedActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("id", lastRequestIdOfPostponed);
            Utils.logToDatabase(appContext,"CALLING ACTIVITY WHEN LOCATION IS RECEIVED FOR ID "+lastRequestIdOfPostponed);
            appContext.startActivity(intent);
            postponedRequestIds.clear();
        }
    }
}
