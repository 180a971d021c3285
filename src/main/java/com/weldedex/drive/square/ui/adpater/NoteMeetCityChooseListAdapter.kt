/*
 * Displays a mixed list of MeetCityChooseData in which each item is either a region header or a
 * city row. One view type is used, and showType decides which of its two sub-layouts is visible.
 * Headers take their label from distinguishCode, while city rows show name, description and day
 * text from the nested city. Taps on both kinds are reported by adapter position, so the listener
 * must check showType itself to tell headers from cities.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.MeetCityChooseData
import com.weldedex.drive.databinding.ItemMeetCityBinding

class NoteMeetCityChooseListAdapter(
    private val context: Context,
    private var dataList: List<MeetCityChooseData>
) : RecyclerView.Adapter<NoteMeetCityChooseListAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClick(position: Int);
    }

    override fun getItemCount(): Int {
        return dataList.size;
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(position, dataList[position]);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMeetCityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(
            binding
        );
    }

    inner class ViewHolder(var vb: ItemMeetCityBinding) : RecyclerView.ViewHolder(vb.root) {

        init {
            itemView.setOnClickListener {
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }

        fun bindData(position: Int, info: MeetCityChooseData?) {
            // A null item leaves the holder showing whatever it last displayed.
            info?.let {
                // showType 0 is a region header, otherwise a city row
                if (it.showType == 0) {
                    vb.rlCity.visibility = View.GONE;
                    vb.rlDistinguish.visibility = View.VISIBLE;
                    // Codes 1 through 7 each map to a fixed region label; any other code,
                    // including 0, gives an empty header.
                    val distinguish = when (it.distinguishCode) {
                        1 -> "华北区"
                        2 -> "西北区"
                        3 -> "西南区"
                        4 -> "华中区"
                        5 -> "华南区"
                        6 -> "华东区"
                        7 -> "东北区"
                        else -> "";
                    }
                    vb.tvCityDistinguish.text = distinguish;
                } else {
                    // City rows read all three texts from the nested city object, not from the
                    // item itself.
                    vb.rlCity.visibility = View.VISIBLE;
                    vb.rlDistinguish.visibility = View.GONE;
                    vb.tvCityName.text = it.city.cityName;
                    vb.tvCityDesc.text = it.city.cityDesc;
                    vb.tvPlayday.text = it.city.plauDay;
                }
            }
        }
    }
}
