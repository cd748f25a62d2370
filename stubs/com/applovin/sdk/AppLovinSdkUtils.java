// Stand-in for AppLovin's AppLovinSdkUtils.
package com.applovin.sdk;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public final class AppLovinSdkUtils {
    private AppLovinSdkUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Ad images live on the network, which is not reached here: the view is left as it is. */
    public static void safePopulateImageView(ImageView imageView, Uri uri, int maxSizePx) {
    }
}
