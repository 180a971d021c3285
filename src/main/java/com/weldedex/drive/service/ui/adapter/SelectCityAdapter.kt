/*
 * Lists cities and lets at most one be chosen. A row tap stores that row's position in
 * selectPosition and redraws every row, so bindData shows the icon only on the row whose position
 * matches. selectCity then reads the chosen entry back from dataList.
 */
package com.weldedex.drive.service.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.RegionsCity
import com.weldedex.drive.databinding.ItemCityBinding

class SelectCityAdapter(private val context: Context, private var dataList: List<RegionsCity>?) :
    RecyclerView.Adapter<SelectCityAdapter.ViewHolder>() {
    /**
     * Starts at -1, meaning no city is chosen yet.
     */
    var selectPosition = -1

    val selectCity: RegionsCity?
        get() = if (dataList != null && dataList!!.isNotEmpty() && selectPosition > -1 && dataList!!.size > selectPosition) {
            dataList!![selectPosition]
        } else null

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCityBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(var vb: ItemCityBinding) :
        RecyclerView.ViewHolder(vb.root) {
        init {
            itemView.setOnClickListener {
                selectPosition = bindingAdapterPosition
                // A full refresh is needed because the previously chosen row, wherever it is, must
                // hide its icon.
                notifyDataSetChanged()
            }
        }

        fun bindData(info: RegionsCity?, position: Int) {
            vb.cityName.text = info?.city_name
            if (selectPosition == position) {
                vb.selectIcon.visibility = View.VISIBLE
            } else {
                vb.selectIcon.visibility = View.GONE
            }
        }
    }
}
