/*
 * Base fragment that turns a ModErrorKind into a long toast built from a formatted error string;
 * DOWNLOADING yields no text, so it shows nothing.
 */
package app.mods.base

import android.widget.Toast
import androidx.fragment.app.Fragment
import ru.onomi.cars.R

open class ErrorToastFragment : Fragment() {
    fun showError(errorType: ModErrorKind, errorCode: Int = 3) {
        val text: String? = when (errorType) {
            ModErrorKind.FETCH_DATA -> getString(R.string.error_fetching_data, errorCode)
            ModErrorKind.MOD_NOT_FOUND -> getString(R.string.error_mod_not_found, errorCode)
            ModErrorKind.DOWNLOADING -> null
        }

        // requireContext throws if the fragment is not attached, so call this only while it is
        // added.
        if (text == null) return

        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }
}
