/*
 * Badge state for a tab: a red-dot flag and a count.
 */
package unnamed

data class TabBadge(
    val isRedPoint: Boolean,
    val number: Int,
)
