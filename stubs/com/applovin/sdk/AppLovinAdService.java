// Stand-in for AppLovin's ad service: no ad is ever loaded; each load answers no fill.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public final class AppLovinAdService {
    AppLovinAdService() {
    }

    /** Tells listener on the main looper that no ad was received (204, AppLovin's no-fill code). */
    public void loadNextAd(AppLovinAdSize size, final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.failedToReceiveAd(204));
    }
}
