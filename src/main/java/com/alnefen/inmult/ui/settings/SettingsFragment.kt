/*
 * Shows a screen with a close button that pops the navigation back stack. It also has a progress
 * bar that a coroutine swaps for a message three seconds after the view is created. The coroutine
 * runs on the main thread under a job that is cancelled when the fragment is destroyed.
 */
package com.alnefen.inmult.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.LoadingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingsFragment : Fragment() {

    /**
     * Lazy, so the binding is inflated once per fragment instance and reused if the view is
     * created again.
     */
    private val binding by lazy { LoadingBinding.inflate(layoutInflater) }
    private var job = Job()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }
        // Swap the progress indicator for the message after a short delay
        CoroutineScope(Dispatchers.Main + job).launch {
            delay(3_000L)
            // Touches the views only while the fragment is still attached to its activity when the
            // delay ends.
            if (!isAdded) return@launch
            binding.progressBar.isVisible = false
            binding.messageText.isVisible = true
        }
        return binding.root
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }

    companion object {
        const val FLAG_NONE = 0
    }

}
