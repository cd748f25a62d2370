/*
 * Keeps one interstitial ad from the AppLovin SDK loaded and ready to show, and tells registered
 * listeners when it appears and closes. `loadAd` stores the received ad and sets the loaded flag.
 * `showAd` renders that stored ad in a dialog created once. The display listener sets the
 * displayed flag on show; on hide it clears both flags, calls each listener's `onAdClosed` with
 * that listener's own executor, and then loads the next ad. The flags and the listener map come
 * from `BaseAd`.
 */
package way.cybertrade.rs.way.ads.applovin;

import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

import way.cybertrade.rs.way.ads.BaseAd;

/**
 * A lazily created singleton. The application context of the first call is the one kept.
 */
public class Interstitial extends BaseAd {
    private static Interstitial Instance;
    /**
     * Created once in the constructor and reused for every show, so the display listener set there
     * covers all shows.
     */
    AppLovinInterstitialAdDialog adDialog;
    private AppLovinAd loadedAd;

    public static Interstitial INSTANCE(Context context) {
        if (Instance == null)
            Instance = new Interstitial(context.getApplicationContext());
        return Instance;
    }

    public void loadAd() {
        // The request goes through the weakly held application context, which stays alive for the
        // whole process.
        AppLovinSdk.getInstance(contextRef.get()).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                loadedAd = appLovinAd;
                loaded = true;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                // A failed load clears both flags, so `isAdLoaded` reports false until a later
                // load succeeds.
                loaded = false;
                displayed = false;
            }
        });
    }

    private Interstitial(Context context) {
        contextRef = new WeakReference<>(context);
        adDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(context), context);
        adDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
                displayed = true;

                try {
                    if (listeners != null && listeners.size() > 0) {
                        // Listeners are held in a concurrent map, so iterating while another
                        // thread adds or removes one does not throw.
                        Iterator<Map.Entry<AdsListener, Executor>> it = listeners.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<AdsListener, Executor> pair = it.next();
                            pair.getKey().onAdDisplayed();
                        }
                    }
                } catch (NullPointerException e) {
                }
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                loaded = false;
                displayed = false;

                try {
                    if (listeners != null && listeners.size() > 0) {
                        Iterator<Map.Entry<AdsListener, Executor>> it = listeners.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<AdsListener, Executor> pair = it.next();
                            // Each listener receives the executor it was registered with, so it
                            // can run its own follow-up step once the ad is closed.
                            pair.getKey().onAdClosed(pair.getValue());
                        }
                    }
                } catch (NullPointerException e) {
                }
                // Starts loading the next ad as soon as the current one is hidden, so one is ready
                // for the following show.
                loadAd();
            }
        });
    }


    public void showAd() {
        adDialog.showAndRender(loadedAd);
    }


    public interface AdsListener {
        void onAdClosed(Executor afterAdExecutor);

        void onAdDisplayed();

        void onAdFailed();

    }

    public interface Executor {
        void execute();

    }
}
