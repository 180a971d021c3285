/*
 * Loads a list of image URLs into rounded image views and can force every image to a fixed width
 * and height set by the caller. setImgWH only records the size and a flag that bindData checks. It
 * must therefore be called before binding, or followed by a refresh, to affect rows already on
 * screen.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.R
import com.weldedex.drive.databinding.ItemPictureBinding
import com.ml512.common.utils.GlideUtils
import unnamed.ImageSizeUtils

class PictureListAdapter(private val context: Context, private var dataList: List<String?>) : RecyclerView.Adapter<PictureListAdapter.ViewHolder>(){

    /**
     * This is the size applied to each image once resetWH is true; both values start at 0 and mean
     * nothing until setImgWH runs.
     */
    private var imgWidth: Int = 0
    private var imgHeight: Int = 0
    private var resetWH = false

    public fun setImgWH(w: Int, h: Int){
        this.imgWidth = w
        this.imgHeight = h
        resetWH = true
    }

    inner class ViewHolder(var vb: ItemPictureBinding) : RecyclerView.ViewHolder(vb.root) {
        init {
            // 为整个 item 添加点击事件
            itemView.setOnClickListener {
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }

        /**
         * A null URL skips loading, so a recycled view keeps its previous image and size.
         */
        fun bindData(url: String?) {
            // 处理 item 数据
            if (url != null) {

                // The corner radius is read from a dimension resource and rounded to whole pixels
                // on every bind.
                val cornerRadius = context.resources.getDimensionPixelSize(com.ml512.common.ui.R.dimen.px_10)
                if (resetWH){
                    ImageSizeUtils.setImageSize(vb.ivPic, imgWidth, imgHeight)
                }

                GlideUtils.loadUrlWithRadius(vb.ivPic, url, com.ml512.common.ui.R.drawable.default_banner,  cornerRadius)
            }
        }
    }

    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Gives callers the id of the image view inside each row, so they can find it within an item
     * view.
     */
    fun getItemImageViewId(): Int{
        return R.id.ivPic
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
        // 不需要在此处为内部布局添加点击事件监听器，因为已经在 ViewHolder 中处理了
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPictureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

}
