// Stand-in for StartApp's StartAppAd (ad service): the splash ad is never shown.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.os.Bundle;

import com.startapp.android.publish.ads.splash.SplashConfig;

public final class StartAppAd {
    private StartAppAd() {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
    }
}
