/*
 * Shows a non-null list of SimpleGoods as rows with a name and a formatted buy count.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder hands the item to
 * ViewHolder.bindData. A click listener set once per holder reports the row's
 * bindingAdapterPosition to the listener registered with setOnItemClickListener. The callback
 * receives only the position, so the caller looks up the item in its own list.
 */
package com.weldedex.drive.service.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.SimpleGoods
import com.weldedex.drive.databinding.ItemSimpleGoodsListBinding
import unnamed.NumberFormatUtil

class SimpleGoodsListAdapter(
    private val context: Context,
    private var dataList: List<SimpleGoods>
) :
    RecyclerView.Adapter<SimpleGoodsListAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        // The list cannot be null, so its size is the row count directly.
        return dataList.size
    }


    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        // Replaces any earlier listener; while none is set, clicks are ignored.
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemSimpleGoodsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    inner class ViewHolder(var vb: ItemSimpleGoodsListBinding) : RecyclerView.ViewHolder(vb.root) {
        init {
            itemView.setOnClickListener {
                // The position is read at click time; it can be NO_POSITION (-1) while the row is
                // being removed, and it is passed on as is.
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }

        fun bindData(data: SimpleGoods) {
            vb.tvGoodsName?.text = data.goods_name
            val template = context.resources.getString(R.string.text_goods_buy_count)
            // buy_count goes through NumberFormatUtil.formatWan before it fills the buy-count
            // template.
            vb.tvBuyCount?.text = template.format(NumberFormatUtil.formatWan(data.buy_count))
        }
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }
}
