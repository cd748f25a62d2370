/*
 * Initializes the StartApp ad SDK and shows its splash ad, then plays a Lottie animation over the
 * splash layout, starting 700 ms later. When the animation ends, MainActivity opens and the splash
 * finishes. Meanwhile it writes a default for each app preference key that is not yet present, and
 * raises a launch counter on each run.
 */
package way.cybertrade.rs.way.activities;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pixplicity.easyprefs.library.Prefs;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import way.cybertrade.rs.way.Constants;
import way.cybertrade.rs.way.R;

public class Splash extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The SDK is initialized before showSplash, since the splash ad uses it.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.showSplash(this, savedInstanceState,
                new SplashConfig()
                        .setTheme(SplashConfig.Theme.OCEAN)
                        .setAppName("WAY")
                        .setLogo(R.drawable.logo3)
                        .setOrientation(SplashConfig.Orientation.PORTRAIT)
        );
        setContentView(R.layout.splash);
        LottieAnimationView animationView = new LottieAnimationView(this);
        // The animation view is added on top of the inflated layout at its natural size.
        addContentView(animationView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        animationView.setAnimation(R.raw.adopt);
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.e("Animation:", "start");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the end event navigates; a cancelled animation just logs and leaves the
                // splash screen open.
                Log.e("Animation:", "end");
                startActivity(new Intent(Splash.this, MainActivity.class));
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                Log.e("Animation:", "cancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                Log.e("Animation:", "repeat");
            }
        });
        // The Handler is created in onCreate, so the delayed start runs on the main thread 700 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animationView.playAnimation();
            }
        }, 700);
        // Each default is written only when its key is absent, so values the user has changed
        // survive later launches.
        if (!Prefs.contains("paid version")) {
            Prefs.putBoolean("paid version", false);
        }
        if (!Prefs.contains(Constants.WAY_NOTIFICATION_ACTIVE)) {
            Prefs.putBoolean(Constants.WAY_NOTIFICATION_ACTIVE, false);
        }
        if (!Prefs.contains(Constants.CHECK_LOCATION_NOTIFICAITONS)) {
            Prefs.putBoolean(Constants.CHECK_LOCATION_NOTIFICAITONS, true);
        }
        if (!Prefs.contains(Constants.LAST_KNOWN_LOCATION)) {
            Prefs.putString(Constants.LAST_KNOWN_LOCATION, "");
        }
        if (!Prefs.contains(Constants.LAST_KNOWN_LOCATION_TIME)) {
            Prefs.putLong(Constants.LAST_KNOWN_LOCATION_TIME, 0L);
        }
        if (!Prefs.contains(Constants.ACTIVE_MARKERS)) {
            Prefs.putBoolean(Constants.ACTIVE_MARKERS, true);
        }
        if (!Prefs.contains(Constants.TERMINAL)) {
            Prefs.putBoolean(Constants.TERMINAL, false);
        }
        if (!Prefs.contains(Constants.ACTIVE_LOGS_VIEW)) {
            Prefs.putBoolean(Constants.ACTIVE_LOGS_VIEW, false);
        }
        if (!Prefs.contains(Constants.ACTIVE_LOGS_VIEW)) {
            Prefs.putBoolean(Constants.ACTIVE_LOGS_VIEW, false);
        }
        if (!Prefs.contains(Constants.TUTORIAL_1_SHOWN)) {
            Prefs.putBoolean(Constants.TUTORIAL_1_SHOWN, false);
        }
        if (!Prefs.contains(Constants.TUTORIAL_2_SHOWN)) {
            Prefs.putBoolean(Constants.TUTORIAL_2_SHOWN, false);
        }
        if (!Prefs.contains(Constants.SORT_OPTION)) {
            // Sort option defaults to 1 and delete option to 30.
            Prefs.putInt(Constants.SORT_OPTION, 1);
        }
        if (!Prefs.contains(Constants.DELETE_OPTION)) {
            Prefs.putInt(Constants.DELETE_OPTION, 30);
        }
        if (!Prefs.contains(Constants.REFRESH)) {
            Prefs.putBoolean(Constants.REFRESH, false);
        }
        if (!Prefs.contains(Constants.HOWTO_HISTORY)) {
            Prefs.putBoolean(Constants.HOWTO_HISTORY, false);
        }
        // The count starts at 1 on first launch and rises by one each time onCreate runs
        // afterwards; the third run stores 3.
        if (!Prefs.contains(Constants.OPENINGS)) {
            Prefs.putInt(Constants.OPENINGS, 1);
        } else {
            Prefs.putInt(Constants.OPENINGS, Prefs.getInt(Constants.OPENINGS, 1) + 1);
        }
    }
}
