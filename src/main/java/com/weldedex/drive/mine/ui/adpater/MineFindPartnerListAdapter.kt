/*
 * Shows FindPartnerInfo entries as cards in a RecyclerView and passes three kinds of tap to one
 * optional listener by adapter position: the card itself, its favor icon and its delete icon.
 * Holders set up their click handlers once in init, and onBindViewHolder passes each item to
 * ViewHolder.bindData, which fills in text, background, tag, member avatars, distance and counts.
 * The isShowDelete flag, fixed at construction, decides whether the delete icon is shown.
 * getNoMoreThanTwoDigits formats the distance in the status line.
 */
package com.weldedex.drive.mine.ui.adpater

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.FindPartnerInfo
import com.weldedex.drive.databinding.ItemMineFindPartnerBinding
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import unnamed.AppUtils
import unnamed.NumberFormatUtil

class MineFindPartnerListAdapter(
    private val context: Context,
    val dataList: List<FindPartnerInfo>,
    private var isShowDelete: Boolean
) :
    RecyclerView.Adapter<MineFindPartnerListAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onClick(position: Int)
        fun onFavor(position: Int)
        fun onDelete(position: Int)
    }
    /**
     * The row index serves as the item id, so an id names a position, not a particular
     * FindPartnerInfo, and it changes whenever items shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    private var onItemClickListener: OnItemClickListener? = null
    private var keyWord: String? = ""

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Keeps at most two fraction digits, drops trailing zeros and rounds toward negative infinity
     * instead of to nearest: 3.456 gives "3.45", 2.0 gives "2", 0.999 gives "0.99"; the decimal
     * separator follows the default locale.
     */
    fun getNoMoreThanTwoDigits(number: Double): String {
        val decimalFormat = DecimalFormat("0.##")
        decimalFormat.roundingMode = RoundingMode.FLOOR
        return decimalFormat.format(number)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vb = ItemMineFindPartnerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(vb)
    }

    inner class ViewHolder(var vb: ItemMineFindPartnerBinding) :
        RecyclerView.ViewHolder(vb.root) {
        init {
            // All three handlers read bindingAdapterPosition when the tap happens, so the listener
            // gets the row's current position, not the one it had at bind time.
            itemView.setOnClickListener {
                onItemClickListener?.onClick(bindingAdapterPosition)
            }
            vb.ivFavor.setOnClickListener {
                onItemClickListener?.onFavor(bindingAdapterPosition)
            }
            vb.ivDelete.setOnClickListener {
                onItemClickListener?.onDelete(bindingAdapterPosition)
            }
        }

        fun bindData(info: FindPartnerInfo?, position: Int) {
            info.also {
                if (info != null) {
                    vb.tvCity.text = info.meetCity
                    vb.tvFee.text = info.fee
                    vb.tvEndtime.text = info.endTime
                    vb.tvPartnerNum.text = "${info.num}人"
                    vb.tvTitle.text = info.title
                    GlideUtils.loadUrlWithPlaceholder(vb.ivBg,info.bgUrl,R.drawable.shape_radius_0_bg)
                    // The tag container is hidden for a null or empty tag and shown otherwise, and
                    // both branches set visibility so a recycled card never keeps the previous
                    // card's state.
                    if (info.tag.isNullOrEmpty()) {
                        vb.slTag.visibility = View.GONE
                    } else {
                        vb.tvTag.text = info.tag
                        vb.slTag.visibility = View.VISIBLE
                    }

                    // Avatars from an earlier bind are cleared before this item's members are
                    // added, or a recycled card would pile them up; inside the loop the lambda
                    // parameter shadows the outer info, and members with a null or empty avatarUrl
                    // are skipped.
                    if (vb.discussionView.childCount > 0) {
                        vb.discussionView.removeAllViews()
                    }
                    info.partnersMembers?.forEach { info->
                        if (!info.avatarUrl.isNullOrEmpty()) {
                            vb.discussionView.addAvatar(info.avatarUrl)
                        }
                    }
                    // For example, orderTimeWord W with distance 12.347 gives "W·12.34km".
                    vb.tvStatus.text = "${info.orderTimeWord}·${
                        getNoMoreThanTwoDigits(info.distance)}km"

                    vb.ivDelete.visibility =  if (isShowDelete) View.VISIBLE else View.GONE
                    // A card whose trip user has userCert 1 gets one shadow color; any other value
                    // gets the other.
                    if(info.tripUserVo.userCert == 1){
                        vb.mShadowLayout.setShadowColor(Color.parseColor("#FAF48F5C"))
                    }else{
                        vb.mShadowLayout.setShadowColor(Color.parseColor("#FAB4B4B4"))
                    }
                    vb.tvCommentNum.text = NumberFormatUtil.formatCount(info.commentNum)
                    vb.tvFavorNum.text = NumberFormatUtil.formatCount(info.favorNum)
                    // The favor icon is selected only when hasFavor is exactly 1.
                    vb.ivFavor.isSelected = info.hasFavor == 1
                }
            }
        }
    }
}
