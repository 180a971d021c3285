/*
 * Binds goods items with an image, city tag, title and content, and sizes each tile by its adapter
 * position. The first tile is a large square and every later one is a wide tile of half that
 * height.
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

class ServiceGoods2Adapter(datas: MutableList<ServiceGoodsItem>) :
    BaseQuickAdapter<ServiceGoodsItem, BaseViewHolder>(R.layout.item_service_goods2, datas) {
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

        // Takes half the screen width after removing 40dp. At 1080px and density 3, this gives
        // (1080 - 120) / 2 = 480px.
        var imgWidth: Float =
            ((ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(40f)) / 2f)

        if (helper.absoluteAdapterPosition == 0) {
            layoutParams.width =
                imgWidth.toInt()
            layoutParams.height =
                imgWidth.toInt()
        } else {
            // Later tiles take half of that width less 10dp as their height: (480 - 30) / 2 =
            // 225px. Two such tiles plus the 10dp gap then match the 480px square.
            imgWidth =
                ((imgWidth - ScreenUtil.dip2px(10f)) / 2).toFloat()
            layoutParams.height =
                imgWidth.toInt()

            // Width recomputes the same half-screen value, because imgWidth was overwritten above.
            layoutParams.width =
                ((ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(40f)) / 2f)
                    .toInt()
        }
        rel.layoutParams = layoutParams
    }
}
