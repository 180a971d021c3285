/*
 * Binds goods items with an image, city tag, title and content, and sizes each tile by position.
 * The first two tiles take half the screen width each and every later tile a third, each with a
 * fixed height.
 */
package com.weldedex.drive.service.ui.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.ServiceGoodsItem
import com.ml512.common.utils.GlideUtils
import com.tencent.qcloud.tuicore.util.ScreenUtil

class ServiceGoods3Adapter(datas: MutableList<ServiceGoodsItem>) :
    BaseQuickAdapter<ServiceGoodsItem, BaseViewHolder>(R.layout.item_service_goods3, datas) {
    override fun convert(helper: BaseViewHolder, item: ServiceGoodsItem) {
        val rel: RelativeLayout = helper.getView(R.id.item_service_good_rel)
        val img: ImageView = helper.getView(R.id.item_service_good_img)
        val tag_city :TextView = helper.getView(R.id.item_service_good_tag)
        val title1: TextView = helper.getView(R.id.item_service_good_title1)
        val title2: TextView = helper.getView(R.id.item_service_good_title2)

        GlideUtils.loadUrlWithPlaceholder(
            img,
            "" + item.rePageUrl,
            com.ml512.common.ui.R.drawable.shape_radius_6_bg
        )
        tag_city.text="" + item.reCityName
        title1.text = item.reTitle
        title2.text = item.reContent

        var layoutParams = rel.layoutParams

        // On a 1080px screen at density 3, imgWidth1 is (1080 - 120) / 2 = 480px and imgWidth2 is
        // (1080 - 150) / 3 = 310px.
        var imgWidth1: Float =
            ((ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(40f)) / 2f)
        var imgWidth2: Float =
            ((ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(50f)) / 3f)

        // Uses the absolute position, so the items at index 0 and 1 get a height of 108dp and all
        // others 75dp. Reordering the list changes which items are large.
        if (helper.absoluteAdapterPosition == 0 || helper.absoluteAdapterPosition == 1) {
            layoutParams.width =
                imgWidth1.toInt()
            layoutParams.height =
                ScreenUtil.dip2px(108f)
        } else {
            layoutParams.width =
                imgWidth2.toInt()
            layoutParams.height =
                ScreenUtil.dip2px(75f)
        }
        // Reassigning layoutParams makes the view request a new layout with the new size.
        rel.layoutParams = layoutParams
    }
}
