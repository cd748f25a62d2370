/*
 * Lets the user choose a person from stored names and a date, then opens HistoryActivity for that
 * pair, showing a loaded interstitial ad first. The date text starts at today in dd-MM-yyyy and is
 * replaced by the picker's choice. execute later parses that same text back into milliseconds, so
 * the display and parse patterns must match. Names are read from the Room database when the view
 * is created and again on each visibility change. A hint layout stays visible until dismissed,
 * after which a preference flag hides it for good.
 */
package way.cybertrade.rs.way.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pixplicity.easyprefs.library.Prefs;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import way.cybertrade.rs.way.Constants;
import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.activities.HistoryActivity;
import way.cybertrade.rs.way.adapters.PersonsAdapter;
import way.cybertrade.rs.way.ads.applovin.Interstitial;
import way.cybertrade.rs.way.ads.startapp.Native;
import way.cybertrade.rs.way.room.Database;

public class Frag3 extends Fragment implements View.OnClickListener, Interstitial.AdsListener, Interstitial.Executor {

    private View rootView;
    private static final String ARG_SECTION_NUMBER = "section_number";

    Button selectButton;
    ImageView calendarImage, cancelImage;
    TextView dateText;
    RecyclerView personsList;
    PersonsAdapter personsAdapter;
    ArrayList<String> names;

    RelativeLayout cancelLayout, nativeAdLayout;

    Context context;
    /**
     * Stays 0 until a date text is parsed successfully, and keeps the last parsed value after
     * that.
     */
    long selectedDate = 0;

    public static Frag3 newInstance(int sectionNumber) {
        Frag3 fragment = new Frag3();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.frag3, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nativeAdLayout = rootView.findViewById(R.id.relNativeAd);
        dateText = rootView.findViewById(R.id.txtDate);
        // Uses the default locale, matching the pattern execute parses with.
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        dateText.setText(format.format(new Date()));
        calendarImage = rootView.findViewById(R.id.imgCalendar);
        calendarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar now = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance(
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                                Calendar cal = Calendar.getInstance();
                                // monthOfYear is zero-based like Calendar.MONTH, so month index 2
                                // prints as 03. The time of day is left at the current time, but
                                // only the day is formatted.
                                cal.set(year, monthOfYear, dayOfMonth);
                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                                dateText.setText(sdf.format(cal.getTime()));
                            }
                        },
                        now.get(Calendar.YEAR),
                        now.get(Calendar.MONTH),
                        now.get(Calendar.DAY_OF_MONTH)
                );
                // The picker opens on today's date and is shown through the activity's framework
                // fragment manager under a fixed tag.
                dpd.show(getActivity().getFragmentManager(), "Datepickerdialog");
            }
        });


        cancelLayout = rootView.findViewById(R.id.relCancel);
        // The hint is shown until its cancel image is tapped. Tapping stores true so later views
        // hide the layout at once and never wire the image.
        if (!Prefs.getBoolean(Constants.HOWTO_HISTORY, false)) {
            cancelImage = rootView.findViewById(R.id.imgCancel);
            cancelImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelLayout.setVisibility(View.GONE);
                    Prefs.putBoolean(Constants.HOWTO_HISTORY, true);
                }
            });
        } else {
            cancelLayout.setVisibility(View.GONE);
        }

        selectButton = rootView.findViewById(R.id.btn);
        selectButton.setOnClickListener(this);

        personsList = rootView.findViewById(R.id.rec);
        personsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This list backs PersonsAdapter, and the adapter's choosenName is what the select button
        // later sends.
        names = (ArrayList<String>) Database.getInstance(getActivity()).getQueryModelDao().getAllNames();
        personsAdapter = new PersonsAdapter(getActivity(), names);
        personsList.setAdapter(personsAdapter);


    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);

        // This runs on both show and hide and can run before onViewCreated, while personsList is
        // still null. In that case the list is left for onViewCreated to load.
        if (personsList != null) {
            personsList.setAdapter(null);
            names = (ArrayList<String>) Database.getInstance(getActivity()).getQueryModelDao().getAllNames();
            personsAdapter = new PersonsAdapter(getActivity(), names);
            personsList.setAdapter(personsAdapter);
        }

        try {
            // This page uses ad slot 0. An IndexOutOfBoundsException from the ad calls is
            // swallowed, leaving the layout's visibility unchanged, and the inner catch covers a
            // layout not yet looked up.
            if (Native.INSTANCE(getContext()).isAdLoaded()) {
                Native.INSTANCE(getContext()).bindForView(nativeAdLayout, 0);
            } else {
                try {
                    nativeAdLayout.setVisibility(View.GONE);
                } catch (NullPointerException ignore) {
                }
            }
        } catch (IndexOutOfBoundsException ignore) {
        }
    }

    @Override
    public void onClick(View view) {
        if (view == selectButton) {
            // A null or empty chosen name shows a toast and goes no further.
            if (personsAdapter == null || personsAdapter.choosenName == null || personsAdapter.choosenName.equals("")) {
                Toast.makeText(context, R.string.select_person_from_a_list_first, Toast.LENGTH_SHORT).show();
            } else {
                // When an ad is ready, this fragment registers as both listener and executor, and
                // navigation waits until onAdClosed. Otherwise it happens at once.
                if (Interstitial.INSTANCE(getActivity()).isAdLoaded()) {
                    Interstitial.INSTANCE(getActivity()).addListener(this, this);
                    Interstitial.INSTANCE(getActivity()).showAd();
                } else {
                    execute();
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onAdClosed(Interstitial.Executor executor) {
        Log.i("appdebug", "INTERSTITIAL CLOSED FRAG 3");
        // The executor passed back is this fragment, so closing the ad leads into execute.
        executor.execute();
        Interstitial.INSTANCE(getActivity()).removeListener(this);
    }

    @Override
    public void onAdDisplayed() {

    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void execute() {
        try {
            // The pattern has no time fields, so the result is midnight of the chosen day in the
            // default time zone. If parsing fails, the stack trace is printed and selectedDate
            // keeps its previous value.
            selectedDate = new SimpleDateFormat("dd-MM-yyyy").parse(dateText.getText().toString()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(getActivity(), HistoryActivity.class);
        // The chosen name and the date in milliseconds go to HistoryActivity under the keys
        // "person" and "date".
        intent.putExtra("person", personsAdapter.choosenName);
        intent.putExtra("date", selectedDate);
        startActivity(intent);
        // Unregistering stops a later ad close from starting this navigation again.
        Interstitial.INSTANCE(getActivity()).removeListener(this);
    }
}
