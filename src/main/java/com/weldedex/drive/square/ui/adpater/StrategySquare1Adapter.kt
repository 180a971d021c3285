/*
 * Binds StrategyItem entries into item_strategy_item1 cells whose size depends on position: the
 * first two cells are wider and 108dp tall, and every later cell is narrower and 75dp tall. Image,
 * title and description are filled the same way for every cell. The hot icon shows only when
 * inTags is non-empty.
 */
package com.weldedex.drive.square.ui.adpater

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.StrategyItem
import com.ml512.common.utils.GlideUtils
import com.tencent.qcloud.tuicore.util.ScreenUtil

class StrategySquare1Adapter(datas: MutableList<StrategyItem>) : BaseQuickAdapter<StrategyItem,BaseViewHolder>(
    R.layout.item_strategy_item1,datas) {
    override fun convert(helper: BaseViewHolder, item: StrategyItem) {
        val rel = helper.getView<RelativeLayout>(R.id.item_service_good_rel)
        val imageView = helper.getView<ImageView>(R.id.item_service_good_img)
        val title1 = helper.getView<TextView>(R.id.item_service_good_title1)
        val title2 = helper.getView<TextView>(R.id.item_service_good_title2)
        val ivHot = helper.getView<ImageView>(R.id.iv_hot)
        GlideUtils.loadUrlWithPlaceholder(imageView, "" + item.inPage, com.ml512.common.ui.R.drawable.shape_radius_6_bg)
        title1.text = item.inTitle
        title2.text = item.inDepict
        val param = rel.layoutParams
        // The first two items take half the width, the rest a third
        val itemWidth=(ScreenUtil.getScreenWidth(context)-ScreenUtil.dip2px(40f))/2f
        val boWidth=(ScreenUtil.getScreenWidth(context)-ScreenUtil.dip2px(50f))/3f
        if(helper.absoluteAdapterPosition == 0 || helper.absoluteAdapterPosition == 1){
            param.width = itemWidth.toInt()
            param.height= ScreenUtil.dip2px(108f)
        }else{
            param.width = boWidth.toInt()
            param.height= ScreenUtil.dip2px(75f)
        }
        // Assigning the params back makes the view take the new width and height on its next
        // layout.
        rel.layoutParams = param

        if(item.inTags.isNullOrEmpty()){
            ivHot.visibility = View.GONE
        }else{
            ivHot.visibility = View.VISIBLE
        }
    }
}
