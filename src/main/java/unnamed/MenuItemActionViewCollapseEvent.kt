package unnamed

import android.view.MenuItem

/**
 * Emitted when the action view of a [MenuItem] collapses.
 *
 * @property menuItem the MenuItem whose action view collapsed
 * @constructor
 */
data class MenuItemActionViewCollapseEvent(
    override val menuItem: MenuItem,
) : BaseMenuEvent()
