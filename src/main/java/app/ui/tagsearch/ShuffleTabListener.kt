package app.ui.tagsearch

import com.google.android.material.tabs.TabLayout
import com.alnefen.inmult.ui.tagsearch.TagSearchFragment

class ShuffleTabListener(
    val adapter: TagSearchAdapter,
    val fragment: TagSearchFragment
) : TabLayout.d_2 {

    override fun c(tab: TabLayout.Tab) {}
    override fun a(tab: TabLayout.Tab) {}
    /**
     * Reselecting the tab reshuffles a copy of the list, notifies the adapter and scrolls back to
     * the top.
     */
    override fun b(tab: TabLayout.Tab) {
        adapter.data = adapter.data.toMutableList().apply { shuffle() }
        adapter.a.b()
        fragment.binding.recyclerView.l0(0)
    }

}
