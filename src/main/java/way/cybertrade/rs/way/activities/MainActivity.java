/*
 * Main screen. It first checks six runtime permissions. If any is missing, an explanation dialog
 * is shown whose dismissal starts the system request, and the layout is built only after the grant
 * arrives; otherwise it is built at once. Building the layout wires the export and logs buttons,
 * the terminal fed through App.Appendator, an AppLovin banner with a StartApp fallback and a
 * four-tab pager. It also deletes old queries by the DELETE_OPTION setting, preloads ads and
 * subscribes to an FCM topic named after the owner's number. onDestroy schedules the Scheduler
 * job, onNewIntent jumps to the first tab and tells Frag1 a location came in, and back must be
 * pressed twice within two seconds to leave.
 */
package way.cybertrade.rs.way.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pixplicity.easyprefs.library.Prefs;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;

import way.cybertrade.rs.way.App;
import way.cybertrade.rs.way.Constants;
import way.cybertrade.rs.way.ContactsFetcher;
import way.cybertrade.rs.way.PhoneNumberFormatter;
import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.ads.applovin.Interstitial;
import way.cybertrade.rs.way.ads.applovin.Native;
import way.cybertrade.rs.way.fragments.Frag1;
import way.cybertrade.rs.way.fragments.Frag2;
import way.cybertrade.rs.way.fragments.Frag3;
import way.cybertrade.rs.way.fragments.Frag4;
import way.cybertrade.rs.way.room.Database;
import way.cybertrade.rs.way.scheduling.Scheduler;
import way.cybertrade.rs.way.scheduling.Util;
import way.cybertrade.rs.way.utils.Utils;

public class MainActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback, App.Appendator {

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSION_ALL = 1010;
    Toolbar toolbar;

    ImageView exportButton;
    ImageView logsButton;
    RelativeLayout adContainer;

    public ViewPager mViewPager;
    public SectionsPagerAdapter mSectionsPagerAdapter;

    public RelativeLayout termRel;
    public TextView terminal;

    String logText = "";

    /**
     * All six permissions are checked and requested together; hasPermissions reports true only
     * when every one of them is granted.
     */
    String[] permissions = new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Until the permissions are granted no layout is set, so views such as mViewPager and
        // terminal stay null; onNewIntent and onAppend guard against that.
        if (!hasPermissions(MainActivity.this, permissions)) {
            pitajZaDozvole();
        } else {
            inicijalizacija();
            fillContacts();
        }

