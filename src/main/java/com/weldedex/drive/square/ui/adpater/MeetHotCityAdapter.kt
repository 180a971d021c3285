/*
 * Binds a hot-city cell as a square image and the city name, and it sizes the image from the
 * screen width each time a cell is bound.
 */
package com.weldedex.drive.square.ui.adpater

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.MeetCity
import com.ml512.common.utils.GlideUtils
import com.tencent.qcloud.tuicore.util.ScreenUtil

class MeetHotCityAdapter(datas: MutableList<MeetCity>) :
    BaseQuickAdapter<MeetCity, BaseViewHolder>(R.layout.item_select_meet_city_hot, datas) {

    override fun convert(helper: BaseViewHolder, item: MeetCity) {
        val imageView = helper.getView<ImageView>(R.id.meet_city_hot_img)
        val meetCityHotTitle = helper.getView<TextView>(R.id.meet_city_hot_title)
        // The side is a quarter of the screen width minus dip2px(120f), and the width is set equal
        // to the height: on a 1080-pixel screen where that subtraction is 360 pixels, each image
        // is 180 by 180.
        val layoutParams = imageView.layoutParams
        layoutParams.height =
            ((ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(120f)) / 4f).toInt()
        layoutParams.width = layoutParams.height
        // Assigning layoutParams again makes the view request a new layout at the changed size.
        imageView.layoutParams = layoutParams
        GlideUtils.loadRadiusUrl(
            imageView,
            item.cityPage + "",
            com.ml512.common.ui.R.drawable.default_banner,
            6
        )
        meetCityHotTitle.text = item.cityName + ""
    }

}
