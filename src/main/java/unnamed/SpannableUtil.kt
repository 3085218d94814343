package unnamed

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Builds texts whose given parts are restyled (size in dp, colour, bold); each part styles its first
 * occurrence in the text, and a part not in the text is left out.
 */
object SpannableUtil {

    /**
     * Size, colour and bold apply only to the first occurrence of target, with size in dp.
     * Example: content "Get 100 coins" with target "100" styles indices 4 to 7, end exclusive. If
     * target is absent, the plain text is returned.
     */
    fun string2SpannableString(content: String, target: String, size: Int, color: Int, bold: Boolean = true): SpannableString {
        val spannable = SpannableString(content)
        val start = content.indexOf(target)
        if (start >= 0) {
            val end = start + target.length
            spannable.setSpan(AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (bold) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    /**
     * Each target sizes its first occurrence only. If two targets overlap, both size spans cover
     * the shared characters.
     */
    fun string2SpannableStringForSize(content: String, targets: Array<String>, size: Int): SpannableString {
        val spannable = SpannableString(content)
        for (target in targets) {
            val start = content.indexOf(target)
            if (start >= 0) {
                spannable.setSpan(AbsoluteSizeSpan(size, true), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    /**
     * Colour, and bold when asked, go on each target's first occurrence. Targets not found are
     * skipped, and the remaining ones are still styled.
     */
    fun string2SpannableStringForColor(content: String, targets: Array<String>, color: Int, bold: Boolean): SpannableString {
        val spannable = SpannableString(content)
        for (target in targets) {
            val start = content.indexOf(target)
            if (start >= 0) {
                val end = start + target.length
                spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (bold) {
                    spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return spannable
    }
}
