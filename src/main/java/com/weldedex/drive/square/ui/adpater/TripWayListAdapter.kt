/*
 * Shows a single-choice list of trip ways, each with a name and an icon, and highlights the tapped
 * row. currentChoose holds the selected position and starts at -1 for none. Each tap tells the
 * listener, records the position and rebinds every row, so only that row's layout is marked
 * selected.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.bean.TripWayData
import com.weldedex.drive.databinding.ItemTripWayBinding

class TripWayListAdapter(private val context: Context, private val dataList: List<TripWayData>) : RecyclerView.Adapter<TripWayListAdapter.ViewHolder?>() {
    /**
     * -1 matches no adapter position, so nothing is highlighted until the first tap.
     */
    private var currentChoose = -1
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(adapterPosition: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTripWayBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(var vb: ItemTripWayBinding) : RecyclerView.ViewHolder(vb.root) {
        fun bindData(data: TripWayData?, position: Int) {
            if (data != null) {
                vb.tvName.text = data.name
                vb.ivIcon.setImageResource(data.icon)
                // Selection comes from the bound position compared with currentChoose, not from
                // anything stored on the data item.
                vb.layoutWay.isSelected = position == currentChoose
            }
        }

        init {
            itemView.setOnClickListener {
                if (onItemClickListener != null) {
                    // The listener runs before currentChoose changes, so during onItemClick the
                    // previous selection is still stored.
                    onItemClickListener!!.onItemClick(bindingAdapterPosition)
                }
                currentChoose = bindingAdapterPosition
                // A full rebind clears the old highlight. Tapping row 2 after row 0 redraws both,
                // and only row 2 stays selected.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
