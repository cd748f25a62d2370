// Stand-in for StartApp's StartAppNativeAd (ad service): no ad is ever loaded; each load answers
// no fill.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    /** Tells listener on the main looper that no ad was received. */
    public void loadAd(NativeAdPreferences preferences, final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }

    /** The ads of the last successful load: always none here. */
    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
