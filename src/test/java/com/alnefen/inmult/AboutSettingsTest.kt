/*
 * Robolectric tests of the about and settings screens, reached from the home screen without
 * starting the posts server. Each test launches the app, waits until TagSearchFragment is the
 * primary navigation fragment, opens the screen and checks its texts. It then taps the screen's
 * close or back control and waits for home again.
 */
package com.alnefen.inmult

import android.view.View
import android.widget.TextView
import androidx.navigation.Navigation
import com.alnefen.inmult.AppHarness.currentFragment
import com.alnefen.inmult.ui.about.AboutFragment
import com.alnefen.inmult.ui.settings.SettingsFragment
import com.alnefen.inmult.ui.tagsearch.TagSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.onomi.cars.R

@RunWith(RobolectricTestRunner::class)
class AboutSettingsTest {

    /**
     * Blocks until the start destination is showing, so no test acts on a fragment that is still
     * being attached.
     */
    private fun launchHome(): MainActivity = AppHarness.launch().get().also { activity ->
        AppHarness.waitFor { activity.currentFragment() is TagSearchFragment }
    }

    @Test
    fun aboutShowsAppNameAndCloseGoesBack() {
        val activity = launchHome()
        (activity.currentFragment() as TagSearchFragment).binding.infoButton.performClick()
        AppHarness.waitFor { activity.currentFragment() is AboutFragment }
        val view = activity.currentFragment()!!.requireView()
        assertTrue(view.findViewById<TextView>(R.id.date)!!.text.startsWith("Car Mods helps you"))

        view.findViewById<View>(R.id.closeButton)!!.performClick()
        AppHarness.waitFor { activity.currentFragment() is TagSearchFragment }
    }

    @Test
    fun settingsShowsMessageAfterThreeSeconds() {
        val activity = launchHome()
        Navigation.findNavController(activity, R.id.fragment).navigate(R.id.settingsFragment)
        AppHarness.waitFor { activity.currentFragment() is SettingsFragment }
        val view = activity.currentFragment()!!.requireView()
        val message = view.findViewById<TextView>(R.id.title)!!
        val progress = view.findViewById<View>(R.id.progressBar)!!
        assertEquals(View.GONE, message.visibility)
        assertEquals(View.VISIBLE, progress.visibility)

        // Advancing the looper clock 500 ms per step reaches a delay of a few seconds in few
        // iterations; with the default 20 ms, a 3000 ms delay would take 150 steps.
        AppHarness.waitFor(stepMs = 500) { message.isShown }
        assertEquals("There is nothing to set up yet.", message.text.toString())
        assertEquals(View.GONE, progress.visibility)

        view.findViewById<View>(R.id.button)!!.performClick()
        AppHarness.waitFor { activity.currentFragment() is TagSearchFragment }
    }
}
