/*
 * Shows coupons in a RecyclerView in one of three modes fixed at construction: a claim list with a
 * receive button, a single-choice picker with a checkbox, or a read-only list styled by usage
 * status. Each ViewHolder reads the mode when it is created, to show the right control and attach
 * clicks, and again in bindData, to style its row. In picker mode selPosition is the only
 * selection state; the click handler updates it and refreshes the previously chosen row. Clicks go
 * to the single registered OnItemCouponsClickListener, and refreshCouponStatus rewrites a coupon's
 * claim flag by id.
 */
package com.weldedex.drive.service.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.CouponInfo
import com.weldedex.drive.databinding.ItemCouponBinding
import unnamed.DateUtils

class CouponAdapter(
    private var context: Context, private var dataList: List<CouponInfo>, private var type: TYPE
) : RecyclerView.Adapter<CouponAdapter.ViewHolder>() {

    /**
     * Only one listener is kept, and a new one replaces the old. With none set, clicks are
     * ignored.
     */
    private var onItemCouponsClickListener: OnItemCouponsClickListener? = null

    /**
     * Holds the previously selected index during a selection change so that row can be redrawn; -1
     * means nothing was selected.
     */
    private var temp = -1

    /**
     * Index of the chosen coupon in CHECK mode, or -1 for none. bindData compares each row's
     * layoutPosition against it to set the checkbox.
     */
    private var selPosition = -1

    /**
     * Returns the picked coupon, or null when the index is -1 or falls outside the list.
     */
    fun getCheckCoupon(): CouponInfo? {
        return if (dataList != null && selPosition >= 0 && selPosition < dataList!!.size) {
            dataList!![selPosition]
        } else {
            null
        }
    }


    /**
     * RECEIVE_COUPONS shows a claim button, CHECK a single-choice checkbox, and SHOW only status
     * styling with no click handling.
     */
    enum class TYPE {
        RECEIVE_COUPONS, CHECK, SHOW
    }

    inner class ViewHolder(var vb: ItemCouponBinding) : RecyclerView.ViewHolder(vb.root) {
        init {
            // Visibility and click handling are set once per holder because the mode never
            // changes. The coupon is looked up at click time through bindingAdapterPosition, so a
            // recycled holder reports the row it currently shows.
            if (type == TYPE.RECEIVE_COUPONS) {
                vb.receiveText.visibility = View.VISIBLE
                vb.executeLayout.setOnClickListener {
                    val couponInfo = dataList!![bindingAdapterPosition]
                    onItemCouponsClickListener?.onClickItemCouponsReceive(couponInfo)
                }
            } else if (type == TYPE.CHECK) {
                vb.couponCheckBox.visibility = View.VISIBLE
                vb.executeLayout.setOnClickListener {
                    // Tapping the selected row toggles it: a checked box is cleared and null is
                    // reported, while an unchecked one is selected again.
                    if (selPosition == bindingAdapterPosition) {
                        if (vb.couponCheckBox.isChecked) {
                            vb.couponCheckBox.isChecked = false
                            selPosition = -1
                            onItemCouponsClickListener?.onClickItemCouponsCheck(null)
                        } else {
                            vb.couponCheckBox.isChecked = true
                            // The old index is saved before selPosition is overwritten, so the old
                            // row can be rebound and unchecked in bindData. Example: with row 2
                            // selected, tapping row 4 gives temp=2 and selPosition=4, and row 2 is
                            // redrawn unchecked.
                            temp = selPosition
                            selPosition = layoutPosition
                            notifyItemChanged(temp)

                            val couponInfo = dataList!![bindingAdapterPosition]
                            onItemCouponsClickListener?.onClickItemCouponsCheck(couponInfo)
                        }
                    } else {
                        vb.couponCheckBox.isChecked = true
                        temp = selPosition
                        selPosition = layoutPosition
                        notifyItemChanged(temp)

                        val couponInfo = dataList!![bindingAdapterPosition]
                        onItemCouponsClickListener?.onClickItemCouponsCheck(couponInfo)
                    }

                }
            }

        }

        /**
         * Fills the shared fields first, then applies the mode-specific state. Holders are
         * recycled, so each branch sets both the shown and the hidden state of the views it
         * touches.
         */
        fun bindData(data: CouponInfo?) {
            vb.nameText.text = data?.title
            val unit = context.resources.getString(R.string.text_rmb)
            // The text_rmb resource is the format pattern, with the coupon price as its argument.
            vb.priceText.text = String.format(unit, data?.coupon_price)

            if (TextUtils.isEmpty(data?.activity_description)) {
                vb.discountText.visibility = View.GONE
            } else {
                vb.discountText.text = data?.activity_description
                vb.discountText.visibility = View.VISIBLE
            }

            // Dates are shown only when both ends exist; otherwise the text is cleared so a reused
            // row drops the previous dates.
            if (TextUtils.isEmpty(data?.start_time) || TextUtils.isEmpty(data?.end_time)) {
                vb.availableTimeText.text = ""
            } else {
                vb.availableTimeText.text =
                    DateUtils.formatDate(data?.start_time) + " 至 " + DateUtils.formatDate(data?.end_time)
            }

            // Only "1" gets an enabled claim button. Any other value, including a null coupon, is
            // treated as claimed and disabled.
            if (type == TYPE.RECEIVE_COUPONS) {
                // 优惠券类型。 1未领取 2已领取
                if ("1" == data?.is_draw) {
                    vb.receiveText.text = context.resources.getString(R.string.text_receive)
                    vb.receiveText.setTextColor(context.resources.getColor(com.ml512.common.ui.R.color.color_F39066))
                    vb.receiveText.isEnabled = true
                } else {
                    vb.receiveText.text = context.resources.getString(R.string.text_received)
                    vb.receiveText.setTextColor(context.resources.getColor(com.ml512.common.ui.R.color.color_EAECEF))
                    vb.receiveText.isEnabled = false
                }
            } else if (type == TYPE.CHECK) {
                // The checkbox comes only from selPosition, which is what lets notifyItemChanged
                // on the old row clear its mark.
                vb.couponCheckBox.isChecked = layoutPosition == selPosition
            } else if (type == TYPE.SHOW) {
                // Status codes 1, 2 and 3 dim the card and show a matching icon. Any other value,
                // or a null coupon, restores full colours and hides the icon, so a reused row
                // loses earlier dimming.
                if (data != null && data.used_status == 1) {
                    // 已使用
                    vb.background.setBackgroundColor(Color.parseColor("#60000000"))
                    // mutate() gives this view its own drawable state, so the alpha change does
                    // not spread to other views sharing that background.
                    vb.discountText.background.mutate().alpha = 0x78
                    vb.nameText.setTextColor(Color.argb(0x78, 0xff, 0xff, 0xff))
                    vb.availableTimeText.setTextColor(Color.argb(0x78, 0xff, 0xff, 0xff))
                    vb.priceText.setTextColor(Color.argb(0x78, 0xff, 0xff, 0xff))
                    vb.discountText.setTextColor(Color.argb(0x78, 0xff, 0xff, 0xff))
                    vb.statusIcon.visibility = View.VISIBLE
                    vb.statusIcon.setImageDrawable(context.resources.getDrawable(com.ml512.common.ui.R.drawable.icon_coupon_used))
                } else if (data != null && data.used_status == 2) {
                    // 已过期
                    vb.background.setBackgroundColor(Color.parseColor("#60000000"))
                    vb.discountText.background.mutate().alpha = 0x78
                    vb.nameText.setTextColor(Color.argb(0xff, 0xff, 0xff, 0xff))
                    vb.availableTimeText.setTextColor(Color.argb(0xff, 0xff, 0xff, 0xff))
                    vb.priceText.setTextColor(Color.argb(0x78, 0xff, 0xff, 0xff))
                    vb.discountText.setTextColor(Color.argb(0x78, 0xff, 0xff, 0xff))
                    vb.statusIcon.visibility = View.VISIBLE
                    vb.statusIcon.setImageDrawable(context.resources.getDrawable(com.ml512.common.ui.R.drawable.icon_coupon_expired))
                } else if (data != null && data.used_status == 3) {
                    // 作废
                    vb.background.setBackgroundColor(Color.parseColor("#60000000"))
                    vb.discountText.background.mutate().alpha = 0x78
                    vb.nameText.setTextColor(Color.argb(0x78, 0xff, 0xff, 0xff))
                    vb.availableTimeText.setTextColor(Color.argb(0x78, 0xff, 0xff, 0xff))
                    vb.priceText.setTextColor(Color.argb(0x78, 0xff, 0xff, 0xff))
                    vb.discountText.setTextColor(Color.argb(0x78, 0xff, 0xff, 0xff))
                    vb.statusIcon.visibility = View.VISIBLE
                    vb.statusIcon.setImageDrawable(context.resources.getDrawable(com.ml512.common.ui.R.drawable.icon_coupon_obsolete))
                } else {
                    // 未使用
                    vb.background.setBackgroundColor(Color.parseColor("#00000000"))
                    vb.discountText.background.mutate().alpha = 0xff
                    vb.nameText.setTextColor(Color.argb(0xff, 0xff, 0xff, 0xff))
                    vb.availableTimeText.setTextColor(Color.argb(0xff, 0xff, 0xff, 0xff))
                    vb.priceText.setTextColor(Color.argb(0xff, 0xff, 0xff, 0xff))
                    vb.discountText.setTextColor(Color.argb(0xff, 0xf3, 0x93, 0x62))
                    vb.statusIcon.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Checks every coupon and updates every one whose coupon_id matches, notifying each changed
     * row. true stores "2" and false stores "1", the codes bindData reads.
     */
    fun refreshCouponStatus(couponId: String, isReceive: Boolean) {
        for (i in 0 until dataList!!.size) {
            if (dataList!![i].coupon_id == couponId) {
                dataList!![i].is_draw = if (isReceive) "2" else "1"
                notifyItemChanged(i)
            }
        }
    }

    fun setOnItemCouponsClickListener(onItemCouponsClickListener: OnItemCouponsClickListener) {
        this.onItemCouponsClickListener = onItemCouponsClickListener
    }

    interface OnItemCouponsClickListener {
        fun onClickItemCouponsReceive(couponInfo: CouponInfo)

        fun onClickItemCouponsCheck(couponInfo: CouponInfo?)
    }

    override fun getItemCount(): Int {
        return if (dataList != null) dataList!!.size else 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vb = ItemCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(vb)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList?.get(position))
    }
}
