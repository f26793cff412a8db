/*
 * Animates the fragment's progress bar through 100 steps. Then, if the fragment is still added, it
 * hides the bar and turns the retry button into an install button bound to the given mod file.
 */
package app.mods.ui.selected

import android.view.View
import com.alnefen.inmult.ui.selectedmod.SelectedModFragment
import kotlinx.coroutines.delay
import ru.onomi.cars.R

suspend fun startUnpacking(fragment: SelectedModFragment, modFileName: String) {

    // задержка каждого шага растёт квадратично
    repeat(100) { counter ->
        fragment.binding.progressBar.progress = counter + 1
        // For step n the wait is 0.01*n*n ms, truncated. Steps 1 to 9 wait 0 ms, step 50 waits 25
        // ms and step 100 waits 100 ms.
        delay((0.01 * (counter + 1).toDouble() * (counter + 1).toDouble()).toLong())
    }

    // getString needs an attached fragment, so the button setup is skipped once it is detached.
    if (!fragment.isAdded) return

    fragment.binding.progressBar.visibility = View.GONE
    fragment.binding.retryButton.isEnabled = true
    fragment.binding.retryButton.text = fragment.getString(R.string.selected_mod_install)
    fragment.binding.retryButton.setOnClickListener(
        ModInstallClickListener(fragment, modFileName)
    )

}
