package unnamed

/**
 * One cell of the 4x4 idiom grid: its character (null for an empty cell), whether it is the cell
 * the two idioms share (the one to guess), the answer the user picked for it, and its adapter
 * position once shown.
 */
data class PhraseItem(
    val text: String?,
    val isCommon: Boolean = false,
    var selectText: String? = null,
    var position: Int? = null
)
