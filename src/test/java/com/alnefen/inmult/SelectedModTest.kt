/*
 * Robolectric tests of the mod detail screen: not-found handling, its texts and images, the
 * favourite toggle and the install flow. openMod starts the posts server once per test, launches
 * until the list has loaded, dismisses the home screen's alert and navigates to
 * SelectedModFragment with an optional mod id. startInstall grants the storage permissions and
 * drives the file choice dialog. The install test then follows the button through Downloading…,
 * Install, Installing…, Check, Checking… and Open, and inspects the chooser intent.
 */
package com.alnefen.inmult

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Button
import androidx.navigation.Navigation
import app.mods.ui.selected.SelectedModAdapter
import com.alnefen.inmult.AppHarness.currentFragment
import com.alnefen.inmult.ui.selectedmod.SelectedModFragment
import com.alnefen.inmult.ui.tagsearch.TagSearchFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import postsserver.PostsServer
import java.io.File
import java.nio.file.Files
import ru.onomi.cars.R

@RunWith(RobolectricTestRunner::class)
class SelectedModTest {

    @get:Rule
    val folder = TemporaryFolder()
    private var server: PostsServer? = null
    private lateinit var activity: MainActivity

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun openMod(id: Int?, data: java.nio.file.Path = PostsServer.DATA): SelectedModFragment {
        // A server already started in the same test is reused, so openMod can be called twice, as
        // the favourite test does; the data argument only counts on the first call.
        server = server ?: AppHarness.startServer(data)
        activity = AppHarness.launchLoaded().get()
        AppHarness.waitFor { activity.currentFragment() is TagSearchFragment }
        // The home screen may show an alert such as the rating dialog on start; it is dismissed so
        // later lookups of the latest alert find the install dialog.
        ShadowAlertDialog.getLatestAlertDialog()?.dismiss()
        // A null id navigates with no arguments at all, which the not-found test uses beside the
        // unknown id 999.
        Navigation.findNavController(activity, R.id.fragment).navigate(
            R.id.to_selectedModFragment, id?.let { Bundle().apply { putInt("selectedModId", it) } })
        AppHarness.waitFor { activity.currentFragment() is SelectedModFragment }
        return activity.currentFragment() as SelectedModFragment
    }

    /**
     * Compares the resource id that the heart drawable was created from, as Robolectric's shadow
     * records it.
     */
    private fun heart(fragment: SelectedModFragment) =
        shadowOf(fragment.binding.menuButton.drawable).createdFromResId

    @Test
    fun missingOrUnknownModShowsNotFound() {
        for (id in listOf(null, 999)) {
            ShadowToast.reset()
            val fragment = openMod(id)
            assertEquals("This mod was not found (error 3)", ShadowToast.getTextOfLatestToast())
            assertEquals("", fragment.binding.titleText.text.toString())
        }
    }

    @Test
    fun showsTheModWithItsImagesAndDescription() {
        val fragment = openMod(102)
        assertEquals("Blue Truck", fragment.binding.titleText.text.toString())
        assertEquals("The Blue Truck for your world", fragment.binding.subtitleText.text.toString().trim())
        assertEquals(listOf("http://127.0.0.1:8089/media/blue-truck.png", "http://127.0.0.1:8089/media/blue-truck-2.png"),
            (fragment.binding.viewPager.adapter as SelectedModAdapter).imageLink)
        assertEquals(2, fragment.binding.tabLayout.tabCount)
    }

    @Test
    fun favouriteToggleIsSavedAndRestored() {
        var fragment = openMod(101)
        assertEquals(R.drawable.ic_heart_outline, heart(fragment))
        fragment.binding.menuButton.performClick()
        assertEquals(R.drawable.ic_heart_fill, heart(fragment))
        // The favourite set is written to the activity's private preferences under "fav" as a
        // bracketed list.
        assertEquals("[101]", activity.getPreferences(Context.MODE_PRIVATE).getString("fav", null))

        // A second openMod launches a new activity on the same server, so the filled heart must
        // come from the saved favourites.
        fragment = openMod(101)
        assertEquals(setOf(101), activity.viewModel.favoriteIds)
        assertEquals(R.drawable.ic_heart_fill, heart(fragment))
        fragment.binding.menuButton.performClick()
        assertEquals(R.drawable.ic_heart_outline, heart(fragment))
        assertEquals("[]", activity.getPreferences(Context.MODE_PRIVATE).getString("fav", null))
    }

    private fun startInstall(fragment: SelectedModFragment) {
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        fragment.binding.retryButton.performClick()
        AppHarness.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.findViewById<View>(R.id.selectedFileVp) != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Page 1 picks the mod's second file, which the download test then expects as
        // red-roadster-2.mcpack.
        dialog.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.selectedFileVp)!!.currentItem = 1
        dialog.findViewById<Button>(R.id.nextBtn)!!.performClick()
    }

    @Test
    fun installFlowDownloadsTheFileAndOpensItInTheGame() {
        val fragment = openMod(101)
        val button = fragment.binding.retryButton
        startInstall(fragment)
        assertEquals("Downloading…", button.text.toString())
        // The id is recorded as installed as soon as the download starts, before the download
        // finishes.
        assertEquals(setOf(101), activity.viewModel.installedIds)

        AppHarness.waitFor { button.text.toString() == "Install" && button.isEnabled }
        val file = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "red-roadster-2.mcpack")
        // The downloaded file in the app's external downloads folder must match the server's copy
        // byte for byte.
        assertArrayEquals(Files.readAllBytes(PostsServer.DATA.resolve("files/red-roadster-2.mcpack")), file.readBytes())

        button.performClick()
        assertEquals("Installing…", button.text.toString())
        // Installing and checking each end after a delay, so the looper is advanced 200 ms per
        // step.
        AppHarness.waitFor(stepMs = 200) { button.text.toString() == "Check" }
        button.performClick()
        assertEquals("Checking…", button.text.toString())
        AppHarness.waitFor(stepMs = 200) { button.text.toString() == "Open" }
        assertEquals(activity.getColor(R.color.green), button.backgroundTintList!!.defaultColor)

        button.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The file is passed as a content URI of the app's provider, aimed at one target package,
        // with read permission granted rather than as a file path.
        val open = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content://ru.onomi.cars.provider/downloads/red-roadster-2.mcpack", open.data.toString())
        assertEquals("com.mojang.minecraftpe", open.`package`)
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun failedDownloadResetsTheButtonWithConnectionError() {
        // Posts whose files are missing on the server: the download gets a 404.
        val data = folder.newFolder().toPath()
        // Only posts.json is copied, so the posts load but their file URLs answer 404.
        Files.copy(PostsServer.DATA.resolve("posts.json"), data.resolve("posts.json"))
        val fragment = openMod(101, data)
        startInstall(fragment)
        AppHarness.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Connection error (error 4)", ShadowToast.getTextOfLatestToast())
        assertEquals("Install", fragment.binding.retryButton.text.toString())
        assertTrue(fragment.binding.retryButton.isEnabled)
    }
}
