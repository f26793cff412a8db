/*
 * Robolectric tests of the three list screens built from the view model's id collections: my mods
 * from opened ids, downloads from installed ids and favourites from favourite ids. launchWithIds
 * starts the posts server, waits for the loaded home screen and fills the collections. Each test
 * opens a screen, reads the row titles once every row is bound, taps one row and checks through
 * assertOpens that the mod screen got that id.
 */
package com.alnefen.inmult

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnefen.inmult.AppHarness.currentFragment
import com.alnefen.inmult.ui.about.AboutFragment
import com.alnefen.inmult.ui.downloads.DownloadsFragment
import com.alnefen.inmult.ui.favorites.FavoritesFragment
import com.alnefen.inmult.ui.mymods.MyModsFragment
import com.alnefen.inmult.ui.selectedmod.SelectedModFragment
import com.alnefen.inmult.ui.tagsearch.TagSearchFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import postsserver.PostsServer
import ru.onomi.cars.R

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class ListScreensTest {

    private var server: PostsServer? = null
    private lateinit var activity: MainActivity

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun launchWithIds() {
        server = AppHarness.startServer()
        activity = AppHarness.launchLoaded().get()
        AppHarness.waitFor { activity.currentFragment() is TagSearchFragment }
        activity.viewModel.apply {
            // The server serves mods 101, 102 and 103; each collection gets its own order, so a
            // list's order shows which collection it follows.
            orderedIds.addAll(listOf(101, 103, 102))
            installedIds.addAll(listOf(103, 101))
            favoriteIds.addAll(listOf(102, 101))
        }
    }

    private fun open(tab: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = tab
        AppHarness.waitFor { activity.currentFragment() !is TagSearchFragment }
    }

    private fun rows(list: RecyclerView, titleId: Int): List<TextView> {
        // Rows are read only after the list has a child for every adapter item, which the 1200dp
        // tall screen leaves room for.
        AppHarness.waitFor { list.childCount == list.adapter!!.itemCount }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(titleId)!! }
    }

    private fun assertOpens(id: Int) {
        AppHarness.waitFor { activity.currentFragment() is SelectedModFragment }
        assertEquals(id, activity.currentFragment()!!.requireArguments().getInt("selectedModId"))
        // Opening a mod appends its id to orderedIds, so the opened id must be the last entry.
        assertEquals(id, activity.viewModel.orderedIds.last())
    }

    @Test
    fun myModsListsOpenedModsLatestFirst() {
        launchWithIds()
        open(R.id.myModsFragment)
        val fragment = activity.currentFragment() as MyModsFragment
        val titles = rows(fragment.requireView().findViewById(R.id.recyclerView)!!, R.id.dateInfo)
        // Opened ids 101, 103, 102 listed latest first give 102 Blue Truck, 103 Yellow Taxi, 101
        // Red Roadster, so row 1 opens 103.
        assertEquals(listOf("Blue Truck", "Yellow Taxi", "Red Roadster"), titles.map { it.text.toString() })
        titles[1].performClick()
        assertOpens(103)
    }

    @Test
    fun downloadsListsInstalledMods() {
        launchWithIds()
        open(R.id.downloadsFragment)
        val fragment = activity.currentFragment() as DownloadsFragment
        // The next button leads to the about screen; the rows are read only after a back press has
        // returned to the downloads fragment.
        fragment.requireView().findViewById<View>(R.id.nextButton)!!.performClick()
        AppHarness.waitFor { activity.currentFragment() is AboutFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        AppHarness.waitFor { activity.currentFragment() is DownloadsFragment }
        val titles = rows(fragment.requireView().findViewById(R.id.recyclerView)!!, R.id.size)
        // Installed ids 103, 101 keep that order; the title view sits two levels below the
        // clickable row, hence the click on its grandparent.
        assertEquals(listOf("Yellow Taxi", "Red Roadster"), titles.map { it.text.toString() })
        (titles[0].parent.parent as View).performClick()
        assertOpens(103)
    }

    @Test
    fun favoritesListsFavouriteModsAndGoesBack() {
        launchWithIds()
        (activity.currentFragment() as TagSearchFragment).binding.favButton.performClick()
        AppHarness.waitFor { activity.currentFragment() is FavoritesFragment }
        val view = activity.currentFragment()!!.requireView()
        val titles = rows(view.findViewById(R.id.recyclerView)!!, R.id.authorInfo)
        // The expected order, 101 then 102, is the reverse of how favoriteIds was filled, and row
        // 1 opens 102.
        assertEquals(listOf("Red Roadster", "Blue Truck"), titles.map { it.text.toString() })

        view.findViewById<View>(R.id.backButton)!!.performClick()
        AppHarness.waitFor { activity.currentFragment() is TagSearchFragment }

        (activity.currentFragment() as TagSearchFragment).binding.favButton.performClick()
        AppHarness.waitFor { activity.currentFragment() is FavoritesFragment }
        rows(activity.currentFragment()!!.requireView().findViewById(R.id.recyclerView)!!, R.id.authorInfo)[1].performClick()
        assertOpens(102)
    }
}
