package com.solrerix.odds.drop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrerix.odds.drop.ui.activities.BaseActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start, with Robolectric as the app's Android host: launches the app against the odds API replacement
 * (the sample data, or -Dodds.data=FILE), lets its loads finish, prints the screen's texts top to bottom
 * and saves a screenshot. Run: mvn -q test -Dtest=StartApp [-Dodds.data=FILE]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // The default path is relative to the working directory.
        val activity = AppHost.launch(File(System.getProperty("odds.data") ?: "stubs/oddsapi/sample.json"))
        AppHost.runUntil { (activity as BaseActivity<*>).pd?.isShowing == false }
        var passes = 0
        // Eleven more looper rounds let work posted after the loader hides, such as ads, finish.
        AppHost.runUntil { ++passes > 10 }
        val root = activity.window.decorView
        texts(root).forEach(::println)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("-- over it, a dialog:")
            texts(it.window!!.decorView).forEach(::println)
        }
        // A root that has not been laid out has zero size, and createBitmap throws for that.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun texts(root: View): List<String> {
        val shown = mutableListOf<Pair<View, String>>()
        fun walk(view: View) {
            // Hidden views and their children are skipped.
            if (!view.isShown) return
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
            if (view is TextView && view.text.isNotEmpty()) shown += view to view.text.toString()
        }
        walk(root)
        // One buffer is reused for every location lookup.
        val at = IntArray(2)
        // Sorted by vertical center, then by left edge, so a row reads left to right even when its
        // views differ in height.
        return shown.sortedWith(compareBy({ it.first.getLocationOnScreen(at); at[1] + it.first.height / 2 },
            { it.first.getLocationOnScreen(at); at[0] })).map { it.second }
    }
}
