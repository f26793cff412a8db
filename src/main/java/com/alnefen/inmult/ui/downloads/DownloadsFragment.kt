/*
 * Lists the mods from the shared view model whose ids are in installedIds, in reverse of their
 * order in mods. Tapping an item adds its id to orderedIds, then navigates to the selected-mod
 * screen with that id in a Bundle. The next and back buttons are handed to listeners that receive
 * this fragment.
 */
package com.alnefen.inmult.ui.downloads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.mods.ModsViewModel
import app.databinding.RecyclerLayoutBinding
import app.downloads.listeners.AboutNavListener
import app.downloads.listeners.DownloadsAdapter
import app.downloads.listeners.FavoritesNavListener
import com.alnefen.inmult.logic.data.ModData
import ru.onomi.cars.R

class DownloadsFragment : Fragment() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Scoped to the host activity, so mods, installedIds and orderedIds are the same state seen by
     * the other fragments using activityViewModels.
     */
    private val viewModel: ModsViewModel by activityViewModels()

    private val binding: RecyclerLayoutBinding by lazy {
        RecyclerLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding.nextButton.setOnClickListener(AboutNavListener(this))
        binding.backButton.setOnClickListener(FavoritesNavListener(this))

        // The filter keeps catalog order, and asReversed then returns a reversed view of that
        // list, not a copy. For example, mods with ids 1, 2 and 3 and installedIds holding 1 and 3
        // give [3, 1]. If nothing is installed, the adapter gets an empty list.
        val downList = mutableListOf<ModData>().apply {
            viewModel.mods.forEach { data ->
                if (data.id in viewModel.installedIds) {
                    add(data)
                }
            }
        }.asReversed()

        // The id is recorded before navigating, so it is already in orderedIds when the
        // destination opens.
        val adapter = DownloadsAdapter(downList) { data ->
            viewModel.orderedIds.add(data.id)
            findNavController().navigate(
                R.id.to_selectedModFragment, Bundle().apply {
                    // The destination receives the tapped mod's id under this key.
                    putInt("selectedModId", data.id)
                })
        }

        binding.recyclerView.adapter = adapter

        return binding.root
    }

}
