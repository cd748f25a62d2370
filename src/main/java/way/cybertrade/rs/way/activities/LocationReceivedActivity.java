/*
 * Shows a stack of cards, one for each intent that carries a usable "id" extra for a received
 * location. On creation it binds a loaded native ad or hides the ad container. It then adds a
 * card, or closes at once if the id is absent or the text "null". When a new intent reaches the
 * same instance, it adds another card. Each card's button saves the chosen zoom on the matching
 * ReceivedLocation row, starts MainActivity and cancels every notification. When the last open
 * card is handled, the activity finishes. Back is ignored, so handling the cards is the only way
 * out.
 */
package way.cybertrade.rs.way.activities;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import java.util.Date;

import way.cybertrade.rs.way.App;
import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.ads.startapp.Native;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.ReceivedLocation;

public class LocationReceivedActivity extends AppCompatActivity {
    LinearLayout rootLayout;
    RelativeLayout adContainer;
    /**
     * Number of cards not yet handled.
     */
    int viewCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_received_scroll_list);

        rootLayout = findViewById(R.id.root);
        adContainer = findViewById(R.id.relNativeAd);

        // IndexOutOfBoundsException from ad binding is ignored, and the screen works without the
        // ad.
        try{
            if(Native.INSTANCE(this).isAdLoaded()){
                Native.INSTANCE(this).bindForView(adContainer,0);
            }else{
                adContainer.setVisibility(View.GONE);
            }
        }catch (IndexOutOfBoundsException e){
        }
        App.getAppInstance().addNewLineToTerminal(App.getAppInstance().getDateFormatter().format(new Date()) + " - LOCATION RECEIVED ACTIVITY STARTED " + " LINE 27\n");
        if(getIntent() !=null && getIntent().getExtras() !=null && getIntent().getExtras().containsKey("id") && !getIntent().getStringExtra("id").equals("null")){
            addNewView(getIntent());
        }else{
            finish();
        }
    }

    private void addNewView(final Intent intent) {
        // Inflated with rootLayout for its layout params but not attached, then added explicitly
        // on the next line.
        final RelativeLayout card = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.new_location_receivded,rootLayout,false);

        rootLayout.addView(card);
        viewCount++;

        Button btnShow = card.findViewById(R.id.btnShow);

        final RadioButton rb1 = card.findViewById(R.id.rb1);
        final RadioButton rb2 = card.findViewById(R.id.rb2);
        final RadioButton rb3 = card.findViewById(R.id.rb3);


        btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Radio choices map to zoom 16, 12 or 10. With none checked, the zoom is 1.
                int zoom;
                if(rb1.isChecked()){
                    zoom = 16;
                }else if(rb2.isChecked()){
                    zoom = 12;
                }else if(rb3.isChecked()){
                    zoom = 10;
                }else{
                    zoom = 1;
                }
                if(intent.getExtras().containsKey("id")){
                    // A non-numeric id throws here.
                    int id = Integer.valueOf(intent.getStringExtra("id"));
                    // If no row has the id, nothing happens: the button stays enabled and the
                    // count does not change.
                    if(Database.getInstance(LocationReceivedActivity.this).getQueryModelDao().getById(id).size()>0){
                        final ReceivedLocation receivedLocation = Database.getInstance(LocationReceivedActivity.this).getQueryModelDao().getById(id).get(0);
                        receivedLocation.zoomLevelSelected = zoom;
                        // The zoom is saved before MainActivity starts.
                        Database.getInstance(LocationReceivedActivity.this).getQueryModelDao().update(receivedLocation);
                        Intent mainIntent = new Intent(LocationReceivedActivity.this, MainActivity.class);
                        startActivity(mainIntent);
                        App.getAppInstance().addNewLineToTerminal(App.getAppInstance().getDateFormatter().format(new Date()) + " - LOCATION RECEIVED ACTIVITY CALLING MAIN FOR ID " + intent.getStringExtra("id") + " LINE 69\n");
                        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
                        // This cancels every notification of the app, not only the one for this
                        // card.
                        notificationManager.cancelAll();
                        // A handled card counts once, so its button is spent.
                        v.setEnabled(false);
                        // For example, with two cards the first click lowers the count to 1, and
                        // the second click closes the activity.
                        if(viewCount ==1){
                            finish();
                        }else{
                            viewCount--;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(intent !=null && intent.getExtras() !=null && intent.getExtras().containsKey("id") && !intent.getStringExtra("id").equals("null"))
            addNewView(intent);
    }

    @Override
    public void onBackPressed() {

    }
}
