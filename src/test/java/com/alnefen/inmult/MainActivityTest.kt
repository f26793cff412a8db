package com.alnefen.inmult

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.onomi.cars.R

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launchCreatesNavHostAndBottomNavigation() {
        val activity = AppHarness.launch().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        assertNotNull(host.navController.graph)
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!
        assertEquals(4, bottomNav.menu.size())
        assertEquals(View.VISIBLE, bottomNav.visibility)
    }
}
