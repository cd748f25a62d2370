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

import way.cybertrade.rs.way.R;

/**
 * Launch screen. It shows the StartApp splash ad, plays a Lottie animation and then opens
 * MainActivity. It also seeds default preferences on first run.
 */
public class Splash extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
        // -2 is WRAP_CONTENT for both width and height.
        addContentView(animationView, new RelativeLayout.LayoutParams(-2, -2));
        animationView.setAnimation(R.raw.adopt);
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Log.e("Animation:", "start");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.e("Animation:", "end");
                startActivity(new Intent(Splash.this, MainActivity.class));
                // Finishing here keeps back from MainActivity from returning to the splash.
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
        // Playback starts 700 ms after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animationView.playAnimation();
            }
        }, 700);
        // Each default is written only when its key is absent, so values changed later survive
        // restarts. Other screens rely on these seeds; for example, RefreshActivity treats ""
        // under "last known location" as no saved position.
        if (!Prefs.contains("paid version")) {
            Prefs.putBoolean("paid version", false);
        }
        if (!Prefs.contains("way notification active")) {
            Prefs.putBoolean("way notification active", false);
        }
        if (!Prefs.contains("check location notifications")) {
            Prefs.putBoolean("check location notifications", true);
        }
        if (!Prefs.contains("last known location")) {
            Prefs.putString("last known location", "");
        }
        if (!Prefs.contains("last known location time")) {
            Prefs.putLong("last known location time", 0L);
        }
        if (!Prefs.contains("active markers")) {
            Prefs.putBoolean("active markers", true);
        }
        if (!Prefs.contains("terminal")) {
            Prefs.putBoolean("terminal", false);
        }
        if (!Prefs.contains("logs view")) {
            Prefs.putBoolean("logs view", false);
        }
        if (!Prefs.contains("logs view")) {
            Prefs.putBoolean("logs view", false);
        }
        if (!Prefs.contains("tutorial1")) {
            Prefs.putBoolean("tutorial1", false);
        }
        if (!Prefs.contains("tutorial2")) {
            Prefs.putBoolean("tutorial2", false);
        }
        if (!Prefs.contains("sortop")) {
            Prefs.putInt("sortop", 1);
        }
        if (!Prefs.contains("del opt")) {
            Prefs.putInt("del opt", 30);
        }
        if (!Prefs.contains("rfresh")) {
            Prefs.putBoolean("rfresh", false);
        }
        if (!Prefs.contains("dfdfa3df33")) {
            Prefs.putBoolean("dfdfa3df33", false);
        }
        // Launch counter: the first launch stores 1 and each later launch adds one, so the third
        // launch stores 3.
        if (!Prefs.contains("openings")) {
            Prefs.putInt("openings", 1);
        } else {
            Prefs.putInt("openings", Prefs.getInt("openings", 1) + 1);
        }
    }
}
