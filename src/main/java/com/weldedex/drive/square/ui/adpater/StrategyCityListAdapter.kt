/*
 * Shows cities as rounded images with names and highlights one by toggling the name view's
 * selected state. The selection is set from outside through setCurrentSelected, which rebinds
 * every row. Taps only report the adapter position to an optional listener, so the caller decides
 * whether to select it. selectedCityCode maps the stored index back to a city code.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.NoteCityInfo
import com.weldedex.drive.databinding.ItemStrategyCityBinding
import com.ml512.common.utils.GlideUtils

class StrategyCityListAdapter(private val context: Context, private var dataList: List<NoteCityInfo>) :
    RecyclerView.Adapter<StrategyCityListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = dataList[position]
        holder.bindData(info,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemStrategyCityBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    inner class ViewHolder(var vb: ItemStrategyCityBinding) :
        RecyclerView.ViewHolder(vb.root) {
        init {
            itemView.setOnClickListener {
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }

        fun bindData(info: NoteCityInfo?, position: Int) {
            // The radius is resolved on each bind.
            val radius = context.resources.getDimensionPixelSize(com.ml512.common.ui.R.dimen.px_4)
            info?.apply {
                GlideUtils.loadUrlWithRounding(
                    vb.ivCity,
                    cityPage,
                    com.ml512.common.ui.R.drawable.img_default_user_pic,
                    radius
                )
                vb.tvCityName.text = cityName
            }
            // The selected state is set even when info is null, so a reused row never keeps an old
            // highlight.
            vb.tvCityName.isSelected = position == currentSelected
        }
    }

    /**
     * Starts at -1, which matches no row, so no name is highlighted until setCurrentSelected is
     * called.
     */
    private var currentSelected = -1

    fun setCurrentSelected(position: Int) {
        currentSelected = position
        // A full rebind is needed because both the old and the new row change their highlight.
        notifyDataSetChanged()
    }

    /**
     * Returns 0 when no city is selected (an empty list or -1).
     */
    val selectedCityCode: Int
        get() = if (currentSelected in dataList.indices) dataList[currentSelected].cityCode else 0

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener{
        fun onClick(position: Int)
    }

}
