package unnamed

import android.view.KeyEvent
import android.widget.TextView

/**
 * Editor action event of a [TextView].
 *
 * @property view the view the editor action happened on
 * @property actionId the IME action id
 * @property keyEvent the key event
 * @constructor
 */
data class TextViewEditorActionEvent(
    val view: TextView,
    val actionId: Int,
    val keyEvent: KeyEvent?,
)
