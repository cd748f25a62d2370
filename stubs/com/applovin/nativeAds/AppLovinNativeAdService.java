// Stand-in for AppLovin's native ad service: no ad is ever loaded; each load answers no fill.
package com.applovin.nativeAds;

import android.os.Handler;
import android.os.Looper;

public final class AppLovinNativeAdService {
    /** Tells listener on the main looper that no ads were loaded (204, AppLovin's no-fill code). */
    public void loadNativeAds(int count, final AppLovinNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdsFailedToLoad(204));
    }
}
