/*
 * Binds a goods item's image and title, and sizes each row's root so that three fit across the
 * screen.
 */
package com.weldedex.drive.service.ui.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.ServiceGoodsItem
import com.ml512.common.utils.GlideUtils
import com.tencent.qcloud.tuicore.util.ScreenUtil

class ServiceGoods1Adapter(datas: MutableList<ServiceGoodsItem>) :
    BaseQuickAdapter<ServiceGoodsItem, BaseViewHolder>(R.layout.item_service_goods1, datas) {
    override fun convert(helper: BaseViewHolder, item: ServiceGoodsItem) {
        val img: ImageView = helper.getView(R.id.item_service_good_img)
        val tv_title: TextView = helper.getView(R.id.item_service_good_title)
        val rel_lin: LinearLayout = helper.getView(R.id.root_lin)

        GlideUtils.loadUrlWithPlaceholder(
            img,
            "" + item.rePageUrl,
            com.ml512.common.ui.R.drawable.shape_radius_6_bg
        )
        tv_title.text = "" + item.reTitle

        // The cast requires root_lin to sit inside a LinearLayout; any other parent type throws
        // ClassCastException.
        var layoutParams = rel_lin.layoutParams as LinearLayout.LayoutParams
        // Width is a third of the screen width minus 50dp. On a 1080px screen at density 3, that
        // is (1080 - 150) / 3 = 310px.
        layoutParams.width =
            ((ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(50f)) / 3f).toInt()

        rel_lin.layoutParams = layoutParams
    }
}
