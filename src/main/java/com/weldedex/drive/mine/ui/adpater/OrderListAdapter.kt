/*
 * Shows a list of orders as RecyclerView rows and sends each row's button taps to one
 * OnItemClickListener set by the host. Each row shows the first SKU's image, name, price and
 * count. Which action buttons appear, and which listener method each one calls, depends on
 * order_status and comment_status. The host sets the listener through setOnItemClickListener, and
 * taps are ignored until it does. notifyItemRemoved(sn) changes dataList in place and redraws the
 * whole list.
 */
package com.weldedex.drive.mine.ui.adpater

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.OrderItemInfo
import com.weldedex.drive.databinding.ItemOrderBinding
import com.ml512.common.utils.GlideUtils

/**
 * 订单列表的适配器
 */
class OrderListAdapter(private val context: Context, var dataList: MutableList<OrderItemInfo>?)
    : RecyclerView.Adapter<OrderListAdapter.ViewHolder>() {
    /**
     * Nullable, so every tap goes through a safe call and does nothing while no listener is set.
     */
    private var onItemClickListener:OnItemClickListener?=null

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Removes the first order whose sn matches and redraws all rows. Nothing happens when the list
     * is null, empty or has no match.
     */
    fun notifyItemRemoved(sn:String){
        dataList?.let {
            if(it.isNotEmpty()){
                it.forEach {info->
                    if(sn==info.sn){
                        dataList?.remove(info)
                        notifyDataSetChanged()
                        // Returning right after the removal stops forEach from stepping on with an
                        // iterator over the changed list.
                        return
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList?.get(position),position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemVB = ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemVB)
    }

    inner class ViewHolder(var vb: ItemOrderBinding) : RecyclerView.ViewHolder(vb.root) {
        init {
            itemView.setOnClickListener {
               // Uses the holder's current adapter position, not the position captured at bind
               // time.
               onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }

        /**
         * Holders are recycled, so every text, visibility and button label is set again here on
         * each bind.
         */
        fun bindData(info: OrderItemInfo?,position: Int) {
            val skuList = info?.sku_list
            // Only the first SKU of the order is shown.
            val skuInfo = skuList?.get(0)

            val imageUrl=skuInfo?.goods_image
            val r = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.dp_5)
            GlideUtils.loadUrlWithRadius(vb.image, imageUrl, com.ml512.common.ui.R.drawable.shape_radius_4_bg, r)

            vb.sellerName.text=info?.seller_name

            vb.skuName.text=skuInfo?.name

            vb.detail.text=""
            // The currency resource is a format string that gets a single price argument.
            val priceFormat = context.resources.getString(R.string.text_rmb)
            //有划线原价展示，无原价则隐藏
            val originalPrice=skuInfo?.original_price
            // A price that is null, zero or negative hides the struck-out original price.
            if(originalPrice != null && originalPrice > 0)
            {
                vb.originalPrice.text = String.format(priceFormat, skuInfo?.original_price)
                vb.originalPrice.visibility=View.VISIBLE
            }
            else{
                vb.originalPrice.visibility=View.GONE
            }

            //有购买数量展示
            val num=skuInfo?.num
            // For example, num 3 shows "x3", while null or 0 hides the count.
            if(num != null && num > 0)
            {
                vb.num.text="x$num"
                vb.num.visibility=View.VISIBLE
            }
            else{
                vb.num.visibility=View.GONE
            }

            //查看说明
            if(info!=null&&info.order_group==1)
            {
                // For order_group 1 the detail line shows the date range and the subtitle is a
                // "view listing notes" link. Other groups show the package name and the booking
                // date.
                vb.detail.text =  Html.fromHtml("<font color='#B3333333'> ${info.start_date} - ${info.end_date}</font>")
                vb.subtitle.text=Html.fromHtml("<font color='#F48F5C'>查看房源说明</font>")
            }
            else{
                vb.detail.text =  Html.fromHtml("<font color='#F48F5C'>套餐：</font><font color='#282A36'>${skuInfo?.name}</font>")
                vb.subtitle.text=Html.fromHtml("<font color='#F48F5C'>预订时间：</font><font color='#282A36'>${info?.start_date}</font>")
            }

            vb.totalPrice.text=String.format(priceFormat,info?.order_amount)
            vb.statusText.text= info?.order_status_text

            // Clearing both button labels sets the default, which is no buttons. Each status
            // branch below fills only the labels it needs.
            vb.tvOp1.text=""
            vb.tvOp2.text=""
            vb.priceTag.visibility=View.VISIBLE
            vb.totalPrice.visibility=View.VISIBLE

            // For example, CONFIRM gives "delete" (tvOp1) and "pay" (tvOp2). PAID_OFF fills only
            // tvOp1 ("cancel"), so tvOp2 stays empty and is hidden further down.
            if(info?.order_status=="CONFIRM")
            {
                vb.tvOp1.text="删除订单"
                vb.tvOp2.text="付款"

                vb.tvOp1.setOnClickListener {
                    // The position passed is the one captured when the row was bound.
                    onItemClickListener?.deleteOrder(info!!,position)
                }

                vb.tvOp2.setOnClickListener {
                    onItemClickListener?.payOrder(info?.sn)
                }
            }
            else if(info?.order_status=="PAID_OFF"){
                vb.tvOp1.text="取消订单"

                vb.tvOp1.setOnClickListener {
                    onItemClickListener?.cancelOrder(info!!,position)
                }
            }
            else if(info?.order_status=="SHIPPED"){
                vb.tvOp1.text="取消退款"
                vb.tvOp2.text="查看券码"

                vb.tvOp1.setOnClickListener {
                    onItemClickListener?.cancelOrder(info!!,position)
                }

                vb.tvOp2.setOnClickListener {
                    // "View voucher code" reuses the same onClick callback as tapping the whole
                    // row.
                    onItemClickListener?.onClick(position)
                }
            }
            else if(info?.order_status=="COMPLETE"){
                // Completed orders hide the total and its price label.
                vb.priceTag.visibility=View.GONE
                vb.totalPrice.visibility=View.GONE

                vb.tvOp1.text="删除订单"
                vb.tvOp1.setOnClickListener {
                    onItemClickListener?.deleteOrder(info!!,position)
                }

                // A review button is offered only while the review is UNFINISHED.
                if(info?.comment_status=="UNFINISHED")
                {
                    vb.tvOp2.text="评价"
                    vb.tvOp2.setOnClickListener {
                        onItemClickListener?.toComment(info!!)
                    }
                }
                else if(info?.comment_status=="WAIT_CHASE"){

                }
                else if(info?.comment_status=="FINISHED")
                {

                }
            }
            else if(info?.order_status=="CANCELLED"){
                vb.tvOp1.text="删除订单"
                vb.tvOp1.setOnClickListener {
                    onItemClickListener?.deleteOrder(info!!,position)
                }
            }
            else if(info?.order_status=="AFTER_SERVICE"||info?.order_status=="REFUNDING"){

            }
            else if(info?.order_status=="REFUNDFAIL"){

            }

            // Each button's visibility follows from whether the branch above gave it a label.
            if(vb.tvOp1.text.length>0)
                vb.tvOp1.visibility= View.VISIBLE
            else
                vb.tvOp1.visibility= View.GONE

            if(vb.tvOp2.text.length>0)
                vb.tvOp2.visibility=View.VISIBLE
            else
                vb.tvOp2.visibility=View.GONE

            //是否申请售后，申请售后不现实售后按钮
            if(info?.service_status?:""=="NOT_APPLY"){
                // The after-sale button shows only when service_status is "NOT_APPLY". A null
                // status is treated as "" and so hides the button.
                vb.tvAfterSale.visibility=View.VISIBLE
                vb.tvAfterSale.text="申请售后"
                vb.tvAfterSale.setOnClickListener {
                    onItemClickListener?.toAfter(info!!)
                }
            }
            else{
                vb.tvAfterSale.visibility=View.GONE
            }
        }

    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onClick(position: Int)

        fun payOrder(order_sn: String?)

        fun cancelOrder(info:OrderItemInfo,position: Int)

        fun deleteOrder(info:OrderItemInfo,position: Int)

        fun toAfter(info:OrderItemInfo)

        fun toComment(info:OrderItemInfo)
    }
}
