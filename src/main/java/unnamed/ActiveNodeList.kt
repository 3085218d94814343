/*
 * A list head that is itself an always-active list state, and in debug mode prints its entries as
 * text.
 */
package unnamed

internal class ActiveNodeList : NodeListHead(), ListState {
    override val list: ActiveNodeList get() = this
    override val isActive: Boolean get() = true

    fun getString(state: String) = buildString {
        append("List")
        append('{')
        append(state)
        append('}')
        append('[')
        var first = true
        this@ActiveNodeList.forEach<ListEntry> {
            // A separator goes before every entry but the first, giving List{Active}[a, b] for two
            // entries.
            if (first) first = false else append(", ")
            append(it)
        }
        append(']')
    }

    override fun toString(): String = if (DEBUG) getString("Active") else super.toString()
}
