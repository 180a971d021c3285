/*
 * Binds each StrategyDriveSecondInfo into the item_strategy_drive_second layout through
 * BaseQuickAdapter, which inflates the layout and calls convert once per row with the holder and
 * the item. convert loads the cover image with a placeholder drawable and fills two text views
 * from travelsTitle and travelsDepict.
 */
package com.weldedex.drive.square.ui.adpater

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.StrategyDriveSecondInfo
import com.ml512.common.utils.GlideUtils

/*
 * 自驾游攻略
 */
class StrategyDriveSecondAdapter(datas: MutableList<StrategyDriveSecondInfo>) :
    BaseQuickAdapter<StrategyDriveSecondInfo, BaseViewHolder>(R.layout.item_strategy_drive_second, datas) {
    override fun convert(helper: BaseViewHolder, item: StrategyDriveSecondInfo) {
        var img = helper.getView<ImageView>(R.id.item_strategy_self_img)
        var title1 = helper.getView<TextView>(R.id.title1)
        var title2 = helper.getView<TextView>(R.id.title2)
        GlideUtils.loadUrlWithPlaceholder(img, ""+item.coverImg, com.ml512.common.ui.R.drawable.shape_radius_6_bg)
        title1.text = item.travelsTitle
        title2.text = item.travelsDepict
    }
}
