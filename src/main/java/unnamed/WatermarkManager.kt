/*
 * Shared singleton used like a builder: setText and setTextColor store values on the one instance,
 * then show adds a full-size rotated TextView to the activity's content frame.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Lays a text over an activity's content, on top of everything and letting touches through.
 */
class WatermarkManager private constructor() {
    private var text = ""
    /**
     * 0 is a fully transparent colour, so the text stays invisible until setTextColor is called.
     */
    private var textColor = 0

    fun setText(text: String): WatermarkManager = apply { this.text = text }

    fun setTextColor(color: Int): WatermarkManager = apply { this.textColor = color }

    fun show(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val mark = TextView(activity)
        mark.text = text
        mark.setTextColor(textColor)
        mark.gravity = Gravity.CENTER
        mark.rotation = -30f
        mark.isClickable = false
        // The mark is added last, so it draws above the content's existing children.
        content.addView(mark, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    companion object {
        private val instance = WatermarkManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
