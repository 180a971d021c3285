/*
 * Binds each StrategyItem into the item_strategy_self_drive layout. The inPage image loads with a
 * rounded placeholder drawable, and inTitle and inDepict fill the two text lines.
 */
package com.weldedex.drive.square.ui.adpater

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.StrategyItem
import com.ml512.common.utils.GlideUtils

class StrategySelfDriveAdapter(datas: MutableList<StrategyItem>) : BaseQuickAdapter<StrategyItem,BaseViewHolder>(
    R.layout.item_strategy_self_drive,datas) {
    override fun convert(helper: BaseViewHolder, item: StrategyItem) {
        val imageView = helper.getView<ImageView>(R.id.item_strategy_self_img)
        val title1 = helper.getView<TextView>(R.id.title1)
        val title2 = helper.getView<TextView>(R.id.title2)
        // Prefixing "" turns inPage into a non-null String, so a null inPage becomes the text
        // "null" instead of failing here.
        GlideUtils.loadUrlWithPlaceholder(imageView, "" + item.inPage, com.ml512.common.ui.R.drawable.shape_radius_6_bg)
        title1.text = item.inTitle
        title2.text = item.inDepict

    }
}
