// Stand-in for StartApp's banner view (ad service): an empty FrameLayout that answers no fill.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Tells listener on the main looper that no ad was received. */
    public void setBannerListener(final BannerListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }
}
