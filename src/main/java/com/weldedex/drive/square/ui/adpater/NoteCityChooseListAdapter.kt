/*
 * Lists CityInfo entries by city name, with a divider under every row except the last. Taps are
 * reported to one optional listener by adapter position. The adapter keeps no selection, so the
 * caller maps the position back to its own list.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.CityInfo
import com.weldedex.drive.databinding.ItemDialogNoteCityBinding

class NoteCityChooseListAdapter(
    private val context: Context,
    private var dataList: List<CityInfo>
) : RecyclerView.Adapter<NoteCityChooseListAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClick(position: Int)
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
        return ViewHolder(
            ItemDialogNoteCityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        );
    }

    inner class ViewHolder(var vb: ItemDialogNoteCityBinding) : RecyclerView.ViewHolder(vb.root) {

        init {
            itemView.setOnClickListener {
                // Until setOnItemClickListener has been called, taps do nothing.
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }

        fun bindData(position: Int, info: CityInfo?) {
            info?.let {
                vb.cityName.text = it.cityName;
                // the last item shows no divider
                if (position == dataList.size - 1) {
                    vb.dividerLine.visibility = View.GONE;
                } else vb.dividerLine.visibility = View.VISIBLE;
            }
        }
    }
}
