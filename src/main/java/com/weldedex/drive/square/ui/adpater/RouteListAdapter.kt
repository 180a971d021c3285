/*
 * Shows a list of routes in a RecyclerView, filling each row's title, days, miles, drive times,
 * best times and a rounded cover image from one RouteInfo. onCreateViewHolder inflates a fresh
 * item binding, and onBindViewHolder looks up the entry by position and hands it to the holder's
 * bindData. Taps go to an optional listener as the adapter position.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.RouteInfo
import com.weldedex.drive.databinding.ItemTripTopicListBinding
import com.ml512.common.utils.GlideUtils

class RouteListAdapter(private val context: Context, private var dataList: List<RouteInfo>) :
    RecyclerView.Adapter<RouteListAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = dataList[position]
        holder.bindData(info)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTripTopicListBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    }

    inner class ViewHolder(var vb: ItemTripTopicListBinding) :
        RecyclerView.ViewHolder(vb.root) {
        var defImageResId = 0
        var radius = 0

        /**
         * The placeholder drawable and the corner radius are resolved once per holder here and
         * reused on every bind; getDimensionPixelOffset truncates the dimension to whole pixels.
         */
        init {
            itemView.setOnClickListener {
                // The listener is read at tap time, so one set after holders exist still gets
                // clicks; the position can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
            defImageResId = com.ml512.common.ui.R.drawable.img_default_user_pic
            radius = context.resources
                .getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_4)
        }

        fun bindData(info: RouteInfo?) {
            info?.apply {
                vb.title.text = name
                vb.days.text = days.toString()
                vb.miles.text = miles.toString()
                vb.driveTimes.text = driveTimes.toString()
                vb.bestTimes.text = bestTimes
                GlideUtils.loadRadiusUrl(
                    vb.cover,
                    page,
                    defImageResId,
                    radius
                )
            }
        }
    }

    /**
     * Stays null until setOnItemClickListener is called, and taps do nothing until then.
     */
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener{
        fun onClick(position: Int)
    }
}
