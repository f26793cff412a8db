/*
 * Shows a static about screen: the binding is inflated once per fragment, its text view gets a
 * formatted string with the app name inserted, and its close button is wired to a back listener
 * holding this fragment.
 */
package com.alnefen.inmult.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.ConstraintItemBinding
import app.about.listeners.AboutBackListener
import ru.onomi.cars.R

class AboutFragment : Fragment() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Inflated on first access, which happens in onCreateView, and then reused for the life of
     * this fragment instance.
     */
    private val binding: ConstraintItemBinding by lazy {
        ConstraintItemBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding.closeButton.setOnClickListener(AboutBackListener(this))
        // The app_name string is passed as the format argument to about_text_1.
        binding.textView.text = getString(R.string.about_text_1, getString(R.string.app_name))

        return binding.root
    }

}
