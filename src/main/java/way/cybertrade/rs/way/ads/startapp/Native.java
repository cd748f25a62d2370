package way.cybertrade.rs.way.ads.startapp;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.ads.BaseAd;

/**
 * A lazily created singleton that holds the latest batch of StartApp native ads.
 */
public class Native extends BaseAd {
    private static Native Instance;
    List<NativeAdDetails> nativeAds;

    public static Native INSTANCE(Context context) {
        if (Instance == null)
            Instance = new Native(context);
        Instance.keepContext(context);

        return Instance;
    }

    private Native(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public void loadAd() {
        // Up to 5 ads, with their images downloaded. Success replaces the whole batch; failure only
        // logs, leaving loaded and any earlier batch as they were.
        final StartAppNativeAd startAppNativeAd = new StartAppNativeAd(contextRef.get());
        startAppNativeAd.loadAd(new NativeAdPreferences().setAdsNumber(5).setAutoBitmapDownload(true), new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                nativeAds = startAppNativeAd.getNativeAds();
                loaded = true;
                Log.i("way_ads", "STARTAPP LOADED NATIVE " + nativeAds.size());
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                Log.i("way_ads", "STARTAPP FAILED NATIVE");
            }
        });
    }

    /**
     * Fills the ad views inside container with ad number position, which must be below the batch
     * size. Icon, title, description, button and media all open the ad.
     */
    public void bindForView(RelativeLayout container, int position) {
        NativeAdDetails nativeAd = nativeAds.get(position);
        ImageView iconImageView = container.findViewById(R.id.appIcon);
        ImageView ratingView = container.findViewById(R.id.appRating);
        Button downloadButton = container.findViewById(R.id.appDownloadButton);
        TextView titleTextView = container.findViewById(R.id.appTitleTextView);
        TextView descriptionTextView = container.findViewById(R.id.appDescriptionTextView);
        FrameLayout mediaPlaceholder = container.findViewById(R.id.mediaViewPlaceholder);

        titleTextView.setText(nativeAd.getTitle());
        descriptionTextView.setText(nativeAd.getDescription());
        iconImageView.setImageBitmap(nativeAd.getImageBitmap());
        // StartApp gives the rating as a number, with no star sprite to show it.
        ratingView.setContentDescription(String.valueOf(nativeAd.getRating()));

        ImageView mediaView = new ImageView(container.getContext());
        mediaView.setImageBitmap(nativeAd.getSecondaryImageBitmap());
        // Clearing first keeps a re-bound container from stacking media views.
        mediaPlaceholder.removeAllViews();
        mediaPlaceholder.addView(mediaView);

        nativeAd.registerViewForInteraction(container, Arrays.<View>asList(iconImageView, titleTextView,
                descriptionTextView, downloadButton, mediaPlaceholder));
    }
}
