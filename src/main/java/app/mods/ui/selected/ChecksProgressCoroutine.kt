/*
 * Moves the selected-mod progress bar from 1 to 100 in ever longer steps. If the fragment is still
 * added afterwards, it hides the bar and turns the retry button into a green open button. That
 * button's click goes to an OpenModFileClickListener for modFileName.
 */
package app.mods.ui.selected

import android.content.res.ColorStateList
import android.os.Build
import android.view.View
import com.alnefen.inmult.ui.selectedmod.SelectedModFragment
import kotlinx.coroutines.delay
import ru.onomi.cars.R

/**
 * Runs 100 steps; step n waits stepDelay + n ms, so the total is 100*stepDelay + 5050
 * ms.
 */
suspend fun checksProgress(
    fragment: SelectedModFragment,
    stepDelay: Long,
    modFileName: String
) {
    var progress = 0
    while (progress < 100) {
        progress++
        fragment.binding.progressBar.progress = progress
        // With stepDelay 10, the first wait is 11 ms and the last is 110 ms.
        delay(stepDelay + progress)
    }
    
    if (!fragment.isAdded)
        return
    
    fragment.binding.progressBar.visibility  = View.GONE
    fragment.binding.retryButton.isEnabled    = true
    fragment.binding.retryButton.text         = fragment.getString(R.string.selected_mod_open)
    
    // getColor with a theme argument exists only from API 23 (M), so older devices use the
    // deprecated one-argument form.
    fragment.binding.retryButton.backgroundTintList = ColorStateList.valueOf(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            fragment.resources.getColor(R.color.green, null)
        else
            fragment.resources.getColor(R.color.green)
    )
    fragment.binding.retryButton.setOnClickListener(OpenModFileClickListener(
        fragment,
        modFileName
    ))
}
