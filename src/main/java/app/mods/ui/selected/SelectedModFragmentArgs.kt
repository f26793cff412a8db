/*
 * Holds the selected-mod screen's navigation argument, read from a Bundle under "selectedModId".
 */
package app.mods.ui.selected

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectedModFragmentArgs(
    val selectedModId: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectedModFragmentArgs {
            bundle.classLoader = SelectedModFragmentArgs::class.java.classLoader
            // A missing key yields -1, the same as the default.
            return SelectedModFragmentArgs(
                if (bundle.containsKey("selectedModId")) bundle.getInt("selectedModId") else -1
            )
        }
    }
}
