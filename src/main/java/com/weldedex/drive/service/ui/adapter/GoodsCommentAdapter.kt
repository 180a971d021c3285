/*
 * Displays a list of goods comments in a RecyclerView. onCreateViewHolder inflates each row from
 * the item binding, and onBindViewHolder hands the comment at that position to
 * ViewHolder.bindData, which fills in the avatar, name, text and formatted time. The list is fixed
 * when the adapter is built, and nothing here replaces it.
 */
package com.weldedex.drive.service.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.GoodsCommentInfo
import com.weldedex.drive.databinding.ItemGoodsCommentBinding
import com.ml512.common.utils.GlideUtils
import unnamed.DateUtils

class GoodsCommentAdapter(private val context: Context, private var dataList: List<GoodsCommentInfo>) : RecyclerView.Adapter<GoodsCommentAdapter.ViewHolder>() {

    /**
     * The item id is just the row position, so id 3 means the fourth row, whatever comment it
     * currently holds.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vb = ItemGoodsCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(vb)
    }

    inner class ViewHolder(var vb: ItemGoodsCommentBinding) : RecyclerView.ViewHolder(vb.root){

        fun bindData(info: GoodsCommentInfo){
            GlideUtils.loadUrlWithLargeRadius(vb.ivUserAvatar, info.member_face)
            vb.tvUserName.text = info.member_name
            vb.tvUserComment.text = info.content
            vb.tvUserCommentTime.text = DateUtils.formatTime(info.create_time)
        }
    }
}
