package way.cybertrade.rs.way.utils;

import android.content.Context;
import android.location.LocationManager;
import android.telephony.TelephonyManager;

import java.util.Calendar;
import java.util.Date;

import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.Log;

public class Utils {

    /**
     * Stores the message as a type 0 log row with the current time.
     */
    public static void logToDatabase(Context context, String message) {
        Database.getInstance(context).getLogDao().insertSingle(new Log(0, message, System.currentTimeMillis()));
    }

    /**
     * The SIM's line 1 number, or null when it is unknown or may not be read.
     */
    public static String obtainPhoneNumber(Context context) {
        try {
            return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isDeviceLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static Date atStartOfDay(Date date) {
        return dayAt(date, 0, 0, 0, 0);
    }

    public static Date atEndOfDay(Date date) {
        return dayAt(date, 23, 59, 59, 999);
    }

    private static Date dayAt(Date date, int hour, int minute, int second, int milli) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, second);
        c.set(Calendar.MILLISECOND, milli);
        return c.getTime();
    }
}
