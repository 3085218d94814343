package unnamed

import android.widget.SeekBar

/**
 * 开始滑动
 *
 */
data class SeekBarStartChangeEvent(
        override val view: SeekBar
) : ViewEvent()
