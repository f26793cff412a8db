/*
 * Shows one mod, chosen by the id in the navigation arguments. It shows the mod's title, its HTML
 * excerpt as scrollable text, and a tabbed ViewPager whose pages are the links found in the mod's
 * content. The mod is looked up in the activity-scoped ModsViewModel. An id of -1, or an id with
 * no matching mod, shows a MOD_NOT_FOUND error and returns the layout unbound. The menu button is
 * wired to favorites and the retry button to a storage-permission listener for the mod. The
 * coroutine job and the download with downloadId are cancelled when the fragment is destroyed.
 */
package com.alnefen.inmult.ui.selectedmod

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.databinding.MainTabsBinding
import app.mods.ModsViewModel
import app.mods.base.ErrorToastFragment
import app.mods.base.ModErrorKind
import app.mods.ui.selected.ModFavoriteBinder
import app.mods.ui.selected.NoOpPageListener
import app.mods.ui.selected.SelectedModAdapter
import app.mods.ui.selected.SelectedModBackListener
import app.mods.ui.selected.SelectedModFragmentArgs
import app.mods.ui.selected.SelectedModTabNoopListener
import app.mods.ui.selected.StoragePermissionClickListener
import com.downloader.PRDownloader
import com.google.android.material.tabs.TabLayoutMediator
import com.alnefen.inmult.logic.data.ModData
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

class SelectedModFragment : ErrorToastFragment() {

    val viewModel: ModsViewModel by activityViewModels()
    val binding by lazy {
        MainTabsBinding.inflate(layoutInflater)
    }

    private var job: Job = Job()

    private val navArgs: SelectedModFragmentArgs by navArgs()


    /**
     * Stops coroutine children and any download still running for downloadId before the fragment goes
     * away.
     */
    override fun onDestroy() {
        // Children are cancelled first, then the job itself, so no child coroutine outlives the
        // fragment.
        job.cancelChildren()
        job.cancel()
        PRDownloader.cancel(downloadId)
        super.onDestroy()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    // download id that is cancelled in onDestroy
    var downloadId: Int = -100

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.backButton.setOnClickListener(SelectedModBackListener(this))

        val selectedModId = navArgs.selectedModId

        // Both error paths return before the pager, tabs and buttons are set up, so those views
        // keep their layout defaults.
        if (selectedModId == -1) {
            showError(ModErrorKind.MOD_NOT_FOUND)
            return binding.root
        }

        // The id map is rebuilt on every call. If two mods share an id, the last one wins.
        val data = viewModel.mods.associateBy { it.id }[selectedModId]
        if (data == null) {
            showError(ModErrorKind.MOD_NOT_FOUND)
            return binding.root
        }

        binding.viewPager.adapter = SelectedModAdapter(extractLinks(data))

        binding.viewPager.registerOnPageChangeCallback(NoOpPageListener())

        binding.tabLayout.let {
            TabLayoutMediator(it, binding.viewPager, SelectedModTabNoopListener()).attach()
        }

        binding.titleText.text = data.title.text
        // The greedy "<a.*</a>" has no DOTALL, so on one line it removes everything from the first
        // "<a" to the last "</a>". For example, "Hi <a>x</a> and <a>y</a>!" becomes "Hi !".
        val descResult = data.excerpt.text
                .replace("&hellip;".toRegex(), "")
                .replace("<a.*</a>".toRegex(), "")
        // FROM_HTML_MODE_COMPACT exists only from API 24, so older devices use the one-argument
        // form.
        binding.subtitleText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(descResult, Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(descResult)
        }
        // Lets a description longer than the TextView scroll inside it.
        binding.subtitleText.movementMethod = ScrollingMovementMethod()


        ModFavoriteBinder(
                requireActivity(), viewModel, data, binding.menuButton
        )

        // The mod is passed to the listener inside an ObjectRef holder, not directly.
        binding.retryButton.setOnClickListener(StoragePermissionClickListener(this, Ref.ObjectRef<ModData>().apply { element = data }))

        return binding.root
    }

    // Collects the links in the mod's content; links without a scheme get "https://".
    // Any failure while matching yields an empty list.
    private fun extractLinks(mod: ModData): List<String> {
        val pattern = Pattern.compile(
                "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)"
                        + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*"
                        + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
                Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL
        )
        return try {
            val links = ArrayList<String>()
            val matcher = pattern.matcher(mod.content.text)
            while (matcher.find()) {
                val start = matcher.start(1)
                val end = matcher.end()
                var link = mod.content.text.substring(start, end)
                // Group 2 is only set when the link has a scheme.
                if (matcher.group(2) == null) {
                    link = "https://" + link
                }
                links.add(link)
            }
            links
        } catch (e: Exception) {
            emptyList()
        }
    }

}
