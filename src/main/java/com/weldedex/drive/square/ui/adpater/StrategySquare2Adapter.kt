/*
 * Shows StrategyItem entries with two row layouts. Position 0 uses ItemTripHotTopBinding and every
 * other position uses ItemTripHotBinding, chosen by getItemViewType and inflated in
 * onCreateViewHolder. Both holders extend BaseViewHolder, which installs the click handler and
 * passes only the clicked position to OnItemClickListener, so the caller looks up the item itself.
 * Each holder loads the inPage image, sets title and subtitle, and paints a gradient behind the
 * text block. Only the regular rows toggle a hot icon from inTags.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.weldedex.drive.data.resp.StrategyItem
import com.weldedex.drive.databinding.ItemTripHotBinding
import com.weldedex.drive.databinding.ItemTripHotTopBinding
import com.ml512.common.utils.GlideUtils
import com.ml512.common.utils.ShapeUtil

class StrategySquare2Adapter(private val context: Context, private var dataList:MutableList<StrategyItem>) :
    RecyclerView.Adapter<StrategySquare2Adapter.BaseViewHolder>()  {

    private var onItemClickListener: OnItemClickListener?=null
    private var TYPE_TRIP_TOP=0
    private val TYPE_TRIP_ITEM=1
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the first position gets the top type, so a one-item list shows just the top layout.
        return if(position == 0) TYPE_TRIP_TOP else TYPE_TRIP_ITEM
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener=onItemClickListener
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(dataList[position],position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var vh:BaseViewHolder
        if(viewType == TYPE_TRIP_TOP){
            val inflate = ItemTripHotTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            vh = TopViewHolder(inflate)
        }else{
            val inflate = ItemTripHotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            vh = ViewHolder(inflate)
        }
        return vh
    }

    /**
     * The listener is read at click time, not when the holder is built, so setOnItemClickListener
     * still works after rows are on screen.
     */
    open inner class BaseViewHolder(vb: ViewBinding):RecyclerView.ViewHolder(vb.root){
        init{
            itemView.setOnClickListener {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onClick(bindingAdapterPosition)
                }
            }
        }

        /**
         * An empty default, so a subclass that does not override it binds nothing.
         */
        open fun bindData(info: StrategyItem?,position: Int){

        }

    }

     inner class TopViewHolder(var vb: ItemTripHotTopBinding) : BaseViewHolder(vb) {


        override  fun  bindData(info: StrategyItem?,position: Int){
            if (info != null) {
                GlideUtils.loadUrlWithDefaultRadius(vb.ivPage,info.inPage)
                vb.tvTitle.text=info.inTitle
                vb.tvSubTitle.text=info.inDepict
                // A null or empty inBColor falls back to a fixed end color; otherwise the gradient
                // runs from fully transparent to the item's own color.
                if(info.inBColor.isNullOrEmpty()){
                    vb.llDesc.background=ShapeUtil.gradientBg("#00000000","#235D87")
                }else{
                    vb.llDesc.background=ShapeUtil.gradientBg("#00000000",info.inBColor!!)
                }
            }
        }


    }

    inner class ViewHolder (var vb: ItemTripHotBinding) : BaseViewHolder(vb) {

        override  fun  bindData(info: StrategyItem?,position: Int){
            if (info != null) {
                GlideUtils.loadUrlWithDefaultRadius(vb.ivPage,info.inPage)
                vb.tvTitle.text=info.inTitle
                vb.tvSubTitle.text=info.inDepict
                if(info.inBColor.isNullOrEmpty()){
                    vb.llDesc.background=ShapeUtil.gradientBg("#00000000","#235D87")
                }else{
                    vb.llDesc.background=ShapeUtil.gradientBg("#00000000",info.inBColor!!)
                }
                // Both branches set visibility because a recycled holder carries the previous
                // row's icon state.
                if(!info.inTags.isNullOrEmpty()){
                    vb.ivHot.visibility=View.VISIBLE
                }else{
                    vb.ivHot.visibility=View.GONE
                }

            }
        }


    }
    interface OnItemClickListener {
        fun onClick(position: Int)
    }
}
