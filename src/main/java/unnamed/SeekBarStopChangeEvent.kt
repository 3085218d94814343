/*
 * A ViewEvent subclass that carries only the SeekBar it concerns.
 */
package unnamed

import android.widget.SeekBar

data class SeekBarStopChangeEvent(
    override val view: SeekBar,
) : ViewEvent()
