/*
 * Binds one city row inside a region's nested list: a cover image loaded with the default_banner
 * placeholder and a radius of 6, the city name, the plauDay text and the description.
 */
package com.weldedex.drive.square.ui.adpater

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.MeetCity
import com.ml512.common.utils.GlideUtils
import android.text.TextUtils

class MeetCityItemAdapter(datas: MutableList<MeetCity>) :
    BaseQuickAdapter<MeetCity, BaseViewHolder>(R.layout.item_select_meet_city, datas) {

    override fun convert(helper: BaseViewHolder, item: MeetCity) {
        val cityName = helper.getView<TextView>(R.id.item_meetcity_name)
        val cityImg = helper.getView<ImageView>(R.id.item_meetcity_img)
        val cityJianyi = helper.getView<TextView>(R.id.item_meetctity_jianyi)
        val cityDes = helper.getView<TextView>(R.id.item_meetcity_othername)
        GlideUtils.loadRadiusUrl(
            cityImg,
            item.cityPage + "",
            com.ml512.common.ui.R.drawable.default_banner,
            6
        )
        cityName.text = item.cityName + ""
        cityJianyi.text = item.plauDay + ""
        cityDes.text = item.cityDesc + ""
        // INVISIBLE, not GONE, keeps the space of an empty field so every row keeps the same
        // layout; TextUtils.isEmpty treats both null and "" as empty.
        cityJianyi.visibility = if (TextUtils.isEmpty(item.plauDay)) View.INVISIBLE else View.VISIBLE
        cityDes.visibility = if (TextUtils.isEmpty(item.cityDesc)) View.INVISIBLE else View.VISIBLE
    }

}
