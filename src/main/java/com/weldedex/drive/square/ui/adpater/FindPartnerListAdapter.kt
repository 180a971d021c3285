/*
 * Shows a list of partner-finding posts in a RecyclerView, one ItemFindPartnerBinding row per
 * FindPartnerInfo. onCreateViewHolder inflates a row, the ViewHolder's init wires its click
 * handlers once, and onBindViewHolder hands the item at each position to bindData, which fills
 * every view of the row. The keyword given to setKeyWord is read only when a row is bound, and it
 * decides whether the title is highlighted. Row and favor taps go to the OnItemClickListener by
 * position, while the say-hi and avatar taps start a chat or open a personal home page from here.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.FindPartnerInfo
import com.weldedex.drive.databinding.ItemFindPartnerBinding
import com.ml512.common.arouter.LDRouter
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import unnamed.NumberFormatUtil
import unnamed.SearchHighlightUtils

class FindPartnerListAdapter(
    private val context: Context,
    val dataList: List<FindPartnerInfo>
) :
    RecyclerView.Adapter<FindPartnerListAdapter.ViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * An empty or null keyword means no highlighting, as checked in bindData.
     */
    private var keyWord: String? = ""

    /**
     * Formats a distance with at most two decimals, dropping trailing zeros and cutting off with
     * RoundingMode.FLOOR instead of rounding: 3.456 gives "3.45", 2.0 gives "2" and 1.5 gives
     * "1.5".
     */
    fun getNoMoreThanTwoDigits(number: Double): String {
        val df = DecimalFormat("0.##")
        df.roundingMode = RoundingMode.FLOOR // 向下取整
        return df.format(number)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Refreshes no rows, so the caller must notify the adapter before rows already on screen show
     * the new keyword.
     */
    fun setKeyWord(keyWord: String){
        this.keyWord=keyWord
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val info = dataList[position]
        holder.bindData(info, position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemFindPartnerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Keeps the row binding; the click listeners in init read bindingAdapterPosition at tap time,
     * so they still match the item after the holder is reused for another position.
     */
    inner class ViewHolder(var vb: ItemFindPartnerBinding) :
        RecyclerView.ViewHolder(vb.root) {

        fun bindData(info: FindPartnerInfo?, position: Int) {
            // Only the last row hides its divider; every other row has to set it visible again
            // because holders are recycled.
            if (position == dataList.size - 1 && dataList.isNotEmpty()) {
                vb.viewLine.visibility = View.GONE
            } else {
                vb.viewLine.visibility = View.VISIBLE
            }
            info?.let {
                it.tripUserVo?.let { userVo ->
                    GlideUtils.loadUrlWithLargeRadius(vb.ivUserAvatar, userVo.userAvatar)
                    vb.tvName.text = userVo.userName
                    // Made visible first so that a holder that hid the icon for an earlier user
                    // shows it again; a userSex other than 0, 1 or 2 leaves the image unchanged.
                    vb.ivSex.visibility = View.VISIBLE
                    // 0: 不显示, 1: 男, 2: 女
                    when (userVo.userSex) {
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
                }

                // With a non-empty keyword, the title, the keyword and the colour #F48F5C are
                // passed to SearchHighlightUtils.highlight.
                if (TextUtils.isEmpty(keyWord)) {
                    vb.tvTitle.text = it.title
                } else {
                    vb.tvTitle.text=SearchHighlightUtils.highlight(it.title, keyWord,"#F48F5C")
                }
                vb.tvCity.text = it.meetCity
                vb.tvFee.text = it.fee
                vb.tvEndtime.text = it.endTime
                vb.tvPartnerNum.text = "${it.num}人"
                GlideUtils.loadUrlWithPlaceholder(vb.ivBg, it.bgUrl, R.drawable.shape_radius_0_bg)
                // A null or empty tag hides the tag container, so no empty badge is shown.
                if (it.tag.isNullOrEmpty()) {
                    vb.slTag.visibility = View.GONE
                } else {
                    vb.tvTag.text = it.tag
                    vb.slTag.visibility = View.VISIBLE
                }
                // Clears avatars left over from the item this recycled holder showed before, so
                // members are not added a second time.
                if (vb.discussionView.childCount > 0) {
                    vb.discussionView.removeAllViews();
                }
                // Members whose avatarUrl is null or empty add nothing.
                it.partnersMembers?.forEach {
                    if (!it.avatarUrl.isNullOrEmpty()) {
                        vb.discussionView.addAvatar(it.avatarUrl)
                    }
                }
                // Joins the time wording and the floored distance; a distance of 3.456 ends the
                // text with "·3.45km".
                vb.tvStatus.text =
                    "${it.orderTimeWord}·${getNoMoreThanTwoDigits(it.distance)}km"
                // Matches on the string form of online: only "在线" selects the online dot, and "离线"
                // or any other value, including null as "null", shows offline.
                when (it.online.toString()) {
                    "在线" -> {
                        vb.ivOnline.setImageResource(R.drawable.shape_user_online)
                    }

                    "离线" -> {
                        vb.ivOnline.setImageResource(R.drawable.shape_user_offline)
                    }

                    else -> {
                        vb.ivOnline.setImageResource(R.drawable.shape_user_offline)
                    }
                }

                // userCert equal to 1 gives the yellow tag and orange shadow; any other value
                // gives the grey uncertified style.
                if (it.tripUserVo.userCert == 1) {
                    vb.signTag.text = "已认证"
                    vb.signTag.setSolidColor(Color.parseColor("#F4C716"))
                    vb.mShadowLayout.setShadowColor(Color.parseColor("#FAF48F5C"))
                } else {
                    vb.signTag.text = "未认证"
                    vb.signTag.setSolidColor(Color.parseColor("#C7C7C7"))
                    vb.mShadowLayout.setShadowColor(Color.parseColor("#FAB4B4B4"))
                }
                vb.tvCommentNum.text = NumberFormatUtil.formatCount(it.commentNum)
                vb.tvFavorNum.text = NumberFormatUtil.formatCount(it.favorNum)
                // The favor icon is selected only when hasFavor is exactly 1.
                vb.ivFavor.isSelected = it.hasFavor == 1
            }
        }

        init {
            this.itemView.setOnClickListener {
                onItemClickListener?.onClick(getBindingAdapterPosition())
            }
            this.vb.ivFavor.setOnClickListener {
                onItemClickListener?.onFavor(bindingAdapterPosition)
            }
            // Starts a chat with the post's user from here rather than through
            // OnItemClickListener; a tap while the holder has no position is ignored.
            this.vb.tvSayHi.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                var foundInfo = dataList[bindingAdapterPosition]
                foundInfo?.let {
                    ContactStartChatUtils.startChatActivity(foundInfo.tripUserVo.userId,1,foundInfo.tripUserVo?.userName,"")
                }
            }
            // Opens the user's personal home page only when the row still has a position and
            // userId is not null.
            this.vb.ivUserAvatar.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val userId = dataList[bindingAdapterPosition].tripUserVo.userId
                userId?.apply {
                    LDRouter.toPersonalHome(userId)
                }

            }

        }

    }

    /**
     * Implemented by the host screen; both callbacks get the bindingAdapterPosition read at tap
     * time.
     */
    interface OnItemClickListener {
        fun onClick(position: Int)

        fun onFavor(position: Int)
    }
}
