/*
 * Screen listing stored person permissions for automatic answers in a RecyclerView. On creation it
 * loads every PersonPermission row. Rows with an empty name or phone are deleted from the
 * database, and the rest go to a PermissionsAdapter. The activity's own item click handler does
 * nothing. Up navigation acts like back.
 */
package way.cybertrade.rs.way.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import way.cybertrade.rs.way.ContactModel;
import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.adapters.PermissionsAdapter;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.PersonPermission;

public class ChangePermission extends AppCompatActivity{

    RecyclerView recyclerView;
    PermissionsAdapter adapter;
    /**
     * Holds only the rows that passed the cleanup below. This list is the one handed to the
     * adapter.
     */
    List<PersonPermission> permissions = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_permission);

        getSupportActionBar().setTitle(getString(R.string.allow_automatic_answer));

        recyclerView =  findViewById(R.id.rec);
        List<PersonPermission> permissionsToClean = Database.getInstance(this).getPersonPermissionDao().getAllPersonsPermissionsList();
        for (PersonPermission p :
                permissionsToClean) {
            // The cleanup runs each time the screen is created, so incomplete rows are deleted
            // before they could be shown.
            if(p.name.equals("") || p.phone.equals("")){
                Database.getInstance(this).getPersonPermissionDao().delete(p);
            }else{
                permissions.add(p);
            }
        }

        // The click callback is empty, so any interaction depends on what the adapter does itself.
        adapter = new PermissionsAdapter(this, permissions, new PermissionsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContactModel item, int id) {


            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Up goes back to the previous screen, not to a declared parent.
        onBackPressed();
        return true;
    }

}
