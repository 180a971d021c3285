/*
 * Shows one trip's details and the first batch of its comments, keyed by tripNo. initData asks the
 * presenter for the trip detail and the comments, and the presenter answers through the View
 * callbacks that fill the banner, owner header, member grid and comment list. Every member dialog
 * (join, leave, approve, remove) reports success by calling tripDetailInfo again, so the join and
 * cancel buttons are always rebuilt from fresh data. Comment input shares the commentId reply
 * target: tapping another user's comment sets it, and both a keyboard hide and a successful post
 * clear it. The comment total is taken from the server once, then adjusted locally on add and
 * delete.
 */
package com.weldedex.drive.square.ui.activity

import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.TripDetailResp
import com.weldedex.drive.data.resp.TripMember
import com.weldedex.drive.databinding.ActivityTripDetailBinding
import com.weldedex.drive.square.contract.TripDetailContract
import com.weldedex.drive.square.presenter.TripDetailPresenter
import com.weldedex.drive.square.ui.adpater.CommonCommentAdapter
import com.weldedex.drive.square.ui.adpater.TripMembersAdapter
import com.weldedex.drive.square.ui.fragment.AddTripDialogFragment
import com.weldedex.drive.square.ui.fragment.HandleApplyTripDialogFragment
import com.weldedex.drive.square.ui.fragment.LeaveTeamTripDialogFragment
import com.weldedex.drive.square.ui.fragment.PickOutMemberTripDialogFragment
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.utils.GlideUtils
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import java.util.ArrayList
import java.util.Date
import kotlin.jvm.JvmField
import kotlin.math.abs
import unnamed.ActionSheetDialog
import unnamed.ConfirmDialog
import unnamed.DateUtils
import unnamed.TipDialog
import unnamed.ToastUtils
import unnamed.UserSession

/**
 * 行程详情
 */
@Route(path = "/square/activity/TripDetailActivity")
class TripDetailActivity: RxMvpActivity<ActivityTripDetailBinding, TripDetailContract.View, TripDetailContract.Presenter>(), TripDetailContract.View {

    @JvmField
    @Autowired
    var tripNo: String = ""

    /**
     * Null until the first tripDetailInfoSuccess, so every click handler wrapped in
     * tripDetailResp?.let does nothing before the detail has loaded.
     */
    private var tripDetailResp: TripDetailResp? = null

    /**
     * Only the initial list given to the members adapter; later member data reaches the adapter
     * through setDataList, not through this field.
     */
    private var tripMembers: MutableList<TripMember>? = ArrayList()

    private var tripMembersAdapter: TripMembersAdapter? = null

    private var commentAdapter: CommonCommentAdapter? = null

    /**
     * Reply target for the comment box: null or empty posts a top-level comment, otherwise a
     * reply. It is set by tapping someone else's comment and cleared by onKeyboardHidden and
     * addCommentSuccess.
     */
    private var commentId: String? = null

    /**
     * Seeded from PageInfo.total, then incremented on add and decremented on delete without
     * refetching.
     */
    private var commentTotal: Int = 0

    /**
     * Last keyboard state seen by the pre-draw listener, kept so the show and hide callbacks fire
     * only on a change, not on every frame.
     */
    private var isKeyboardVisible = false

    override fun getViewBinding(): ActivityTripDetailBinding = ActivityTripDetailBinding.inflate(layoutInflater)

    override fun createPresenter(): TripDetailContract.Presenter = TripDetailPresenter()

    /**
     * The two requests are issued back to back, and either success callback may arrive first.
     */
    override fun initData() {
        presenter.tripDetailInfo(tripNo)
        getTripComments()
    }

