package com.solrerix.odds.drop

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import oddsapi.OddsApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * The host's part, for the start and the tests: what a phone gives the app and Robolectric does not on its
 * own, and the odds API replacement on 127.0.0.1 that the app's base-URL setting points at.
 */
object AppHost {
    private var server: OddsApiServer? = null
    private lateinit var data: File
    private var started: Application? = null
    private val launched = mutableListOf<ActivityController<Activity>>()

    /** Starts the launcher activity that the manifest names, against the replacement. */
    @Suppress("UNCHECKED_CAST")
    fun launch(dataFile: File): Activity {
        serve(dataFile)
        val app = RuntimeEnvironment.getApplication()
        // Android installs the manifest's content providers once, as the app starts.
        if (app != started) app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        // Remembered so that a relaunch within the same application does not install the providers
        // a second time.
        started = app
        // The manifest must name a launcher activity, or this throws.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        // Kept so that close() tears down every activity launched since the last close.
        return Robolectric.buildActivity(activityClass, intent).also { launched += it }.setup().get()
    }

    /** Closes what [launch] started, as leaving the app does, so that the next start is a fresh one. */
    fun close() {
        launched.forEach { it.pause().stop().destroy() }
        launched.clear()
        // Moves the main looper a second ahead so that tasks the teardown posted, delayed ones
        // too, run before the next launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Sets the phone's clock and VM, and starts the replacement once, before the app's first request. */
    fun serve(dataFile: File) {
        // A phone's VM is Dalvik: Retrofit then hands its answers to the main looper.
        System.setProperty("java.vm.name", "Dalvik")
        // Brings the Android clock in line with the wall clock that the test data's dates are
        // built from.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        // Started once per JVM, since the URL property must be set before the app's first request;
        // a later call's dataFile is ignored.
        if (server == null) {
            data = dataFile
            server = OddsApiServer(dataFile).also { System.setProperty("odds.api.url", it.baseUrl) }
        }
    }

    /** Runs [block] with nothing listening on the replacement's port. */
    fun <T> serverDown(block: () -> T): T {
        val port = server!!.port
        server!!.stop()
        try {
            return block()
        } finally {
            // Same port, so the base URL the app already holds stays valid.
            server = OddsApiServer(data, port)
        }
    }

    /** Runs the main looper as a phone would, until [done] holds; network answers come on OkHttp's threads. */
    fun runUntil(done: () -> Boolean) {
        // 300 rounds, each 20 ms of looper time and 20 ms of real sleep, give the network threads
        // about six real seconds.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            // Real time passes here because answers come on other threads, which idling the looper
            // does not wait for.
            Thread.sleep(20)
        }
        throw AssertionError("the app did not get there in time")
    }
}
