/*
 * Shows a list of ModData as cards with a title and a cover image, one row per list entry, in list
 * order. Rows are inflated from item_downloads and bound through CardImageBinding. Each bind fills
 * the title, then loads or clears the cover. It then puts a new DownloadItemListener, built from
 * this adapter and the row position, on the whole card.
 */
package app.downloads.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardImageBinding
import com.alnefen.inmult.logic.data.ModData
import com.squareup.picasso.Picasso
import ru.onomi.cars.R

class DownloadsAdapter(
    var data: List<ModData>,
    val onClick: (ModData) -> Unit
) : RecyclerView.Adapter<DownloadsAdapter.DownloadViewHolder>() {
    class DownloadViewHolder(
        val binding: CardImageBinding
    ) : RecyclerView.ViewHolder(binding.cardView)

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): DownloadViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        /**
         * attachToRoot is false because the RecyclerView attaches the row itself.
         */
        val view    = inflater.inflate(R.layout.item_downloads, viewGroup, false)
        val binding = CardImageBinding.bind(view)
        return DownloadViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: DownloadViewHolder, position: Int) {
        viewHolder.binding.titleText.text = data[position].title.text
        // Empty media_url skips image loading and clears the cover a recycled row showed before.
        if (data[position].media_url.isNotEmpty()) {
            Picasso.get().load(data[position].media_url).into(viewHolder.binding.coverImage, null)
        } else {
            Picasso.get().cancelRequest(viewHolder.binding.coverImage)
            viewHolder.binding.coverImage.setImageDrawable(null)
        }
        // The listener gets the position at bind time, not the item, and is replaced on every
        // bind.
        viewHolder.binding.cardView.setOnClickListener(
            DownloadItemListener(
                this,
                position
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
