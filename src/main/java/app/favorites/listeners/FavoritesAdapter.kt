/*
 * Shows ModData entries as favorite cards, each with a title, a cover image and an action button,
 * one row per list entry, in list order. Rows come from item_favorites and are bound through
 * CardActionBinding. Each bind fills the title and loads or clears the cover. It then attaches
 * three separate listeners, each built from this adapter and the row position: one on the cover,
 * one on the title and one on the action button.
 */
package app.favorites.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardActionBinding
import com.alnefen.inmult.logic.data.ModData
import com.squareup.picasso.Picasso
import ru.onomi.cars.R

class FavoritesAdapter(
    var data: List<ModData>,
    val onClick: (ModData) -> Unit
) : RecyclerView.Adapter<FavoritesAdapter.FavoritesViewHolder>() {
    class FavoritesViewHolder(
        val binding: CardActionBinding
    ) : RecyclerView.ViewHolder(binding.cardView)

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): FavoritesViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view    = inflater.inflate(R.layout.item_favorites, viewGroup, false)
        val binding = CardActionBinding.bind(view)
        return FavoritesViewHolder(binding)
    }

    override fun onBindViewHolder(
        viewHolder: FavoritesViewHolder,
        position: Int
    ) {
        viewHolder.binding.titleText.text = data[position].title.text
        // With an empty media_url the recycled cover image is cleared.
        if (data[position].media_url.isNotEmpty()) {
            Picasso.get().load(data[position].media_url).into(viewHolder.binding.coverImage, null)
        } else {
            Picasso.get().cancelRequest(viewHolder.binding.coverImage)
            viewHolder.binding.coverImage.setImageDrawable(null)
        }
        // Cover, title and button each get a different listener type, so a tap reaches a different
        // handler depending on where it lands.
        viewHolder.binding.coverImage.setOnClickListener(
            FavoriteRowClickListener(
                this,
                position
            )
        )
        viewHolder.binding.titleText.setOnClickListener(
            FavoriteItemClickListener(
                this,
                position
            )
        )
        viewHolder.binding.actionButton.setOnClickListener(
            FavoriteEntryClickListener(
                this,
                position
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
