/*
 * Lists the mods from the shared view model whose ids are in favoriteIds, keeping their order in
 * mods. Tapping an item adds its id to orderedIds, then navigates to the selected-mod screen with
 * that id in a Bundle. There is a single back button, handled by a listener that receives this
 * fragment.
 */
package com.alnefen.inmult.ui.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.mods.ModsViewModel
import app.databinding.ListLayoutBinding
import app.favorites.listeners.FavoritesAdapter
import app.favorites.listeners.FavoritesBackListener
import com.alnefen.inmult.logic.data.ModData
import ru.onomi.cars.R

class FavoritesFragment : Fragment() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Shared with the host activity, so the favorites and ordered ids are the same state the other
     * fragments read and change.
     */
    private val viewModel: ModsViewModel by activityViewModels()

    private val binding: ListLayoutBinding by lazy {
        ListLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding.backButton.setOnClickListener(FavoritesBackListener(this))

        // Unlike the downloads list, this one is not reversed. With mods 1, 2 and 3 and favorites
        // 3 and 1, it shows [1, 3]. If there are no favorites, the list is empty.
        val favList = mutableListOf<ModData>().apply {
            viewModel.mods.forEach { data ->
                if (data.id in viewModel.favoriteIds) {
                    add(data)
                }
            }
        }

        // The id is recorded in orderedIds before the navigation call.
        val adapter = FavoritesAdapter(favList) { data ->
            viewModel.orderedIds.add(data.id)
            findNavController().navigate(
                R.id.to_selectedModFragment, Bundle().apply {
                    // Uses the same argument key as the downloads screen, so both lists open the
                    // same destination the same way.
                    putInt("selectedModId", data.id)
                })
        }

        binding.recyclerView.adapter = adapter

        return binding.root
    }

}
