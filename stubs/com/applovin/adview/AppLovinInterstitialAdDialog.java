// Stand-in for AppLovin's interstitial dialog (ad service): it never shows an ad, so its display
// listener is never called.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AppLovinInterstitialAdDialog {
    AppLovinInterstitialAdDialog() {
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
    }

    public void showAndRender(AppLovinAd ad) {
    }
}
