/*
 * Shows a single-choice list of cities and marks the chosen row with an icon. A tap stores the
 * row's position in selectPosition and rebinds every row, so the mark moves from the old row to
 * the new one. getSelectCity turns that stored position back into a TripTopCity.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.TripTopCity
import com.weldedex.drive.databinding.ItemCityBinding

class SelectMeetCityAdapter(private val context: Context, private var dataList: List<TripTopCity>?) :
    RecyclerView.Adapter<SelectMeetCityAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * -1 means nothing is chosen; a tap on a row that is being removed also stores -1.
     */
    var selectPosition = -1
    /**
     * Returns null for a null or empty list, a -1 selection or a position past the end; with 3
     * cities and selectPosition 3 the size check fails.
     */
    fun getSelectCity(): TripTopCity? = if (dataList != null && dataList!!.isNotEmpty()
        && selectPosition > -1 && dataList!!.size > selectPosition
    ) {
        dataList!![selectPosition]
    } else {
        null
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemCityBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    inner class ViewHolder(var vb: ItemCityBinding) :
        RecyclerView.ViewHolder(vb.root){
        init {
            itemView.setOnClickListener {
                selectPosition = bindingAdapterPosition
                // A full rebind is needed because both the previously marked row and the tapped
                // row change.
                notifyDataSetChanged()
            }
        }

        fun bindData(info: TripTopCity?, position: Int) {
                vb.cityName.text = info?.cityName
                if (selectPosition == position) {
                    vb.selectIcon.visibility = View.VISIBLE
                } else {
                    vb.selectIcon.visibility = View.GONE
                }
        }
    }

}
