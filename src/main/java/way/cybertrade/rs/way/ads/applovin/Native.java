/*
 * Loads a batch of AppLovin native ads and fills an ad layout with one of them. `INSTANCE` makes
 * one shared object and passes every caller's context to `keepContext`, which swaps in an
 * application context once the held one has been cleared. `loadAd` asks for five ads and stores
 * the returned list. `bindForView` fills the icon, title, description, star rating, call-to-action
 * button and a carousel media view inside a given container, and each of these opens the ad's
 * click target when tapped.
 */
package way.cybertrade.rs.way.ads.applovin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import way.cybertrade.rs.way.R;
import way.cybertrade.rs.way.ads.BaseAd;
import way.cybertrade.rs.way.ads.applovin.ui.InlineCarouselCardMediaView;
import way.cybertrade.rs.way.ads.applovin.ui.InlineCarouselCardState;

public class Native extends BaseAd {
    private static Native Instance;
    List<AppLovinNativeAd> nativeAds;

    public static Native INSTANCE(Context context) {
        // The first caller's context, which may be an activity, is what is held at first;
        // `keepContext` replaces it only after it has been cleared.
        if (Instance == null)
            Instance = new Native(context);
        Instance.keepContext(context);

        return Instance;
    }

    public void loadAd() {
        // Five ads are requested in one call, and a later successful load replaces the whole
        // stored list.
        AppLovinSdk.getInstance(contextRef.get()).getNativeAdService().loadNativeAds(5, new AppLovinNativeAdLoadListener() {
            @Override
            public void onNativeAdsLoaded(List<AppLovinNativeAd> list) {
                nativeAds = list;
                loaded = true;
                Log.i("way_ads", "APP LOVIN LOADED NATIVE " + list.size());
            }

            @Override
            public void onNativeAdsFailedToLoad(int errorCode) {
                // A failure is only logged, so flags and ads from an earlier success stay as they
                // were.
                Log.i("way_ads", "APP LOVIN FAILED NATIVE " + errorCode);
            }
        });
    }

    private Native(Context context) {
        contextRef = new WeakReference<>(context);
    }


    /**
     * Callers should check `isAdLoaded` first and pass an index below the size of the loaded list,
     * because the list is read directly at `position`.
     */
    public void bindForView(final RelativeLayout container, int position) {

        // Every click listener below captures this ad and opens its target using the container's
        // context.
        final AppLovinNativeAd nativeAd = nativeAds.get(position);
        ImageView iconImageView = container.findViewById(R.id.appIcon);
        ImageView ratingView = container.findViewById(R.id.appRating);
        Button downloadButton = container.findViewById(R.id.appDownloadButton);
        TextView titleTextView = container.findViewById(R.id.appTitleTextView);
        TextView descriptionTextView = container.findViewById(R.id.appDescriptionTextView);
        FrameLayout mediaPlaceholder = container.findViewById(R.id.mediaViewPlaceholder);

        iconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (nativeAd != null) nativeAd.launchClickTarget(container.getContext());
            }
        });

        titleTextView.setText(nativeAd.getTitle());

        titleTextView.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(final View v) {
                                                 if (nativeAd != null)
                                                     nativeAd.launchClickTarget(container.getContext());
                                             }
                                         }
        );

        descriptionTextView.setText(nativeAd.getDescriptionText());

        descriptionTextView.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(final View v) {
                                                       if (nativeAd != null)
                                                           nativeAd.launchClickTarget(container.getContext());
                                                   }
                                               }
        );

        // Populate the icon image view
        AppLovinSdkUtils.safePopulateImageView(iconImageView, Uri.parse(nativeAd.getIconUrl()), AppLovinSdkUtils.dpToPx(container.getContext(), 50));

        // Populate the rating sprite view
        ratingView.setImageDrawable(getStarRatingDrawable(nativeAd.getStarRating()));

        // Populate the CTA button.
        downloadButton.setText(nativeAd.getCtaText());
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (nativeAd != null) {
                    nativeAd.launchClickTarget(container.getContext());
                }
            }
        });

        // Create a inline carousel card media view.
        InlineCarouselCardMediaView inlineCarouselCardMediaView = new InlineCarouselCardMediaView(container.getContext());
        inlineCarouselCardMediaView.setAd(nativeAd);
        inlineCarouselCardMediaView.setCardState(new InlineCarouselCardState());
        inlineCarouselCardMediaView.setSdk(AppLovinSdk.getInstance(container.getContext()));
        // The media view gets a handler on the main looper so its UI updates run on the main
        // thread.
        inlineCarouselCardMediaView.setUiHandler(new Handler(Looper.getMainLooper()));
        inlineCarouselCardMediaView.setUpView();
        inlineCarouselCardMediaView.autoplayVideo();

        // Clearing the placeholder first means that binding the same container again replaces the
        // media view instead of stacking a second one.
        mediaPlaceholder.removeAllViews();
        mediaPlaceholder.addView(inlineCarouselCardMediaView);
        mediaPlaceholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (nativeAd != null) {
                    nativeAd.launchClickTarget(container.getContext());
                }
            }
        });
    }

    /**
     * Maps a rating onto a packaged sprite by name: a rating of 4.5f gives "4.5", whose dot
     * becomes an underscore, so the lookup is for "applovin_star_sprite_4_5", and 4.0f gives
     * "applovin_star_sprite_4_0".
     */
    private Drawable getStarRatingDrawable(final float starRating) {
        final StringBuilder spriteName = new StringBuilder("applovin_star_sprite_");
        spriteName.append(Float.toString(starRating).replace(".", "_"));

        // `getIdentifier` looks the drawable up by name in this app's own package and returns 0
        // when no resource has that name.
        final int spriteResourceId = contextRef.get().getApplicationContext().getResources().getIdentifier(spriteName.toString(),
                "drawable", contextRef.get().getApplicationContext().getPackageName());

        return contextRef.get().getApplicationContext().getResources().getDrawable(spriteResourceId);
    }
}
