/*
 * Lays out MeetCity entries as square tiles sized so about five and a half fit across the screen.
 * Each tile shows the city image with rounded corners and the city name.
 */
package com.weldedex.drive.square.ui.adpater

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.MeetCity
import com.ml512.common.utils.GlideUtils
import com.tencent.qcloud.tuicore.util.ScreenUtil

class TravelAroundAdapter(datas: MutableList<MeetCity>) : BaseQuickAdapter<MeetCity,BaseViewHolder>(
    R.layout.item_travel_around,datas) {
    override fun convert(helper: BaseViewHolder, item: MeetCity) {
        val img = helper.getView<ImageView>(R.id.travel_img)
        val rootRel = helper.getView<RelativeLayout>(R.id.root_rel)
        val title = helper.getView<TextView>(R.id.travel_title)
        // On a 1080px screen at density 3, 75dp is 225px, so each tile is (1080-225)/5.5 ≈ 155px
        // wide and, from the next lines, as tall.
        val itemWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(75f)) / 5.5f
        val param = rootRel.layoutParams as RelativeLayout.LayoutParams
        param.width = itemWidth.toInt()
        param.height = param.width
        // The first tile gets a 15dp left inset and the last a 12dp gap plus a 15dp right inset. A
        // single tile takes the first branch, so it has no right inset.
        if (helper.layoutPosition == 0) {
            param.setMargins(ScreenUtil.dip2px(15f), 0, 0, 0)
        } else if (helper.layoutPosition == data.size - 1) {
            param.setMargins(ScreenUtil.dip2px(12f), 0, ScreenUtil.dip2px(15f), 0)
        } else {
            param.setMargins(ScreenUtil.dip2px(12f), 0, 0, 0)
        }
        GlideUtils.loadRadiusUrl(img, "" + item.cityPage, com.ml512.common.ui.R.drawable.default_banner, 6)
        title.text = "" + item.cityName
    }
}
