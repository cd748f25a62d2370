/*
 * Shows a list of received-location records as tappable rows and lets the user act on one through
 * a details dialog. Each row shows a name, phone, send time, avatar and a red or green status dot.
 * Tapping a row opens a dialog that shows coordinates and times, may show a native ad, and has two
 * buttons. One button jumps the main activity's pager to its first page and zooms that fragment
 * onto the point. The other sends a new SMS request and puts a new record at the top of the same
 * list the adapter displays.
 */
package way.cybertrade.rs.way.adapters;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.List;

import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.activities.MainActivity;
import way.cybertrade.rs.way.ads.applovin.Native;
import way.cybertrade.rs.way.fragments.Frag1;
import way.cybertrade.rs.way.messaging.SmsSender;
import way.cybertrade.rs.way.room.ReceivedLocation;

public class StatusesAdapter extends RecyclerView.Adapter<StatusesAdapter.MyViewHolder> {

    /**
     * Set to the tapped row's index just before its dialog opens.
     */
    int selectedPosition;
    /**
     * The adapter reads this list directly rather than a copy, so `getList` callers and `addItem`
     * change what is displayed.
     */
    List<ReceivedLocation> locations;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, phone, time;
        CircleImageView avatar;
        View statusView;
        ConstraintLayout root;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txtName);
            phone = view.findViewById(R.id.txtNumber);
            avatar = view.findViewById(R.id.civ);
            time = view.findViewById(R.id.time);
            statusView = view.findViewById(R.id.status);
            root = view.findViewById(R.id.root);
        }
    }

    /**
     * Formats row send times as day-month-year and 24-hour time in the default locale and time
     * zone.
     */
    SimpleDateFormat dateFormat;


    /**
     * The context must be a `MainActivity`, because the show-on-map button casts it to reach the
     * pager and its fragment.
     */
    public StatusesAdapter(Context context, List<ReceivedLocation> locations) {
        this.context = context;
        this.locations = locations;
        dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_queris, parent, false);

        return new MyViewHolder(itemView);
    }

    Context context;

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.name.setText(locations.get(position).name);

        // When a row has no send time, the time text is cleared.
        if (locations.get(position).messageSentTime != null)
            holder.time.setText(dateFormat.format(locations.get(position).messageSentTime));
        else
            holder.time.setText("");

        holder.phone.setText(locations.get(position).phone);

        try {
            // A null or unreadable picture reference ends in one of the two catch branches, and
            // both fall back to the bundled contact drawable.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(locations.get(position).column1));
            holder.avatar.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            holder.avatar.setImageDrawable(context.getResources().getDrawable(R.drawable.contact));
        } catch (NullPointerException e) {
            holder.avatar.setImageDrawable(context.getResources().getDrawable(R.drawable.contact));
        }

        // Status 1 is drawn red and any other value green, so requests made from the dialog, which
        // use status 1, start out red.
        if (locations.get(position).status == 1)
            holder.statusView.setBackgroundResource(R.drawable.circle_red);
        else
            holder.statusView.setBackgroundResource(R.drawable.circle_green);


        // The listener keeps the `position` it was bound with, so the dialog reads whatever record
        // sits at that index when it is tapped.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                showDialog(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data exists.
        if (locations != null && locations.size() > 0)
            return locations.size();
        else
            return 0;
    }


    /**
     * Builds a fresh dialog on every tap, fills it from the record at `position`, and wires both
     * buttons to the same index.
     */
    private void showDialog(final int position) {
        final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loc_details);
        TextView txtSent = dialog.findViewById(R.id.txtSent);
        TextView txtReceived = dialog.findViewById(R.id.txtReceived);
        TextView txtLatitude = dialog.findViewById(R.id.txtLatitude);
        TextView txtTime = dialog.findViewById(R.id.txtTime);
        TextView txtLongitude = dialog.findViewById(R.id.txtLongitude);

        Button btnShowOnMap = dialog.findViewById(R.id.btnShowOnMap);
        Button btnSendRequest = dialog.findViewById(R.id.btnSendRequest);

        RelativeLayout relNativeAd = dialog.findViewById(R.id.relNativeAd);

        // The first loaded native ad goes into the dialog only once ads have loaded; otherwise the
        // ad area keeps its layout defaults.
        if (Native.INSTANCE(context).isAdLoaded()) {
            Native.INSTANCE(context).bindForView(relNativeAd, 0);
        }

        btnShowOnMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) context).mViewPager.setCurrentItem(0);
                // Without a fragment the pager still switches, but no zoom happens and the dialog
                // just closes.
                if (((MainActivity) context).mSectionsPagerAdapter.getFragment() != null) {
                    try {
                        // Empty coordinate strings mean nothing can be plotted, so the dialog
                        // closes early without zooming.
                        if (locations.get(position).longitude.equals("") || locations.get(position).latitude.equals("")) {
                            dialog.dismiss();
                            return;
                        }
                        ((Frag1) ((MainActivity) context).mSectionsPagerAdapter.getFragment())
                                .onZoomCalled(new LatLng(Double.valueOf(locations.get(position).latitude)
                                        , Double.valueOf(locations.get(position).longitude)), locations.get(position).name,
                                        locations.get(position).locationTime.getTime(), (int) locations.get(position).accuraccy,
                                        locations.get(position).column6, locations.get(position).column7);
                    } catch (NumberFormatException e) {
                    } catch (NullPointerException e) {
                    }

                }
                dialog.dismiss();
            }
        });

        btnSendRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // The new record starts with zoom level 16, not yet shown, sent now, and status 1,
                // and it copies only the name, phone and picture reference of the tapped record.
                ReceivedLocation location = new ReceivedLocation();
                location.zoomLevelSelected = 16;
                location.shownToUser = 0;
                location.messageSentTime = new Date(System.currentTimeMillis());
                location.status = 1;
                location.name = locations.get(position).name;
                location.phone = locations.get(position).phone;
                location.column1 = locations.get(position).column1;
                sendMessageAndRecordInDb(location);
            }
        });

        txtSent.setText(locations.get(position).name);

        // A record with no received time leaves this field as the layout has it.
        if (locations.get(position).messageReceivedTime != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
            txtReceived.setText(dateFormat.format(locations.get(position).messageReceivedTime));
        }

        txtLatitude.setText(locations.get(position).latitude);
        txtLongitude.setText(locations.get(position).longitude);

        if (locations.get(position).locationTime != null) {
            // Location time is shown without the year, unlike the row and received times.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM HH:mm");
            txtTime.setText(dateFormat.format(locations.get(position).locationTime));
        }

        dialog.show();
    }

    private void addItem(ReceivedLocation location) {
        // New records go to index 0, so the newest request is shown first.
        locations.add(0, location);
        notifyItemInserted(0);
        notifyDataSetChanged();
    }

    public ReceivedLocation getItem(int position) {
        return locations.get(position);
    }

    public List<ReceivedLocation> getList() {
        return locations;
    }

    /**
     * Hands the phone, name and picture reference to `SmsSender`, then adds the record to the
     * front of the displayed list.
     */
    public void sendMessageAndRecordInDb(final ReceivedLocation location) {
        SmsSender smsSender = new SmsSender(context);
        smsSender.sendRequest(location.phone, location.name, location.column1);
        addItem(location);
    }
}
