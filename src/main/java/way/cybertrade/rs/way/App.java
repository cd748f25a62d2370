/*
 * Starts the app-wide services when the process starts: crash reporting, analytics, the SMS
 * broadcast service, the ad SDK, networking and preferences. It keeps the instance in a static
 * field for getAppInstance, and replaces the default uncaught exception handler so that a crash
 * opens an e-mail send intent carrying the stack trace. Terminal text is kept in memory:
 * addNewLineToTerminal appends to the string and passes the same piece to the single registered
 * Appendator. A viewer can read getTerminalText once and then receive only the later additions.
 */
package way.cybertrade.rs.way;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.applovin.sdk.AppLovinSdk;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pixplicity.easyprefs.library.Prefs;

import io.fabric.sdk.android.Fabric;

import java.text.SimpleDateFormat;

import way.cybertrade.rs.way.services.BroadcastSmsService;

/**
 * Application subclass holding the static app instance, a time formatter handed out as copies and
 * the in-memory terminal text with its listener.
 */
public class App extends Application {

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Assigned in onCreate, so getAppInstance returns null to any caller that runs before the
     * Application has been created.
     */
    private static App INSTANCE;

    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

    /**
     * Grows without limit for the life of the process; it is never trimmed or persisted.
     */
    String terminalText = "";

    /**
     * Only one listener is held: setAppendator replaces any earlier one, and passing null stops
     * the forwarding.
     */
    Appendator appendator;

    public interface Appendator {
        void onAppend(String text);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        INSTANCE = this;
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                handleUncaughtException(thread, e);
            }
        });
        // From Android O on, a service started from the background has to be started as a
        // foreground service, and that service must then call startForeground promptly.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            startForegroundService(new Intent(this, BroadcastSmsService.class));
        }else{
            startService(new Intent(this, BroadcastSmsService.class));
        }

        AppLovinSdk.initializeSdk(this);

        AndroidNetworking.initialize(this);

        new Prefs.Builder()
                .setContext(this)
                .setMode(ContextWrapper.MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();

    }

    public static synchronized App getAppInstance(){
        return INSTANCE;
    }

    public SimpleDateFormat getDateFormatter(){
        // A copy for each caller: SimpleDateFormat is not safe to share between threads.
        return (SimpleDateFormat) sdf.clone();
    }

    public void addNewLineToTerminal(String text){
        // The text is appended exactly as given, so callers add their own "\n" (MainOperator
        // does).
        terminalText += text;
        if(appendator!=null)appendator.onAppend(text);

    }

    public String getTerminalText(){
        return terminalText;
    }

    public void setAppendator(Appendator appendator){
        this.appendator = appendator;
    }

    /**
     * Replaces the platform's default crash handling for every thread, so a crash in any thread
     * lands here rather than in the system crash dialog.
     */
    public void handleUncaughtException (Thread thread, Throwable e) {
        String stacktrace = Log.getStackTraceString(e);
        String message = e.getMessage();

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("message/rfc822");
        sendIntent.putExtra(Intent.EXTRA_EMAIL  , new String[] {"crash-reports@mail.example"});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "MyApp Crash log file");
        sendIntent.putExtra(Intent.EXTRA_TEXT, stacktrace);

        // NEW_TASK is required because startActivity is called on the Application context, not on
        // an Activity.
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(sendIntent);

    }
}
