/*
 * Shows a trip's members in a RecyclerView and works out whether the current user may join or
 * leave the trip. setDataList sorts the incoming members by userType and copies those with status
 * 0 to 3 into the adapter's own list. It then compares the promoter's id with the current user's
 * id to set canJoin and canCancleJoin, and redraws everything. getItemCount may add trailing slots
 * past the member list, depending on showType and canJoin. onBindViewHolder binds null for those
 * slots, and ViewHolder.bindData draws them as a join button or a placeholder, while taps go to
 * OnItemClickListener.
 */
package com.weldedex.drive.square.ui.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.weldedex.drive.data.resp.TripMember
import com.weldedex.drive.databinding.ItemTripMemberBinding
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils
import unnamed.UserSession

/**
 * dataList is the list the adapter draws from; setDataList clears and refills it. showType fixes
 * how trailing slots are counted and drawn.
 */
class TripMembersAdapter(private val context: Context, private var dataList: MutableList<TripMember>?, private var showType: SHOW_TYPE) : RecyclerView.Adapter<TripMembersAdapter.ViewHolder?>() {
    /**
     * Capacity passed to setDataList. It gates canJoin and, in RESIDUE_TRIP, sets how many slots
     * come before the extra one.
     */
    private var tripNum = 0 //完整的行程加入人数
    private var tripStatus = 0
    private var promoterId: String? = "" // 行程发起人
    /**
     * Starts true and is recomputed on every setDataList call; while true, getItemCount may append
     * slots that are bound with null.
     */
    private var canJoin = true //是否可以加入行程
    /**
     * Set true only when the current user is a non-promoter listed with status 0 to 3. A null or
     * empty list keeps its previous value.
     */
    var canCancleJoin = false //是否可以退出行程
        private set

    val canJoinTrip: Boolean
        get() = canJoin

    //找到发起人的Id
    private fun getPromoterId(tripMembers: List<TripMember>?): String? {
        // Scans in list order, so with several userType 1 members the first one wins. Null, empty
        // or promoter-less lists give an empty string.
        if (tripMembers != null && tripMembers.isNotEmpty()) {
            for (tripMember in tripMembers) {
                if (tripMember.userType == 1) {
                    return tripMember.userId
                }
            }
        }
        return ""
    }

    // 按 userType 升序排序
    private fun tripMembersSort(tripMembers: MutableList<TripMember>?): List<TripMember>? {
        if (tripMembers == null || tripMembers.isEmpty()) {
            return null
        }
        // Sorts the caller's list in place, so the caller sees the new order too. The subtraction
        // comparator puts lower userType values first.
        tripMembers.sortWith(Comparator { t0, t1 -> t0.userType - t1.userType })
        return tripMembers
    }

    override fun getItemCount(): Int {
        if (showType == SHOW_TYPE.ADD_TRIP) {
            if (dataList == null || dataList!!.isEmpty()) {
                return 0
            }
            // With room left, for example 3 members and tripNum 3, one slot is added for the join
            // button, giving 4. Once members exceed tripNum or joining is closed, only members are
            // shown.
            return if (canJoin) {
                if (dataList!!.size <= tripNum) {
                    dataList!!.size + 1
                } else {
                    dataList!!.size
                }
            } else {
                dataList!!.size
            }
        } else if (showType == SHOW_TYPE.RESIDUE_TRIP) {
            if (dataList == null || dataList!!.isEmpty()) {
                return 0
            }
            // Pads up to tripNum and then adds one more slot. With 2 members and tripNum 4 this
            // gives 5 items, and positions 2 to 4 are bound with null placeholders.
            return if (canJoin) {
                if (dataList!!.size <= tripNum) {
                    tripNum + 1
                } else {
                    dataList!!.size
                }
            } else {
                dataList!!.size
            }
        } else if (showType == SHOW_TYPE.LEAVE_TRIP) {
            // Never adds slots, so bindData is never called with null in this mode.
            return if (dataList == null || dataList!!.isEmpty()) {
                0
            } else dataList!!.size
        }
        return 0
    }

