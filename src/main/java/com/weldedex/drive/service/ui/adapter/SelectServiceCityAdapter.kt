/*
 * Binds each city to a row with an image, its name and an optional recommendation text, through
 * the BaseQuickAdapter convert callback for each item.
 */
package com.weldedex.drive.service.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.RegionsCity
import com.ml512.common.utils.GlideUtils

class SelectServiceCityAdapter(datas: MutableList<RegionsCity>) :
    BaseQuickAdapter<RegionsCity, BaseViewHolder>(
        R.layout.item_select_service_city,
        datas
    ) {
    override fun convert(helper: BaseViewHolder, item: RegionsCity) {
        val tv_title: TextView = helper.getView(R.id.item_servicecity_name)
        val img: ImageView = helper.getView(R.id.item_servicecity_img)
        val tv_content: TextView = helper.getView(R.id.item_servicecity_jianyi)

        // Loads city_url through the shared rounded-image helper with a radius argument of 6.
        GlideUtils.loadRadiusUrl(
            img,
            "" + item.city_url,
            com.ml512.common.ui.R.drawable.shape_radius_6_bg,
            6
        )
        tv_content.setText(item.recommendation)
        // INVISIBLE rather than GONE keeps the row's space, so rows with and without a
        // recommendation keep the same layout.
        tv_content.visibility =
            if (TextUtils.isEmpty(item.recommendation)) View.INVISIBLE else View.VISIBLE
        // The title shows city_name alone; sortLetters is not displayed.
        tv_title.setText(item.city_name)
    }

}
