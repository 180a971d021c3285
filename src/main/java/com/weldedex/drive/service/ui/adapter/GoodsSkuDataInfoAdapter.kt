/*
 * Lists date-priced SKUs for a product and keeps track of one selected row. selPosition starts at
 * -1, meaning nothing is selected. Tapping a row marks it selected, stores its layout position,
 * asks the previously selected row to rebind so its selection clears, and then reports the
 * position and SKU to the listener. getSelectSkuPosition returns the current choice.
 */
package com.weldedex.drive.service.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.GoodsSkuDateInfo
import com.weldedex.drive.databinding.ItemGoodsSkuDateBinding

class GoodsSkuDataInfoAdapter(private val context: Context, private var dataList: List<GoodsSkuDateInfo>) : RecyclerView.Adapter<GoodsSkuDataInfoAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vb = ItemGoodsSkuDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(vb)
    }

    /**
     * Index of the selected row, or -1 for none. bindData compares it with layoutPosition to
     * decide each row's isSelected state.
     */
    var selPosition = -1   //设置默认选中项

    /**
     * Holds the previous selection only during a click, so that row can be rebound.
     */
    var temp = -1

    fun getSelectSkuPosition(): Int {
        return selPosition
    }

    inner class ViewHolder(var vb: ItemGoodsSkuDateBinding) : RecyclerView.ViewHolder(vb.root) {

        fun bindData(info: GoodsSkuDateInfo) {
            itemView.isSelected = (layoutPosition == selPosition)
            // Rows whose quantity is 0 or less are shown as disabled.
            itemView.isEnabled = info.quantity > 0
            vb.tvDate.text = info.date
            val format = context.resources.getString(R.string.text_rmb_yuan)

            // SKUs on sale show sales_price and the tvSkuCollage label. Other SKUs show the
            // regular price with the label hidden. Both prices go through the text_rmb_yuan format
            // string.
            if (info.isSales) {
                vb.tvPrice.text = String.format(format, info.sales_price)
                vb.tvSkuCollage.visibility = View.VISIBLE
            } else {
                vb.tvPrice.text = String.format(format, info.price)
                vb.tvSkuCollage.visibility = View.GONE
            }


            itemView.setOnClickListener {
                itemView.isSelected = true
                temp = selPosition
                selPosition = layoutPosition
                notifyItemChanged(temp)
                onItemClickListener?.onClick(selPosition, info)
            }
        }
    }


    interface OnItemClickListener {
        fun onClick(position: Int, skuDateInfo: GoodsSkuDateInfo)
    }
}
