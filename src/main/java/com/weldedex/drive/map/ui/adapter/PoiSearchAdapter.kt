/*
 * Shows place search results in a RecyclerView, one row per PoiItem with its title and a joined
 * address line. Each row's click goes to the single optional listener set through
 * setOnItemClickListener, passing the row's adapter position.
 */
package com.weldedex.drive.map.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.PoiItem
import com.weldedex.drive.databinding.ItemPoiSearchResultBinding

class PoiSearchAdapter(private val context: Context, private val dataList: List<PoiItem>) : RecyclerView.Adapter<PoiSearchAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Null means taps are ignored; rows read this when clicked, so it can be set after they are
     * created.
     */
    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int = dataList.size

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemPoiSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ViewHolder(var vb: ItemPoiSearchResultBinding) : RecyclerView.ViewHolder(vb.root) {
        init {
            itemView.setOnClickListener {
                // The position is passed as is; it can be RecyclerView.NO_POSITION, -1, if the row
                // left the adapter before the click was handled.
                onItemClickListener?.onItemClick(bindingAdapterPosition)
            }
        }

        fun bindData(poiItem: PoiItem?) {
            if (poiItem != null) {
                vb.tvName.text = poiItem.title
                // Joins provinceName, cityName, adName and snippet with no separator, so parts A,
                // B, C and D give ABCD, and a null part appears as the text null.
                vb.tvDesc.text = "%s%s%s%s".format(
                    poiItem.provinceName,
                    poiItem.cityName,
                    poiItem.adName,
                    poiItem.snippet
                )
            }
        }

    }

}
