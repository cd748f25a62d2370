/*
 * Executor that hands every task to a fixed pool of four threads, so at most four tasks run at
 * once and the rest wait in the pool's queue.
 */
package way.cybertrade.rs.way;

import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class DiskIOThreadExecutor implements Executor {

    private final Executor mDiskIO;

    public DiskIOThreadExecutor(){
        mDiskIO = Executors.newFixedThreadPool(4);
    }

    @Override
    public void execute(@NonNull Runnable command) {
        mDiskIO.execute(command);
    }
}
