/*
 * Robolectric tests of what the activity keeps across launches and of the bottom bar's state at
 * each destination. The first test fills the view model's id collections and rated flag, stops the
 * activity and checks that a second launch restores equal values. The second test drives
 * navigation and reads the menu items' enabled flags and the bar's visibility.
 */
package com.alnefen.inmult

import android.view.View
import androidx.navigation.Navigation
import com.alnefen.inmult.AppHarness.currentFragment
import com.alnefen.inmult.ui.tagsearch.TagSearchFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.onomi.cars.R

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    @Test
    fun savedIdsAndRatedFlagSurviveStopAndNewLaunch() {
        val first = AppHarness.launch()
        first.get().viewModel.apply {
            favoriteIds.add(102)
            installedIds.add(103)
            orderedIds.addAll(listOf(101, 103))
            displayedIds.add(7)
            rated = true
        }
        // The second launch can see these values only if they were written while this activity
        // paused or stopped.
        first.pause().stop()

        val second = AppHarness.launch()
        AppHarness.waitFor { second.get().currentFragment() is TagSearchFragment }
        second.get().viewModel.apply {
            assertEquals(setOf(102), favoriteIds)
            assertEquals(setOf(103), installedIds)
            assertEquals(listOf(101, 103), orderedIds)
            assertEquals(listOf(7), displayedIds)
            assertTrue(rated)
        }
    }

    @Test
    fun bottomBarDisablesCurrentTabAndHidesOffTabs() {
        val activity = AppHarness.launch().get()
        AppHarness.waitFor { activity.currentFragment() is TagSearchFragment }
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!
        fun enabled(id: Int) = bottomNav.menu.findItem(id).isEnabled

        assertEquals(View.VISIBLE, bottomNav.visibility)
        // The current tab's item is disabled, so on the home screen only the search item is off.
        assertEquals(listOf(false, true, true, true),
            listOf(R.id.tagSearchFragment, R.id.myModsFragment, R.id.downloadsFragment, R.id.settingsFragment).map(::enabled))

        val navController = Navigation.findNavController(activity, R.id.fragment)
        navController.navigate(R.id.aboutFragment)
        // The about screen is none of the four bar items, and the bar is hidden there.
        assertEquals(View.GONE, bottomNav.visibility)

        bottomNav.selectedItemId = R.id.myModsFragment
        AppHarness.waitFor { navController.currentDestination?.id == R.id.myModsFragment }
        assertEquals(View.VISIBLE, bottomNav.visibility)
        assertEquals(listOf(true, false), listOf(R.id.tagSearchFragment, R.id.myModsFragment).map(::enabled))
    }
}
