/*
 * Writes a received location reply onto the ReceivedLocation row whose id matches. The caller must
 * call setContext first, because it stores the context and loads the row that update later fills
 * in. If the id is not numeric or no row has that id, the row stays null and an error goes to the
 * Log table and to the app terminal. update then marks the row with status 2, copies the reply
 * values, stamps the receipt time and saves it. The listener is called whether or not a row was
 * found.
 */
package way.cybertrade.rs.way;

import android.content.Context;

import java.util.Date;

import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.Log;
import way.cybertrade.rs.way.room.ReceivedLocation;

public class ReceivedLocationTableUpdater {


    private Context context;
    Log log;
    String errorMessage;
    /**
     * Row loaded by findRecord. It is null when the lookup failed, and update then writes nothing.
     */
    private ReceivedLocation receivedLocation;
    TableUpdated listener;


    private String id;
    private String latitude;
    private String longitude;
    private long time;
    private int accuraccy;
    private int speed;
    private int batteryLevel;


    public ReceivedLocationTableUpdater(String id, String latitude, String longitude, long time, int accuraccy, int speed, int batteryLevel) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.accuraccy = accuraccy;
        this.speed = speed;
        this.batteryLevel = batteryLevel;

    }


    /**
     * Setting the context also triggers the row lookup, so this call must come before update.
     */
    public void setContext(Context context){
        this.context = context;
        findRecord();
    }

    /**
     * Check if table row is already updated
     */

    public boolean alreadyEntered(){
        // Reports true only when a row with this id exists and its first match already has the
        // status 2 that update writes. Unlike findRecord, this method does not catch a non-numeric
        // id.
        if(Database.getInstance(context).getQueryModelDao().getById(Integer.parseInt(id)).size() >0){
            if(Database.getInstance(context).getQueryModelDao().getById(Integer.parseInt(id)).get(0).status == 2)
                return true;
            else
                return false;
        }else{
            return false;
        }
    }



    private void findRecord(){

        try {
            // get(0) on an empty result throws IndexOutOfBoundsException, which is handled below.
            receivedLocation =  Database.getInstance(context).getQueryModelDao().getById(Integer.parseInt(id)).get(0);

        } catch (IndexOutOfBoundsException e) {
            errorMessage = "RECEIVED LOCATION UPDATER INDEX OUT OF BOUNDS EXCEPTION";
            log = new Log(1,errorMessage,System.currentTimeMillis());
            Database.getInstance(context).getLogDao().insertSingle(log);
            App.getAppInstance().addNewLineToTerminal(App.getAppInstance().getDateFormatter().format(new Date()) + " - SMS RECEIVED SERVICE INDEX OUT OF BOUND EXCEPTION FOR ID "+ id + " LINE 43\n");
        } catch (NumberFormatException e) {
            errorMessage = "RECEIVED LOCATION UPDATER NUMBER FORMAT EXCEPTION";
            log = new Log(1,errorMessage,System.currentTimeMillis());
            Database.getInstance(context).getLogDao().insertSingle(log);
            App.getAppInstance().addNewLineToTerminal(App.getAppInstance().getDateFormatter().format(new Date()) + " - SMS RECEIVED SERVICE NUMBER FORMAT EXCEPTION FOR ID " + id + " LINE 51\n");
        }

    }

    public void update(TableUpdated listener){
        this.listener = listener;

        if(receivedLocation!=null){

            // Status 2 is the value that alreadyEntered checks for.
            receivedLocation.status = 2;
            receivedLocation.latitude = latitude;
            receivedLocation.longitude = longitude;
            // locationTime comes from the reported millis, while messageReceivedTime below is the
            // local time of this update.
            receivedLocation.locationTime = new Date(time);
            receivedLocation.accuraccy = accuraccy;
            // Speed and battery level are stored in column6 and column7.
            receivedLocation.column6 = speed;
            receivedLocation.column7 = batteryLevel;
            receivedLocation.messageReceivedTime = new Date();

            Database.getInstance(context).getQueryModelDao().update(receivedLocation);

        }

        // Runs on both paths, so callers always get the callback. The listener must not be null.
        this.listener.onDoneUpdating();

    }

    public interface TableUpdated {
        void onDoneUpdating();
    }






}
