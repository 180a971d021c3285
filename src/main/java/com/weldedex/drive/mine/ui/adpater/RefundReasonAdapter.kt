/*
 * Shows refund reasons as a single-choice list, where tapping a row selects it and rebinds every
 * row so only one checkbox stays ticked. The selection is held as an index in selectPosition, and
 * getSelectReason reads the chosen reason back from dataList. Items are read as maps with a
 * "reason" key.
 */
package com.weldedex.drive.mine.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.databinding.ItemRefundReasonBinding

/**
 * 退款原因列表的适配器
 */
class RefundReasonAdapter(private val context: Context, var dataList: List<Any>?)
    : RecyclerView.Adapter<RefundReasonAdapter.ViewHolder>() {
    /**
     * -1 means nothing is selected yet.
     */
    var selectPosition=-1
    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList?.get(position),position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemVB = ItemRefundReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemVB)
    }

    inner class ViewHolder(var vb: ItemRefundReasonBinding) : RecyclerView.ViewHolder(vb.root) {
        init {
            itemView.setOnClickListener {
                selectPosition = bindingAdapterPosition
                // A full rebind clears the old tick. For example, tapping row 2 after row 0 moves
                // the check from 0 to 2.
                notifyDataSetChanged()
            }

            // The checkbox ignores taps, so the row listener alone changes the selection.
            vb.cbReason.isClickable=false
        }

        fun bindData(info: Any?,position: Int) {
            // The last row has no divider line under it.
            if(dataList!=null&&position==dataList!!.size-1)
                vb.viewLine.visibility= View.GONE
            else
                vb.viewLine.visibility= View.VISIBLE

            vb.cbReason.isChecked=selectPosition==position
            // An item that is not a Map leaves the text as it was.
            if(info!=null&&info is Map<*,*>)
                vb.tvReason.text=info["reason"].toString()
        }
    }

    /**
     * Returns "" when nothing is selected, because getOrNull(-1) gives null, or when the selected
     * item is not a Map.
     */
    fun getSelectReason():String{
        (dataList?.getOrNull(selectPosition))?.let {
            if(it!=null&&it is Map<*,*>)
                return it["reason"].toString()
        }
        return ""
    }
}
