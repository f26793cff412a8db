/*
 * Writes each newly selected pager position into a shared IntRef, so other code can read the
 * current page.
 */
package app.mods.ui.selected

import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

class PagerIndexTracker(
    val indexHolder: Ref.IntRef
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        indexHolder.element = position
    }

}
