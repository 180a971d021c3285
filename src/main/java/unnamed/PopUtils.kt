/*
 * Builds a dropdown menu in code: a white rounded LinearLayout holds one TextView per TRIP_TYPES
 * entry, wrapped in a focusable PopupWindow shown below the anchor. Each row's click closes the
 * window and passes that row's type and label to the listener.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Small pop-up menus.
 */
object PopUtils {
    interface OnTypeSelectedListener {
        fun callType(type: Int, text: String)
    }

    /**
     * The search types of the trip list, as its queryType values.
     */
    private val TRIP_TYPES = listOf(1 to "标题", 2 to "集合地", 3 to "目的地")

    /**
     * Drops a list of the trip search types below [anchor]; tapping one closes it and reports the
     * type and its label.
     */
    @JvmStatic
    fun showTripTypePopWin(context: Context, anchor: View, listener: OnTypeSelectedListener) {
        // Sizes are given in dp and turned into pixels with the screen density, e.g. an 8 dp
        // corner radius is 24 px at density 3.
        val density = context.resources.displayMetrics.density
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 8 * density
            }
        }
        // The last argument makes the window focusable, so it takes key events such as back and
        // closes on them.
        val popup = PopupWindow(
            content,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val horizontal = (20 * density).toInt()
        val vertical = (10 * density).toInt()
        for ((type, text) in TRIP_TYPES) {
            val item = TextView(context).apply {
                this.text = text
                textSize = 14f
                setTextColor(Color.parseColor("#333333"))
                gravity = Gravity.CENTER
                setPadding(horizontal, vertical, horizontal, vertical)
                // The closure captures this row's own type and text, so each row reports its own
                // pair, e.g. 2 with 集合地.
                setOnClickListener {
                    popup.dismiss()
                    listener.callType(type, text)
                }
            }
            content.addView(
                item,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
        // A transparent window background lets the rounded white layout show its corners, and
        // having a background set lets outside touches close the window.
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        popup.elevation = 4 * density
        popup.showAsDropDown(anchor)
    }
}
