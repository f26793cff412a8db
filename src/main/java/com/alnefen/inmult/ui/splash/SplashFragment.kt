/*
 * Reads the saved id lists and the rated flag from the activity's private preferences and decodes
 * each list from JSON with Gson. It copies them into the activity-scoped ModsViewModel and then
 * replaces itself with the tag search screen. All of this runs synchronously inside onCreateView,
 * so the progress values set along the way are only passing states before navigation. A list
 * stored as a blank or missing string leaves its empty default in place.
 */
package com.alnefen.inmult.ui.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.ProgressBinding
import app.mods.ModsViewModel
import app.mods.base.ErrorToastFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alnefen.inmult.logic.data.ModData
import ru.onomi.cars.R

class SplashFragment : ErrorToastFragment() {

    private val binding by lazy { ProgressBinding.inflate(layoutInflater) }
    /**
     * Shared with the activity, so the values written here are what later screens in the same
     * activity read.
     */
    private val viewModel by activityViewModels<ModsViewModel>()
    private var favoriteIds: Set<Int> = setOf()
    private var settingIds: List<Int> = listOf()
    private var downloadedIds: Set<Int> = emptySet()
    private var historyIds: List<Int> = emptyList()
    private var modDataList: List<ModData> = listOf()
    private var isRated = false

    private var settingsLoaded = false
    private var isReady = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding.progressBar.progress = 5
        isReady = true

        // If the activity gives back no preferences, the fragment returns its view with the
        // progress bar at 5 and never navigates on.
        val prefs = requireActivity().getPreferences(Context.MODE_PRIVATE) ?: return binding.root
        val favString = prefs.getString("fav", "")
        val settingsString = prefs.getString("settings", "")
        val downloadedString = prefs.getString("downloaded", "")
        val historyString = prefs.getString("history", "")
        isRated = prefs.getBoolean("rated", false)

        if (!favString.isNullOrBlank()) {
            favoriteIds = Gson().fromJson(favString, object : TypeToken<Set<Int?>?>() {}.type)
        }
        if (!settingsString.isNullOrBlank()) {
            settingIds = Gson().fromJson(settingsString, object : TypeToken<List<Int?>?>() {}.type)
        }
        if (!downloadedString.isNullOrBlank()) {
            downloadedIds = Gson().fromJson(downloadedString, object : TypeToken<Set<Int?>?>() {}.type)
        }
        if (!historyString.isNullOrBlank()) {
            historyIds = Gson().fromJson(historyString, object : TypeToken<List<Int?>?>() {}.type)
        }
        binding.progressBar.progress = 17
        settingsLoaded = true

        binding.progressBar.progress = 90

        if (settingsLoaded && isReady) {
            with (viewModel) {
                // Each collection is copied into a fresh mutable one, so the view model can change
                // its copies without touching this fragment's fields.
                favoriteIds = this@SplashFragment.favoriteIds.toMutableSet()
                displayedIds = settingIds.toMutableList()
                installedIds = downloadedIds.toMutableSet()
                this.orderedIds = historyIds.toMutableList()
                rated = isRated
                mods = modDataList
            }

            binding.progressBar.progress = 100

            // Popping the splash destination inclusively takes it off the back stack first, so
            // pressing back from tag search does not return here.
            findNavController().popBackStack(R.id.splashFragment, true)
            findNavController().navigate(R.id.tagSearchFragment)
        }

        return binding.root
    }
}
