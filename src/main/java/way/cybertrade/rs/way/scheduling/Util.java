package way.cybertrade.rs.way.scheduling;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import way.cybertrade.rs.way.utils.Utils;

public class Util {

    @TargetApi(Build.VERSION_CODES.M)
    public static void scheduleJob(Context context, long minimumLatency, long overrideDeadline, Class jobServiceClass, int jobId) {

        if(jobServiceClass.getName().equals(SchedulerForLocation.class.getName())){
            Utils.logToDatabase(context, "SCHEDULER FOR 2 MIN SCHEDULED");
        }

        ComponentName serviceName = new ComponentName(context, jobServiceClass);
        JobInfo.Builder builder =
                new JobInfo.Builder(jobId, serviceName);

        builder.setMinimumLatency(minimumLatency);
        builder.setOverrideDeadline(overrideDeadline);
        builder.setPersisted(true);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
            jobScheduler.schedule(builder.build());
        }

    }

}
