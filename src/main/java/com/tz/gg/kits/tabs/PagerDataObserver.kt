package com.tz.gg.kits.tabs

import com.dn.vi.app.scaffold.PagerItemProvider

/** Shows the tabs whose pages [provider] has loaded on [fragment]'s pager and bottom menu. */
class PagerDataObserver(private val provider: DynamicTabProvider, private val fragment: BottomTabFragment) {

    fun onChanged() {
        // The cast throws unless provider is also a PagerItemProvider, as TabPages is. The ids are
        // menu indexes.
        val loaded = (provider as PagerItemProvider).pagerItems.map { it.id }
        val menu = fragment.binding.bottomTab.menu
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = i in loaded
        }
        fragment.binding.pager.adapter?.notifyDataSetChanged()
    }
}