    override fun initListener() {
        // The fade range is half the banner height (integer division). With a 600 px banner the
        // range is 300, so an offset of -150 gives alpha 0.5, and -450 gives 1.5, which is clamped
        // to 1.
        vb.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val totalScrollRange = vb.bgaBanner.height/2
            var alpha = abs(verticalOffset * 1.0f / totalScrollRange)
            if (alpha > 1) {
                alpha = 1.0f
            }
            vb.rlTitle.alpha = alpha
            // ImmersionBar is re-initialised on every offset change so the status bar alpha tracks
            // the title bar's alpha.
            ImmersionBar.with(this@TripDetailActivity)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColorTransform(R.color.white)
                .statusBarAlpha(alpha)
                .titleBar(vb.toolbar)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(false)
                .init()
        })
        // A click listener makes rlInfo clickable, so taps on it are consumed there instead of
        // reaching views beneath it.
        vb.rlInfo.setOnClickListener {  }
        vb.tvAddComment.setOnClickListener {
            // Text is trimmed before the check, so input made only of whitespace is rejected with
            // a toast.
            if (vb.edtComment.text.trim().isEmpty()) {
                ToastUtils.show("请输入评论内容")
                return@setOnClickListener
            }
            var req: CommentReq? = null
            // No reply target builds a request with an empty id and type "1"; with a target, the
            // commentId and type "2" are sent.
            if (TextUtils.isEmpty(commentId)) {
                req = CommentReq("", "1", vb.edtComment.text.trim().toString(), tripNo)
            } else {
                req = CommentReq(commentId, "2", vb.edtComment.text.trim().toString(), tripNo)
            }
            // The request is built before the keyboard is hidden. Hiding it can trigger
            // onKeyboardHidden, which clears commentId, so building the request first keeps the
            // reply target.
            hideSoftInput(vb.edtComment)
            presenter.addComment(req)
        }
        vb.tvJoinTrip.setOnClickListener {
            addTrip()
        }

        // After a successful leave, the detail is refetched so tripDetailInfoSuccess recomputes
        // the visibility of the join and cancel buttons.
        vb.tvCancelJoin.setOnClickListener {
            tripDetailResp?.let {
                val dialog = LeaveTeamTripDialogFragment.getInstance(it)
                dialog?.setOnClickCallBack(object :
                    LeaveTeamTripDialogFragment.OnClickCallBack {
                    override fun applyExitTripSuccess() {
                        presenter.tripDetailInfo(tripNo)
                    }

                })?.show(supportFragmentManager, "LeaveTeamTripDialogFragment")
            }
        }
        // Navigation uses the tripNo from the loaded response, so nothing happens before the load
        // or when that field is null.
        vb.tvMoreComment.setOnClickListener {
            tripDetailResp?.let {
                it.tripNo?.let { tripNo ->
                    LDRouter.toTripCommentList(tripNo)
                }
            }
        }
        vb.ivBack.setOnClickListener {
            finish()
        }

        vb.ivUserAvatar.setOnClickListener {
            tripDetailResp?.let {
                LDRouter.toPersonalHome(it.tripUser.userId)
            }
        }
        vb.ivMoreBlack.setOnClickListener {
            showMore()
        }
    }

    /**
     * The adapters and banner adapter are installed here, ready for the presenter callbacks to
     * fill them with data.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setViewStatusBarMargin(vb.toolbar)
        initKeyBoard()
        initBanner()
        initRV()
    }

    /**
     * The title bar starts fully transparent; the app bar offset listener raises its alpha as the
     * page scrolls.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(vb.statusBarView)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColorTransform(R.color.white)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .keyboardEnable(true)
            .init()
        vb.rlTitle.alpha = 0f
    }

    /**
     * Each banner item is loaded by URL with rounded corners, using the common default banner
     * drawable as its fallback image.
     */
    private fun initBanner() {
        val defDrawableId = com.ml512.common.ui.R.drawable.default_banner
        val roundOffset = resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_10)
        vb.bgaBanner.setAdapter(BGABanner.Adapter<ImageView?, String?> { banner, itemView, model, position ->
            GlideUtils.loadRadiusUrl(
                itemView,
                model,
                defDrawableId,
                roundOffset
            )
        })
    }

    private fun  initRV() {
        // Members are laid out five per row.
        val memberLayoutManager = GridLayoutManager(this, 5)
        vb.rvMembers.layoutManager = memberLayoutManager
        tripMembersAdapter?.setHasStableIds(true)
        // The adapter is built in ADD_TRIP mode around the tripMembers list; its canJoinTrip and
        // canCancleJoin flags later drive the action buttons.
        tripMembersAdapter = TripMembersAdapter(this, tripMembers, TripMembersAdapter.SHOW_TYPE.ADD_TRIP)
        vb.rvMembers.adapter = tripMembersAdapter
        tripMembersAdapter?.setOnItemClickListener(object : TripMembersAdapter.OnItemClickListener {
            override fun onAddTrip() {
                addTrip()
            }

            // The tap dispatches on member.status: 1 opens the apply-handling dialog, 2 or 3 opens
            // the remove-member dialog, and any other value opens that user's home. Nothing
            // happens before the detail is loaded.
            override fun handleApply(member: TripMember) {
                tripDetailResp?.let {
                    if (member.status == 1) {
                        val dialog = HandleApplyTripDialogFragment.getInstance(it, member)
                        dialog?.setOnClickCallBack(object : HandleApplyTripDialogFragment.OnClickCallBack {
                            override fun examineJoinTripSuccess() {
                                presenter.tripDetailInfo(tripNo)
                            }
                        })?.show(supportFragmentManager, "HandleApplyTripDialogFragment")
                    } else if (member.status == 2 || member.status == 3) {
                        val dialog = PickOutMemberTripDialogFragment.getInstance(it, member)
                        dialog?.setOnClickCallBack(object : PickOutMemberTripDialogFragment.OnClickCallBack {
                            override fun pickOutMemberTripSuccess() {
                                presenter.tripDetailInfo(tripNo)
                            }
                        })?.show(supportFragmentManager, "PickOutMemberTripDialogFragment")
                    } else {
                        toPersonDetail(member)
                    }
                }
            }

            override fun toPersonDetail(member: TripMember) {
                member.userId?.let {
                    LDRouter.toPersonalHome(it)
                }
            }
        })

        //初始化评论列表
        context.let { context ->
            val decorationCount = vb.rvComments.itemDecorationCount
            // The decoration-count guard keeps the insets from stacking if this setup runs again.
            // It applies the same left and right inset to every row and a smaller bottom gap.
            if (decorationCount == 0) {
                val space = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_15)
                val tagSpace = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_10)
                // Each row gets the same left and right inset plus a bottom gap. Without the count
                // guard, adding this decoration a second time would double every offset.
                vb.rvComments.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.left = space
                        outRect.right = space
                        outRect.bottom = tagSpace
                    }
                })
            }

           commentAdapter = CommonCommentAdapter(context, 2)
            // 评论列表随页面整体滚动
            vb.rvComments.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            vb.rvComments.adapter = commentAdapter
            commentAdapter?.setOnItemClickListener(object : CommonCommentAdapter.OnItemClickListener {
                override fun onChildClick(id: Int, info: BaseComment) {
                    LDRouter.toPersonalHome(info.userId)
                }

                // Tapping your own comment asks to confirm deletion in a dialog that cannot be
                // cancelled by a back press. Tapping anyone else's comment switches the box into
                // reply mode: it sets the hint, takes focus, shows the keyboard and records that
                // comment's id.
                override fun onClick(info: BaseComment) {
                    if (info.userId == UserSession.getUserId()) {
                        val dialog = ConfirmDialog(this@TripDetailActivity.context)
                        dialog.setContent("删除我的评论?")
                        dialog.setButtonText(getString(R.string.text_cancle), getString(R.string.text_confirm_delete))
                        dialog.setButtonColor(com.ml512.common.ui.R.color.color_999999, com.ml512.common.ui.R.color.colorAccent)
                        dialog.setOnDialogListener(object : ConfirmDialog.ConfirmListener {
                            override fun onConfirm() {
                                // Only the request is sent here; the list and the count change in
                                // deleteTripCommentSuccess.
                                presenter.deleteTripComment(info.commentId)
                            }

                            override fun onCancel() {}
                        })
                        dialog.setCancelable(false)
                        dialog.show()
                    } else {
                        vb.edtComment.hint = "回复${info.nickName}:"
                        vb.edtComment.requestFocus()
                        showSoftInput(vb.edtComment)
                        commentId = info.commentId
                    }

                }
            })
        }

    }

    private fun initKeyBoard() {
        // This runs before every frame. The keyboard counts as shown when the area below the
        // visible frame exceeds 15% of the root height: with a 2000 px root and r.bottom at 1200,
        // 800 is greater than 300, so it is shown. Returning true lets the draw go ahead.
        vb.root.viewTreeObserver.addOnPreDrawListener {
            val r = Rect()
            vb.root.getWindowVisibleDisplayFrame(r)
            val screenHeight = vb.root.height
            // 计算键盘出现多出来的区域
            val keypadHeight = screenHeight - r.bottom
            val isNowShow = keypadHeight > screenHeight * 0.15
            if (isNowShow != isKeyboardVisible) {
                isKeyboardVisible = isNowShow
                if (isNowShow) {
                    onKeyboardVisible()
                } else {
                    onKeyboardHidden()
                }
            }
            true
        }
    }

    private fun onKeyboardVisible() {

    }

    /**
     * Closing the keyboard cancels any pending reply, so a reply can only be sent while the
     * keyboard that was opened for it stays up.
     */
    private fun onKeyboardHidden() {
        vb.edtComment.hint = "请输入评论"
        commentId = null
    }

    /**
     * Passing 0 as the flags requests the soft keyboard for the given field with no extra options.
     */
    private fun showSoftInput(edittext: EditText) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(edittext, 0)
    }

    /**
     * On a successful request, the detail is refetched and a tip dialog is shown that dismisses
     * itself when its countdown of 3 ends.
     */
    private fun addTrip() {
        tripDetailResp?.let {
            val dialog = AddTripDialogFragment.getInstance(it)
            dialog?.setOnClickCallBack(object : AddTripDialogFragment.OnClickCallBack {
                override fun requestJoinTripSuccess() {
                    presenter?.tripDetailInfo(tripNo)
                    val tipDia = TipDialog(this@TripDetailActivity)
                    tipDia.setTitle("提示")
                    tipDia.setMessage("已申请加入，请等待审核")
                    tipDia.setSubMessage("")
                    tipDia.setMode(0)
                    tipDia.setCountdown(3) {
                        tipDia.dismiss()
                    }
                    tipDia.show()
                }
            })?.show(supportFragmentManager, "AddTripDialogFragment")
        }
    }

    /**
     * The same fixed request every time, so this screen never loads further comments; the full
     * list is opened through tvMoreComment.
     */
    private fun getTripComments() {
        presenter.getTripCommentList(QueryCommentReq(1, 10, 1, tripNo))
    }

    /**
     * A null or empty list only turns autoplay off and leaves the banner's earlier data in place.
     * A single picture is shown without autoplay, and two or more start autoplay. Tapping an item
     * opens the full picture viewer at that position.
     */
    private fun setBannerData(tripPics: List<String>?) {
        if (tripPics != null && tripPics.size > 0) {
            vb.bgaBanner.setData(tripPics, null)
            vb.bgaBanner.setAutoPlayInterval(3000)
            if (tripPics.size > 1) {
                vb.bgaBanner.setAutoPlayAble(true)
                vb.bgaBanner.startAutoPlay()
            } else {
                vb.bgaBanner.setAutoPlayAble(false)
            }
            vb.bgaBanner.setDelegate(BGABanner.Delegate<ImageView, String?> { banner, itemView, model, position ->
                OpenImage.with(this@TripDetailActivity).setNoneClickView()
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setImageUrlList(tripPics, MediaType.IMAGE)
                    .setClickPosition(position)
                    .show()
            })
        } else {
            vb.bgaBanner.setAutoPlayAble(false)
        }
    }

    /**
     * The banner is updated before the response is stored. A null response or missing parts leave
     * most text views set to null.
     */
    override fun tripDetailInfoSuccess(tripDetailResp: TripDetailResp?) {
        setBannerData(tripDetailResp?.tripOrder?.tripPics)
        this.tripDetailResp = tripDetailResp
        val tripUser = tripDetailResp?.tripUser
        val tripOrder = tripDetailResp?.tripOrder
        vb.ivUserAvatar.background = context.resources.getDrawable(com.ml512.common.ui.R.drawable.shape_circle_avatar_bg)
        GlideUtils.loadUrlWithLargeRadius(vb.ivUserAvatar, tripUser?.userAvatar)
        vb.tvUserName.text = tripUser?.userName
        // A userSex value other than 0, 1 or 2 leaves ivSex exactly as it was before this update.
        when(tripUser?.userSex) {
            0->{
                vb.ivSex.visibility = View.GONE
            }
            1->{
                vb.ivSex.setImageResource(com.ml512.common.ui.R.drawable.icon_sex_male)
                vb.ivSex.visibility = View.VISIBLE
            }
            2->{
                vb.ivSex.setImageResource(com.ml512.common.ui.R.drawable.icon_sex_female)
                vb.ivSex.visibility = View.VISIBLE
            }
        }
        // Only a userCert value of exactly 1 shows the certified tag; null or any other value
        // shows the uncertified one.
        if (tripUser?.userCert == 1) {
            vb.signTag.setText("已认证")
            vb.signTag.setSolidColor(Color.parseColor("#F4C716"))
        } else {
            vb.signTag.setText("未认证")
            vb.signTag.setSolidColor(Color.parseColor("#C7C7C7"))
        }
        if (tripUser?.userSign.isNullOrEmpty()) {
            vb.tvUserSign.visibility = View.GONE
        } else {
            vb.tvUserSign.text = tripUser?.userSign
            vb.tvUserSign.visibility = View.VISIBLE
        }

        vb.tvTripName.text = tripOrder?.tripName
        vb.tvGoCity.text = tripOrder?.goCity
        vb.tvTargetCity.text = tripOrder?.targetCity
        vb.tvMeetCity.text = tripOrder?.meetCity
        // Timestamps are passed to DateUtils.formatDate as received; only the weekday calculations
        // below multiply them by 1000 first.
        vb.tvMeetTime.text = DateUtils.formatDate(tripOrder?.meetTimeTS, "MM-dd")
        vb.tvTripNum.text = "${tripOrder?.tripNum}人"
        // The listener is replaced on every refresh, so it always opens a chat with the current
        // owner.
        vb.tvSendmsg.setOnClickListener {
            ContactStartChatUtils.startChatActivity(tripUser?.userId, 1, tripUser?.userName, "")
        }

        val goDateStr = DateUtils.formatDate(tripOrder?.goDateTS, "MM月dd日")
        // The date fields are treated as seconds: goDateTS 1000 becomes Date(1000000). A missing
        // value falls back to 0, which is the epoch.
        vb.tvGoDate.text = "出发-${DateUtils.formatDate(tripOrder?.goDateTS, "MM月dd日")} (${
            DateUtils.getWeekOfDate(
                Date(
                    (tripOrder?.goDateTS ?: 0) * 1000
                )
            )
        })"
        vb.tvEndDate.text = "结束-${DateUtils.formatDate(tripOrder?.endDateTS, "MM月dd日")} (${
            DateUtils.getWeekOfDate(
                Date(
                    (tripOrder?.endDateTS ?: 0) * 1000
                )
            )
        })"
        vb.tvTripFee.text = "费用方式-${tripOrder?.tripFee}"
        vb.tvTripAvg.text = "人均预算-${tripOrder?.tripAvg}"
        vb.tvTripWay.text = "出行方式-${tripOrder?.tripWay}"
        // A null remark shows the placeholder text instead.
        vb.tvTripRemark.text = "${tripOrder?.remark?: "暂无"}"

        // The adapter receives the members, tripNum and order status (absent values become 0) and
        // works out the join and cancel flags. A null adapter leaves both buttons hidden.
        tripMembersAdapter?.setDataList(tripDetailResp?.tripMembers?.toMutableList(), tripOrder?.tripNum?: 0, tripOrder?.status?: 0)
        vb.tvJoinTrip.visibility = if (tripMembersAdapter?.canJoinTrip?:false) View.VISIBLE else View.GONE
        vb.tvCancelJoin.visibility = if (tripMembersAdapter?.canCancleJoin?:false) View.VISIBLE else View.GONE
    }

    override fun getTripMembersSuccess(t: MutableList<TripMember>?) {

    }

    override fun joinTripSuccess(t: Any?) {
    }

    override fun applyExitTripSuccess(t: Any?) {

    }

    /**
     * The "more" link appears only when the returned list has more than two items. A null or empty
     * list does not replace the adapter's existing data; the empty view is chosen from the
     * adapter's list, not from the response.
     */
    override fun getTripCommentListSuccess(pageInfo: PageInfo<BaseComment>) {
        this.commentTotal = pageInfo.total
        vb.tvTripCommentTotal.text = "全部评论($commentTotal)"
        pageInfo.list?.let {
            if (it.size > 2) {
                vb.tvMoreComment.visibility = View.VISIBLE
            } else {
                vb.tvMoreComment.visibility = View.GONE
            }
        }?:kotlin.run {
            vb.tvMoreComment.visibility = View.GONE
        }

        if (pageInfo.list?.isNotEmpty() == true) {
            commentAdapter?.setDataList(pageInfo.list)
        }
        if (commentAdapter?.dataList?.isEmpty() == true) {
            vb.rvComments.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.setErrorType(1)
        } else {
            vb.rvComments.visibility = View.VISIBLE
            vb.errorView.visibility = View.GONE
        }
        commentAdapter?.notifyDataSetChanged()
    }

    /**
     * Resets reply mode, bumps the local total and appends the returned comment. Both views are
     * swapped back in case the empty view was showing.
     */
    override fun addCommentSuccess(t: BaseComment) {
        commentId = null
        vb.edtComment.text.clear()
        vb.edtComment.hint = "请输入评论"
        this.commentTotal++
        vb.tvTripCommentTotal.text = "全部评论($commentTotal)"
        commentAdapter?.addData(t)
        commentAdapter?.dataList?.let {
            if (it.isNotEmpty()) {
                vb.rvComments.visibility = View.VISIBLE
                vb.errorView.visibility = View.GONE
            }
        }

        ToastUtils.show("评论成功")
    }
    /**
     * Removes the comment by id. The count is floored at zero, so a delete arriving when the total
     * is already 0 keeps it at 0. When the list becomes empty, the link and list are hidden and
     * error type 1 is shown.
     */
    override fun deleteTripCommentSuccess(commentId: String) {
        commentAdapter?.removeData(commentId)
        if (commentTotal > 0) {
            commentTotal--
        } else {
            commentTotal = 0
        }
        vb.tvTripCommentTotal.text = "全部评论($commentTotal)"

        if (commentAdapter?.dataList.isNullOrEmpty()) {
            vb.tvMoreComment.visibility = View.GONE
            vb.rvComments.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.setErrorType(1)
        }
        ToastUtils.show("删除评论成功")
    }
    override fun examineJoinTripSuccess(t: Any?) {

    }

    override fun pickOutMemberTripSuccess(t: Any?) {

    }


    /**
     * Action sheet type 2: only the first choice does anything, opening a report for this tripNo
     * with category 3 and the current user's id.
     */
    fun showMore() {
        val actionSheetDialog = ActionSheetDialog(context)
        actionSheetDialog.setType(2)
        actionSheetDialog.setListener(object : ActionSheetDialog.ActionSheetListener {
            override fun onChooseOne() {
                LDRouter.toReport(tripNo, 3, UserSession.getUserId())
            }

            override fun onChooseTwo() {
            }

            override fun onCancel() {
            }
        })
        actionSheetDialog.show()
    }

    /**
     * Adds the status bar height to any existing top margin, so calling it twice on one view adds
     * the height twice. Views without margin layout params are left unchanged.
     */
    override fun setViewStatusBarMargin(v: View) {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        val layoutParams = v.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin += statusBarHeight
        }
    }

    override fun onBackPressed() {
        // On SDK levels above 30 the activity is finished directly, skipping the default back
        // handling.
        if (Build.VERSION.SDK_INT > 30) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Network errors leave the screen unchanged; no error view is shown from here.
     */
    override fun showNetworkError() {

    }
}
