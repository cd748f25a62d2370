// Stand-in for StartApp's SDK entry point (ad service): there is no ad server to register with.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
