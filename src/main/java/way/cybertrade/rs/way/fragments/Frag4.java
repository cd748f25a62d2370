/*
 * Builds a settings screen whose controls read and write shared preferences through Prefs: the
 * delete age and the sort order are chosen in list dialogs, several check boxes mirror boolean
 * keys, and a contact picker stores one phone number under a fixed string key. onViewCreated looks
 * up every view in rootView, fills each label from the stored values and wires the listeners, so
 * it must run before any tap reaches onClick. onClick then routes each tap by comparing the
 * clicked view against the stored fields. Native ads are bound when the page becomes visible in
 * setUserVisibleHint. The permissions screen opens either directly or, when an interstitial is
 * loaded, through execute after the ad.
 */
package way.cybertrade.rs.way.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import way.cybertrade.rs.way.Constants;
import way.cybertrade.rs.way.ContactModel;
import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.activities.ChangePermission;
import way.cybertrade.rs.way.activities.MainActivity;
import way.cybertrade.rs.way.activities.RefreshActivity;
import way.cybertrade.rs.way.adapters.AppsAdapter;
import way.cybertrade.rs.way.ads.applovin.Interstitial;
import way.cybertrade.rs.way.ads.applovin.Native;
import way.cybertrade.rs.way.structures.list.ContactsCollection;

/**
 * Implements the click listener so one onClick serves every registered row and button, and the two
 * Interstitial interfaces so the fragment can both hear that the ad closed and run the deferred
 * step.
 */
public class Frag4 extends Fragment implements View.OnClickListener, Interstitial.AdsListener, Interstitial.Executor {
    /**
     * Bundle key under which newInstance stores the section number passed by the caller.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * These view fields start null and are filled in onViewCreated; onClick compares the clicked
     * view against them by reference, so a row must be assigned and registered there before its
     * tap can match.
     */
    RelativeLayout wayNotificationLayout;
    RelativeLayout locationNotificationsLayout;
    RelativeLayout adminPanelLayout;
    RelativeLayout terminalLayout;
    RelativeLayout logsLayout;


    RelativeLayout deleteLayout;
    RelativeLayout refreshLayout;
    Button newDefaultNumberButton;

    private View rootView;
    Button keyButton1;
    Button keyButton2;
    CheckBox wayNotificationCheckBox;
    CheckBox locationNotificationsCheckBox;
    CheckBox adminCheckBox;
    CheckBox terminalCheckBox;
    CheckBox logsCheckBox;

    TextView sortPeriodText;
    TextView deleteOlderThenText;
    TextView versionText;
    /**
     * Collects the digits pressed on keyButton1 and keyButton2 for the fragment's lifetime,
     * starting empty; onClick only ever appends to it and tests its suffix.
     */
    String enteredCode = "";
    TextView defaultNumberText;

    /**
     * Replaced by a new adapter on every keystroke in the contact search, and once more when the
     * picker opens.
     */
    AppsAdapter adapter;

    RelativeLayout locationLayout;
    RelativeLayout changeNumberLayout;
    LinearLayout defaultNumberLayout;
    RelativeLayout changePermissionsLayout;
    RelativeLayout shareLayout;
    RelativeLayout rateLayout;
    RelativeLayout sortLayout;
    private Context context;
    /**
     * Creates the fragment with its section number in the arguments Bundle, so the value survives
     * when the framework recreates the fragment from those arguments.
     */
    public static Frag4 newInstance(int sectionNumber) {
        Frag4 fragment = new Frag4();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the inflated view in rootView because onViewCreated and the sort dialog look up
        // child views through it; attachToRoot is false because the fragment manager adds the view
        // to the container itself.
        rootView = inflater.inflate(R.layout.frag4, container, false);
        return rootView;
    }

    RelativeLayout nativeAdLayout;
    RelativeLayout secondNativeAdLayout;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nativeAdLayout = rootView.findViewById(R.id.relNativeAd);
        secondNativeAdLayout = rootView.findViewById(R.id.relNativeAd2);

        deleteOlderThenText = rootView.findViewById(R.id.txtOlderThen);
        // Falls back to 30 when no delete option has been stored, the same value as the middle
        // choice in deleteDialog; the label is del_records, a line break, then currently_is, the
        // number and days.
        deleteOlderThenText.setText(getString(R.string.del_records) + "\n" + getString(R.string.currently_is) + " " + Prefs.getInt(Constants.DELETE_OPTION, 30) + " " + getString(R.string.days));

