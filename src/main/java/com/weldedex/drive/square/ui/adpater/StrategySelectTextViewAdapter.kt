/*
 * Shows a list of StrategyProvinceInfo names as text rows and highlights the row at selectIndex by
 * text color. Each ViewHolder installs its click handler once, in init. The handler reads
 * onItemClickListener only when a click happens, so a listener set after rows exist still gets the
 * position and item. The highlight moves only through setSelectIndex, which redraws every row when
 * isRefresh is true.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.StrategyProvinceInfo
import com.weldedex.drive.databinding.ItemStrategySelectTextviewBinding

class StrategySelectTextViewAdapter(private val context: Context, var datas: MutableList<StrategyProvinceInfo>) :
    RecyclerView.Adapter<StrategySelectTextViewAdapter.ViewHolder>() {
    private val TAG = "StrategySelectTextViewAdapter"
    private var selectTextColor = Color.parseColor("#F48F5C")
    private var unSelectTextColor = Color.parseColor("#333333")
    /**
     * Starts at 0, so the first row is highlighted before any call; an index outside the list
     * highlights no row.
     */
    var selectIndex=0
        private set
    private var onItemClickListener: OnItemClickListener?=null

    override fun getItemCount(): Int {
       return datas.size;
    }

    /**
     * Passing false only stores the index, and visible rows keep their old colors until they are
     * rebound.
     */
    fun setSelectIndex(index: Int, isRefresh:Boolean){
        selectIndex=index
        if(isRefresh) notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
      this.onItemClickListener=listener
    }

    override fun onBindViewHolder(holder: ViewHolder,position: Int) {
        holder.bindData(datas[position],position)
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {
        val inflate = ItemStrategySelectTextviewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(inflate)
    }

     inner class ViewHolder (var vb: ItemStrategySelectTextviewBinding) : RecyclerView.ViewHolder(vb.root) {
        init{
            itemView.setOnClickListener {
                // The NO_POSITION check stops a click during removal or before layout from
                // indexing datas with -1.
                if (onItemClickListener != null && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener!!.onClick(bindingAdapterPosition,datas[bindingAdapterPosition])
                }
            }
        }

        fun  bindData(info: StrategyProvinceInfo?, position: Int){
            if (info != null) {
                vb.text.text = info.name
                // Both branches set a color because a recycled holder keeps the color of the row
                // it showed before.
                if(bindingAdapterPosition==selectIndex){
                    vb.text.setTextColor(selectTextColor)
                }else{
                    vb.text.setTextColor(unSelectTextColor)
                }

            }
        }


    }
    interface OnItemClickListener {
        fun onClick(position: Int,data: StrategyProvinceInfo)
    }
}
