/*
 * Lists hotel room goods. Each row shows a rounded thumbnail, the name, two composed description
 * lines, a fixed cancellation line and the price. A null list counts as empty. Click listeners are
 * attached once per holder in init and look up the current item by bindingAdapterPosition when
 * clicked, so a recycled holder reports the item it now shows. A tap on the whole row goes to
 * onClickItem and a tap on the buy area goes to onClickGoodsBuy, in both cases only when a
 * listener has been set.
 */
package com.weldedex.drive.service.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.GoodsInfo
import com.weldedex.drive.databinding.ItemHotelGoodsBinding
import com.ml512.common.utils.GlideUtils

class HotelGoodsAdapter(private var context: Context, private var dataList: List<GoodsInfo>?) : RecyclerView.Adapter<HotelGoodsAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vb = ItemHotelGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(vb)
    }

    inner class ViewHolder(var vb: ItemHotelGoodsBinding) : RecyclerView.ViewHolder(vb.root) {

        /**
         * The listeners are set here rather than in bindData, so each holder gets them once
         * instead of on every rebind.
         */
        init {
            itemView.setOnClickListener {
                val info = dataList?.get(bindingAdapterPosition)
                if (info != null) {
                    onItemClickListener?.onClickItem(info)
                }
            }

            vb.rlBuy.setOnClickListener {
                val info = dataList?.get(bindingAdapterPosition)
                if (info != null) {
                    onItemClickListener?.onClickGoodsBuy(info)
                }
            }
        }

        fun bindData(goodsInfo: GoodsInfo?, position: Int) {

            // The px_12 dimension, converted to pixels, is used as the thumbnail's corner radius,
            // and shape_radius_6_bg is passed alongside it.
            val radius = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_12)

            GlideUtils.loadUrlWithRadius(
                vb.ivPic,
                goodsInfo?.thumbnail,
                com.ml512.common.ui.R.drawable.shape_radius_6_bg,
                radius
            )
            vb.tvGoodsName.text = goodsInfo?.goods_name

            // Joins bed type and occupancy, skipping empty parts and adding the 丨 separator only
            // when both parts are present. Bed type A with pop B gives "A丨B", while only B gives
            // "B".
            val result: StringBuilder = StringBuilder()
            if (goodsInfo?.goods_bed_type?.isNotEmpty() == true) {
                result.append(goodsInfo.goods_bed_type)
            }

            if (goodsInfo?.goods_pop?.isNotEmpty() == true) {
                if (result.isNotEmpty()) {
                    result.append("丨")
                }
                result.append(goodsInfo.goods_pop)
            }
            vb.tvGoodsDes.text = result

            val result3: StringBuilder = StringBuilder()
            if (goodsInfo?.goods_mm?.isNotEmpty() == true) {
                result3.append(goodsInfo.goods_mm.toString() + "㎡")
            }
            if (goodsInfo?.goods_eat?.isNotEmpty() == true) {
                if (result3.isNotEmpty()) {
                    result3.append("　")
                }
                result3.append(goodsInfo.goods_eat)
            }
            if (goodsInfo?.goods_window?.isNotEmpty() == true) {
                if (result3.isNotEmpty()) {
                    result3.append("　")
                }
                result3.append(goodsInfo.goods_window)
            }
            vb.tvGoodsDes2.text = result3

            vb.tvGoodsDes3.text = "免费取消丨立即确认"


            val format = context.resources.getString(R.string.text_rmb)
            vb.tvGoodsPrice.text = String.format(format, goodsInfo?.price)
        }
    }


    interface OnItemClickListener {
        fun onClickItem(goodsInfo: GoodsInfo)
        fun onClickGoodsBuy(goodsInfo: GoodsInfo)
    }

}