        // The default of true is written only on the first run; a value the user stored later is
        // never overwritten here.
        if (!Prefs.contains(Constants.ASK_AGAIN_FOR_LOCATION)) {
            Prefs.putBoolean(Constants.ASK_AGAIN_FOR_LOCATION, true);
        }
    }

    private void inicijalizacija() {
        setContentView(R.layout.activity_main);

        exportButton = findViewById(R.id.export);
        exportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_SEND with type message/rfc822 offers email apps. The body is the terminal
                // text read at the moment of the click.
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"logs@way.example"});
                i.putExtra(Intent.EXTRA_SUBJECT, "All logs");
                logText = App.getAppInstance().getTerminalText();
                i.putExtra(Intent.EXTRA_TEXT, logText);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });

        termRel = findViewById(R.id.termRel);
        terminal = findViewById(R.id.terminal);
        // Lets the terminal TextView scroll its own text as lines are appended.
        terminal.setMovementMethod(new ScrollingMovementMethod());

        logsButton = findViewById(R.id.logs);
        logsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, LogsActivity.class));
            }
        });
        // Must run after termRel and logsButton are found, because it reads both.
        showSwitchedPanels();


        adContainer =  findViewById(R.id.adView);

        // The AppLovin banner is added to the container only once an ad arrives. On failure the
        // container is hidden and a StartApp banner is tried instead, which shows the container
        // again when it receives an ad.
        final AppLovinAdView appLovinView = new AppLovinAdView( AppLovinAdSize.BANNER, this );

        appLovinView.setLayoutParams( new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT,
                AppLovinSdkUtils.dpToPx( this, AppLovinAdSize.BANNER.getHeight() ) ) );

        appLovinView.setAdLoadListener( new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(final AppLovinAd ad)
            {
                adContainer.addView( appLovinView );
                Log.i("way_debug", "BANNER LOADED");
            }

            @Override
            public void failedToReceiveAd(final int errorCode)
            {
                adContainer.setVisibility(View.GONE);
                Log.i("way_debug", "BANNER FAILED " + errorCode);
                loadStartappBanner();
            }
        } );

        appLovinView.loadNextAd();

        toolbar =  findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("WAY");

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        mViewPager =  findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // A limit of 3 keeps all four pages alive: the current page plus the three others.
        mViewPager.setOffscreenPageLimit(3);

        final TabLayout tabLayout = findViewById(R.id.tab_layout);
        // The same white is passed for normal and selected tab text, so a tab's text does not
        // change color when it is selected.
        tabLayout.setTabTextColors(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.white));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.map));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.list));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.history));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.settings));

        // Pages and tabs are linked both ways: a swipe selects the tab, and a tab tap sets the
        // page.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // After 2500 ms the toolbar's height is set to 0 inside a delayed transition, so it
        // shrinks away in an animation instead of vanishing.
        toolbar.postDelayed(new Runnable() {
            @Override
            public void run() {
                TransitionManager.beginDelayedTransition(findViewById(R.id.activity_main));
                ViewGroup.LayoutParams params = toolbar.getLayoutParams();
                params.height = 0;
                toolbar.setLayoutParams(params);
            }
        }, 2500);

        // Registers this activity so terminal lines added through App reach onAppend.
        App.getAppInstance().setAppendator(this);

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // DELETE_OPTION defaults to 30. Only 15, 30 and 60 pick a delete query; any other
                // stored value, for example 45, deletes nothing.
                if (Prefs.getInt(Constants.DELETE_OPTION, 30) == 15) {
                    Database.getInstance(getApplicationContext()).getQueryModelDao().deleteOlderThen15();
                } else if (Prefs.getInt(Constants.DELETE_OPTION, 30) == 30) {
                    Database.getInstance(getApplicationContext()).getQueryModelDao().deleteOlderThen30();
                } else if (Prefs.getInt(Constants.DELETE_OPTION, 30) == 60) {
                    Database.getInstance(getApplicationContext()).getQueryModelDao().deleteOlderThen60();
                }
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // Ads are loaded ahead of time; the StartApp native ad is the one
        // LocationRequestReceivedActivity binds when it is already loaded.
        Interstitial.INSTANCE(MainActivity.this).loadAd();
        Native.INSTANCE(MainActivity.this).loadAd();

        way.cybertrade.rs.way.ads.startapp.Native.INSTANCE(MainActivity.this).loadAd();

        // If the formatter throws or returns null, the number stays null and no topic subscription
        // is made.
        String ownerFormattedNumber = null;
        try {
            ownerFormattedNumber = new PhoneNumberFormatter(MainActivity.this).getOwnerFormattedNumber();
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("way_debug", "EXCEPTION " + e);
        }
        Log.i("way_debug", "OWNER PHONE NUMBER " + ownerFormattedNumber);
        if (ownerFormattedNumber != null) {
            // The FCM topic is named by the owner's formatted number, so messages sent to that
            // topic reach this device.
            FirebaseMessaging.getInstance().subscribeToTopic(ownerFormattedNumber)
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            Log.i("way_debug", "SUBSCREIBED " + task.isSuccessful() + " - " + Utils.obtainPhoneNumber(MainActivity.this));
                        }
                    });
        }
    }

    /**
     * The terminal panel and the way into the logs show while their settings switches are on.
     */
    public void showSwitchedPanels() {
        // Both switches default to off, so the terminal and the logs button stay hidden until the
        // user turns them on in settings.
        termRel.setVisibility(Prefs.getBoolean(Constants.TERMINAL, false) ? View.VISIBLE : View.GONE);
        logsButton.setVisibility(Prefs.getBoolean(Constants.ACTIVE_LOGS_VIEW, false) ? View.VISIBLE : View.GONE);
    }

    private void loadStartappBanner() {
        Banner banner = new Banner(this);

        banner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                Log.i("way_debug", "STARTAPP BANNER RECEIVED");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                Log.i("way_debug", "STARTAPP BANNER FAILED");
            }

            @Override
            public void onClick(View view) {

            }
        });
        // The banner is added while the container is still hidden from the AppLovin failure; it
        // becomes visible only in onReceiveAd.
        adContainer.addView(banner);
    }

    private void fillContacts() {
        new ContactsFetcher(MainActivity.this).fetchContacts();
    }

    /**
     * Returns false at the first permission not granted. With a null context or a null array it
     * returns true without checking anything.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_ALL: {

                // Only the first result decides the branch, and that is READ_CONTACTS, given the
                // order of the permissions array.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // With device location off, the location settings screen is opened, and
                    // initialization still goes on underneath it.
                    if (!Utils.isDeviceLocationEnabled(MainActivity.this)) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }

                    inicijalizacija();
                    fillContacts();

                    Log.i("way_debug", "PERMISSION GRANTED ");
                } else {
                    // Without the permissions there is nothing to show: say why and close; the
                    // next start asks again.
                    Toast.makeText(this, R.string.permissions_text, Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }
    }

    private void pitajZaDozvole() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.permisssion);

        Button ok = dialog.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The request is made on dismiss rather than on OK, so any way of closing the
                // dialog still leads to the system permission prompt.
                ActivityCompat.requestPermissions(MainActivity.this, permissions, PERMISSION_ALL);
            }
        });

        dialog.show();
    }

    @Override
    public synchronized void onAppend(String text) {
        if (terminal != null) {
            terminal.append(text);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Schedules the Scheduler job with id 555 through Util.scheduleJob every time the activity
        // is destroyed, including recreation after a configuration change.
        Util.scheduleJob(getApplicationContext(), 500L, 1000L, Scheduler.class, 555);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try {
            // The NullPointerException is caught for the case where the pager was never built
            // because the permissions are not yet granted.
            mViewPager.setCurrentItem(0);
        } catch (NullPointerException e) {

        }
        // Position 0 always holds a Frag1, so the cast holds once a first-page fragment has been
        // created or restored.
        if (mSectionsPagerAdapter != null && mSectionsPagerAdapter.getFragment() != null) {
            ((Frag1)mSectionsPagerAdapter.getFragment()).onLocationReceived();
        }
    }

    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Only the first page is cached, so getFragment can hand it to onNewIntent.
         */
        Fragment cachedFragment;

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            if (position == 0) {
                // Position 0 reuses one Frag1 instance; positions 1 to 3 get a new fragment on
                // every call.
                if (cachedFragment == null) {
                    cachedFragment = Frag1.newInstance(1);
                }
                fragment = cachedFragment;
            }
            if (position == 1) {
                fragment = Frag2.newInstance(2);
            }
            if (position == 2) {
                fragment = Frag3.newInstance(3);
            }
            if (position == 3) {
                fragment = Frag4.newInstance(4);
            }
            return fragment;
        }

        public Fragment getFragment() {
            return cachedFragment;
        }

        // A pager restored after recreation hands back its saved fragments without getItem.
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object fragment = super.instantiateItem(container, position);
            // Keeps cachedFragment pointing at the fragment actually attached to the pager,
            // whether it was newly made or restored.
            if (position == 0) cachedFragment = (Fragment) fragment;
            return fragment;
        }

        @Override
        public int getCount() {
            // Four pages, matching the four tabs added in inicijalizacija.
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "SECTION 1";
                case 1:
                    return "SECTION 2";
                case 2:
                    return "SECTION 3";
                case 3:
                    return "SECTION 4";
            }
            return null;
        }
    }

    /**
     * True for two seconds after a first back press; a second press during that window leaves the
     * screen.
     */
    boolean exitPending = false;

    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
        } else {
            // The first press only arms the flag and shows a toast. The Handler clears the flag
            // after 2000 ms, so a later press has to start over.
            exitPending = true;

            Toast.makeText(this, R.string.click_back, Toast.LENGTH_SHORT).show();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }
}
