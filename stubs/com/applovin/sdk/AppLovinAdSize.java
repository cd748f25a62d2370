// Stand-in for AppLovin's AppLovinAdSize: an ad format and its height in dp.
package com.applovin.sdk;

public final class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize(50);
    /** Fills the screen: -1, as MATCH_PARENT. */
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize(-1);

    private final int height;

    private AppLovinAdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
