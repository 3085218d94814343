package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import unnamed.PagerItem

/**
 * ViewPager adapter over the provider's current pages; only the shown page is resumed.
 */
class PagerItemAdapter(fm: FragmentManager, private val provider: PagerItemProvider) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** Null for a position outside the current pages. */
    fun getPageItem(position: Int): PagerItem? = provider.pagerItems.getOrNull(position)

    override fun getCount(): Int = provider.pagerItems.size

    /**
     * Throws for a position outside the pages, unlike getPageItem; a fragment already made for a
     * position is reused, not asked for again.
     */
    override fun getItem(position: Int): Fragment = provider.pagerItems[position].fragment

    override fun getPageTitle(position: Int): CharSequence? = getPageItem(position)?.title
}
