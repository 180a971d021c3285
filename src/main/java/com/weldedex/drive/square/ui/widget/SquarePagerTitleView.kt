/*
 * A tab title that is grey at 15sp when unselected and bold, dark and 17sp when selected.
 */
package com.weldedex.drive.square.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.ml512.common.ui.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 广场风格的标签标题：选中时加粗放大为深色，未选中时为灰色
 */
class SquarePagerTitleView(context: Context) : SimplePagerTitleView(context) {

    /**
     * Sets both colours for the base class to switch between, plus the unselected size, so every
     * tab starts small.
     */
    init {
        normalColor = ContextCompat.getColor(context, R.color.color_999999)
        selectedColor = ContextCompat.getColor(context, R.color.color_333333)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.DEFAULT_BOLD
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
    }

    /**
     * Restores the init values, so a tab looks the same after deselection as it did before it was
     * ever chosen.
     */
    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
    }
}
