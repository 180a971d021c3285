/*
 * Shows a list of UserInfo rows in a RecyclerView and reports row taps to one optional listener.
 * onCreateViewHolder inflates an ItemNearbyPeopleBinding, each ViewHolder sets up its click
 * handler once in init, and onBindViewHolder passes the row's UserInfo to ViewHolder.bindData,
 * which fills in avatar, nickname and sex icon.
 */
package com.weldedex.drive.mine.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.UserInfo
import com.weldedex.drive.databinding.ItemNearbyPeopleBinding
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils

class FansAndFollowsListAdapter(
    private val context: Context,
    private var dataList: List<UserInfo>
) :
    RecyclerView.Adapter<FansAndFollowsListAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    /**
     * Null until setOnItemClickListener is called; the safe call ignores taps made before then.
     */
    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vb = ItemNearbyPeopleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(vb)
    }

    inner class ViewHolder(var vb: ItemNearbyPeopleBinding) :
        RecyclerView.ViewHolder(vb.root) {
        init {
            // The position is read at tap time rather than captured at bind time, so it follows
            // the row after moves; while the holder has no adapter position it is
            // RecyclerView.NO_POSITION.
            itemView.setOnClickListener {
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }

        fun bindData(info: UserInfo?) {
            info.also {
                if (info != null) {
                    GlideUtils.loadUrlWithLargeRadius(vb.ivAvatar, info.avatar)
                    vb.tvNickName.text = info.nickName
                    // Set to visible first because holders are recycled, and a row once bound with
                    // sex 0 would otherwise stay hidden; sex 1 then shows the male icon, 2 the
                    // female icon, 0 hides it.
                    vb.ivSex.visibility = View.VISIBLE
                    when (info.sex) {
                        0 -> {
                            vb.ivSex.visibility = View.GONE
                        }
                        1 -> {
                            vb.ivSex.setImageResource(R.drawable.icon_sex_male)
                        }
                        2 -> {
                            vb.ivSex.setImageResource(R.drawable.icon_sex_female)
                        }

                    }
                    // The VIP badge is hidden for every bound row, whatever the data holds.
                    vb.ivVip.visibility = View.GONE
                }
            }
        }
    }
}
