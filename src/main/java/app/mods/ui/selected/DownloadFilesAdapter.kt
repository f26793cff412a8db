/*
 * Supplies one pager page per DownloadFile for the file-choice dialog, showing only the file
 * title; the list is fixed when the adapter is built.
 */
package app.mods.ui.selected

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardTextBinding
import com.alnefen.inmult.logic.data.DownloadFile
import ru.onomi.cars.R

class DownloadFilesAdapter(
    val files: List<DownloadFile>
) : RecyclerView.Adapter<DownloadFilesAdapter.DownloadFileViewHolder>() {
    inner class DownloadFileViewHolder(
        val binding: CardTextBinding
    ) : RecyclerView.ViewHolder(binding.cardView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DownloadFileViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view    = inflater.inflate(R.layout.vp_item_selected_file, parent, false)
        val binding = CardTextBinding.bind(view)
        return DownloadFileViewHolder(binding)
    }

    /**
     * Only the title is bound and there is no click handling; the chosen file is tracked through
     * the pager's page position instead.
     */
    override fun onBindViewHolder(holder: DownloadFileViewHolder, position: Int) {
        holder.binding.titleText.text = files[position].title
    }

    override fun getItemCount(): Int {
        return files.size
    }
}
