/*
 * Hosts the tag search screen, whose two buttons open the about and favorites screens through
 * listener objects. Load state from the shared ModsViewModel goes to an observer that is given the
 * fragment itself. showRateDialog builds an alert dialog around an inflated card layout and fills
 * it for the requested step. It then passes the dialog, the step and the card binding to the
 * button's click listener.
 */
package com.alnefen.inmult.ui.tagsearch

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.databinding.CardItemBinding
import app.databinding.TagSearchBinding
import app.mods.ModsViewModel
import app.mods.base.ErrorToastFragment
import app.ui.tagsearch.AboutNavigationListener
import app.ui.tagsearch.FavoritesNavigationListener
import app.ui.tagsearch.RateDialogClickListener
import app.ui.tagsearch.TagSearchCancelListener
import app.ui.tagsearch.TagSearchStateObserver
import ru.onomi.cars.R

class TagSearchFragment : ErrorToastFragment() {

    val binding by lazy { TagSearchBinding.inflate(layoutInflater) }
    /**
     * Activity-scoped, so it holds the same ids and rated flag that the splash fragment stored.
     */
    val viewModel by activityViewModels<ModsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding.infoButton.setOnClickListener(AboutNavigationListener(this))
        binding.favButton.setOnClickListener(FavoritesNavigationListener(this))

        // Tied to the view lifecycle, so updates stop once this fragment's view is destroyed.
        viewModel.loadState.observe(viewLifecycleOwner, TagSearchStateObserver(this))

        return binding.root
    }

    /**
     * Shows one step of the rate prompt; the step selects its text and what the button does.
     */
    fun showRateDialog(step: Int) {
        // Skip when the user has already rated
        if (viewModel.rated) return

        val viewBinding = CardItemBinding.inflate(layoutInflater)
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setView(viewBinding.cardView.rootView)
        builder.setOnCancelListener(TagSearchCancelListener(this))
        val dialog = builder.create()

        // Any step other than 1 keeps the layout's own title, button text and visible rating bar.
        if (step == 1) {
            viewBinding.title.text = getString(R.string.rate_text_gp)
            viewBinding.button.text = getString(R.string.rate_open)
            viewBinding.ratingBar.isVisible = false
        }

        // Step 0 checks the rating given, step 1 opens the store page.
        viewBinding.button.setOnClickListener(RateDialogClickListener(dialog, step, viewBinding, this))

        // Clears the window's default background so only the card's own drawing shows around the
        // content.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()
    }

    companion object {
        const val FLAG_NONE = 0
    }

}
