package way.cybertrade.rs.way.ads.applovin.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;

/**
 * Shows a native ad's media image. Ad, card state, SDK and UI handler are set before setUpView.
 */
public class InlineCarouselCardMediaView extends FrameLayout {
    private AppLovinNativeAd ad;
    private InlineCarouselCardState cardState;
    private AppLovinSdk sdk;
    private Handler uiHandler;
    private ImageView mediaImageView;

    public InlineCarouselCardMediaView(Context context) {
        super(context);
    }

    public void setAd(AppLovinNativeAd ad) {
        this.ad = ad;
    }

    public void setCardState(InlineCarouselCardState cardState) {
        this.cardState = cardState;
    }

    public void setSdk(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public void setUiHandler(Handler uiHandler) {
        this.uiHandler = uiHandler;
    }

    /**
     * Adds the image view once and fills it with the ad's image on the UI handler.
     */
    public void setUpView() {
        if (mediaImageView == null) {
            mediaImageView = new ImageView(getContext());
            mediaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(mediaImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                AppLovinSdkUtils.safePopulateImageView(mediaImageView, Uri.parse(ad.getImageUrl()),
                        getResources().getDisplayMetrics().widthPixels);
            }
        });
        cardState.mediaShown = true;
    }

    /**
     * The ads carry an image only, so playback is just recorded in the card state.
     */
    public void autoplayVideo() {
        cardState.videoPlaybackRequested = true;
    }
}
