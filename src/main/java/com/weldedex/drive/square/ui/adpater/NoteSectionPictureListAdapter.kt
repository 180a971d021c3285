/*
 * Shows one note section's picture URLs as a list. Each URL is passed to
 * GlideUtils.loadUrlWithRadius with a corner radius taken from a dimension resource and with the
 * default_banner drawable. Item clicks report the holder's current adapter position to an optional
 * listener, which NoteSectionListAdapter does not set.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ml512.common.ui.R
import com.weldedex.drive.databinding.ItemNoteSectionPictureBinding
import com.ml512.common.utils.GlideUtils

class NoteSectionPictureListAdapter: RecyclerView.Adapter<NoteSectionPictureListAdapter.ViewHolder> {
    /**
     * The list is kept as given by the caller and never replaced after construction.
     */
    private var dataList: List<String>
    private var onItemClickListener: OnItemClickListener? = null
    private val context: Context
    constructor(context: Context, dataList: List<String>) {
        this.context = context
        this.dataList = dataList
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewBinding: ItemNoteSectionPictureBinding = ItemNoteSectionPictureBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(viewBinding)
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        var vb:ItemNoteSectionPictureBinding
        constructor(vb:ItemNoteSectionPictureBinding): super(vb.root) {
            this.vb = vb
            itemView.setOnClickListener {
                // The position is read at click time and can be RecyclerView.NO_POSITION during a
                // pending update.
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }
        fun bindData(url:String?) {
            // A null URL returns early, so the recycled image view keeps its earlier picture.
            url?:return
            // The radius is resolved on every bind from the adapter's context.
            // getDimensionPixelSize rounds the dimension to whole pixels, and any nonzero size
            // becomes at least one pixel.
            val radius = context.resources.getDimensionPixelSize(R.dimen.px_10)
            GlideUtils.loadUrlWithRadius(vb.pictureView,url,R.drawable.default_banner,radius)
        }
    }
}
