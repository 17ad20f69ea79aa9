/*
 * Binds the view_native_ad layout, whose root is a NativeAdView from the Google Mobile Ads
 * library. The root holds two TextViews for advertiser and headline, a body TextView, an ImageView
 * icon, a MediaView and a RatingBar. Both inflate overloads create the root and pass it to bind.
 * bind looks up the six children by id and then exposes the root twice, as getRoot and as the
 * public adView field. If a child is missing, bind throws NullPointerException naming the first
 * absent id.
 */
package com.solrerix.odds.drop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrerix.odds.drop.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A view binding for R.layout.view_native_ad
 */
public final class ViewNativeAdBinding implements ViewBinding {
    /**
     * Returned by getRoot as NativeAdView, so callers get the ad container type without a cast.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView adAdvertiser;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    @NonNull
    public final RatingBar adStars;

    /**
     * The same object as rootView. bind does not look it up as a child; it casts the root itself,
     * so this field is never a separate view.
     */
    @NonNull
    public final NativeAdView adView;

    private ViewNativeAdBinding(
        @NonNull NativeAdView rootView,
        @NonNull TextView adAdvertiser,
        @NonNull ImageView adAppIcon,
        @NonNull TextView adBody,
        @NonNull TextView adHeadline,
        @NonNull MediaView adMedia,
        @NonNull RatingBar adStars,
        @NonNull NativeAdView adView
    ) {
        this.rootView = rootView;
        this.adAdvertiser = adAdvertiser;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
        this.adStars = adStars;
        this.adView = adView;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNativeAdBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The inflater returns the NativeAdView root, not the parent, because attach is false. The
        // parent only supplies layout params. If attachToParent is true, parent must not be null,
        // or addView throws.
        View root = inflater.inflate(R.layout.view_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNativeAdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each of the six child lookups, so a null result leaves id on the
        // missing view. The checks run from ad_advertiser to ad_stars, and the first gap stops the
        // rest.
        missingId: {
            id = R.id.ad_advertiser;
            TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
            if (adAdvertiser == null) {
                break missingId;
            }

            id = R.id.ad_app_icon;
            ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_stars;
            RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
            if (adStars == null) {
                break missingId;
            }

            // Cast rather than looked up, because the ad view is the root itself. This cast throws
            // ClassCastException if the layout root is not a NativeAdView.
            NativeAdView adView = (NativeAdView) rootView;

            // Passes the same root object as both rootView and adView.
            return new ViewNativeAdBinding((NativeAdView) rootView, adAdvertiser, adAppIcon, adBody,
                adHeadline, adMedia, adStars, adView);
        }
        // Resource names keep their underscores, so a missing ad_stars is reported as
        // "com.solrerix.odds.drop:id/ad_stars" even though the field is adStars.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
