/*
 * Binds StrategyItem entries into item_strategy_item3 cells at the layout's own size. The inPage
 * image loads with a rounded placeholder, and inTitle and inDepict fill two text lines. The hot
 * icon shows only when inTags is non-empty.
 */
package com.weldedex.drive.square.ui.adpater

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.StrategyItem
import com.ml512.common.utils.GlideUtils

class StrategySquare3Adapter(datas: MutableList<StrategyItem>) : BaseQuickAdapter<StrategyItem,BaseViewHolder>(
    R.layout.item_strategy_item3,datas) {
    override fun convert(helper: BaseViewHolder, item: StrategyItem) {

        val imageView = helper.getView<ImageView>(R.id.item_service_good_img)
        val title1 = helper.getView<TextView>(R.id.item_service_good_title1)
        val title2 = helper.getView<TextView>(R.id.item_service_good_title2)
        val ivHot = helper.getView<ImageView>(R.id.iv_hot)
        GlideUtils.loadUrlWithPlaceholder(imageView, "" + item.inPage, com.ml512.common.ui.R.drawable.shape_radius_6_bg)
        title1.text = item.inTitle
        title2.text = item.inDepict

        // Both branches set visibility so a recycled cell does not keep the previous item's hot
        // icon.
        if(item.inTags.isNullOrEmpty()){
            ivHot.visibility = View.GONE
        }else{
            ivHot.visibility = View.VISIBLE
        }
    }
}
