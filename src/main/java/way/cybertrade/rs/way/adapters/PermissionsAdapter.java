/*
 * Lists PersonPermission records with name, phone and a check box. Type 1 shows unchecked and type
 * 2 shows checked. A tap flips the record's type between those two values, sets the box to match,
 * and writes the record back through the Database's PersonPermissionDao. The records are the
 * elements of the caller's list, so each change is visible there too.
 */
package way.cybertrade.rs.way.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import way.cybertrade.rs.way.ContactModel;
import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.PersonPermission;

public class PermissionsAdapter extends RecyclerView.Adapter<PermissionsAdapter.MyViewHolder> {
    Context context;
    List<PersonPermission> permissions;

    private OnItemClickListener listener;
    public interface OnItemClickListener {void onItemClick(ContactModel item, int position);}

    public PermissionsAdapter(Context context, List<PersonPermission> permissions, OnItemClickListener listener){
        this.context = context;
        this.permissions = permissions;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_permission, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.phone.setText(permissions.get(position).phone);
        holder.name.setText(permissions.get(position).name);

        // The tag holds the list element itself, so a later change to its type is seen by the list
        // and by the next bind.
        holder.checkBox.setTag(permissions.get(position));
        // Only types 1 and 2 set the box; any other type leaves the box in the state it already
        // had.
        if (permissions.get(position).type == 1){
            holder.checkBox.setChecked(false);
        }else if(permissions.get(position).type == 2){
            holder.checkBox.setChecked(true);
        }

        // A CheckBox click has already toggled the box before onClick runs. For types 1 and 2 the
        // code then sets the box again from the new type, so the shown state matches the stored
        // record.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The record is taken from the tag rather than the bind position, so it is the
                    // record this box was last bound to.
                    PersonPermission per = (PersonPermission) view.getTag();
                    if (per.type == 1){
                        holder.checkBox.setChecked(true);
                        per.type = 2;
                    }else if (per.type == 2){
                        holder.checkBox.setChecked(false);
                        per.type = 1;
                    }

                    // The update runs after every tap, including when the type was neither 1 nor 2
                    // and stayed unchanged.
                    Database.getInstance(context).getPersonPermissionDao().update(per);

                }
            });

    }

    /**
     * Only the in-memory list changes here; nothing is deleted through the DAO.
     */
    public void removeAt(int position) {
        permissions.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and yields zero rows.
        if (permissions != null && permissions.size() > 0){
            return  permissions.size();
        }else {
            return 0;
        }
    }

    class MyViewHolder extends  RecyclerView.ViewHolder{
        public TextView name, phone;
        CircleImageView photo;
        CheckBox checkBox;

        public MyViewHolder(View itemView) {
            super(itemView);


            name = itemView.findViewById(R.id.txtName);
            phone = itemView.findViewById(R.id.txtNumber);
            photo = itemView.findViewById(R.id.civ);

            checkBox = itemView.findViewById(R.id.cb);




        }

        /**
         * Sets a click handler on the whole row that passes the captured contact and position to
         * the listener.
         */
        public void bind(final ContactModel contact, final OnItemClickListener listener, final int position) {
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    listener.onItemClick(contact, position);
                }
            });
        }
    }



    public  PersonPermission getItem(int position){
        return permissions.get(position);

    }

    public  List<PersonPermission> getList(){
        return permissions;
    }
}
