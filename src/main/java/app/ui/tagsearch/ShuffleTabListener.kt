/*
 * Acts only when an already selected tab is tapped again. It shuffles the adapter's items,
 * refreshes the whole list and scrolls back to the top.
 */
package app.ui.tagsearch

import com.google.android.material.tabs.TabLayout
import com.alnefen.inmult.ui.tagsearch.TagSearchFragment

class ShuffleTabListener(
    val adapter: TagSearchAdapter,
    val fragment: TagSearchFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabSelected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {
        // The shuffle works on a copy, so the previous list object stays unchanged.
        adapter.data = adapter.data.toMutableList().apply { shuffle() }
        adapter.notifyDataSetChanged()
        fragment.binding.recyclerView.scrollToPosition(0)
    }

}
