/*
 * Lists mods in the order of an id list and looks each id up in a map of ModData. Rows come from
 * item_my_mods and are bound through ImageTextBinding. The icon and the title each get a click
 * listener that holds the ModData itself rather than a position. An id with no map entry is shown
 * as a blank row with no listeners.
 */
package app.mods.ui.mymods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding
import com.alnefen.inmult.logic.data.ModData
import com.squareup.picasso.Picasso
import ru.onomi.cars.R

class MyModsAdapter(
    var dataMap: Map<Int, ModData>,
    var dataIds: List<Int>,
    val onClick: (ModData) -> Unit
) : RecyclerView.Adapter<MyModsAdapter.MyModsViewHolder>() {
    class MyModsViewHolder(
        val binding: ImageTextBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): MyModsViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view    = inflater.inflate(R.layout.item_my_mods, viewGroup, false)
        val binding = ImageTextBinding.bind(view)
        return MyModsViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: MyModsViewHolder, position: Int) {
        // An id missing from dataMap gets an empty row, so a recycled view shows nothing it last
        // held and opens no mod.
        val mod = dataMap[dataIds[position]] ?: run {
            viewHolder.binding.titleText.text = ""
            Picasso.get().cancelRequest(viewHolder.binding.iconImage)
            viewHolder.binding.iconImage.setImageDrawable(null)
            viewHolder.binding.iconImage.setOnClickListener(null)
            viewHolder.binding.titleText.setOnClickListener(null)
            return
        }

        viewHolder.binding.titleText.text = mod.title.text
        if (mod.media_url.isNotEmpty()) {
            Picasso.get().load(mod.media_url).into(viewHolder.binding.iconImage, null)
        } else {
            Picasso.get().cancelRequest(viewHolder.binding.iconImage)
            viewHolder.binding.iconImage.setImageDrawable(null)
        }
        // Both listeners capture the mod object, so a click refers to the item bound here even if
        // dataIds later changes without a rebind.
        viewHolder.binding.iconImage.setOnClickListener(ModItemClickListener(
            this,
            mod
        ))
        viewHolder.binding.titleText.setOnClickListener(ModDetailsClickListener(
            this,
            mod
        ))
    }

    override fun getItemCount(): Int {
        return dataIds.size
    }


}
