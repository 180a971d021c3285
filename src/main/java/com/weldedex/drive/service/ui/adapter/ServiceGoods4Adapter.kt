/*
 * Binds goods items with an image, city tag, title and content. Unlike the sized goods adapters,
 * it leaves the tile size to the layout file.
 */
package com.weldedex.drive.service.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.ServiceGoodsItem
import com.ml512.common.utils.GlideUtils

class ServiceGoods4Adapter(datas: MutableList<ServiceGoodsItem>) :
    BaseQuickAdapter<ServiceGoodsItem, BaseViewHolder>(R.layout.item_service_goods4, datas) {
    override fun convert(helper: BaseViewHolder, item: ServiceGoodsItem) {
        val img: ImageView = helper.getView(R.id.item_service_good_img)
        val tag_city :TextView = helper.getView(R.id.item_service_good_tag)
        val title1: TextView = helper.getView(R.id.item_service_good_title1)
        val title2: TextView = helper.getView(R.id.item_service_good_title2)

        GlideUtils.loadUrlWithPlaceholder(
            img,
            "" + item.rePageUrl,
            com.ml512.common.ui.R.drawable.shape_radius_6_bg
        )
        // reCityName is turned into text by concatenation, while the two titles are set directly,
        // so null titles leave those views empty.
        tag_city.text="" + item.reCityName
        title1.text = item.reTitle
        title2.text = item.reContent
    }
}
