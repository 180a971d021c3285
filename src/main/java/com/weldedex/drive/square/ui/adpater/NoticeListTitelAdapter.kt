/*
 * Shows notice category tabs, each one fifth of the screen wide, with a name, an unread count
 * badge and a background whose selected state comes from the data. Binding reads each
 * NoticeIteamInfo directly. Taps report the holder's current position to one registered listener,
 * and the adapter never changes select itself, so the caller must update the data and rebind.
 */
package com.weldedex.drive.square.ui.adpater

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.NoticeIteamInfo
import com.weldedex.drive.databinding.ItemNotificationTitelBinding
import com.ml512.common.ui.R

class NoticeListTitelAdapter(private val context: Context, private var dataList: MutableList<NoticeIteamInfo?>) : RecyclerView.Adapter<NoticeListTitelAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    inner class ViewHolder(var vb: ItemNotificationTitelBinding) : RecyclerView.ViewHolder(vb.root) {
        init {
            // 为整个 item 添加点击事件
            itemView.setOnClickListener {
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }

        fun bindData(info: NoticeIteamInfo?) {
            // 处理 item 数据
            if (info != null) {

                vb.tvItemName.text = info.name
                // A zero count hides the badge with INVISIBLE, which keeps its space so the tab
                // does not shift; any other count, negative ones included, is shown as text.
                if (info.num == 0){
                    vb.rlRedBg.visibility = View.INVISIBLE
                }else{
                    vb.rlRedBg.visibility = View.VISIBLE
                    vb.tvItemNum.text = info.num.toString()
                }
                // centerIcon is a drawable resource id; isSelected lets a state-list background
                // switch to its selected look.
                vb.rlBigBg.setBackgroundResource(info.centerIcon)
                vb.rlBigBg.isSelected = info.select
            }
        }
    }

    private fun getCenterByid(id: Int): Int{
        return R.drawable.selector_notice_pinglun_bg
    }

    override fun getItemCount(): Int {
        return dataList.size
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

    fun getScreenWidth(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        // Needs an Activity context, because the window manager is taken from the Activity; the
        // result is the full display width in pixels.
        val windowManager = (context as Activity).windowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemNotificationTitelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // layoutParams is not null here because inflate was given the parent. Width uses integer
        // division by 5: a 1080 px screen gives 216 px per tab, so five tabs fill the width.
        val layoutParams = binding.root.layoutParams
        val screenWidth = getScreenWidth(parent.context)
        layoutParams.width = screenWidth / 5
        return ViewHolder(binding)
    }


}
