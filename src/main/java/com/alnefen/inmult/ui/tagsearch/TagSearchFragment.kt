package com.alnefen.inmult.ui.tagsearch

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.CardItemBinding
import app.databinding.TagSearchBinding
import app.mods.ModsViewModel
import app.mods.base.ErrorToastFragment
import ru.onomi.cars.R

class TagSearchFragment : ErrorToastFragment() {

    private val binding by lazy { TagSearchBinding.inflate(layoutInflater) }
    private val viewModel by activityViewModels<ModsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding.infoButton.setOnClickListener {
            findNavController().navigate(R.id.infoFragment, Bundle().apply {
                putInt("resultFragment", R.id.settingsFragment)
            })
        }
        binding.favButton.setOnClickListener {
            findNavController().navigate(R.id.favMenuFragment, Bundle().apply {
                putInt("resultFragment", R.id.searchResultFragment)
            })
        }

        viewModel.idsLiveData.observe(viewLifecycleOwner) {
        }

        return binding.root
    }

    /**
     * Shows one step of the rate prompt; number selects the step's text and what the button does.
     */
    fun showRateDialog(number: Int) {
        // Skip when the user has already rated
        if (viewModel.loading) return

        val viewBinding = CardItemBinding.inflate(layoutInflater)
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setView(viewBinding.root.rootView)
        builder.setOnCancelListener {
        }
        val dialog = builder.create()

        // Step 1 asks the user to open the store listing and hides the rating bar; any other step
        // keeps the default card text.
        if (number == 1) {
            viewBinding.helpText.text = getString(R.string.rate_text_gp)
            viewBinding.nextBtn.text = getString(R.string.rate_open)
            viewBinding.ratingBar.isVisible = false
        }

        viewBinding.nextBtn.setOnClickListener {
            dialog.dismiss()
            if (number == 1) {
                // Open Google Play
                val appPackageName = requireActivity().packageName
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")))
                }
            }
            else {
                // Any step other than 1 opens the next step's dialog, reusing the same card
                // layout.
                showRateDialog(number + 1)
            }
        }

        // A transparent window background lets the card layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    companion object {
        const val FLAG_NONE = 0
    }

}
