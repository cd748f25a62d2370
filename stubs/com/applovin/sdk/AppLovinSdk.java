// Stand-in for AppLovin's SDK entry point (ad service): every ad load here answers no fill.
package com.applovin.sdk;

import android.content.Context;

import com.applovin.nativeAds.AppLovinNativeAdService;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinAdService adService = new AppLovinAdService();
    private final AppLovinNativeAdService nativeAdService = new AppLovinNativeAdService();

    private AppLovinSdk() {
    }

    public static void initializeSdk(Context context) {
        getInstance(context);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    public AppLovinNativeAdService getNativeAdService() {
        return nativeAdService;
    }
}
