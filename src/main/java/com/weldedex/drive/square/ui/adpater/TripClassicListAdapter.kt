/*
 * An adapter that shows classic trip topics as rows, each with a title, a description and a
 * rounded, filled background. The background color is the item's own bcolor when it has one, and
 * otherwise cycles through four preset colors by row position. A tap on a row goes to the listener
 * set through setOnItemClickListener, with the row's current position.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.TripTopicClassicInfo
import com.weldedex.drive.databinding.ItemTripClassicBinding
import com.ml512.common.ui.R
import com.ml512.common.utils.ShapeUtil

class TripClassicListAdapter(
    private val context: Context,
    private var dataList: List<TripTopicClassicInfo>
) : RecyclerView.Adapter<TripClassicListAdapter.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * These are fallback ARGB hex colors, indexed by position modulo 4 when an item has no bcolor
     * of its own.
     */
    private var bgColor: MutableList<String> = arrayListOf("#FFFFBB82", "#FF82B8FF", "#FF8682FF", "#FFFF82E6")
    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * This builds a new drawable on every call, passing the px_2 dimension in pixels and the given
     * color (twice) to ShapeUtil.shape.
     */
    fun tripClassicShapeBg(color: String): Drawable {
        val dp2 = context.resources.getDimensionPixelSize(R.dimen.px_2)
        return ShapeUtil.shape(dp2, 0, color, color, 0)
    }

    inner class ViewHolder(var vb: ItemTripClassicBinding) : RecyclerView.ViewHolder(vb.root) {
        init {
            // The listener is attached once per holder, at creation. It reads
            // bindingAdapterPosition at tap time, so a recycled holder reports the row it shows
            // now, not the row it was first bound to.
            vb.root.setOnClickListener {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onClick(bindingAdapterPosition)
                }
            }
        }

        fun bindData(info: TripTopicClassicInfo?, position: Int) {
            if (info == null) return
            vb.tvTitle.text = info.title
            vb.tvSubTitle.text = info.depict
            // A non-empty bcolor wins. For example, position 5 with no bcolor takes bgColor[5 %
            // 4], which is "#FF82B8FF".
            if (!info.bcolor.isNullOrEmpty()) {
                vb.layout.background = tripClassicShapeBg(info.bcolor!!)
            } else {
                // fall back to the preset colors in turn
                vb.layout.background = tripClassicShapeBg(bgColor[position % 4])
            }
        }
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(
            dataList[position],
            position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTripClassicBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

}
