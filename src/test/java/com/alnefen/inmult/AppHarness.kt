package com.alnefen.inmult

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import postsserver.PostsServer
import java.nio.file.Path
import java.time.Duration
import ru.onomi.cars.R

/**
 * Starts the app as a device would (the manifest's content providers, then the launcher activity)
 * and runs the main looper until a condition holds.
 */
object AppHarness {

    fun startServer(data: Path = PostsServer.DATA): PostsServer = PostsServer(data).start()

    fun launch(): ActivityController<MainActivity> {
        // Set up before the activity is built, so the provider is in place when the activity first
        // starts.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Advances the main looper's clock by [stepMs] at a time, for at most [timeoutMs] of real time. */
    fun waitFor(timeoutMs: Long = 20_000, stepMs: Long = 20, condition: () -> Boolean) {
        // The timeout counts real time, not the looper's clock, so a condition that never holds
        // fails after 20 seconds.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            // Gives other threads, such as the server and downloads, real time to post their
            // results.
            Thread.sleep(5)
        }
    }

    /**
     * Null until the nav host shows its first destination.
     */
    fun MainActivity.currentFragment(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Launches the app against a running server and waits for the home screen's list. */
    fun launchLoaded(): ActivityController<MainActivity> = launch().also { controller ->
        waitFor { controller.get().viewModel.loadState.value != null }
    }
}
