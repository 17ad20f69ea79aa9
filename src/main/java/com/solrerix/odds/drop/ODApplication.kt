/*
 * Runs app-wide setup at process start: ads SDK, local storage sync, and OneSignal logging and
 * init. callOpenAd creates a single AppOpenManager lazily on first use.
 */
package com.solrerix.odds.drop

import android.app.Application
import android.content.Context

import com.solrerix.odds.drop.utilities.AppOpenManager
import com.solrerix.odds.drop.utilities.Storage
import com.google.android.gms.ads.MobileAds
import com.onesignal.OneSignal

class ODApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(this)
        Storage.syncLocalStorage(this)

        // Enable verbose OneSignal logging.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        //OneSignal Init
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

    }

    private var appOpenManager: AppOpenManager? = null

    fun callOpenAd() {
        // The Elvis keeps an existing manager, so repeated calls create no second instance.
        appOpenManager = appOpenManager ?: AppOpenManager(this)
    }

}
