package unnamed

import androidx.fragment.app.Fragment

/**
 * One page of a pager: its fragment, its title and the id that finds its index.
 */
class PagerItem(val fragment: Fragment, val title: CharSequence, val id: Int)
