/*
 * Shows the images picked for a note section, where an item whose path is "-1" becomes an
 * add-image tile with no delete button and every other item loads its path with rounded corners
 * and a visible delete button. Clicks on the whole item and on its delete view both go to one
 * optional listener, together with the holder's current adapter position. Until
 * setOnItemClickListener is called, clicks are silently dropped.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.databinding.ItemNoteSectionAddImageBinding
import com.lwkandroid.imagepicker.data.ImageBean
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils

class NoteSectionAddImageAdapter: RecyclerView.Adapter<NoteSectionAddImageAdapter.ViewHolder> {
    /**
     * The caller's list is kept by reference, so the caller must call the adapter's notify methods
     * after changing that list.
     */
    private val dataList: List<ImageBean>
    private var onItemClickListener: OnItemClickListener? = null
    private val context: Context
    constructor(context: Context, dataList: List<ImageBean>) {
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
        val viewBinding: ItemNoteSectionAddImageBinding = ItemNoteSectionAddImageBinding.inflate(
            LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(viewBinding)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onItemDeleteClick(position: Int)
    }

    inner class ViewHolder : RecyclerView.ViewHolder {
        var vb:ItemNoteSectionAddImageBinding
        constructor(vb:ItemNoteSectionAddImageBinding): super(vb.root) {
            this.vb = vb
            // bindingAdapterPosition is read when the click happens, so it reflects moves and
            // removals made after binding. During a pending update it can be
            // RecyclerView.NO_POSITION, and it is passed on as is.
            itemView.setOnClickListener {
                onItemClickListener?.onItemClick(bindingAdapterPosition)
            }
            this.vb.deleteView.setOnClickListener {
                onItemClickListener?.onItemDeleteClick(bindingAdapterPosition)
            }
        }
        fun bindData(imageBean:ImageBean?) {
            // A null item binds nothing, so a recycled view keeps whatever it showed before.
            imageBean?:return
            val path = imageBean.imagePath
            // A path of "-1" marks the "add image" placeholder item
            if (TextUtils.equals(path,"-1")) {
                // With the delete view gone, the placeholder tile can never trigger
                // onItemDeleteClick; only real images can.
                vb.deleteView.visibility= View.GONE
                GlideUtils.loadRes(vb.pictureView,R.drawable.icon_note_section_add_img)
            } else {
                vb.deleteView.visibility= View.VISIBLE
                GlideUtils.loadUrlWithDefaultRadius(vb.pictureView, path)
            }
        }
    }
}