        sortPeriodText = rootView.findViewById(R.id.txtSortPer);
        // SORT_OPTION holds 1, 2 or 3 for sent time, answer received and location fetched, with 1
        // as the default; any other stored value matches no branch and leaves the text set by the
        // layout.
        if (Prefs.getInt(Constants.SORT_OPTION, 1) == 1) {
            sortPeriodText.setText(getString(R.string.choose_how_to_sort_requests_in_list) + "\n" + getString(R.string.selected_is) + " " + getString(R.string.by_request_sent_time));
        } else if (Prefs.getInt(Constants.SORT_OPTION, 1) == 2) {
            sortPeriodText.setText(getString(R.string.choose_how_to_sort_requests_in_list) + "\n" + getString(R.string.selected_is) + " " + getString(R.string.by_anser_rec));
        } else if (Prefs.getInt(Constants.SORT_OPTION, 1) == 3) {
            sortPeriodText.setText(getString(R.string.choose_how_to_sort_requests_in_list) + "\n" + getString(R.string.selected_is) + " " + getString(R.string.by_loca_fetch));
        }

        deleteLayout = rootView.findViewById(R.id.relDelete);
        deleteLayout.setOnClickListener(this);

        refreshLayout = rootView.findViewById(R.id.relRefresh);
        refreshLayout.setOnClickListener(this);

        sortLayout = rootView.findViewById(R.id.relSort);
        sortLayout.setOnClickListener(this);

        wayNotificationCheckBox = rootView.findViewById(R.id.cbWayNotifActive);
        // The way notification box defaults to unchecked, while the location notification box
        // below defaults to checked when nothing has been stored yet.
        wayNotificationCheckBox.setChecked(Prefs.getBoolean(Constants.WAY_NOTIFICATION_ACTIVE, false));

        locationNotificationsCheckBox = rootView.findViewById(R.id.cbLocationNotificationsActive);
        locationNotificationsCheckBox.setChecked(Prefs.getBoolean(Constants.CHECK_LOCATION_NOTIFICAITONS, true));

        changeNumberLayout = rootView.findViewById(R.id.relChangeNumber);
        changeNumberLayout.setOnClickListener(this);

        changePermissionsLayout = rootView.findViewById(R.id.relChangePermissions);
        changePermissionsLayout.setOnClickListener(this);

        defaultNumberLayout = rootView.findViewById(R.id.linDefNumber);

        defaultNumberText = rootView.findViewById(R.id.defNumber);
        // The fixed key string is the same one selectDefaultNumber writes, so the label shows the
        // last saved number, or stays empty before one is chosen.
        defaultNumberText.setText(Prefs.getString("allowed number for free version", ""));

        newDefaultNumberButton = rootView.findViewById(R.id.btnNewDefaultNumber);
        newDefaultNumberButton.setOnClickListener(this);

        shareLayout = view.findViewById(R.id.relShare);
        rateLayout = view.findViewById(R.id.relRate);
        
        shareLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        
        wayNotificationLayout = view.findViewById(R.id.relWayNotificationActive);
        locationNotificationsLayout = view.findViewById(R.id.relLocationNotificationsActive);
        
        wayNotificationLayout.setOnClickListener(this);
        locationNotificationsLayout.setOnClickListener(this);

