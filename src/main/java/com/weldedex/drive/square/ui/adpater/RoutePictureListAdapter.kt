/*
 * Shows a list of picture URLs, each loaded with rounded corners and a placeholder into the item's
 * ivPic view. onBindViewHolder takes the URL at the row's position and passes it to bindData, and
 * taps are reported to an optional listener as the adapter position.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.R
import com.weldedex.drive.databinding.ItemRouteDetailPictureBinding
import com.ml512.common.utils.GlideUtils

class RoutePictureListAdapter(
    private val context: Context,
    private var dataList: List<String>
) : RecyclerView.Adapter<RoutePictureListAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val url = dataList[position]
        holder.bindData(url)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vb = ItemRouteDetailPictureBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(vb)
    }

    inner class ViewHolder(var vb: ItemRouteDetailPictureBinding) :
        RecyclerView.ViewHolder(vb.root) {
        init {
            itemView.setOnClickListener {
                // The position can be RecyclerView.NO_POSITION (-1) if the row is tapped while it
                // is being removed.
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }

        fun bindData(url :String?) {
            url?.apply {
                // The radius is resolved again on every bind; getDimensionPixelSize rounds the
                // value and keeps any nonzero dimension at least one pixel.
                val radius = context.resources.getDimensionPixelSize(com.ml512.common.ui.R.dimen.px_4)
                GlideUtils.loadUrlWithRadius(vb.ivPic,this,com.ml512.common.ui.R.drawable.img_default_user_pic, radius)
            }
        }
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Returns the resource id of the ImageView that bindData loads each picture into.
     */
    fun getItemImageViewId(): Int {
        return R.id.ivPic
    }

    interface OnItemClickListener{
        fun onClick(position: Int)
    }

}
