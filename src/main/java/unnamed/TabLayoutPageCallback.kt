package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

/** Selects the tab of the page the pager settles on. */
class TabLayoutPageCallback(private val tabs: TabLayout) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val tab = tabs.getTabAt(position)
        // An already selected tab is skipped, so selecting it again does not re-fire tab selection
        // listeners.
        if (tab != null && !tab.isSelected) {
            tab.select()
        }
    }
}
