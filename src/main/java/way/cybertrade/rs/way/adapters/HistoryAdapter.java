/*
 * Lists ReceivedLocation entries as numbered rows, each showing the location's time as 24-hour
 * hours and minutes, and passes taps to the OnItemClickListener. Each bind writes the row number
 * and the time, then attaches a click handler carrying that row's location and position. The
 * adapter works directly on the caller's ArrayList, which removeAt changes and getList returns.
 */
package way.cybertrade.rs.way.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.room.ReceivedLocation;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder> {
    Context context;
    ArrayList<ReceivedLocation> locations;
    SimpleDateFormat timeFormat;


    private OnItemClickListener listener;
    public interface OnItemClickListener {void onItemClick(ReceivedLocation item, int position);}

    public HistoryAdapter(Context context, ArrayList<ReceivedLocation> locations, OnItemClickListener listener){
        this.context = context;
        this.locations = locations;
        this.listener = listener;
        // One formatter is built once and serves every bind; the "HH:mm" pattern gives 24-hour
        // time, for example 14:05 rather than 2:05.
        timeFormat = new SimpleDateFormat("HH:mm");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Numbers start at 1, so position 0 shows "1" and position 4 shows "5". Appending "" turns
        // the int into text, since setText with a bare int is read as a string resource id.
        holder.txtNumber.setText((position + 1) + "");

        holder.txtTime.setText(timeFormat.format(locations.get(position).locationTime));

        holder.bind(locations.get(position), listener, position);

    }

    /**
     * notifyDataSetChanged rebinds every row, which also renumbers the rows that followed the
     * removed one.
     */
    public void removeAt(int position) {
        locations.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and yields zero rows.
        if (locations != null && locations.size() > 0){
            return  locations.size();
        }else {
            return 0;
        }
    }

    class MyViewHolder extends  RecyclerView.ViewHolder{
        public TextView txtNumber, txtTime;
        RelativeLayout root;

        public MyViewHolder(View itemView) {
            super(itemView);

            root = itemView.findViewById(R.id.root);
            txtNumber = itemView.findViewById(R.id.txtNumber);
            txtTime = itemView.findViewById(R.id.txtTime);
        }

        /**
         * The handler is replaced on every bind and passes the location and position captured
         * here.
         */
        public void bind(final ReceivedLocation location, final OnItemClickListener listener, final int position) {
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    listener.onItemClick(location, position);
                }
            });
        }
    }



    public  ReceivedLocation getItem(int position){
        return locations.get(position);

    }

    public  ArrayList<ReceivedLocation> getList(){
        return locations;
    }
}
