/*
 * Shows the stored received locations in a searchable list and reloads them off the main thread
 * each time this page becomes visible. setUserVisibleHint reads the sort option from preferences,
 * fetches that ordering from the Room database into the static queries list, and binds a new
 * StatusesAdapter. If the view does not exist yet, it sets needsRefresh instead, and onViewCreated
 * binds the list. Typing in the search field rebuilds the adapter from a case-insensitive name
 * filter over queries. The search, close and cancel controls switch between the search bar and the
 * search button, and a native ad is bound into its layout when one is loaded.
 */
package way.cybertrade.rs.way.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.List;

import way.cybertrade.rs.way.Constants;
import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.adapters.StatusesAdapter;
import way.cybertrade.rs.way.ads.startapp.Native;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.room.ReceivedLocation;

public class Frag2 extends Fragment implements View.OnClickListener {

    private View rootView;
    private static final String ARG_SECTION_NUMBER = "section_number";

    Context context;
    /**
     * Static, so every Frag2 instance shares one list. doInBackground writes it on a worker thread
     * and the main thread reads it, both for the full list and as the source the search filter
     * scans.
     */
    public static List<ReceivedLocation> queries;
    // set to 1 when the data finished loading before the view was created
    int needsRefresh = 0;
    RecyclerView recyclerView;
    StatusesAdapter adapter;
    RelativeLayout nativeAdLayout;

    /**
     * The section number goes into the fragment arguments, but nothing in this class reads it
     * back.
     */
    public static Frag2 newInstance(int sectionNumber) {
        Frag2 fragment = new Frag2();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // rootView is kept so onPostExecute can tell whether a view exists yet.
        rootView = inflater.inflate(R.layout.frag2, container, false);

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapters and the database lookup. onAttach runs before the view callbacks
        // and before the pager normally reports visibility.
        this.context = context;
    }

    ImageView cancelImage;
    RelativeLayout editLayout;
    Button closeSearchButton, searchButton;
    EditText searchField;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This catches a load that finished while rootView was still null. For example, the pager
        // marks the page visible, the query completes, onPostExecute finds no view and sets the
        // flag to 1, and the list is bound here once the view exists.
        if (needsRefresh == 1) {
            recyclerView = rootView.findViewById(R.id.rec);
            adapter = new StatusesAdapter(context, queries);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }


        nativeAdLayout = rootView.findViewById(R.id.relNativeAd);
        cancelImage = rootView.findViewById(R.id.cancel);
        cancelImage.setOnClickListener(this);

        editLayout = rootView.findViewById(R.id.reledit);
        // The search bar starts hidden, so only the search button shows until it is tapped.
        editLayout.setVisibility(View.GONE);
        searchButton = rootView.findViewById(R.id.btnSearch);
        searchButton.setOnClickListener(this);
        closeSearchButton = rootView.findViewById(R.id.btnSearch2);
        closeSearchButton.setVisibility(View.GONE);
        closeSearchButton.setOnClickListener(this);
        searchField = rootView.findViewById(R.id.et);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.equals("")) {
                    adapter = new StatusesAdapter(context, queries);
                    recyclerView.setAdapter(null);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                } else {

                    // Matching ignores case on both sides. A query of "an" keeps names such as
                    // "Ana" and "Ivan". If queries is null or empty, the result is an empty list
                    // rather than an error.
                    List<ReceivedLocation> lista = new ArrayList<>();

                    if (queries != null && queries.size() > 0) {
                        for (ReceivedLocation q : queries) {
                            if (q.name.toLowerCase().contains(s.toString().toLowerCase()))
                                lista.add(q);
                        }
                    }

                    adapter = new StatusesAdapter(context, lista);
                    // recyclerView is only assigned once data has been bound, so typing before the
                    // first load finishes builds the adapter but leaves the screen unchanged.
                    if (recyclerView != null) {
                        recyclerView.setAdapter(null);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    }
                }
            }
        });

    editLayout.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);

        // Only becoming visible triggers work; a call with false just passes the hint to the
        // superclass.
        if (isVisible) {
            AsyncTask<Void, Void, Void> async = new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... voids) {

                    // An unset preference defaults to 1, meaning order by time. A value of 2
                    // orders by message-received time and 3 by location-fetched time. Any other
                    // value leaves queries as the previous load left it, which is null if nothing
                    // has loaded yet.
                    if (Prefs.getInt(Constants.SORT_OPTION, 1) == 1) {
                        queries = Database.getInstance(context).getQueryModelDao().getAllQuerisByTime();
                    } else if (Prefs.getInt(Constants.SORT_OPTION, 1) == 2) {
                        queries = Database.getInstance(context).getQueryModelDao().getAllQuerisByMessageReceivedTime();
                    } else if (Prefs.getInt(Constants.SORT_OPTION, 1) == 3) {
                        queries = Database.getInstance(context).getQueryModelDao().getAllQuerisByLocationFetchedTime();
                    }

                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);

                    // onPostExecute runs on the main thread, so views can be touched here.
                    // rootView is null when the pager makes the page visible before onCreateView.
                    if (rootView != null) {
                        recyclerView = rootView.findViewById(R.id.rec);
                        adapter = new StatusesAdapter(context, queries);
                        recyclerView.setAdapter(null);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    } else {
                        needsRefresh = 1;
                    }
                }
            };
            // The thread-pool executor lets this load run in parallel with other AsyncTasks
            // instead of queuing behind them on the default serial executor.
            async.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            // A failed bind does not stop the list loading that has already started. The ad
            // layout is null when the pager shows this page before its view exists.
            try {
                // This page uses ad slot 2.
                if (Native.INSTANCE(getContext()).isAdLoaded()) {
                    Native.INSTANCE(getContext()).bindForView(nativeAdLayout, 2);
                } else {
                    nativeAdLayout.setVisibility(View.GONE);
                }
            } catch (IndexOutOfBoundsException ignore) {
                // Fewer than three ads: the empty ad layout is hidden.
                if (nativeAdLayout != null) nativeAdLayout.setVisibility(View.GONE);
            } catch (NullPointerException ignore) {
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Opening search hides the search button and shows the bar and its close button. Close and
        // cancel both reverse this in the same way.
        if (v == searchButton) {
            searchButton.setVisibility(View.GONE);
            editLayout.setVisibility(View.VISIBLE);
            closeSearchButton.setVisibility(View.VISIBLE);
        } else if (v == closeSearchButton) {
            closeSearchButton.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
            searchButton.setVisibility(View.VISIBLE);
        } else if (v == cancelImage) {
            editLayout.setVisibility(View.GONE);
            closeSearchButton.setVisibility(View.GONE);
            searchButton.setVisibility(View.VISIBLE);
        }
    }
}
