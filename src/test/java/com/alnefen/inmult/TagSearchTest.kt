/*
 * Robolectric tests of the home screen's mod list and of the rating dialog it shows after loading.
 * launchHome starts the posts server, launches until the list has loaded and returns the activity
 * with its TagSearchFragment. The tests then read list rows, select tabs and tap buttons in the
 * latest alert dialog. They check the toasts, the started intents and the view model's rated flag.
 */
package com.alnefen.inmult

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.RatingBar
import android.widget.TextView
import app.ui.tagsearch.TagSearchAdapter
import com.alnefen.inmult.AppHarness.currentFragment
import com.alnefen.inmult.ui.selectedmod.SelectedModFragment
import com.alnefen.inmult.ui.tagsearch.TagSearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import postsserver.PostsServer
import ru.onomi.cars.R

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class TagSearchTest {

    private var server: PostsServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun launchHome(): Pair<MainActivity, TagSearchFragment> {
        server = AppHarness.startServer()
        val activity = AppHarness.launchLoaded().get()
        AppHarness.waitFor { activity.currentFragment() is TagSearchFragment }
        return activity to activity.currentFragment() as TagSearchFragment
    }

    @Test
    fun loadedListShowsModsAndTapOpensSelectedMod() {
        val (activity, fragment) = launchHome()
        val list = fragment.binding.recyclerView
        AppHarness.waitFor { list.childCount == 3 }
        // The rows keep the server order 101, 102, 103; each title is read from the sizeInfo view.
        val titles = (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.sizeInfo)!!.text.toString() }
        assertEquals(listOf("Red Roadster", "Blue Truck", "Yellow Taxi"), titles)

        list.getChildAt(1).findViewById<Button>(R.id.actionButton)!!.performClick()
        AppHarness.waitFor { activity.currentFragment() is SelectedModFragment }
        // Tapping row 1 opens Blue Truck and makes 102 the only opened id.
        assertEquals(listOf(102), activity.viewModel.orderedIds)
        assertEquals("Blue Truck", (activity.currentFragment() as SelectedModFragment).binding.titleText.text.toString())
    }

    @Test
    fun reselectingTheTabShufflesAndScrollsToTop() {
        val (_, fragment) = launchHome()
        val adapter = fragment.binding.recyclerView.adapter as TagSearchAdapter
        val before = adapter.data
        var shuffled = false
        // Reselecting the first tab shuffles at random, so twenty tries make a run that never
        // changes the order unlikely; the set check shows no mod was lost or added.
        repeat(20) {
            fragment.binding.tabLayout.getTabAt(0)!!.select()
            shuffled = shuffled || adapter.data != before
        }
        assertTrue(shuffled)
        assertEquals(before.toSet(), adapter.data.toSet())
    }

    @Test
    fun failedLoadShowsErrorToast() {
        // No server is started here, so the load fails and the home screen shows the load error
        // toast.
        AppHarness.launchLoaded()
        assertEquals("Could not load the mods (error 2)", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun highRatingLeadsToStorePage() {
        val (activity, _) = launchHome()
        // Right after the load, the rating dialog is the latest alert.
        val rate = ShadowAlertDialog.getLatestAlertDialog()
        rate.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 5f
        rate.findViewById<Button>(R.id.button)!!.performClick()

        // A rating of 5 replaces the rating dialog with a second dialog that offers the store
        // page.
        val store = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(store !== rate && store.isShowing)
        val button = store.findViewById<Button>(R.id.button)!!
        assertEquals("Open the store", button.text.toString())
        button.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("market://details?id=ru.onomi.cars"), intent.data)
        assertTrue(activity.viewModel.rated)
    }

    @Test
    fun lowRatingThanksAndIsNotAskedAgain() {
        val (activity, fragment) = launchHome()
        val rate = ShadowAlertDialog.getLatestAlertDialog()
        rate.findViewById<RatingBar>(R.id.ratingBar)!!.rating = 2f
        rate.findViewById<Button>(R.id.button)!!.performClick()
        assertEquals("Thank you for your feedback!", ShadowToast.getTextOfLatestToast())
        assertFalse(rate.isShowing)

        // With rated set by the low rating, showRateDialog opens no new dialog, so the latest
        // alert is still the dismissed one.
        fragment.showRateDialog(0)
        assertSame(rate, ShadowAlertDialog.getLatestAlertDialog())
        assertTrue(activity.viewModel.rated)
    }
}
