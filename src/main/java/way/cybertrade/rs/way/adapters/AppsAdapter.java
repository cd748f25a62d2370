/*
 * Shows a list of ContactModel rows, each with name, mobile number and a round photo, and reports
 * taps to the OnItemClickListener given at construction. onCreateViewHolder inflates an
 * item_contact row for each new holder. onBindViewHolder then fills that row from the list and
 * attaches a click handler carrying that row's contact and position. The adapter keeps the
 * caller's list reference, so removeAt, getItem and getList all act on the same list the caller
 * holds.
 */
package way.cybertrade.rs.way.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.List;

import way.cybertrade.rs.way.ContactModel;
import way.cybertrade.rs.way.R;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.MyViewHolder> {
    Context context;
    List<ContactModel> contacts;

    private OnItemClickListener listener;
    /**
     * Receives the tapped contact together with the adapter position the row was bound at.
     */
    public interface OnItemClickListener {void onItemClick(ContactModel item, int position);}

    public AppsAdapter(Context context, List<ContactModel> contacts, OnItemClickListener listener){
        this.context = context;
        this.contacts = contacts;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.name.setText(contacts.get(position).name);
        holder.phone.setText(contacts.get(position).mobileNumber);

        try {
            // The photo is decoded from its content URI on every bind. An IOException falls back
            // to the bundled contact drawable, so the view still gets an image rather than keeping
            // whatever it showed before.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), contacts.get(position).photoURI);
            holder.photo.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            holder.photo.setImageDrawable(context.getResources().getDrawable(R.drawable.contact));
        }

        // Binding again replaces the row's click listener, so a recycled holder reports the
        // contact and position it now shows.
        holder.bind(contacts.get(position), listener, position);

    }

    /**
     * The list is changed before the notify calls, so the count that getItemCount reports already
     * matches the new list when the RecyclerView asks for it.
     */
    public void removeAt(int position) {
        contacts.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows zero rows instead of failing on
        // size().
        if (contacts != null && contacts.size() > 0){
            return  contacts.size();
        }else {
            return 0;
        }
    }

    class MyViewHolder extends  RecyclerView.ViewHolder{
        public TextView name, phone;
        CircleImageView photo;

        public MyViewHolder(View itemView) {
            super(itemView);


            name = itemView.findViewById(R.id.txtName);
            phone = itemView.findViewById(R.id.txtNumber);
            photo = itemView.findViewById(R.id.civ);

        }

        /**
         * Contact, listener and position are captured when the row is bound, and the handler
         * passes exactly these to onItemClick.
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

    private Drawable getDrawable(String name){
        Resources r = context.getResources();
        return  r.getDrawable(r.getIdentifier(name, "drawable", context.getPackageName()));
    }


    public  ContactModel getItem(int position){
        return contacts.get(position);

    }

    public  List<ContactModel> getList(){
        return contacts;
    }
}
