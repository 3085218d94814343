/*
 * Holds one answer option's text, position and checked state.
 */
package unnamed

data class AnswerEntity(
    var position: Int = 0,
    val text: String,
    var isCheck: Boolean = false
)
