// Stand-in for StartApp's NativeAdPreferences: no ad is ever loaded, so the settings are not kept.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
    public NativeAdPreferences setAdsNumber(int adsNumber) {
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }
}