        // Stores the new state, then sets the box from the value just written; CompoundButton only
        // notifies when the state really changes, so setting the same value again does not call
        // this listener a second time.
        wayNotificationCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Prefs.putBoolean(Constants.WAY_NOTIFICATION_ACTIVE, b);
                wayNotificationCheckBox.setChecked(Prefs.getBoolean(Constants.WAY_NOTIFICATION_ACTIVE, false));
            }
        });
        locationNotificationsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The read back uses a default of false, but the value was just written, so it
                // returns b.
                Prefs.putBoolean(Constants.CHECK_LOCATION_NOTIFICAITONS, b);
                locationNotificationsCheckBox.setChecked(Prefs.getBoolean(Constants.CHECK_LOCATION_NOTIFICAITONS, false));
            }
        });

        versionText = rootView.findViewById(R.id.txtVerzija);
        try {
            // Shows the installed version name from the package manager; if the package lookup
            // throws NameNotFoundException, the stack trace is printed and the label keeps the
            // text from the layout.
            String version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            versionText.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        keyButton1 = rootView.findViewById(R.id.btn1);
        keyButton2 = rootView.findViewById(R.id.btn2);

        adminPanelLayout = rootView.findViewById(R.id.relAdminPanel);
        terminalLayout = rootView.findViewById(R.id.relTerminal);

        keyButton1.setOnClickListener(this);
        keyButton2.setOnClickListener(this);

        terminalCheckBox = rootView.findViewById(R.id.cbTerminal);
        terminalCheckBox.setChecked(Prefs.getBoolean(Constants.TERMINAL, false));

        // Stores the terminal flag, then asks the host activity to redraw its panels; the cast
        // requires the fragment to be hosted by MainActivity.
        terminalCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Prefs.putBoolean(Constants.TERMINAL, b);
                ((MainActivity) getActivity()).showSwitchedPanels();
            }
        });

        adminCheckBox = rootView.findViewById(R.id.cbAdmin);
        // The admin box reads and writes the ACTIVE_MARKERS key only and does not ask the activity
        // to refresh, unlike the terminal and logs boxes.
        adminCheckBox.setChecked(Prefs.getBoolean(Constants.ACTIVE_MARKERS, false));
        adminCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Prefs.putBoolean(Constants.ACTIVE_MARKERS, b);
            }
        });

        locationLayout = rootView.findViewById(R.id.relLocation);
        locationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the system location source settings screen; nothing is stored and no
                // result is read back here.
                Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        logsLayout = rootView.findViewById(R.id.relLogs);

        logsCheckBox = rootView.findViewById(R.id.cbLogs);

        logsCheckBox.setChecked(Prefs.getBoolean(Constants.ACTIVE_LOGS_VIEW, false));

        // Like the terminal box, the logs toggle saves its flag and then asks MainActivity to
        // redraw its panels.
        logsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Prefs.putBoolean(Constants.ACTIVE_LOGS_VIEW, b);
                ((MainActivity) getActivity()).showSwitchedPanels();
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            // The second ad source is only tried when the first native ad is loaded, so when the
            // first is missing neither slot is bound and the second layout keeps its current
            // visibility.
            if(Native.INSTANCE(getContext()).isAdLoaded()) {
                try {
                    // Binds ad slot 0 into the first container; an IndexOutOfBoundsException from
                    // the bind is caught and ignored, so the screen still shows without that ad.
                    Native.INSTANCE(getContext()).bindForView(nativeAdLayout, 0);
                }catch (IndexOutOfBoundsException e){}

                try {
                    if(way.cybertrade.rs.way.ads.startapp.Native.INSTANCE(getContext()).isAdLoaded()) {
                        // Binds slot 1 from the second ad source; when that ad is not loaded its
                        // container is hidden instead of left empty.
                        way.cybertrade.rs.way.ads.startapp.Native.INSTANCE(getContext()).bindForView(secondNativeAdLayout, 1);
                    }else{
                        secondNativeAdLayout.setVisibility(View.GONE);
                    }
                }catch (IndexOutOfBoundsException e){}

                Log.i("devlog", "BIND APPLOVIN NATIVE ");
            }else{
                Log.i("devlog", "HOW NOT LOADED NATIVE ");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The refresh row is checked in its own if statement, outside the else-if chain below, and
        // opens RefreshActivity with request code 777.
        if (v == refreshLayout) {

            if (Prefs.getBoolean(Constants.REFRESH, false)) {
                Prefs.putBoolean(Constants.REFRESH, true);
            }

            Intent refreshIntent = new Intent(getActivity(), RefreshActivity.class);
            startActivityForResult(refreshIntent, 777);
        }

        // The rest of the routing is one else-if chain of identity checks, so each tap runs at
        // most one branch.
        if (v == deleteLayout) {
            deleteDialog();
        } else if (v == sortLayout) {
            sortDialog();
        } else if (v == keyButton1) {
            // Key presses only append to the code; the sequence counts whenever the code ends
            // with it.
            enteredCode = enteredCode + "1";
        } else if (v == keyButton2) {
            enteredCode = enteredCode + "2";

            // the hidden key sequence 1-2-1-2-1-2 reveals the admin options
            if (enteredCode.endsWith("121212")) {
                // Pressing 1 then 2 three times, or something like 1,1,2,1,2,1,2 giving "1121212",
                // matches, because older digits before the last six are ignored; the three rows
                // are shown here and this method never hides them again.
                adminPanelLayout.setVisibility(View.VISIBLE);
                terminalLayout.setVisibility(View.VISIBLE);
                logsLayout.setVisibility(View.VISIBLE);
            }

        } else if (v == changeNumberLayout) {
            // Each tap on the change-number row toggles the panel that holds the current number
            // and its change button.
            if (defaultNumberLayout.getVisibility() == View.VISIBLE) {
                defaultNumberLayout.setVisibility(View.GONE);
            } else {
                defaultNumberLayout.setVisibility(View.VISIBLE);
            }
        } else if (v == changePermissionsLayout) {
            // With a loaded interstitial, the fragment registers itself as both listener and
            // executor and shows the ad, and ChangePermission opens later from execute; otherwise
            // it opens at once.
            if(Interstitial.INSTANCE(getActivity()).isAdLoaded()){
                Interstitial.INSTANCE(getActivity()).addListener(this, this);
                Interstitial.INSTANCE(getActivity()).showAd();
            }else{
                startActivity(new Intent(getActivity(), ChangePermission.class));
            }

        } else if (v == newDefaultNumberButton) {
            // Hides the number panel before opening the contact picker; the picker updates the
            // label when a contact is tapped.
            defaultNumberLayout.setVisibility(View.GONE);
            selectDefaultNumber();
        } else if (v == shareLayout) {
            // Shares a plain-text message containing the store listing link through whatever apps
            // handle ACTION_SEND.
            String appLink = "https://play.google.com/store/apps/details?id=way.cybertrade.rs.way";
            Intent appShareIntent = new Intent();
            appShareIntent.setAction(Intent.ACTION_SEND);
            appShareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + appLink);
            appShareIntent.setType("text/plain");
            startActivity(appShareIntent);

        } else if (v == rateLayout) {
            String appPackageName = getActivity().getPackageName();
            try {
                // Tries the market scheme first; if no app can handle it, the
                // ActivityNotFoundException is caught and the same listing opens as a web URL.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }else if (v == wayNotificationLayout){
            // Tapping either row only sets its box to checked and never clears it, so a tap on an
            // already checked row changes nothing; unchecking works only through the box itself.
            wayNotificationCheckBox.setChecked(true);
        }else if (v == locationNotificationsLayout){
            locationNotificationsCheckBox.setChecked(true);
        }
    }

    private void selectDefaultNumber() {

        // Builds a plain Dialog with a transparent background and no title; the Android rule is
        // that requestWindowFeature must run before setContentView, which is why it comes first.
        final Dialog dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_contacts);
        final RecyclerView rec = dialog.findViewById(R.id.rec);

        final EditText et = dialog.findViewById(R.id.et);
        final ImageView search = dialog.findViewById(R.id.search);

        et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the search field clears it, which fires onTextChanged with empty text;
                // an empty query is contained in every name, so the full list comes back.
                et.setText("");
            }
        });

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                List<ContactModel> filteredList = new ArrayList<>();

                // The length check skips names shorter than the query, as they cannot contain it;
                // for example the query "ann" skips "Jo" but keeps "Joanna", whose lowercased,
                // trimmed name contains "ann".
                int lengthOfSearch = et.getText().length();

                for (int i = 0; i < ContactsCollection.getStreamInstance().getTotalSize(); i++) {

                    if (lengthOfSearch <= ContactsCollection.getStreamInstance().getItem(i).name.length()) {
                        if (ContactsCollection.getStreamInstance().getItem(i).name.toLowerCase().trim().contains(et.getText().toString().toLowerCase().trim())) {
                            filteredList.add(ContactsCollection.getStreamInstance().getItem(i));
                        }
                    }
                }

                // A new adapter over the filtered list is built on each keystroke, and each
                // instance carries its own copy of the item click handler.
                adapter = new AppsAdapter(getActivity(), filteredList, new AppsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ContactModel item, int position) {
                        // The tapped contact's number is stored only while the search box has
                        // text; with an empty box the tap just redisplays the number already
                        // stored and closes the dialog.
                        if (!et.getText().toString().equals("")) {
                            Prefs.putString("allowed number for free version", item.mobileNumber);
                        }

                        defaultNumberText.setText(Prefs.getString("allowed number for free version", ""));
                        dialog.dismiss();
                    }
                });


                // Clears the old adapter before setting the new one, then gives the RecyclerView a
                // fresh vertical LinearLayoutManager each time.
                rec.setAdapter(null);
                rec.setAdapter(adapter);
                rec.setLayoutManager(new LinearLayoutManager(getActivity()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Before any search, the picker shows the whole list from the contacts collection, with
        // the same store-only-while-searching rule on tap.
        adapter = new AppsAdapter(getActivity(), ContactsCollection.getStreamInstance().getList(), new AppsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContactModel item, int position) {
                if (!et.getText().toString().equals("")) {
                    Prefs.putString("allowed number for free version", item.mobileNumber);
                }

                defaultNumberText.setText(Prefs.getString("allowed number for free version", ""));
                dialog.dismiss();
            }
        });

        rec.setAdapter(adapter);
        rec.setLayoutManager(new LinearLayoutManager(getActivity()));

        dialog.show();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeps the context handed in when the fragment is attached to its activity.
        this.context = context;
    }

    @Override
    public void onAdDisplayed() {

    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onAdClosed(Interstitial.Executor executor) {
        Log.i("devlog", "INTERSTITIAL CLOSED FRAG 3");
        executor.execute();
        Interstitial.INSTANCE(getActivity()).removeListener(this);
    }

    private void deleteDialog() {
        // The three choices map by position to 15, 30 and 60 days; an index outside 0 to 2 stores
        // nothing, and the label then shows the previous value.
        final CharSequence[] items = {getString(R.string.older_then_15_days), "" + getString(R.string.older_then_30_days), getString(R.string.older_then_60_days)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.select_records_to_delete_from_lst);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    Prefs.putInt(Constants.DELETE_OPTION, 15);
                } else if (item == 1) {
                    Prefs.putInt(Constants.DELETE_OPTION, 30);
                } else if (item == 2) {
                    Prefs.putInt(Constants.DELETE_OPTION, 60);
                }

                // Rebuilds the label from the stored value in the same format as onViewCreated, so
                // the screen matches what was saved.
                deleteOlderThenText.setText(getString(R.string.del_records) + "\n" + getString(R.string.currently_is) + " " + Prefs.getInt(Constants.DELETE_OPTION, 30) + " " + getString(R.string.days));

                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void sortDialog() {
        // The list position is stored plus one, so choice 0 becomes 1 and choice 2 becomes 3,
        // matching the values onViewCreated reads.
        final CharSequence[] items = {getString(R.string.by_request_sent_time), "" + getString(R.string.by_anser_rec), getString(R.string.by_loca_fetch)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.select_sort_field);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    Prefs.putInt(Constants.SORT_OPTION, 1);
                } else if (item == 1) {
                    Prefs.putInt(Constants.SORT_OPTION, 2);
                } else if (item == 2) {
                    Prefs.putInt(Constants.SORT_OPTION, 3);
                }

                // Looks the label up again in rootView and rewrites it with the same three-way
                // mapping used when the view is created.
                sortPeriodText = rootView.findViewById(R.id.txtSortPer);
                if (Prefs.getInt(Constants.SORT_OPTION, 1) == 1) {
                    sortPeriodText.setText(getString(R.string.choose_how_to_sort_requests_in_list) + "\n" + getString(R.string.selected_is) + " " + getString(R.string.by_request_sent_time));
                } else if (Prefs.getInt(Constants.SORT_OPTION, 1) == 2) {
                    sortPeriodText.setText(getString(R.string.choose_how_to_sort_requests_in_list) + "\n" + getString(R.string.selected_is) + " " + getString(R.string.by_anser_rec));
                } else if (Prefs.getInt(Constants.SORT_OPTION, 1) == 3) {
                    sortPeriodText.setText(getString(R.string.choose_how_to_sort_requests_in_list) + "\n" + getString(R.string.selected_is) + " " + getString(R.string.by_loca_fetch));
                }

                dialog.dismiss();
            }
        });
        builder.show();

    }

    @Override
    public void execute() {
        startActivity(new Intent(getActivity(), ChangePermission.class));
        Interstitial.INSTANCE(getActivity()).removeListener(this);
    }
}
