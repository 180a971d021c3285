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

/**
 * One item layout holds five sections. noticeType picks which section every item in this adapter
 * shows, so a list holds a single kind of notification. Values outside 1..5 leave section
 * visibility untouched.
 */
class NoticeListCentonAdapter(private val context: Context, private var dataList: MutableList<NotificationRespon.Data?>, noticeType: Int) : RecyclerView.Adapter<NoticeListCentonAdapter.ViewHolder>() {

    /**
     * This default is always overwritten in init by the constructor argument.
     */
    private var noticeType = 1
    private var onItemClickListener: OnItemClickListener? = null

    init {
        this.noticeType = noticeType
    }

    inner class ViewHolder(var vb: ItemNotificationContenBinding) : RecyclerView.ViewHolder(vb.root) {
        init {
            // 为整个 item 添加点击事件
            itemView.setOnClickListener {
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
        }

        fun bindData(info: NotificationRespon.Data?) {
            // 处理 item 数据
            if (info != null) {

                // A null entry binds nothing, so a recycled holder keeps the previous item's
                // content. The position is read here and captured by the child listeners in
                // fillData.
                fillData(vb, noticeType, info, bindingAdapterPosition)
            }
        }
    }

    private fun fillData(binding: ItemNotificationContenBinding, noticeType: Int, info: NotificationRespon.Data,   bindingAdapterPosition: Int){
        Logger.log("fillData $noticeType")
        // isRead 0 gives a red shadow and any other value gives grey. Alpha 99 of 255 is about 39%
        // opacity.
        if (info.isRead == 0){
            binding.shadowLayout.x(Color.argb(99,200, 0, 0))
        }else{
            binding.shadowLayout.x(Color.argb(99,88, 88, 88))
        }
        // Every numbered branch calls hideAllLayout first, so a recycled holder never shows a
        // section left over from another binding.
        when(noticeType){
            1->{
                hideAllLayout(binding)
                binding.layoutPinglun.visibility = View.VISIBLE

                GlideUtils.loadUrlWithLargeRadius(binding.pinglunHeader, info.senderUrl)
                binding.pinglunContent.text = info.content
                binding.pinglunName.text = info.senderName
                binding.pinglunTime.text = DateUtils.format(info.sendTime, "yyyy-MM-dd HH:mm:ss")

                // 为 评论 添加点击事件
                binding.pinglunReview.setOnClickListener {
                    // The view id tells the listener which child was tapped. The position is the
                    // one captured at bind time.
                    onItemClickListener?.onItemChineClick(binding.pinglunReview.id, bindingAdapterPosition)
                }

                // 为 删除 添加点击事件
                binding.pinglunDelete.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.pinglunDelete.id, bindingAdapterPosition)
                }

                // 为 整个布局 添加点击事件
                binding.layoutPinglun.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.layoutPinglun.id, bindingAdapterPosition)
                }

            }
            2->{
                hideAllLayout(binding)
                binding.layoutJianren.visibility = View.VISIBLE

                GlideUtils.loadUrlWithLargeRadius(binding.jianrenHeader, info.senderUrl)
                binding.jianrenContent.text = info.content
                binding.jianrenName.text = info.senderName
                binding.jianrenTime.text = DateUtils.format(info.sendTime, "yyyy-MM-dd HH:mm:ss")
                binding.jianrenStatus.text = info.title

                // 为 评论 添加点击事件
                binding.jianrenReview.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.jianrenReview.id, bindingAdapterPosition)
                }

                // 为 删除 添加点击事件
                binding.jianrenDelete.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.jianrenDelete.id, bindingAdapterPosition)
                }

                // 为 整个布局 添加点击事件
                binding.layoutJianren.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.layoutJianren.id, bindingAdapterPosition)
                }
            }
            3->{
                hideAllLayout(binding)
                binding.layoutDingdan.visibility = View.VISIBLE

                GlideUtils.loadUrlWithLargeRadius(binding.jianrenHeader, info.senderUrl)
                binding.dingdanTitle.text = info.content
                binding.dingdanContent.text = info.goodsName
                binding.dingdanStatus.text = info.title

                // 为 整个布局 添加点击事件
                binding.layoutDingdan.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.layoutDingdan.id, bindingAdapterPosition)
                }

            }
            4->{
                hideAllLayout(binding)
                binding.layoutDianzan.visibility = View.VISIBLE

                GlideUtils.loadUrlWithLargeRadius(binding.dianzanHeader, info.senderUrl)
                binding.dianzanContent.text = info.content
                binding.dianzanName.text = info.senderName
                binding.dianzanTime.text = DateUtils.format(info.sendTime, "yyyy-MM-dd HH:mm:ss")

                // A null or empty resourceUrl hides the image. VISIBLE is set back explicitly
                // because holders are recycled and may arrive with the image hidden.
                if (info.resourceUrl.isNullOrEmpty()){
                    binding.dianzanImg.visibility = View.GONE
                }else{
                    binding.dianzanImg.visibility = View.VISIBLE
                    GlideUtils.loadUrlWithDefaultRadius(binding.dianzanImg, info.resourceUrl)
                }



                // 为 删除 添加点击事件
                binding.dianzanDelete.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.dianzanDelete.id, bindingAdapterPosition)
                }

                // 为 整个布局 添加点击事件
                binding.layoutDianzan.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.layoutDianzan.id, bindingAdapterPosition)
                }
            }
            // No avatar or sender name is bound for this type; only content and time.
            5->{
                hideAllLayout(binding)
                binding.layoutXitong.visibility = View.VISIBLE

                binding.xitongContent.text = info.content
                binding.xitongTime.text = DateUtils.format(info.sendTime, "yyyy-MM-dd HH:mm:ss")


                // 为 删除 添加点击事件
                binding.xitongDelete.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.xitongDelete.id, bindingAdapterPosition)
                }

                // 为 整个布局 添加点击事件
                binding.layoutXitong.setOnClickListener {
                    onItemClickListener?.onItemChineClick(binding.layoutXitong.id, bindingAdapterPosition)
                }
            }
            else->{

            }
        }

    }

    /**
     * Resets all five sections, so the caller can then show exactly one.
     */
    private fun hideAllLayout(binding: ItemNotificationContenBinding) {
        binding.layoutPinglun.visibility = View.GONE
        binding.layoutJianren.visibility = View.GONE
        binding.layoutDingdan.visibility = View.GONE
        binding.layoutDianzan.visibility = View.GONE
        binding.layoutXitong.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
        /**
         * viewID is the id of the tapped child view, such as layoutPinglun or pinglunDelete.
         * Compare it with the binding's ids.
         */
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
        val binding = ItemNotificationContenBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }


}
