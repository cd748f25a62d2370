/*
 * Shows Log entries as rows of message text and full date and time, read by position from the list
 * passed in. Each bind sets only the two texts of one entry. removeAt, getItem and getList act on
 * the caller's own list.
 */
package way.cybertrade.rs.way.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;

import way.cybertrade.rs.way.ContactModel;
import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.room.Log;

public class LogsAdapter extends RecyclerView.Adapter<LogsAdapter.MyViewHolder> {
    Context context;
    List<Log> logs;
    SimpleDateFormat dateFormat;


    private OnItemClickListener listener;
    public interface OnItemClickListener {void onItemClick(ContactModel item, int position);}

    public LogsAdapter(Context context, List<Log> logs, OnItemClickListener listener){
        this.context = context;
        this.logs = logs;
        this.listener = listener;
        // The pattern gives day, month and four-digit year, then 24-hour time with seconds. Every
        // field except the year is padded to two digits.
        dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Both texts come from the same Log entry at this position.
        holder.txtMessage.setText(logs.get(position).message);
        holder.txtTime.setText(dateFormat.format(logs.get(position).time));

    }

    /**
     * The entry is removed from the caller's list before the RecyclerView is notified, so the new
     * count is already in place.
     */
    public void removeAt(int position) {
        logs.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and yields zero rows.
        if (logs != null && logs.size() > 0){
            return  logs.size();
        }else {
            return 0;
        }
    }

    class MyViewHolder extends  RecyclerView.ViewHolder{
        public TextView txtMessage, txtTime;

        public MyViewHolder(View itemView) {
            super(itemView);


            txtMessage = itemView.findViewById(R.id.txtMessage);
            txtTime = itemView.findViewById(R.id.txtTime);
        }

        /**
         * Sets a click handler that passes the captured model and position to the listener.
         */
        public void bind(final ContactModel location, final OnItemClickListener listener, final int position) {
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



    public  Log getItem(int position){
        return logs.get(position);

    }

    public  List<Log> getList(){
        return logs;
    }
}
