/*
 * Shows a list of image URLs in a RecyclerView, one card per URL, each loaded with Picasso.
 * onCreateViewHolder inflates the card layout and wraps its binding in an ImageViewHolder.
 * onBindViewHolder then loads the URL at that position into the card's image.
 */
package app.mods.ui.selected

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardIconBinding
import com.squareup.picasso.Picasso
import ru.onomi.cars.R

class SelectedModAdapter(val imageLink: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ImageViewHolder(val binding: CardIconBinding) : RecyclerView.ViewHolder(binding.cardView)

    override fun getItemCount(): Int = imageLink.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder only ever creates ImageViewHolder.
        val holder = viewHolder as ImageViewHolder
        // An empty URL skips the load and leaves the image view as it was.
        if (imageLink[i].isNotEmpty()) {
            Picasso.get().load(imageLink[i]).into(holder.binding.iconImage, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardIconBinding.bind(inflater.inflate(R.layout.vp_item_selected_mod, parent, false))
        return ImageViewHolder(binding)
    }
}