    /**
     * tripNum and status default to 0. Because canJoin needs status 2 below, a call that omits
     * status always leaves joining closed.
     */
    fun setDataList(tripMembers: MutableList<TripMember>?, tripNum: Int = 0, status: Int = 0) {
        tripMembersSort(tripMembers)
        val currentUserId = UserSession.getUserId()
        promoterId = ""
        this.tripNum = tripNum
        // promoterId and canJoin are reset before recomputing. canCancleJoin is reset only inside
        // the non-empty branch.
        canJoin = true //默认可以加入
        // The adapter's own list is emptied here and refilled below from the filtered members;
        // members with any other status are dropped.
        if (dataList != null && dataList!!.isNotEmpty()) {
            dataList!!.clear()
        }

        promoterId = getPromoterId(tripMembers)
        tripMembers?.let {
            if (it.isNotEmpty()) {
                // The promoter can neither join nor leave their own trip, so both flags end up
                // false in this branch.
                if (promoterId == currentUserId) {
                    // 当前人为发起人
                    for (tripMember in it) {
                        if (tripMember.status == 0 || tripMember.status == 1 || tripMember.status == 2 || tripMember.status == 3) {
                            // 状态为 0~3 的成员显示
                            dataList?.add(tripMember)
                        }
                    }
                    canJoin = false //不可点击加入按钮了

                    //不显示退出按钮
                    canCancleJoin = false
                } else {
                    canCancleJoin = false
                    // 当前人为普通人员
                    for (tripMember in it) {
                        // If the current user is among the visible members, they have already
                        // applied or joined, so the join slot closes and leaving is offered.
                        if (tripMember.userId == currentUserId && (tripMember.status == 0 || tripMember.status == 1 || tripMember.status == 2 || tripMember.status == 3)) {
                            canJoin = false //不可点击加入按钮了
                            canCancleJoin = true
                        }
                        if (tripMember.status == 0 || tripMember.status == 1 || tripMember.status == 2 || tripMember.status == 3 ||
                            tripMember.status == 3) {
                            // 状态为 0~3 的成员显示
                            dataList?.add(tripMember)
                        }
                    }
                }

                // Final gate: joining stays open only if no step above closed it, the visible
                // count is at most tripNum, and status is 2. For example, 3 members, tripNum 3 and
                // status 2 keep it open, while 4 members close it.
                if (canJoin && dataList!!.size <= tripNum && status == 2) {
                    canJoin = true //可点击加入按钮
                } else {
                    canJoin = false
                }
            }
        }

        // Full redraw, because the count can change by more than the member difference when
        // trailing slots appear or disappear.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Read at click time, so a listener set after holders exist still gets events; with none set,
     * taps are ignored.
     */
    private var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onAddTrip()
        fun handleApply(info: TripMember)
        fun toPersonDetail(info: TripMember)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions past the member list exist only for the extra slots from getItemCount, and
        // they are bound with null.
        if (dataList != null && dataList!!.size > position) {
            holder.bindData(dataList!![position])
        } else {
            holder.bindData(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemTripMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * currentUserId is read once when the holder is created, so the holder keeps the id from that
     * moment.
     */
    inner class ViewHolder(var vb: ItemTripMemberBinding) : RecyclerView.ViewHolder(vb.root) {
        var currentUserId: String?
        var dp2: Int
        var dp1: Int

        fun bindData(info: TripMember?) {
            if (info == null) {
                // Avatar, add icon, tag visibility and click listener are all overwritten, because
                // a recycled holder may still carry a member row's state.
                if (showType == SHOW_TYPE.ADD_TRIP) {
                    vb.ivAvatar.background = context.resources.getDrawable(R.drawable.shape_dashed_circle)
                    vb.ivAdd.visibility = View.VISIBLE
                    vb.tvTag.visibility = View.GONE
                    vb.ivAvatar.setImageDrawable(null)
                    vb.tvName.text = "加入行程"
                    vb.tvName.setTextColor(context.resources.getColor(R.color.color_F48F5C))
                    itemView.setOnClickListener {
                        onItemClickListener?.onAddTrip()
                    }
                } else if (showType == SHOW_TYPE.RESIDUE_TRIP) {
                    vb.ivAvatar.background = context.resources.getDrawable(R.drawable.icon_trip_wen)
                    vb.ivAdd.visibility = View.GONE
                    vb.tvTag.visibility = View.GONE
                    vb.ivAvatar.setImageDrawable(null)
                    vb.tvName.text = ""
                    // An empty listener replaces any member click handler left on a recycled
                    // holder.
                    itemView.setOnClickListener { }
                }
            } else {
                // Clears the dashed or placeholder background a recycled slot may have left, and
                // the colour below replaces the join slot's name colour.
                vb.ivAvatar.background = null
                vb.ivAdd.visibility = View.GONE
                vb.tvName.text = info.nickName
                vb.tvName.setTextColor(context.resources.getColor(R.color.color_999999))

                // userType 1 is checked first, so the promoter gets that tag whatever their
                // status. Otherwise status 1, and status 2 or 3, each get their own tag, and any
                // other status gets none.
                if (info.userType == 1) {
                    vb.tvTag.text = "发起人"
                    vb.tvTag.setTextColor(context.resources.getColor(R.color.white))
                    vb.tvTag.background = context.resources
                        .getDrawable(R.drawable.shape_radius_10_f48f5c)
                    vb.tvTag.visibility = View.VISIBLE
                    vb.ivAvatar.background = context.resources
                        .getDrawable(R.drawable.shape_circle_avatar_bg)
                    GlideUtils.loadUrlWithLargeRadius(vb.ivAvatar, info.avatarUrl)
                } else if (info.status == 1) {
                    vb.tvTag.text = "待审核"
                    vb.tvTag.setTextColor(context.resources.getColor(R.color.color_000000))
                    vb.tvTag.background = context.resources
                        .getDrawable(R.drawable.shape_radius_10_ffdc1a)
                    vb.tvTag.visibility = View.VISIBLE
                    vb.ivAvatar.background = context.resources
                        .getDrawable(R.drawable.shape_circle_avatar_bg_yellow)
                    GlideUtils.loadUrlWithLargeRadius(vb.ivAvatar, info.avatarUrl)
                } else if (info.status == 2 || info.status == 3) {
                    vb.tvTag.text = "已加入"
                    vb.tvTag.setTextColor(context.resources.getColor(R.color.white))
                    vb.tvTag.background = context.resources
                        .getDrawable(R.drawable.shape_radius_10_29d600)
                    vb.tvTag.visibility = View.VISIBLE
                    vb.ivAvatar.background = context.resources
                        .getDrawable(R.drawable.shape_circle_avatar_bg_green)
                    GlideUtils.loadUrlWithLargeRadius(vb.ivAvatar, info.avatarUrl)
                } else {
                    vb.tvTag.background = null
                    vb.tvTag.visibility = View.GONE
                    vb.ivAvatar.background = context.resources
                        .getDrawable(R.drawable.shape_circle_avatar_bg)
                    GlideUtils.loadUrlWithLargeRadius(vb.ivAvatar, info.avatarUrl)
                }

                itemView.setOnClickListener {
                    // When the promoter taps another member with status 1 to 3, handleApply runs.
                    // Any other tap on someone else opens their details, and tapping one's own row
                    // does nothing.
                    if (promoterId == currentUserId && info.userType != 1 && (info.status == 1 || info.status == 2 || info.status == 3)) {
                        // 当前人为发起人，点击状态为 1~3 的非发起人成员时处理申请
                        onItemClickListener?.handleApply(info)
                    } else if (currentUserId != info.userId) {
                        //其他情况都走查看人员信息
                        onItemClickListener?.toPersonDetail(info)
                    }
                }
            }
        }

        init {
            currentUserId = UserSession.getUserId()
            dp1 = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_1)
            dp2 = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_2)
        }
    }

    /**
     * ADD_TRIP appends a join slot, RESIDUE_TRIP pads with placeholders up to tripNum plus one,
     * and LEAVE_TRIP shows members only.
     */
    enum class SHOW_TYPE {
        ADD_TRIP, RESIDUE_TRIP, LEAVE_TRIP
    }
}
