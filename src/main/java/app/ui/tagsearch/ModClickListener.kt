/*
 * Handles a tap on a mod in tag search. It records the mod's id in the fragment view model's
 * orderedIds, then navigates to the selected-mod screen. The id is passed under "selectedModId",
 * the key SelectedModFragmentArgs reads.
 */
package app.ui.tagsearch

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.alnefen.inmult.logic.data.ModData
import com.alnefen.inmult.ui.tagsearch.TagSearchFragment
import ru.onomi.cars.R

class ModClickListener(val fragment: TagSearchFragment) : (ModData) -> Unit {

    override fun invoke(data: ModData) {
        // запоминаем id выбранного мода
        val id = data.id
        fragment.viewModel.orderedIds.add(id)
        // переходим
        NavHostFragment.findNavController(fragment).navigate(
            R.id.to_selectedModFragment,
            Bundle().apply { putInt("selectedModId", id) },
            null
        )
    }

}
