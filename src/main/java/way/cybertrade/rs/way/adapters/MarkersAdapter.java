/*
 * Lists map Markers, each row showing the marker's title and the time part of its snippet, with a
 * zoom button and a visibility check box. Both controls report to the MarkersOperations callback.
 * No code here moves the camera or hides a marker; onZoomCalled and onVisibilityChanged receive
 * the Marker and act on it. The list is the caller's own and is read by position on every bind.
 */
package way.cybertrade.rs.way.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import way.cybertrade.rs.way.MarkersOperations;
import way.cybertrade.rs.way.R;

public class MarkersAdapter extends RecyclerView.Adapter<MarkersAdapter.MyViewHolder> {
    Context context;
    MarkersOperations operations;
    ArrayList<Marker> markers;
    SimpleDateFormat dateFormat;

    public MarkersAdapter(Context context, ArrayList<Marker> markers, MarkersOperations operations){
        this.context = context;
        this.markers = markers;
        dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        this.operations = operations;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_marker, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.name.setText(markers.get(position).getTitle());
        // The snippet holds fields separated by ';' and only the first is shown. A snippet "a;b;c"
        // displays "a", and a snippet without ';' is shown whole.
        String time = markers.get(position).getSnippet().split(";")[0];
        holder.time.setText(time);

        // The handler looks up markers.get(position) when tapped, so it targets whatever marker
        // sits at that index at click time.
        holder.zoomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operations.onZoomCalled(markers.get(position));
            }
        });
        // The tag is set before setChecked. setChecked can fire the change listener left on this
        // box from an earlier bind, and that listener reads its Marker from the tag, so it reports
        // this row's marker with the marker's own current visibility.
        holder.visibleCheck.setTag(markers.get(position));
        holder.visibleCheck.setChecked(markers.get(position).isVisible());

        holder.visibleCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean visible) {
                // Reading the marker from the tag rather than from position hands the callback the
                // marker this box was last bound to.
                Marker marker = (Marker)view.getTag();
                operations.onVisibilityChanged(marker, visible);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and yields zero rows.
        if (markers != null && markers.size() > 0){
            return  markers.size();
        }else {
            return 0;
        }
    }

    class MyViewHolder extends  RecyclerView.ViewHolder{
        public TextView name, phone, time;
        CircleImageView photo;
        ImageView zoomButton;
        CheckBox visibleCheck;
        ConstraintLayout root;

        public MyViewHolder(View itemView) {
            super(itemView);

            visibleCheck = itemView.findViewById(R.id.cbVisible);
            zoomButton = itemView.findViewById(R.id.zoom);
            name = itemView.findViewById(R.id.txtName);
            // The white text color is set once per holder, since binds change only the text.
            name.setTextColor(Color.WHITE);
            phone = itemView.findViewById(R.id.txtNumber);
            phone.setTextColor(Color.WHITE);
            photo = itemView.findViewById(R.id.civ);

            time = itemView.findViewById(R.id.time);
            time.setTextColor(Color.WHITE);
            root = itemView.findViewById(R.id.root);

        }
    }

    private Drawable getDrawable(String name){
        Resources r = context.getResources();
        return  r.getDrawable(r.getIdentifier(name, "drawable", context.getPackageName()));
    }

}
