/*
 * Lists mods in the reverse of the order their ids were recorded in the activity-scoped
 * ModsViewModel, with toolbar buttons that lead to the about and favorites screens. Tapping an
 * item appends its id to viewModel.orderedIds and opens the selected-mod screen with that id.
 */
package com.alnefen.inmult.ui.mymods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ToolbarListBinding
import app.mods.ModsViewModel
import app.mods.ui.mymods.MyModsAboutNavListener
import app.mods.ui.mymods.MyModsAdapter
import app.mods.ui.mymods.MyModsFavoritesNavListener
import com.alnefen.inmult.logic.data.ModData
import ru.onomi.cars.R

class MyModsFragment : Fragment() {

    private val viewModel: ModsViewModel by activityViewModels()
    /**
     * Inflated lazily once per fragment instance, so every call of onCreateView returns the same
     * root view.
     */
    private val binding by lazy {
        ToolbarListBinding.inflate(layoutInflater)
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.nextButton.setOnClickListener(MyModsAboutNavListener(this))
        binding.backButton.setOnClickListener(MyModsFavoritesNavListener(this))
        // If two mods share an id, associateBy keeps the last one.
        val modsById = viewModel.mods.associateBy { it.id }
        // ids are appended when a mod is opened, so the latest one comes first
        val orderedIds = viewModel.orderedIds.asReversed()
        val adapter = MyModsAdapter(modsById, orderedIds, this::clickItem)
        binding.recyclerView.adapter = adapter
        return binding.root
    }


    private fun clickItem(data: ModData) {
        // add to queue and send to selected mod fragment.
        viewModel.orderedIds.add(data.id)
        // The bundle key must match the selectedModId argument that SelectedModFragment reads
        // through navArgs.
        findNavController().navigate(
                R.id.to_selectedModFragment,
                Bundle().apply { putInt("selectedModId", data.id) }
        )
    }
}
