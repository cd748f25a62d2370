package way.cybertrade.rs.way.ads;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import way.cybertrade.rs.way.ads.applovin.Interstitial;

/**
 * Shared state for the ad singletons: load and display flags plus listeners. Adding the same
 * listener again replaces its executor.
 */
public abstract class BaseAd {
    protected boolean displayed;
    protected boolean loaded;
    /**
     * The context is held weakly so a long-lived singleton does not pin it.
     */
    protected WeakReference<Context> contextRef;
    protected ConcurrentHashMap<Interstitial.AdsListener, Interstitial.Executor> listeners;

    protected BaseAd() {
        loaded = false;
        displayed = false;
        listeners = new ConcurrentHashMap<>();
    }

    /**
     * A first context that is gone, or that a caller did not have yet, gives way to this caller's
     * application context, which outlives every screen.
     */
    protected void keepContext(Context context) {
        if (contextRef.get() == null && context != null)
            contextRef = new WeakReference<>(context.getApplicationContext());
    }

    public void addListener(Interstitial.AdsListener adsListener, Interstitial.Executor executor) {
        listeners.put(adsListener,executor);
    }

    public void removeListener(Interstitial.AdsListener adsListener) {
        listeners.remove(adsListener);
    }

    public boolean isAdLoaded(){
        return loaded;
    }

    public boolean isAdDisplayed(){
        return displayed;
    }
}
