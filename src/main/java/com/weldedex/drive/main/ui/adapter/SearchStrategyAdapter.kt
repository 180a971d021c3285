/*
 * Binds each StrategyListBean to one item_search_strategy cell. GlideUtils loads the cover image
 * with a rounded-background placeholder, and the title and description go into the two text views.
 * The fragment owns the data list and tells the adapter when it changes.
 */
package com.weldedex.drive.main.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.StrategyListBean
import com.ml512.common.utils.GlideUtils

class SearchStrategyAdapter(
    datas: MutableList<StrategyListBean>,
) : BaseQuickAdapter<StrategyListBean, BaseViewHolder>(R.layout.item_search_strategy, datas) {
    /**
     * Runs for each bound cell, and the three views are looked up by id from the cell's holder
     * every time.
     */
    override fun convert(helper: BaseViewHolder, item: StrategyListBean) {
        val img: ImageView = helper.getView(R.id.item_service_good_img)

        val titleTv1 = helper.getView<TextView>(
            R.id.item_service_good_title1
        )

        val titleTv2 = helper.getView<TextView>(
            R.id.item_service_good_title2
        )

        // The URL is built with toString(), so a String is passed whatever type coverImg has.
        GlideUtils.loadUrlWithPlaceholder(img, item.coverImg.toString() + "", com.ml512.common.ui.R.drawable.shape_radius_6_bg)

        titleTv1.text = item.travelsTitle

        titleTv2.text = item.travelsDepict

    }
}
