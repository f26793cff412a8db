package app.mods.ui.selected

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import app.databinding.DialogDownloadFilesBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.alnefen.inmult.logic.data.ModData
import com.alnefen.inmult.ui.selectedmod.SelectedModFragment
import kotlin.jvm.internal.Ref

class ModDownloadResultHandler(
    val callback: g.c.a.b.b,
    val fragment: SelectedModFragment,
    val modHolder: Ref.ObjectRef<ModData>
) : g.c.a.b.b.a {

    /**
     * Both branches end by calling callback.c(this), so it runs whether or not the dialog is
     * shown.
     */
    override fun a(result: List<g.c.a.a>) {
        if (f.p.x.b.a(result)) {
            val mod   = modHolder.element
            DialogDownloadFilesBinding.inflate(fragment.layoutInflater).also {
                // The dialog is built from the inflated view before the pager is set up; this is
                // fine because show() comes last.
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

                // Tabs get no text or icon; they only mark which page is shown.
                TabLayoutMediator(it.selectedFileVpTabs, it.selectedFileVp) { tab, position -> }.attach()

                // Reads index when clicked, so it picks the page currently visible.
                it.nextBtn.setOnClickListener(ModDownloadClickListener(
                    dialog    = dialog,
                    fragment  = fragment,
                    mod       = mod,
                    indexHolder = index
                ))

                // Clears the window background so the layout's own background shows through.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
            }

            callback.c(this)
        } else callback.c(this)
    }

}
