// Stand-in for AppLovin's AppLovinNativeAd: a loaded native ad (the stand-in service never loads one).
package com.applovin.nativeAds;

import android.content.Context;

public interface AppLovinNativeAd {
    String getTitle();

    String getDescriptionText();

    String getIconUrl();

    String getImageUrl();

    float getStarRating();

    String getCtaText();

    void launchClickTarget(Context context);
}
