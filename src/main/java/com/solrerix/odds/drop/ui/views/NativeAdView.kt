/*
 * Shows one Google Mobile Ads native ad as a list row. setItem hands the ad and the binding's ad
 * view to a helper. The helper registers each asset view, writes the headline and media, and shows
 * or hides body, icon, rating and advertiser by whether the ad has them. It then attaches the ad
 * with setNativeAd. Ads with video content also get video lifecycle callbacks.
 */
package com.solrerix.odds.drop.ui.views

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.solrerix.odds.drop.R
import com.solrerix.odds.drop.databinding.ViewNativeAdBinding
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdView(val binding: ViewNativeAdBinding) : BaseItemView(binding.root) {
    fun setItem(item: NativeAd) {
        val adView = binding.adView
        populateUnifiedNativeAdView(item, adView)
    }


    private fun populateUnifiedNativeAdView(
        nativeAd: NativeAd,
        adView: com.google.android.gms.ads.nativead.NativeAdView
    ) {
        // Asset views are registered on the ad view before setNativeAd so the SDK knows which view
        // shows which asset.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView?.mediaContent = nativeAd.mediaContent

        // Missing body, rating and advertiser go INVISIBLE and keep their space, while a missing
        // icon goes GONE.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = nativeAd.body
        }

        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as? RatingBar)?.rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as? TextView)?.text = nativeAd.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }

        // Called only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd)

        val vc = nativeAd.mediaContent?.videoController

        // Callbacks are set only when the media has video; onVideoEnd just calls the base
        // implementation.
        if (vc?.hasVideoContent() == true) {
            vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            })
        }
    }
}
