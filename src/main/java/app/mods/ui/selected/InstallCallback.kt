/*
 * Download listener for one mod file. On failure it re-enables the retry button with the install
 * label and shows a connection-error toast. On success it labels the button as unpacking and runs
 * startUnpacking on the main thread with the file's name.
 */
package app.mods.ui.selected

import android.widget.Toast
import com.alnefen.inmult.logic.data.DownloadFile
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.alnefen.inmult.ui.selectedmod.SelectedModFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.onomi.cars.R

class InstallCallback(
    val fragment: SelectedModFragment,
    val file: DownloadFile
) : OnDownloadListener {

    override fun onError(error: Error?) {
        fragment.binding.retryButton.isEnabled = true
        fragment.binding.retryButton.text      = fragment.getString(R.string.selected_mod_install)

        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.error_connection, 4),
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onDownloadComplete() {
        val modFileName = this.file.name
        fragment.binding.retryButton.text = fragment.getString(R.string.selected_mod_unpacking)
        // A fresh scope not tied to the fragment's lifecycle, so unpacking goes on even after the
        // fragment is gone.
        CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
            startUnpacking(fragment, modFileName)
        }
    }

}
