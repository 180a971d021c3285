/*
 * Shows the open group-buy orders for a product, one row per SpellGoodsOrdersInfo, with how many
 * people are still needed and the avatars of those who joined. getItemCount treats a null list as
 * empty. Each bound row wires its join button to the listener given through
 * setOnItemPinClickListener, and a tap does nothing until that listener is set; when set, the
 * listener receives that row's order.
 */
package com.weldedex.drive.service.ui.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.SpellGoodsOrdersInfo
import com.weldedex.drive.databinding.ItemGoodsPintuanBinding

class GoodsPintuanAdapter(private val dataList: List<SpellGoodsOrdersInfo>?) :
    RecyclerView.Adapter<GoodsPintuanAdapter.ViewHolder>() {
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList?.get(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vb = ItemGoodsPintuanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(vb)
    }

    inner class ViewHolder(var vb: ItemGoodsPintuanBinding) : RecyclerView.ViewHolder(vb.root) {

        fun bindData(spellGoodsOrdersInfo: SpellGoodsOrdersInfo?, position: Int) {
            // Rows are recycled, so avatars left from an earlier order are removed and the
            // placeholder is put back before this order's avatars are added. A fresh view with no
            // children skips this step.
            if (vb.discussionAvatarView.childCount > 0) {
                vb.discussionAvatarView.removeAllViews()
                vb.discussionAvatarView.addPlaceholder()
            }
            spellGoodsOrdersInfo?.let {
                // Worked example: required 5 and offered 3 gives 2. If offered exceeds required,
                // say required 3 and offered 4, the text shows 1 instead of a negative count.
                val diff = it.required_num - it.offered_num
                var peopleCount = "还差 <font color='#FF8236'>${if (diff < 0) 1 else diff}</font> 人成功"
                vb.tvPeopleCount.text = Html.fromHtml(peopleCount)

                if (!it.participants.isNullOrEmpty()) {
                    it.participants?.forEach { people ->
                        vb.discussionAvatarView.addAvatar(people.face)
                    }
                }
                // The click listener is set again on each bind that has a non-null order, and it
                // captures the order bound at that moment.
                vb.tvPdz.setOnClickListener { _ ->
                    if (onItemPinClickListener != null) {
                        onItemPinClickListener!!.onPinClick(it)
                    }
                }
            }

        }

    }


    // 设置接口回调
    private var onItemPinClickListener: OnItemPinClickListener? = null

    // 1、定义一个回调接口
    interface OnItemPinClickListener {


        // 2、回调点击事件
        fun onPinClick(spellGoodsOrdersInfo: SpellGoodsOrdersInfo)
    }

    // 3、设置set方法
    fun setOnItemPinClickListener(onItemPinClickListener: OnItemPinClickListener) {
        this.onItemPinClickListener = onItemPinClickListener
    }
}
