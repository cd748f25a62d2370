/*
 * Shows a dialog that lets the user answer a location request from the phone number in the
 * launching intent's "phone" extra. Cancel marks the stored Request named by the "id" extra as
 * refused. Apply saves or updates a PersonPermission for that number, with type 1 or 2 set by the
 * checked radio button, and then starts LocationRequestReceivedServcie. Both buttons cancel every
 * notification of the app and close the dialog and the activity. getContactName is a static helper
 * that turns a number into the matching contact's display name.
 */
package way.cybertrade.rs.way.activities;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Date;

import way.cybertrade.rs.way.App;
import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.ads.startapp.Native;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.PersonPermission;
import way.cybertrade.rs.way.room.Request;
import way.cybertrade.rs.way.services.LocationRequestReceivedServcie;

public class LocationRequestReceivedActivity extends AppCompatActivity {
    RelativeLayout adLayout;
    /**
     * Kept in a field so the button handlers and onDestroy can dismiss the same dialog that
     * displayAlert built.
     */
    Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayAlert();
    }

    private void displayAlert() {
        // With no intent or no "phone" extra there is no request to answer, so the activity closes
        // at once and never builds a dialog.
        if (getIntent() == null || getIntent().getStringExtra("phone") == null){
            finish();
            return;
        }
        // A "phone" extra holding the text "null" does not open the dialog; it opens the main
        // screen and closes this activity.
        if (getIntent().getStringExtra("phone") != null && getIntent().getStringExtra("phone").equals("null")) {
            startActivity(new Intent(LocationRequestReceivedActivity.this, MainActivity.class));
            finish();
        } else {
            dialog = new Dialog(this);
            // The dialog cannot be cancelled, so back or a touch outside never closes it; the user
            // must press one of the two buttons.
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Android requires window features to be requested before content is set, so this call
            // must stay ahead of setContentView or it throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.sms_received);

            final RadioButton rd1 = dialog.findViewById(R.id.rd1);
            final RadioButton rd2 = dialog.findViewById(R.id.rd2);

            TextView title = dialog.findViewById(R.id.title);

            adLayout = dialog.findViewById(R.id.relNativeAd);

            // The native ad goes into slot 0 only when one is already loaded; otherwise its area
            // is hidden. An IndexOutOfBoundsException from the ad code is swallowed and leaves the
            // layout as it is.
            try {
                if (Native.INSTANCE(this).isAdLoaded()) {
                    Native.INSTANCE(this).bindForView(adLayout, 0);
                } else {
                    adLayout.setVisibility(View.GONE);
                }
            } catch (IndexOutOfBoundsException e) {
            }

            // The title puts the number between two string resources, for example
            // "<contact_with_number> 123 <has_requested_your_location>".
            title.setText(
                    getResources().getString(R.string.contact_with_number) + " " +
                            getIntent().getStringExtra("phone") + " " +
                            getResources().getString(R.string.has_requested_your_location)
            );

            final Button btnApply = dialog.findViewById(R.id.btnApply);
            Button btnCanel = dialog.findViewById(R.id.btnCanel);
            btnCanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The "id" extra must be a decimal integer; a missing or non-numeric value
                    // makes Integer.valueOf throw NumberFormatException.
                    int idx = Integer.valueOf(getIntent().getStringExtra("id"));
                    // Only the first matching row is changed. When no Request has this id, nothing
                    // is saved, but the notifications and the dialog are still cleared.
                    if (Database.getInstance(LocationRequestReceivedActivity.this).getRequestDao().getById(idx).size() > 0) {
                        Request request = Database.getInstance(LocationRequestReceivedActivity.this).getRequestDao().getById(idx).get(0);
                        // Zero records that the user refused to share the location for this
                        // request.
                        request.allowShareLocation = 0;
                        Database.getInstance(LocationRequestReceivedActivity.this).getRequestDao().update(request);
                    }

                    NotificationManager nMgr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    // cancelAll removes every notification the app has posted, not only the one
                    // for this request.
                    nMgr.cancelAll();
                    dialog.dismiss();
                    finish();
                }
            });
            btnApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // When a permission row already exists for this number, it is updated in
                    // place. rd1 gives type 1 and rd2 gives type 2, and the name is refreshed from
                    // contacts. If neither button is checked, the row is left unchanged.
                    if (Database.getInstance(LocationRequestReceivedActivity.this).getPersonPermissionDao().getPerson(getIntent().getStringExtra("phone")).size() > 0) {

                        PersonPermission person = Database.getInstance(LocationRequestReceivedActivity.this).getPersonPermissionDao().getPerson(getIntent().getStringExtra("phone")).get(0);

                        if (rd1.isChecked()) {
                            person.type = 1;
                            person.name = getContactName(getIntent().getStringExtra("phone"), LocationRequestReceivedActivity.this);
                            Database.getInstance(LocationRequestReceivedActivity.this).getPersonPermissionDao().update(person);
                        } else if (rd2.isChecked()) {
                            person.type = 2;
                            person.name = getContactName(getIntent().getStringExtra("phone"), LocationRequestReceivedActivity.this);
                            Database.getInstance(LocationRequestReceivedActivity.this).getPersonPermissionDao().update(person);
                        }
                    } else {
                        // With no existing row, a new PersonPermission is built from the checked
                        // button's type, the number and its contact name.
                        PersonPermission person = null;

                        if (rd1.isChecked()) {
                            person = new PersonPermission(1, getIntent().getStringExtra("phone"), getContactName(getIntent().getStringExtra("phone"), LocationRequestReceivedActivity.this));
                        } else if (rd2.isChecked()) {
                            person = new PersonPermission(2, getIntent().getStringExtra("phone"), getContactName(getIntent().getStringExtra("phone"), LocationRequestReceivedActivity.this));
                        }
                        Database.getInstance(LocationRequestReceivedActivity.this).getPersonPermissionDao().insertSingle(person);
                    }

                    // The service starts on Apply whatever type was chosen. From Android O on, a
                    // background start must go through startForegroundService, and only that
                    // branch writes a line to the terminal.
                    Intent intent = new Intent(LocationRequestReceivedActivity.this, LocationRequestReceivedServcie.class);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        startForegroundService(intent);

                        // Adds a line such as "<formatted date> - CALL FOR LOCATION SERVICE" to
                        // the app's terminal text.
                        App.getAppInstance().addNewLineToTerminal(App.getAppInstance().getDateFormatter().format(new Date()) + " - CALL FOR LOCATION SERVICE \n");

                    } else {
                        startService(intent);
                    }
                    NotificationManager nMgr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    nMgr.cancelAll();
                    dialog.dismiss();
                    finish();

                }
            });

            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing goes with its activity.
        if (dialog != null) dialog.dismiss();
        super.onDestroy();
    }

    /**
     * Looks the number up through ContactsContract.PhoneLookup, with the number URI-encoded into
     * the filter path, and returns the first match's DISPLAY_NAME. If there is no match or the
     * cursor is null it returns "", and the cursor is closed whenever one is returned.
     */
    public static String getContactName(final String phoneNumber, Context context) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber));

        String[] projection = new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME};

        String contactName = "";
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                contactName = cursor.getString(0);
            }
            cursor.close();
        }

        return contactName;
    }
}
