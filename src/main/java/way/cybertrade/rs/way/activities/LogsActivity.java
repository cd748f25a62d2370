/*
 * Lists the stored Log rows. A background task reads every log, empties the log table and writes
 * the same rows back. Then, on the UI thread, it gives the list to a LogsAdapter and hides the
 * progress bar.
 */
package way.cybertrade.rs.way.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import java.util.List;

import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.adapters.LogsAdapter;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.Log;

public class LogsActivity extends AppCompatActivity {


    RecyclerView recyclerView;
    LogsAdapter adapter;
    ProgressBar progressBar;
    /**
     * Written in doInBackground and read in onPostExecute, which AsyncTask always runs after the
     * background step has finished.
     */
    List<Log> logs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logs);

        progressBar = findViewById(R.id.prog);
        recyclerView = findViewById(R.id.rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                logs = Database.getInstance(LogsActivity.this).getLogDao().getAllLogs();

                // The table is cleared and then filled again with exactly the rows just read.
                Database.getInstance(getApplicationContext()).getLogDao().nukeTable();
                Database.getInstance(getApplicationContext()).getLogDao().insertList(logs);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                adapter = new LogsAdapter(LogsActivity.this, logs, null);
                recyclerView.setAdapter(adapter);

                progressBar.setVisibility(View.GONE);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


    }
}
