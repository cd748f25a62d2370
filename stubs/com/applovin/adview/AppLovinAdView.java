// Stand-in for AppLovin's banner view (ad service): an empty FrameLayout whose loads answer no fill.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends FrameLayout {
    private final AppLovinAdSize size;
    private AppLovinAdLoadListener listener;

    public AppLovinAdView(AppLovinAdSize size, Context context) {
        super(context);
        this.size = size;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.listener = listener;
    }

    /** Asks the SDK's ad service, which answers the listener with no fill on the main looper. */
    public void loadNextAd() {
        if (listener != null) AppLovinSdk.getInstance(getContext()).getAdService().loadNextAd(size, listener);
    }
}
