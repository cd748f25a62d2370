// Stand-in for StartApp's NativeAdDetails: one loaded native ad (the stand-in never loads one).
package com.startapp.android.publish.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

public interface NativeAdDetails {
    String getTitle();

    String getDescription();

    /** The app icon. */
    Bitmap getImageBitmap();

    /** The larger promotional image. */
    Bitmap getSecondaryImageBitmap();

    float getRating();

    /** Counts the impression of view and opens the ad when one of clickableViews is clicked. */
    void registerViewForInteraction(View view, List<View> clickableViews);
}
