package unnamed

import androidx.annotation.DrawableRes

/**
 * A tab's menu entry: its title and icon ("" and 0 for a tab without one).
 */
class MenuRes(val title: String, @DrawableRes val iconRes: Int)
