package unnamed

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Colours search keywords inside result texts.
 */
object SearchHighlightUtils {
    /**
     * [text] with every occurrence of [keyword] (ignoring case) in [colorHex], e.g. "#F48F5C".
     * Without a keyword the text is returned as is; a null text gives "".
     */
    @JvmStatic
    fun highlight(text: String?, keyword: String?, colorHex: String): CharSequence {
        val source = text ?: ""
        if (keyword.isNullOrEmpty()) return source
        val color = Color.parseColor(colorHex)
        val result = SpannableString(source)
        var start = source.indexOf(keyword, 0, true)
        while (start >= 0) {
            val end = start + keyword.length
            result.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = source.indexOf(keyword, end, true)
        }
        return result
    }
}
