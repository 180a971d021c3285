/*
 * Binds a nullable list of GoodsInfo to RecyclerView rows. Each row shows a thumbnail, name,
 * price, an optional struck-through market price, a sold count and up to three label chips.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item to
 * ViewHolder.bindData, which calls createNewFlexItemTextView for each label. Click handlers are
 * attached once per holder and look up the goods when clicked, passing them to the listener stored
 * by setOnItemClickListener. The constructor's context supplies every resource and creates the
 * label views.
 */
package com.weldedex.drive.service.ui.adapter

import android.content.Context
import android.graphics.Paint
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
import com.weldedex.drive.databinding.ItemShopGoodsBinding
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils
import unnamed.NumberFormatUtil

class ShopGoodsAdapter(private var context: Context, private var dataList: List<GoodsInfo>?) :
    RecyclerView.Adapter<ShopGoodsAdapter.ViewHolder>() {
    /**
     * While null, both row and buy clicks are dropped.
     */
    private var onItemClickListener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        // A null list counts as zero rows, so binding is never asked for a position of a null
        // list.
        return if (dataList == null) 0
        else dataList!!.size
    }

    /**
     * Ids are positions, so the third row always reports 2, whatever goods it holds.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Replaces any earlier listener; holders read the field on each click, so a listener set after
     * rows are bound still gets clicks.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding =
            ItemShopGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    inner class ViewHolder(var vb: ItemShopGoodsBinding) : RecyclerView.ViewHolder(vb.root) {
        init {
            itemView.setOnClickListener {
                // The item is read at click time through bindingAdapterPosition, so a recycled
                // holder reports the goods it currently shows.
                val goodsInfo = dataList?.get(bindingAdapterPosition) ?: return@setOnClickListener
                onItemClickListener?.onClickItem(goodsInfo)
            }
            // The buy button has its own handler, so a tap there sends onClickGoodsBuy instead of
            // onClickItem.
            vb.tvBuy.setOnClickListener {
                val goodsInfo = dataList?.get(bindingAdapterPosition) ?: return@setOnClickListener
                onItemClickListener?.onClickGoodsBuy(goodsInfo)
            }
        }

        /**
         * Every view is set again on each bind because holders are reused for different goods.
         */
        fun bindData(goodsInfo: GoodsInfo?, position: Int) {
            // Pixel radius handed to the image loader with a drawable resource for the thumbnail
            // corners.
            val radius = context.resources.getDimensionPixelOffset(R.dimen.px_6)
            GlideUtils.loadUrlWithRadius(
                vb.ivPic,
                goodsInfo?.thumbnail,
                com.ml512.common.ui.R.drawable.shape_radius_6_bg,
                radius
            )
            vb.tvGoodsName.text = goodsInfo?.goods_name
            // One currency template formats both the price and the market price.
            val priceText = context.resources.getString(com.weldedex.drive.R.string.text_rmb)
            vb.tvGoodsPrice.text = priceText.format(goodsInfo?.price)

            // Shown only for a positive value, so a market price of 0 or null leaves just the
            // current price.
            if (goodsInfo?.mktprice != null && goodsInfo.mktprice > 0) {
                vb.tvGoodsMktprice.text = priceText.format(goodsInfo.mktprice)
                // Replaces all paint flags with strike-through only
                vb.tvGoodsMktprice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                vb.tvGoodsMktprice.visibility = View.VISIBLE
            } else {
                // Set explicitly so a recycled row does not keep a previous item's market price.
                vb.tvGoodsMktprice.visibility = View.GONE
            }
            val smsText = context.resources.getString(com.weldedex.drive.R.string.text_sold_count)
            // buy_count is passed through NumberFormatUtil.formatWan before it fills the
            // sold-count template.
            vb.tvSoldCount.text =
                smsText.format(goodsInfo?.let { NumberFormatUtil.formatWan(it.buy_count) })

            // Recycled rows still hold the previous item's chips, so they are removed before new
            // ones are added.
            if (vb.flexboxLabel.childCount > 0) {
                vb.flexboxLabel.removeAllViews()
            }

            // Labels arrive either as a comma-separated string or as a list
            val labelList = goodsInfo?.goods_label.let {

                // A null goodsInfo also reaches this when and falls to the else branch, so no
                // chips are added.
                when (it) {
                    is String -> {
                        // "a,b" gives ["a", "b"], and an empty string gives one empty entry that
                        // is skipped below.
                        it.split(",")
                    }

                    is List<*> -> {
                        // An empty list becomes null, so forEachIndexed is not run.
                        if (it.isEmpty()) return@let null
                        it
                    }

                    else -> null

                }

            }
            labelList?.forEachIndexed { index, label ->
                if (index > 2) return@forEachIndexed
                label as String
                // Empty entries such as the middle one in "a,,b" are skipped but still use one of
                // the three indexes 0 to 2.
                if (TextUtils.isEmpty(label)) return@forEachIndexed
                val textView = createNewFlexItemTextView(label)
                vb.flexboxLabel.addView(textView)
            }
        }

    }

    interface OnItemClickListener {
        fun onClickItem(goodsInfo: GoodsInfo)
        fun onClickGoodsBuy(goodsInfo: GoodsInfo)
    }

    /**
     * Builds one label chip: single-line centered text with padding and a background resource,
     * plus margins for the flexbox.
     */
    fun createNewFlexItemTextView(label: String): TextView? {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        textView.text = label
        // getDimension already returns pixels, so the unit is PX to avoid scaling the size a
        // second time.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(R.dimen.sp_7)
        )
        textView.setLines(1)
        textView.setTextColor(context.resources.getColor(R.color.color_F48F5C))
        textView.setBackgroundResource(R.drawable.shape_stroke_round_yellow_bg_2)

        val padding = context.resources.getDimensionPixelOffset(R.dimen.px_3)
        val horizontalPadding = context.resources.getDimensionPixelOffset(R.dimen.px_6)
        // Relative padding follows start and end in right-to-left layouts; here both horizontal
        // sides use the same value.
        ViewCompat.setPaddingRelative(
            textView,
            horizontalPadding,
            padding,
            horizontalPadding,
            padding
        )
        val layoutParams = FlexboxLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val margin = context.resources.getDimensionPixelOffset(R.dimen.px_6)

        // Margins go only on the top and right, spacing chips from the row above and from each
        // other.
        layoutParams.setMargins(0, margin, margin, 0)
        textView.layoutParams = layoutParams
        return textView
    }
}
