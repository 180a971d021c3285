/*
 * Shows a list of picture URLs as rounded images and reports taps by adapter position. Each holder
 * attaches its click handler once, in its init block. The handler reads the listener field at tap
 * time, so setOnItemClickListener may be called before or after rows are bound.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.R
import com.weldedex.drive.databinding.ItemTripPictureBinding
import com.ml512.common.utils.GlideUtils

class TripPictureListAdapter(private val context: Context, private var dataList: List<String>) : RecyclerView.Adapter<TripPictureListAdapter.ViewHolder?>() {
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onClick(adapterPosition: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTripPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    inner class ViewHolder(var vb: ItemTripPictureBinding) : RecyclerView.ViewHolder(vb.root) {
        init {
            itemView.setOnClickListener {
                if (onItemClickListener != null) {
                    // bindingAdapterPosition is RecyclerView.NO_POSITION when the holder is no
                    // longer tied to a position, and it is passed on unchanged.
                    onItemClickListener!!.onClick(bindingAdapterPosition)
                }
            }
        }

        fun bindData(url: String?) {
            if (url != null) {
                // The corner radius comes from the px_16 dimension in pixels, and default_banner
                // is handed to GlideUtils together with the URL.
                GlideUtils.loadUrlWithRadius(vb.ivPic, url, com.ml512.common.ui.R.drawable.default_banner,
                        context.resources.getDimensionPixelSize(com.ml512.common.ui.R.dimen.px_16))
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns the id of the image view in each row, so callers can find it inside an item view
     * without using the binding class.
     */
    fun getItemImageViewId(): Int {
        return R.id.ivPic
    }
}
