/*
 * Binds each shop category to a tab cell that shows its image and name.
 */
package com.weldedex.drive.service.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.ShopCategoryInfo
import com.ml512.common.utils.GlideUtils

class ServiceHomeTabAdapter(datas: MutableList<ShopCategoryInfo>) :
    BaseQuickAdapter<ShopCategoryInfo, BaseViewHolder>(R.layout.item_service_tab, datas) {
    override fun convert(helper: BaseViewHolder, item: ShopCategoryInfo) {
        val img: ImageView = helper.getView(R.id.item_service_tab_img)
        val tv_title: TextView = helper.getView(R.id.item_service_tab_name)
        // A null image or name is passed on as an empty string.
        GlideUtils.loadUrl(img, item.image ?: "")
        tv_title.setText(item.name ?: "")
    }
}
