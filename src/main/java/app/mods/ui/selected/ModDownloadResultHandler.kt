/*
 * Reacts to a permission request. Once every permission is granted, it builds a dialog whose pager
 * shows the mod's download files. The dialog has tabs linked to the pager and a next button wired
 * to ModDownloadClickListener. The mod is read from a shared Ref holder when the result arrives.
 * The current page is kept in an IntRef that PagerIndexTracker writes and the next-button listener
 * receives, so the chosen file follows the visible page.
 */
package app.mods.ui.selected

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.databinding.DialogDownloadFilesBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.alnefen.inmult.logic.data.ModData
import com.alnefen.inmult.ui.selectedmod.SelectedModFragment
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.request.PermissionRequest
import kotlin.jvm.internal.Ref

class ModDownloadResultHandler(
    val request: PermissionRequest,
    val fragment: SelectedModFragment,
    val modHolder: Ref.ObjectRef<ModData>
) : PermissionRequest.Listener {

    /**
     * Both branches end by calling request.removeListener(this), so it runs whether or not the dialog is
     * shown.
     */
    override fun onPermissionsResult(result: List<PermissionStatus>) {
        if (result.allGranted()) {
            // The mod is read when the result arrives, not at construction, so the holder may be
            // filled after this listener is registered.
            val mod   = modHolder.element
            DialogDownloadFilesBinding.inflate(fragment.layoutInflater).also {
                val dialogBuilder = AlertDialog.Builder(fragment.requireContext())
                    .setView(it.root)
                val dialog        = dialogBuilder.create()

                // Position of the file page currently shown in the pager
                val index = Ref.IntRef()

                val adapter = DownloadFilesAdapter(
                    files = mod.files.download_files
                )

                it.selectedFileVp.adapter = adapter
                it.selectedFileVp.registerOnPageChangeCallback(PagerIndexTracker(index))

                // The tab callback sets nothing, so the tabs carry no labels.
                TabLayoutMediator(it.selectedFileVpTabs, it.selectedFileVp) { tab, position -> }.attach()

                it.nextBtn.setOnClickListener(ModDownloadClickListener(
                    dialog,
                    fragment,
                    mod,
                    index
                ))

                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
            }

            request.removeListener(this)
        } else request.removeListener(this)
    }

}
