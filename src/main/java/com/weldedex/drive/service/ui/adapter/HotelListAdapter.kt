package com.weldedex.drive.service.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.ServiceShopInfo
import com.weldedex.drive.databinding.ItemHotelBinding
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils

/**
 * Rows of the hotel search list: logo, name, type tag, address, how many stayed and the price per
 * person. dataList is read by reference; the owner changes it and calls notifyDataSetChanged.
 */
class HotelListAdapter(private val context: Context, private val dataList: List<ServiceShopInfo>) :
    RecyclerView.Adapter<HotelListAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Each row's id is its position.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemHotelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    inner class ViewHolder(var vb: ItemHotelBinding) : RecyclerView.ViewHolder(vb.root) {
        init {
            itemView.setOnClickListener {
                // The position is read at click time, so a recycled holder reports the row it
                // shows now.
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }

        fun bindData(shopInfo: ServiceShopInfo) {
            val radius = context.resources.getDimensionPixelOffset(R.dimen.px_12)
            GlideUtils.loadUrlWithRadius(
                vb.logo,
                shopInfo.shop_logo,
                R.drawable.shape_radius_6_bg,
                radius
            )
            vb.tvHotelName.text = shopInfo.shop_name
            // Missing texts hide their views, so a recycled row never keeps another hotel's text.
            if (TextUtils.isEmpty(shopInfo.classi_category)) {
                vb.tvTag.visibility = View.GONE
            } else {
                vb.tvTag.text = shopInfo.classi_category
                vb.tvTag.visibility = View.VISIBLE
            }
            vb.tvLocation.text = shopInfo.shop_add
            vb.tvHotelHistory.text = "${shopInfo.buy_sum}人住过"
            if (TextUtils.isEmpty(shopInfo.per_person)) {
                vb.pricePeopleLayout.visibility = View.GONE
            } else {
                vb.tvPricePeople.text = "¥${shopInfo.per_person}"
                vb.pricePeopleLayout.visibility = View.VISIBLE
            }
        }
    }
}
