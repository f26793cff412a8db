/*
 * Page-change callback whose onPageSelected ignores every position.
 */
package app.mods.ui.selected

import androidx.viewpager2.widget.ViewPager2

class NoOpPageListener() : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {}

}
