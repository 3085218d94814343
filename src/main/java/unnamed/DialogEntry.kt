package unnamed

import com.dn.vi.app.scaffold.LightDialogBindingFragment

/**
 * A dialog queued in GameDialogControl.Builder together with the tag it is shown under.
 */
data class DialogEntry(val dialog: LightDialogBindingFragment, val tag: String)
