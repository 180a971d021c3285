/*
 * Shows a day-by-day itinerary with one row per Site and a connector line above and below each
 * row. bindData first picks the line visibility from the row's position and the list size. It then
 * writes the day label, date range, scenic spots and route, where orEmpty makes a null field print
 * as nothing. Taps go to an optional listener as the adapter position.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.Site
import com.weldedex.drive.databinding.ItemRouteSiteBinding

class RouteSiteListAdapter(
    private val context: Context,
    private var dataList: List<Site>
) : RecyclerView.Adapter<RouteSiteListAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = dataList[position]
        holder.bindData(info, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemRouteSiteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    private var currentSelected = 0

    inner class ViewHolder(var vb: ItemRouteSiteBinding) :
        RecyclerView.ViewHolder(vb.root) {
        init {
            itemView.setOnClickListener {
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }

        fun bindData(info: Site?, position: Int) {
            // The top connector is hidden only on the first row and the bottom one only on the
            // last, so a one-item list hides both; INVISIBLE keeps the space the line takes up.
            if(position == 0){
                vb.viewLineTop.visibility = View.INVISIBLE
            }else{
                vb.viewLineTop.visibility = View.VISIBLE
            }

            if(position == dataList.size -1){
                vb.viewLineBottom.visibility = View.INVISIBLE
            }else{
                vb.viewLineBottom.visibility = View.VISIBLE
            }
            info?.apply {
                // The day number is position plus one, so the row at position 2 reads "Day3："
                // followed by the site name.
                vb.tvSiteName.text = "Day" + (position+1) + "：" + siteName.orEmpty()
                vb.tvDate.text = inDate.orEmpty() + "-" + outDate.orEmpty()
                vb.tvSceneSpot.text = "景点：" + sceniSpot.orEmpty()
                vb.tvRoute.text = "途经地：" + route.orEmpty()
            }
        }

    }


    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

}
