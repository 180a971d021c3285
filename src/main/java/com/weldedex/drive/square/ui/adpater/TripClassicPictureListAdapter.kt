/*
 * An adapter that shows a list of pictures, where each item is a string map whose "url" entry is
 * loaded into an image view. GlideUtils loads each image fitted to the view's width, with the size
 * taken from ImageSizeUtils.getImageSize(). Taps report the row's current position to the listener
 * set through setOnItemClickListener.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.databinding.ItemTripClassicPicBinding
import com.ml512.common.utils.GlideUtils
import unnamed.ImageSizeUtils

class TripClassicPictureListAdapter(
    private val context: Context,
    private val dataList: List<Map<String, String>>
) : RecyclerView.Adapter<TripClassicPictureListAdapter.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and taps do nothing while it is null.
     */
    private var onItemClickListener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ViewHolder(var vb: ItemTripClassicPicBinding) : RecyclerView.ViewHolder(vb.root) {

        init {
            // This is wired once per holder. The position is read at tap time, so a recycled
            // holder reports the row it currently shows.
            vb.root.setOnClickListener {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClick(bindingAdapterPosition)
                }
            }
        }

        fun bindData(map: Map<String, String>?) {
            if (map == null) return
            // A map without a "url" key yields null here, and that null is passed to GlideUtils
            // unchanged.
            GlideUtils.loadBitmapFitWidth(vb.ivPic, map["url"], ImageSizeUtils.getImageSize())
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTripClassicPicBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

}
