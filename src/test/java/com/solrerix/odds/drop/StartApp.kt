package com.solrerix.odds.drop

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import oddsapi.OddsApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start: Robolectric is the app's Android host here. Starts the odds API replacement with the sample
 * data (or -Dodds.data=FILE), points the app at it, launches the launcher activity from the manifest,
 * lets the loads finish, prints the screen's texts top to bottom and saves a screenshot.
 * Run: mvn -q test -Dtest=StartApp [-Dodds.data=FILE]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    @Test
    fun start() {
        val server = OddsApiServer(File(System.getProperty("odds.data") ?: "stubs/oddsapi/sample.json"))
        System.setProperty("odds.api.url", server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        repeat(60) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        val root = activity.window.decorView
        texts(root).sortedWith(compareBy({ it.first }, { it.second })).forEach { println(it.third) }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("-- over it, a dialog:")
            texts(dialog.window!!.decorView).forEach { println(it.third) }
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
        server.stop()
    }

    private fun texts(view: View): List<Triple<Int, Int, String>> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> IntArray(2).let {
            view.getLocationOnScreen(it)
            listOf(Triple(it[1], it[0], view.text.toString()))
        }
        else -> emptyList()
    }
}
