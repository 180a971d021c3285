/*
 * An adapter for hot meet cities, in which the first row uses the larger top layout and every
 * later row uses the regular layout with the hot icon shown. getItemViewType picks the type from
 * the position, and onCreateViewHolder inflates the matching binding and holder. onBindViewHolder
 * then calls the open bindData, so each holder subclass fills its own views. Both holder types
 * inherit the tap wiring from BaseViewHolder, which sends the current position to the listener.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.weldedex.drive.data.resp.MeetCity
import com.weldedex.drive.databinding.ItemTripHotBinding
import com.weldedex.drive.databinding.ItemTripHotTopBinding
import com.ml512.common.utils.GlideUtils
import com.ml512.common.utils.ShapeUtil

class TripHotListAdapter(
    private val context: Context,
    private var dataList: List<MeetCity>
) : RecyclerView.Adapter<TripHotListAdapter.BaseViewHolder>() {

    /**
     * These view-type ids are compared in onCreateViewHolder, and the two must stay distinct for
     * the layouts to be told apart.
     */
    private var TYPE_TRIP_TOP = 0
    private val TYPE_TRIP_ITEM = 1

    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemViewType(position: Int): Int {
        // Only position 0 gets the top layout. A one-item list therefore shows just the top row,
        // and an empty list shows nothing.
        return if (position == 0) TYPE_TRIP_TOP else TYPE_TRIP_ITEM
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * This takes any ViewBinding so both layouts can share the tap handling. Subclasses keep their
     * own typed binding for bindData.
     */
    open inner class BaseViewHolder constructor(vb: ViewBinding) :
        RecyclerView.ViewHolder(vb.root) {
        init {
            vb.root.setOnClickListener {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onClick(bindingAdapterPosition)
                }
            }
        }

        /**
         * Does nothing by default, and each concrete holder overrides it.
         */
        open fun bindData(info: MeetCity?, position: Int) {

        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    inner class TopViewHolder(var vb: ItemTripHotTopBinding) : BaseViewHolder(vb) {

        override fun bindData(info: MeetCity?, position: Int) {
            if (info == null) return
            GlideUtils.loadUrlWithDefaultRadius(vb.ivPage, info.cityPage)
            vb.tvTitle.text = info.cityName
            vb.tvSubTitle.text = info.cityDesc
            // The description strip gets a gradient running from fully transparent "#00000000" to
            // "#235D87". The regular row below uses the same gradient.
            vb.llDesc.background = ShapeUtil.gradientBg("#00000000", "#235D87")
        }
    }

    inner class ViewHolder(var vb: ItemTripHotBinding) : BaseViewHolder(vb) {

        override fun bindData(info: MeetCity?, position: Int) {
            if (info == null) return
            GlideUtils.loadUrlWithDefaultRadius(vb.ivPage, info.cityPage)
            vb.tvTitle.text = info.cityName
            vb.tvSubTitle.text = info.cityDesc
            vb.llDesc.background = ShapeUtil.gradientBg("#00000000", "#235D87")
            // Only the regular row shows ivHot, so the top row differs from the others by its
            // layout alone.
            vb.ivHot.visibility = VISIBLE
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(dataList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var holder: BaseViewHolder

        // viewType comes from getItemViewType, so position 0 always arrives here as TYPE_TRIP_TOP.
        // Every other value falls through to the regular holder.
        if (viewType == TYPE_TRIP_TOP) {
            val binding = ItemTripHotTopBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = TopViewHolder(binding)
        } else {
            val binding = ItemTripHotBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = ViewHolder(binding)
        }
        return holder
    }

}
