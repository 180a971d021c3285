/*
 * Shows goods in a RecyclerView, binding names, a rounded thumbnail, distance, prices, sold count
 * and up to two label chips per row. bindData builds the chips with createNewFlexItemTextView and
 * formats distance with getNoMoreThanTwoDigits, and it shows the sale block only when ifSales is
 * true. Row taps are resolved to a GoodsInfo at click time and passed to the single registered
 * OnItemClickListener.
 */
package com.weldedex.drive.service.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.databinding.ItemGoodsBinding
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import unnamed.NumberFormatUtil

class GoodsAdapter(private var context: Context, private var dataList: List<GoodsInfo>?) :
    RecyclerView.Adapter<GoodsAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Builds one single-line tag chip for the flexbox. flexShrink 0 keeps a chip at full width
     * rather than squeezing it, and the top and end margins space it from the row above and from
     * the next chip.
     */
    fun createNewFlexItemTextView(label: String): TextView? {
        val view = TextView(context)
        view.gravity = Gravity.CENTER
        view.text = label
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_9))
        view.setLines(1)
        view.setTextColor(context.resources.getColor(R.color.color_F48F5C))
        view.setBackgroundResource(R.drawable.shape_stroke_round_yellow_bg_2)

        val topAndBottomDp =
            context.resources.getDimensionPixelOffset(R.dimen.px_4)
        val startAndEndDp = context.resources.getDimensionPixelOffset(R.dimen.dp_5)
        ViewCompat.setPaddingRelative(
            view, startAndEndDp, topAndBottomDp, startAndEndDp, topAndBottomDp
        )

        val param = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT)
        param.setMargins(0, context.resources.getDimensionPixelOffset(R.dimen.px_12), context.resources.getDimensionPixelOffset(R.dimen.px_20), 0)
        param.flexShrink = 0f
        view.layoutParams = param
        return view
    }

    inner class ViewHolder(var vb: ItemGoodsBinding) : RecyclerView.ViewHolder(vb.root) {
        init {
            vb.root.setOnClickListener {
                // The position is read when the tap happens, so a recycled holder reports the item
                // it currently shows; a null item sends nothing.
                val goodsInfo: GoodsInfo? = dataList?.get(bindingAdapterPosition)
                if (goodsInfo != null) {
                    onItemClickListener?.onClickItem(goodsInfo)
                }
            }
        }

        fun bindData(goodsInfo: GoodsInfo?, position: Int) {
            val cornerRadius = context.resources.getDimensionPixelOffset(R.dimen.px_12)
            GlideUtils.loadUrlWithRadius(vb.ivLogo, goodsInfo?.thumbnail, com.ml512.common.ui.R.drawable.shape_radius_4_bg, cornerRadius)
            vb.tvShopName.text = goodsInfo?.seller_name
            vb.tvGoodsName.text = goodsInfo?.goods_name
            // A missing distance is shown as 0.1; a distance of 3.456 is shown as 3.45 km.
            vb.tvDistance.text = "距离您·" + getNoMoreThanTwoDigits(goodsInfo?.distance ?: 0.1) + "km"

            val unit: String = context.resources.getString(com.weldedex.drive.R.string.text_rmb)
            vb.tvGoodsPrice.text = String.format(unit, goodsInfo?.price)
            vb.tvSalesPrice.text = String.format(unit, goodsInfo?.sales_price)

            // Without a sale, the sale block is hidden and the sale price greyed. Both branches
            // set every field, so recycled rows do not keep the old styling.
            if (goodsInfo != null && goodsInfo.ifSales) {
                vb.tvTodayDz.isSelected = true
                vb.tvSalesPrice.setTextColor(context.resources.getColor(R.color.color_F48F5C))
                vb.llSales.visibility =  View.VISIBLE
            } else {
                vb.tvTodayDz.isSelected = false
                vb.tvSalesPrice.setTextColor(context.resources.getColor(R.color.color_b4b4b4))
                vb.llSales.visibility = View.GONE
            }

            val sold = context.resources.getString(com.weldedex.drive.R.string.text_sold_count)
            // When goodsInfo is null, the format argument is null instead of a formatted count.
            vb.tvGoodsSalesNumber.text = String.format(sold, goodsInfo?.let { NumberFormatUtil.formatWan(it.buy_count) })


            // Removes the chips left from the item this holder showed before, since holders are
            // reused.
            if (vb.flexboxTags.childCount>0){
                vb.flexboxTags.removeAllViews()
            }
            val goodsLabels = goodsInfo?.goods_label
            var labels: List<String>? = null

            // goods_label may arrive as a comma-separated String or as a List. An empty List
            // leaves labels null, so no chips are added.
            if (goodsLabels!=null) {
                if (goodsLabels is  String){
                    labels = goodsLabels.split(",")
                }else if (goodsLabels is  List<*>){
                    if (goodsLabels.isNotEmpty()){
                        @Suppress("UNCHECKED_CAST")
                        labels = goodsLabels as List<String>
                    }
                }

                if (labels!=null) {
                    // at most the first two tags are shown
                    labels.forEachIndexed { index, label ->
                        if (index <= 1 && !TextUtils.isEmpty(label)) {
                            vb.flexboxTags.addView(createNewFlexItemTextView(label))
                        }
                    }
                }
            }
        }
    }

    /**
     * Rounds down to at most two decimals and drops trailing zeros: 3.456 gives "3.45", 2.0 gives
     * "2" and 0.1 gives "0.1".
     */
    fun getNoMoreThanTwoDigits(number: Double): String {
        val decimalFormat = DecimalFormat("0.##")
        decimalFormat.roundingMode = RoundingMode.FLOOR
        return decimalFormat.format(number)
    }


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onClickItem(goodsInfo: GoodsInfo)
    }

    override fun getItemCount(): Int {
        return if (dataList != null) dataList!!.size else 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vb = ItemGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(vb)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList?.get(position), position)
    }
}
