/*
 * Binds a list of picked images to thumbnail cells with a delete button. An entry whose imagePath
 * is "-1" is the add-button placeholder: it shows the add icon and hides delete. Taps on a cell
 * and on delete are passed to the listener with the adapter position. The adapter never changes
 * dataList itself, so the caller must edit the list and notify the adapter.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.databinding.ItemAddImageBinding
import com.lwkandroid.imagepicker.data.ImageBean
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils

/**
 * dataList is held by reference, so changes the caller makes to the backing list appear after a
 * notify call.
 */
class AddImageAdapter(private val context: Context, private val dataList: List<ImageBean>) :
    RecyclerView.Adapter<AddImageAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int = dataList.size

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vb = ItemAddImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(vb)
    }

    inner class ViewHolder(var vb: ItemAddImageBinding) : RecyclerView.ViewHolder(vb.root) {
        /**
         * Click handlers are attached once per holder and read bindingAdapterPosition at click
         * time. A recycled holder therefore reports its current row, or NO_POSITION (-1) while a
         * removal is pending.
         */
        init {
            itemView.setOnClickListener {
                // With no listener set, taps do nothing.
                onItemClickListener?.onItemClick(bindingAdapterPosition)
            }

            vb.deleteText.setOnClickListener {
                onItemClickListener?.onItemDeleteClick(bindingAdapterPosition)
            }
        }

        fun bindData(imageBean: ImageBean?) {
            imageBean?.let {
                var imageUrl = it.imagePath

                // Only the exact string "-1" marks the placeholder; any other path, including an
                // empty one, is loaded as a URL with delete shown.
                if (TextUtils.equals(imageUrl, "-1")) {
                    //是添加加号图标
                    vb.deleteText.visibility = View.GONE
                    GlideUtils.loadRes(vb.picture, R.drawable.icon_add_image)
                } else {
                    vb.deleteText.visibility = View.VISIBLE
                    GlideUtils.loadUrl(vb.picture, imageUrl)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onItemDeleteClick(position: Int)
    }
}
