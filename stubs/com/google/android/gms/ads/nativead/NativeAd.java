// Stand-in for the Google Mobile Ads SDK (not served here): only what the app calls, with placeholder ads.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.MediaContent;

/** A placeholder ad: fixed text, a rating, a plain icon and media without video. */
public class NativeAd {
    private final MediaContent mediaContent = new MediaContent();
    private final Image icon = new Image();

    /**
     * Fixed texts here; the SDK gives the served ad's own, possibly null.
     */
    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "Placeholder ad from the ads stand-in.";
    }

    public Image getIcon() {
        return icon;
    }

    public Double getStarRating() {
        return 4.5;
    }

    public String getAdvertiser() {
        return "Advertiser";
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /** A placeholder holds nothing to release. */
    public void destroy() {
    }

    public static class Image {
        public Drawable getDrawable() {
            return new ColorDrawable(Color.rgb(255, 152, 0));
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
