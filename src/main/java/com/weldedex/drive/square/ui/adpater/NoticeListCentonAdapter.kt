/*
 * Renders notifications of one notice type, fixed at construction, into a single item layout that
 * holds five alternative panels. onCreateViewHolder inflates the layout, and onBindViewHolder
 * hands each entry to its holder. fillData then tints the shadow by read state, hides every panel
 * and fills only the one that matches noticeType. All taps go to one registered
 * OnItemClickListener: whole-item taps go to onClick, and taps on a panel or its buttons go to
 * onItemChineClick with the tapped view's id and the position captured at bind time. Until a
 * listener is set, taps are dropped.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.NotificationRespon
import com.weldedex.drive.databinding.ItemNotificationContenBinding
import com.ml512.common.utils.GlideUtils
import unnamed.DateUtils
import unnamed.Logger

class NoticeListCentonAdapter(private val context: Context, private var dataList: List<NotificationRespon.Data?>, noticeType: Int) : RecyclerView.Adapter<NoticeListCentonAdapter.ViewHolder>() {

    /**
     * Starts at 1, but init replaces it with the constructor argument; it never changes after
     * that, so every row in this adapter uses the same panel.
     */
    private var noticeType = 1
    /**
     * Shared by all rows; while it is null, the ?. calls below ignore every tap.
     */
    private var onItemClickListener: OnItemClickListener? = null

    init {
        this.noticeType = noticeType
    }

    inner class ViewHolder(var vb: ItemNotificationContenBinding) : RecyclerView.ViewHolder(vb.root) {
        init {
            // 为整个 item 添加点击事件
            itemView.setOnClickListener {
                // Reads the holder's position when the tap happens, but onBindViewHolder later
                // replaces this listener on the same root view.
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }

        /**
         * Null entries return without touching the views, so a recycled holder keeps whatever the
         * previous entry showed.
         */
        fun bindData(info: NotificationRespon.Data?) {
            // 处理 item 数据
            if (info != null) {

                fillData(vb, noticeType, info, bindingAdapterPosition)
            }
        }
    }

    /**
     * The position comes in as a plain value, so the click lambdas set below keep the position
     * from this bind; they are set again on every bind.
     */
    private fun fillData(binding: ItemNotificationContenBinding, noticeType: Int, info: NotificationRespon.Data,   bindingAdapterPosition: Int){
        Logger.d("fillData $noticeType")
        // isRead 0 gets a red shadow, and any other value gets grey; an alpha of 99 out of 255
        // keeps both tints translucent.
        if (info.isRead == 0){
            binding.mShadowLayout.setShadowColor(Color.argb(99,200, 0, 0))
        }else{
            binding.mShadowLayout.setShadowColor(Color.argb(99,88, 88, 88))
        }
        // Each branch hides all five panels first, so exactly one is visible whatever the holder
        // showed before; an unknown type leaves visibility unchanged.
        when(noticeType){
            1->{
                hideAllLayout(binding)
                binding.constraintlayoutPinglun.visibility = View.VISIBLE

                GlideUtils.loadUrlWithLargeRadius(binding.ivPinglunHeader, info.senderUrl)
                binding.tvPinglunContent.text = info.content
                binding.tvPinglunName.text = info.senderName
                // sendTime is shown with a fixed 24-hour pattern, so an afternoon time appears as,
                // for example, 14:05:09.
                binding.tvPinglunTime.text = DateUtils.formatDate(info.sendTime, "yyyy-MM-dd HH:mm:ss")

                // 为 评论 添加点击事件
                binding.tvPinglunShenhe.setOnClickListener {
                    // The listener tells the three tap targets in this panel apart only by view
                    // id, so it must compare against these ids.
                    onItemClickListener?.onItemChineClick(binding.tvPinglunShenhe.id, bindingAdapterPosition)
                }

                // 为 删除 添加点击事件
                binding.tvPinglunShanchu.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.tvPinglunShanchu.id, bindingAdapterPosition)
                }

                // 为 整个布局 添加点击事件
                binding.constraintlayoutPinglun.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.constraintlayoutPinglun.id, bindingAdapterPosition)
                }

            }
            2->{
                hideAllLayout(binding)
                binding.constraintlayoutJianren.visibility = View.VISIBLE

                GlideUtils.loadUrlWithLargeRadius(binding.ivJianrenHeader, info.senderUrl)
                binding.tvJianrenContent.text = info.content
                binding.tvJianrenName.text = info.senderName
                binding.tvJianrenTime.text = DateUtils.formatDate(info.sendTime, "yyyy-MM-dd HH:mm:ss")
                // title fills the status line here and in the order panel.
                binding.tvJianrenStatus.text = info.title

                // 为 评论 添加点击事件
                binding.tvJianrenShenhe.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.tvJianrenShenhe.id, bindingAdapterPosition)
                }

                // 为 删除 添加点击事件
                binding.tvJianrenShanchu.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.tvJianrenShanchu.id, bindingAdapterPosition)
                }

                // 为 整个布局 添加点击事件
                binding.constraintlayoutJianren.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.constraintlayoutJianren.id, bindingAdapterPosition)
                }
            }
            3->{
                hideAllLayout(binding)
                binding.constraintlayoutDingdan.visibility = View.VISIBLE

                GlideUtils.loadUrlWithLargeRadius(binding.ivJianrenHeader, info.senderUrl)
                // This panel has no sender name or time: content goes into the title view and
                // goodsName into the body.
                binding.tvDingdanTitel.text = info.content
                binding.tvDingdanContent.text = info.goodsName
                binding.tvDingdanStatus.text = info.title

                // 为 整个布局 添加点击事件
                binding.constraintlayoutDingdan.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.constraintlayoutDingdan.id, bindingAdapterPosition)
                }

            }
            4->{
                hideAllLayout(binding)
                binding.constraintlayoutDianzan.visibility = View.VISIBLE

                GlideUtils.loadUrlWithLargeRadius(binding.ivDianzanHeader, info.senderUrl)
                binding.tvDianzanContent.text = info.content
                binding.tvDianzanName.text = info.senderName
                binding.tvDianzanTime.text = DateUtils.formatDate(info.sendTime, "yyyy-MM-dd HH:mm:ss")

                // The preview image is optional. A null or empty resourceUrl hides it with GONE,
                // and a non-empty one must set VISIBLE again, because a recycled holder may have
                // hidden it.
                if (info.resourceUrl.isNullOrEmpty()){
                    binding.ivDianzanImg.visibility = View.GONE
                }else{
                    binding.ivDianzanImg.visibility = View.VISIBLE
                    GlideUtils.loadUrlWithDefaultRadius(binding.ivDianzanImg, info.resourceUrl)
                }



                // 为 删除 添加点击事件
                binding.tvDianzanShanchu.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.tvDianzanShanchu.id, bindingAdapterPosition)
                }

                // 为 整个布局 添加点击事件
                binding.constraintlayoutDianzan.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.constraintlayoutDianzan.id, bindingAdapterPosition)
                }
            }
            5->{
                hideAllLayout(binding)
                // The system panel has no avatar or sender name, only content, time and two tap
                // targets.
                binding.constraintlayoutXitong.visibility = View.VISIBLE

                binding.tvXitongContent.text = info.content
                binding.tvXitongTime.text = DateUtils.formatDate(info.sendTime, "yyyy-MM-dd HH:mm:ss")


                // 为 删除 添加点击事件
                binding.ivXitongShanchu.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.ivXitongShanchu.id, bindingAdapterPosition)
                }

                // 为 整个布局 添加点击事件
                binding.constraintlayoutXitong.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.constraintlayoutXitong.id, bindingAdapterPosition)
                }
            }
            else->{

            }
        }

    }

    /**
     * GONE, not INVISIBLE, so the hidden panels take no space in the item.
     */
    private fun hideAllLayout(binding: ItemNotificationContenBinding) {
        binding.constraintlayoutPinglun.visibility = View.GONE
        binding.constraintlayoutJianren.visibility = View.GONE
        binding.constraintlayoutDingdan.visibility = View.GONE
        binding.constraintlayoutDianzan.visibility = View.GONE
        binding.constraintlayoutXitong.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        // Null entries are counted too; they produce rows that bind nothing.
        return dataList.size
    }

    interface OnItemClickListener {
        /**
         * onClick gets whole-item taps; onItemChineClick gets a view id from the active panel plus
         * the bound position.
         */
        fun onClick(position: Int)
        fun onItemChineClick(viewID: Int,  bindingAdapterPosition: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
        // 添加点击事件处理
        holder.vb.root.setOnClickListener {
            onItemClickListener?.onClick(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated against the parent so it gets layout params, but not attached, because
        // RecyclerView attaches it itself; viewType is ignored since every row uses this one
        // layout.
        val binding = ItemNotificationContenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }


}
