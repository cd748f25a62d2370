/*
 * Started service whose only work is a Testor, a one-second ticker on a main-thread Handler.
 * Binding is not supported.
 */
package way.cybertrade.rs.way;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class TestService extends Service {


    Testor testor;

    public TestService() {
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start creates a new Testor. An earlier Testor's runnable stays posted and keeps
        // ticking until its own count ends.
        testor = new Testor();
        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }


    class Testor {

        int counter = 0;
        Handler handler;
        Runnable tickRunnable;

        protected Testor() {
            this.counter = 0;
            // A no-argument Handler uses the current thread's looper, which is the main looper
            // here because onStartCommand runs on the main thread.
            handler = new Handler();
            tickRunnable = new Runnable() {
                @Override
                public void run() {
                    // The first run is posted immediately, and each later run comes one second
                    // after the previous one. The counter reaches 20 after about 20 seconds, and
                    // the run after that stops by not reposting.
                    if(counter<20){
                        counter++;
                        handler.postDelayed(this, 1000);
                    }else{
                        handler.removeCallbacks(tickRunnable);
                    }
                }
            };
            handler.post(tickRunnable);
        }
    }
}
