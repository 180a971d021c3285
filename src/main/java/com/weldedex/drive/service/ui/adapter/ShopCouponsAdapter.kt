/*
 * Shows shop coupons with a receive button and reports taps to a listener. The screen swaps the
 * whole list through one of three setters. refreshCouponStatus changes one coupon's is_draw in
 * place and redraws only its row. bindData derives the button's text, color and enabled state from
 * is_draw, so a coupon can be received only while that value is "1".
 */
package com.weldedex.drive.service.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.CouponInfo
import com.weldedex.drive.databinding.ItemShopCouponsBinding
import unnamed.DateUtils

class ShopCouponsAdapter(private var context: Context) :
    RecyclerView.Adapter<ShopCouponsAdapter.ViewHolder>() {
    /**
     * Starts empty, so the item count is 0 before any list is set.
     */
    private var dataList: List<CouponInfo> = ArrayList()
    private var onItemCouponsReceiveListener: OnItemCouponsReceiveListener? = null

    // "2" marks a received coupon, "1" one that can still be received
    fun refreshCouponStatus(couponId: String, isReceive: Boolean) {
        // Scans every entry without stopping, so duplicated coupon ids all update, each with its
        // own row refresh.
        for (index in 0 until dataList.size) {
            if (dataList[index].coupon_id == couponId) {
                // Writes onto the CouponInfo objects themselves, so the list passed to a setter
                // sees the change too.
                dataList[index].is_draw = if (isReceive) "2" else "1"
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    fun setOnItemCouponsReceiveListener(onItemCouponsReceiveListener: OnItemCouponsReceiveListener) {
        this.onItemCouponsReceiveListener = onItemCouponsReceiveListener
    }

    /**
     * The three setters behave the same way: each replaces the list reference without copying it
     * and redraws all rows.
     */
    fun setHideList(newList: List<CouponInfo>) {
        this.dataList = newList
        notifyDataSetChanged()
    }

    fun setOpenList(openList: List<CouponInfo>) {
        this.dataList = openList
        notifyDataSetChanged()
    }

    fun setRealList(realList: List<CouponInfo>) {
        this.dataList = realList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemShopCouponsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ViewHolder(var vb: ItemShopCouponsBinding) : RecyclerView.ViewHolder(vb.root) {

        init {
            vb.tvReceiveCoupons.setOnClickListener {
                val position = bindingAdapterPosition
                // A row being removed or not yet laid out reports NO_POSITION; without this check,
                // dataList[-1] would throw.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val couponInfo = dataList[position]
                onItemCouponsReceiveListener?.onClick(couponInfo)
            }
        }

        fun bindData(data: CouponInfo?, position: Int) {
            vb.tvCouponsName.text = data?.title
            vb.tvCouponsPrice.text =
                String.format(context.resources.getString(R.string.text_rmb), data?.coupon_price)
            if (TextUtils.isEmpty(data?.activity_description)) {
                vb.tvCouponsDiscount.visibility = View.GONE
            } else {
                vb.tvCouponsDiscount.text = data?.activity_description
                vb.tvCouponsDiscount.visibility = View.VISIBLE
            }

            // The validity range shows only when both times are present. With either one missing,
            // the text is cleared so a reused row shows no stale dates.
            if (TextUtils.isEmpty(data?.start_time) || TextUtils.isEmpty(data?.end_time)) {
                vb.tvCouponsAvailableTime.text = ""
            } else {
                vb.tvCouponsAvailableTime.text =
                    "${DateUtils.formatDate(data?.start_time)}至${DateUtils.formatDate(data?.end_time)}"
            }

            // Only an exact "1" enables receiving. "2", null or any other value shows the received
            // label in the other color and disables the button, which also stops its click
            // listener from firing.
            if ("1" == data?.is_draw) {
                vb.tvReceiveCoupons.text = context.resources.getString(R.string.text_receive)
                vb.tvReceiveCoupons.setTextColor(context.resources.getColor(com.ml512.common.ui.R.color.color_F39066))
                vb.tvReceiveCoupons.isEnabled = true
            } else {
                vb.tvReceiveCoupons.text = context.resources.getString(R.string.text_received)
                vb.tvReceiveCoupons.setTextColor(context.resources.getColor(com.ml512.common.ui.R.color.color_999999))
                vb.tvReceiveCoupons.isEnabled = false
            }
        }
    }

    /**
     * Callback for the receive button; it is given the tapped row's coupon.
     */
    interface OnItemCouponsReceiveListener {
        fun onClick(couponInfo: CouponInfo)
    }
}
