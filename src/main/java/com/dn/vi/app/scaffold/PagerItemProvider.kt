package com.dn.vi.app.scaffold

import unnamed.PagerItem

/**
 * Source of the pages shown by a PagerItemAdapter, in display order.
 */
interface PagerItemProvider {
    /**
     * Read on every adapter call; a changed list shows only after notifyDataSetChanged.
     */
    val pagerItems: List<PagerItem>
}
