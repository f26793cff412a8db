/*
 * Binds ModData items to tag-search rows, each showing a title and an image Picasso loads from
 * media_url. Taps on the image, title or action button all call the same onClick with that row's
 * item. data can be replaced, so whoever swaps it must notify the adapter, as ShuffleTabListener
 * does.
 */
package app.ui.tagsearch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintActionBinding
import com.alnefen.inmult.logic.data.ModData
import com.squareup.picasso.Picasso
import ru.onomi.cars.R

class TagSearchAdapter(
    var data: List<ModData>,
    val onClick: (ModData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder only returns TagViewHolder.
        val holder = viewHolder as TagViewHolder
        holder.binding.titleText.text = data[i].title.text
        // An empty media_url clears the image a recycled holder showed before.
        if (data[i].media_url.isNotEmpty()) {
            Picasso.get().load(data[i].media_url).into(holder.binding.iconImage, null)
        } else {
            Picasso.get().cancelRequest(holder.binding.iconImage)
            holder.binding.iconImage.setImageDrawable(null)
        }
        // The lambdas read data[i] when tapped, not when bound, so they use whichever list is
        // current at that moment.
        holder.binding.iconImage.setOnClickListener { onClick(data[i]) }
        holder.binding.titleText.setOnClickListener { onClick(data[i]) }
        holder.binding.actionButton.setOnClickListener { onClick(data[i]) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder = TagViewHolder(
        ConstraintActionBinding.bind(LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.item_tag_search, viewGroup, false))
    )

    class TagViewHolder(val binding: ConstraintActionBinding) : RecyclerView.ViewHolder(binding.root)
}
