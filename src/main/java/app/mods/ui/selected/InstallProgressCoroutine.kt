/*
 * Runs a fixed-pace progress animation. If the fragment is still added afterwards, it hides the
 * bar and turns the retry button into a check button wired to a ModCheckClickListener for
 * modFileName.
 */
package app.mods.ui.selected

import android.view.View
import com.alnefen.inmult.ui.selectedmod.SelectedModFragment
import kotlinx.coroutines.delay
import ru.onomi.cars.R

/**
 * 100 equal steps, about 100*stepDelay ms in total.
 */
suspend fun installProgress(
    fragment: SelectedModFragment,
    stepDelay: Long,
    modFileName: String
) {
    var progress = 0

    while (progress < 100) {
        progress++
        fragment.binding.progressBar.progress = progress
        // With stepDelay 20, the whole run lasts about 2000 ms.
        delay(stepDelay)
    }

    if (!fragment.isAdded)
        return

    fragment.binding.progressBar.visibility  = View.GONE
    fragment.binding.retryButton.isEnabled    = true
    fragment.binding.retryButton.text         = fragment.getString(R.string.selected_mod_check)
    fragment.binding.retryButton.setOnClickListener(ModCheckClickListener(
        fragment,
        modFileName
    ))
}
