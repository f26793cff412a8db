package com.alnefen.inmult

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.alnefen.inmult.AppHarness.currentFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The app's start here (not a test: surefire's default includes skip it). Runs the posts server and
 * the app under Robolectric, prints the texts of the screen that it reaches and writes a screenshot:
 * `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val server = AppHarness.startServer()
        try {
            val activity = AppHarness.launchLoaded().get()
            // Keeps the main looper running while the images arrive.
            val until = System.currentTimeMillis() + 3_000
            // The condition uses real time, so this takes about three seconds however many steps
            // it runs.
            AppHarness.waitFor { System.currentTimeMillis() > until }
            val root = activity.window.decorView
            println("Screen: ${activity.currentFragment()?.javaClass?.simpleName}, load state ${activity.viewModel.loadState.value}")
            printTexts(root)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
                println("Dialog:")
                printTexts(it.window!!.decorView)
            }
            // At xhdpi the 360 by 640 dp screen is 720 by 1280 pixels; a zero width or height
            // would make createBitmap throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory; PNG is lossless, so the quality of
            // 100 has no effect.
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/start.png")
        } finally {
            // Runs even when launching fails, so the server's port is freed.
            server.stop()
        }
    }

    private fun printTexts(view: View) {
        // A hidden group hides its whole subtree, so none of its children are printed.
        if (!view.isShown) return
        when {
            view is TextView && view.text.isNotEmpty() -> println("  ${view.javaClass.simpleName}: ${view.text}")
            // An image button shows no text, so its content description is printed.
            view is ImageButton && view.contentDescription != null -> println("  ImageButton: ${view.contentDescription}")
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
