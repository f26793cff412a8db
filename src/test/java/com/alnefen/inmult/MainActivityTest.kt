/*
 * Robolectric tests of MainActivity's start and of the first load of mods from the local posts
 * server. One test checks the navigation host and the four-item bottom bar without any server. The
 * others start a server on a given data folder, launch until the view model's load state is set,
 * and compare that state and the mods list.
 */
package com.alnefen.inmult

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import postsserver.PostsServer
import ru.onomi.cars.R

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val folder = TemporaryFolder()
    private var server: PostsServer? = null

    @After
    fun stopServer() {
        server?.stop()
    }

    @Test
    fun launchCreatesNavHostAndBottomNavigation() {
        val activity = AppHarness.launch().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        assertNotNull(host.navController.graph)
        val bottomNav = activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!
        assertEquals(4, bottomNav.menu.size())
        assertEquals(View.VISIBLE, bottomNav.visibility)
    }

    @Test
    fun listArrivesFromPostsServer() {
        server = AppHarness.startServer()
        val viewModel = AppHarness.launchLoaded().get().viewModel
        // A load state of 1 marks a successful load; the failure test below expects -1.
        assertEquals(1, viewModel.loadState.value)
        assertEquals(listOf(101, 102, 103), viewModel.mods.map { it.id })
        assertEquals("Blue Truck", viewModel.mods[1].title.text)
        assertEquals("http://127.0.0.1:8089/files/blue-truck-1.mcpack", viewModel.mods[1].files.download_files[0].url)
    }

    @Test
    fun serverErrorOrEmptyListMarksLoadFailed() {
        // No posts file: the server answers 500. An empty file: an empty list. A post whose id is
        // not a number: the response does not parse.
        for (posts in listOf(null, "[]", "[{\"id\": \"x\"}]")) {
            val data = folder.newFolder().toPath()
            // A null entry writes no posts.json at all, which gives the server error case.
            posts?.let { data.resolve("posts.json").toFile().writeText(it) }
            server = AppHarness.startServer(data)
            val viewModel = AppHarness.launchLoaded().get().viewModel
            assertEquals(-1, viewModel.loadState.value)
            assertEquals(emptyList<Any>(), viewModel.mods)
            // Each round stops its server before the next round starts one, and clears the field
            // so stopServer does not stop it a second time.
            server?.stop()
            server = null
        }
    }
}
