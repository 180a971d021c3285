/*
 * Shows NoteCityInfo entries as a rounded cover image and a name, and tracks one selected
 * position. The selected row's name view is marked as selected, and getSelectedCityCode returns
 * that row's city code. Taps are only reported by adapter position. The caller must pass the
 * position back through setCurrentSelected for the selection and refresh to take effect.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.NoteCityInfo
import com.weldedex.drive.databinding.ItemNoteCityBinding
import com.ml512.common.utils.GlideUtils

class NoteCityListAdapter(
    private val context: Context,
    private var dataList: List<NoteCityInfo>
) : RecyclerView.Adapter<NoteCityListAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * -1 means nothing is selected, so no name view is marked and getSelectedCityCode yields 0.
     */
    private var currentSelected: Int = -1;

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    override fun getItemCount(): Int {
        return dataList.size;
    }

    fun getSelectedCityCode(): Int {
        // An empty list or no selection returns 0 without indexing into dataList.
        return if (dataList.isNotEmpty() && currentSelected != -1) dataList[currentSelected].cityCode else 0;
    }

    /**
     * A full rebind clears the selected state on the previously chosen row as well as setting it
     * on the new one.
     */
    fun setCurrentSelected(position: Int) {
        currentSelected = position;
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position], position);
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemNoteCityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        );
    }

    inner class ViewHolder(var vb: ItemNoteCityBinding) : RecyclerView.ViewHolder(vb.root) {

        init {
            itemView.setOnClickListener {
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }

        fun bindData(info: NoteCityInfo?, position: Int) {
            // The corner radius is resolved to pixels from a dimension resource on every bind and
            // passed to the image loader with the fallback drawable.
            val radius = context.resources.getDimensionPixelSize(com.ml512.common.ui.R.dimen.px_10);
            info?.let {
                GlideUtils.loadUrlWithRounding(
                    vb.cityIconView,
                    it.cityPage,
                    com.ml512.common.ui.R.drawable.default_banner,
                    radius
                );
                vb.cityNameView.text = it.cityName;
            }
            // This is set outside the null check, so even a holder bound to a null item is
            // updated. For example, with currentSelected at 2, only position 2 is selected and
            // every other row is cleared.
            vb.cityNameView.isSelected = position == currentSelected;
        }
    }
}
