/*
 * Shows a full-screen app-open ad each time the whole app comes to the foreground. Activity
 * callbacks remember the latest started or resumed activity as the host, and the process ON_START
 * event calls showAdIfAvailable, which either shows a cached ad loaded under four hours ago or
 * calls fetchAd. A finished load stores the ad with its load time and, until the first ad has been
 * shown in this process, shows it at once. Dismissing an ad clears it and starts loading the next.
 */
package com.solrerix.odds.drop.utilities

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.solrerix.odds.drop.ODApplication
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenManager(private val myApplication: ODApplication) :
    Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private val adRequest: AdRequest = AdRequest.Builder().build()
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private val LOG_TAG = "AppOpenManager"
    private val AD_UNIT_ID = "YOUR_AD_UNIT_ID"
    private var currentActivity: Activity? = null

    /**
     * Set only once the ad is on screen, so a foreground event during the ad does not start
     * another one.
     */
    private var isShowingAd = false
    private var loadTime: Long = 0

    /**
     * Stays false until the first ad is shown, which lets a load that finishes after launch show
     * itself.
     */
    private var shownOnAppStart = false

    /**
     * Registering here means constructing the manager is enough to hook both lifecycles; each
     * extra instance would register and react again.
     */
    init {
        this.myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun showAdIfAvailable() {

        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.")
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        // Clearing the ad before fetchAd makes isAdAvailable false, so the fetch
                        // really loads a new one.
                        appOpenAd = null
                        isShowingAd = false
                        fetchAd()
                    }

                    override fun onAdShowedFullScreenContent() {
                        isShowingAd = true
                        shownOnAppStart = true
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // The failed ad is dropped; the next foreground fetches a replacement.
                        appOpenAd = null
                    }
                }
            appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
            // With no tracked activity nothing is shown and the ad stays cached for the next call.
            currentActivity?.let { appOpenAd?.show(it) }

        } else {
            Log.d(LOG_TAG, "Can not show ad.")
            fetchAd()
        }
    }

    fun fetchAd() {
        // A fresh cached ad stops the load; one older than four hours is replaced.
        if(isAdAvailable()) {
            // We have an ad, no need to load another one
            return
        }
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                appOpenAd = ad
                loadTime = Date().time
                // Only before the first shown ad; later loads wait for the next foreground start.
                if (!shownOnAppStart) {
                    showAdIfAvailable()
                }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
            }
        }
        AppOpenAd.load(
            this.myApplication,
            AD_UNIT_ID,
            adRequest,
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            loadCallback!!
        )
    }

    fun isAdAvailable(): Boolean {
        // loadTime starts at 0, but appOpenAd stays null until a load sets both, so the age check
        // only matters for a loaded ad.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        showAdIfAvailable()
        Log.d(LOG_TAG, "onStart")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Comparing first keeps a newer activity that started before the old one was destroyed.
        if (currentActivity == activity) currentActivity= null
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long = 4): Boolean {
        // Example: an ad loaded 3 hours ago gives 10,800,000 ms, below 4 × 3,600,000, so it still
        // counts as fresh.
        val dateDifference: Long = Date().time - loadTime
        return dateDifference < DateUtils.HOUR_IN_MILLIS * numHours
    }
}
