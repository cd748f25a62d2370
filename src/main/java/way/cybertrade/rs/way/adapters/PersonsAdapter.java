/*
 * Shows a list of names in which one row at a time can be selected. The selected row gets a blue
 * rounded background and the others a plain rounded one. selectedPosition, selectedHolder and
 * choosenName hold the selection and are kept in step by the click handler and by removeAt.
 * Callers read choosenName for the picked name; it stays null until a row is tapped.
 */
package way.cybertrade.rs.way.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import way.cybertrade.rs.way.R;

public class PersonsAdapter extends RecyclerView.Adapter<PersonsAdapter.MyViewHolder> {
    Context context;
    ArrayList<String> names;
    /**
     * This is the holder last tapped, kept so its background can be reset when another row is
     * chosen.
     */
    MyViewHolder selectedHolder;
    public String choosenName;


    /**
     * -1 means no row is selected, since it matches no valid position.
     */
    int selectedPosition = -1;


    public PersonsAdapter(Context context, ArrayList<String> names){
        this.context = context;
        this.names = names;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_person, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * Only the background is reset; the selection fields are left as they are.
     */
    private void rebind(MyViewHolder holder){
        holder.root.setBackground(context.getResources().getDrawable(R.drawable.rounded));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.txtMessage.setText(names.get(position));

        // Every bind sets the background, because a recycled holder may still carry the blue
        // background of a selected row.
        if (position != selectedPosition) {
            holder.root.setBackground(context.getResources().getDrawable(R.drawable.rounded));
        } else if (position == selectedPosition) {
            holder.root.setBackground(context.getResources().getDrawable(R.drawable.rounded_blue_persons));

        }


            holder.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The old row is cleared before the new one is marked. When nothing is
                    // selected yet, selectedHolder is null and only the new row changes.
                    if (selectedHolder != null) {
                        rebind(selectedHolder);
                        // The holder may since show another row: the selected row is redrawn too.
                        notifyItemChanged(selectedPosition);
                    }
                    selectedHolder = holder;
                    holder.root.setBackground(context.getResources().getDrawable(R.drawable.rounded_blue_persons));
                    // Position is the value captured at bind time.
                    selectedPosition = position;
                    choosenName = names.get(position);

                }
            });
        }

    public void removeAt(int position) {
        names.remove(position);
        // The selection follows its row, and is cleared with it.
        if (position == selectedPosition) {
            selectedPosition = -1;
            choosenName = null;
            selectedHolder = null;
        } else if (position < selectedPosition) {
            selectedPosition--;
        }
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and yields zero rows.
        if (names != null && names.size() > 0){
            return  names.size();
        }else {
            return 0;
        }
    }

    class MyViewHolder extends  RecyclerView.ViewHolder{
        public TextView txtMessage;
        RelativeLayout root;

        public MyViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.root);
            txtMessage = itemView.findViewById(R.id.txtMessage);
        }
    }



    public  String getItem(int position){
        return names.get(position);

    }

    public  ArrayList<String> getList(){
        return names;
    }
}
