/*
 * Shows one moment (post) with a paged list of its comments, and lets the user post comments,
 * reply to others, delete their own comments and toggle a like. initView binds the moment header
 * views onto the activity root and sets up keyboard watching, the comment list and
 * pull-to-refresh. initData then fills the header from the routed momentInfo, or asks the
 * presenter for it by id, and requests page 1 of the comments. Presenter results come back through
 * the contract callbacks, which update the adapter, the counts and the refresh state. The
 * callbacks, the refresh listener and the input box all read and write pageNum, commentTotal and
 * commentId; commentId holds the reply target until a post succeeds or the keyboard hides.
 */
package com.weldedex.drive.square.ui.activity

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.MomentInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.databinding.ActivityMomentDetailBinding
import com.weldedex.drive.databinding.ItemMomentBinding
import com.weldedex.drive.square.contract.MomentDetailContract
import com.weldedex.drive.square.presenter.MomentDetailPresenter
import com.weldedex.drive.square.ui.adpater.CommonCommentAdapter
import com.weldedex.drive.square.ui.adpater.PictureListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import java.math.RoundingMode
import java.text.DecimalFormat
import unnamed.AppUtils
import unnamed.ConfirmDialog
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import unnamed.ToastUtils
import unnamed.UserSession
import unnamed.NumberFormatUtil

/**
 * 动态详情页，展示动态内容及评论列表
 */
@Route(path = "/square/activity/MomentDetailActivity")
class MomentDetailActivity :
    RxMvpActivity<ActivityMomentDetailBinding, MomentDetailContract.View, MomentDetailContract.Presenter>(),
    MomentDetailContract.View {
    /**
     * Header views looked up by id inside the activity's own root in initView; because it is
     * lateinit, reading it before initView throws.
     */
    private lateinit var itemMomentBinding: ItemMomentBinding
    private var commentAdapter: CommonCommentAdapter? = null
    /**
     * 1-based page of comments last requested; load-more raises it before the request, and the
     * error callbacks lower it again.
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Comment total reported by the server; it is compared with the adapter's list size to stop
     * load-more, and it is adjusted locally on add and delete.
     */
    private var commentTotal = 0
    /**
     * Comment being replied to; while null, a top-level comment is posted.
     */
    private var commentId: String? = null
    /**
     * Last keyboard state seen by the pre-draw listener, so the show and hide handlers run only
     * when the state changes.
     */
    private var isKeyboardVisible = false
    /**
     * Moment currently shown, set only by getMomentInfoSuccess; the like button does nothing while
     * it is null.
     */
    private var mMomentInfo: MomentInfo? = null

    /**
     * Optionally injected by ARouter; when it is present, no info request is made for the moment.
     */
    @JvmField
    @Autowired
    var momentInfo: MomentInfo? = null

    /**
     * Moment id injected by the router; the info, comment-list and add-comment requests all use
     * it.
     */
    @JvmField
    @Autowired
    var id: String = ""

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .barColor(R.color.white)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bound first because initListener and getMomentInfoSuccess read itemMomentBinding, and a
        // lateinit read before this line throws.
        itemMomentBinding = ItemMomentBinding.bind(vb.root)
        initKeyBoard()
        initRV()
        initRefresh()
    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the no-more-data flag left by an earlier finishLoadMoreWithNoMoreData, so
                // load-more works again after a pull-to-refresh.
                vb.refreshLayout.resetNoMoreData()
                pageNum = 1
                getMomentComments()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request; showError and showNetworkError step it back if this
                // page fails.
                pageNum++
                getMomentComments()
            }
        })
    }

    private fun finishRefreshAndLoad() {
        // Ends both refresh and load-more, because the callbacks do not record which of the two
        // started the request.
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    /**
     * 初始化输入法相关状态
     */
    private fun initKeyBoard() {
        // 设置绘制前事件监听
        vb.root.getViewTreeObserver().addOnPreDrawListener {
            // The keypad height is estimated as the root height minus the bottom of the visible
            // frame. For example, with a 2000px root and a visible bottom of 1200, the estimate is
            // 800, which is above the 300px threshold, so the keyboard counts as visible.
            val r = Rect()
            // 获取屏幕在窗口中可见内容的大小
            vb.root.getWindowVisibleDisplayFrame(r)
            val screenHeight = vb.root.getHeight()
            val keypadHeight = screenHeight - r.bottom // 这个值可以判断虚拟键盘的高度


            // 这个阈值可以根据实际情况调整，判断键盘是否真的弹出
            val threshold = screenHeight * 0.15 // 假设虚拟键盘高度超过屏幕高度15%的区域

            // 检查虚拟键盘的显示状态变化
            if (keypadHeight > threshold != isKeyboardVisible) {
                isKeyboardVisible = keypadHeight > threshold

                if (isKeyboardVisible) {
                    onKeyboardVisible()
                } else {
                    onKeyboardHidden()
                }
            }
            // Returning true lets the current frame draw; returning false would cancel it.
            true
        }
    }

    private fun initRV() {
        // The guard keeps repeated calls from stacking a second decoration; the single decoration
        // adds a px_10 bottom gap under each comment.
        if (vb.rvComments.itemDecorationCount == 0) {
            val marginPx = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_10)
            vb.rvComments.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    outRect.bottom = marginPx
                }
            })
        }
        commentAdapter = CommonCommentAdapter(context)
        // 评论列表不自行滚动，随页面整体滚动
        vb.rvComments.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        vb.rvComments.adapter = commentAdapter
        commentAdapter?.setOnItemClickListener(object :
            CommonCommentAdapter.OnItemClickListener {
            override fun onClick(info: BaseComment) {
                // Tapping your own comment offers to delete it; tapping anyone else's makes it the
                // reply target.
                if (info.userId == UserSession.getUserId()) {
                    //如果当前用户id与本条评论用户id匹配则删除
                    val dialog = ConfirmDialog(context)
                    dialog.setTitleText("删除我的评论?")
                    dialog.setButtonText(
                        getString(com.weldedex.drive.R.string.text_cancle),
                        getString(com.weldedex.drive.R.string.text_confirm_delete)
                    )
                    dialog.setButtonColor(
                        com.ml512.common.ui.R.color.color_999999,
                        com.ml512.common.ui.R.color.colorAccent
                    )
                    dialog.setOnDialogListener(object : ConfirmDialog.ConfirmListener {
                        override fun onConfirm() {
                            presenter.deleteMomentComment(info.commentId ?: "")
                        }

                        override fun onCancel() {}
                    })
                    // Not cancelable, so the dialog closes only through its buttons.
                    dialog.setCancelable(false)
                    dialog.show()
                } else {
                    //回复某人，
                    vb.edtComment.hint = "回复" + info.nickName + ":"
                    // Focus is requested first because the input method shows only for a focused
                    // view. commentId lasts only while the keyboard stays up, because
                    // onKeyboardHidden clears it.
                    vb.edtComment.requestFocus()
                    showSoftInput(vb.edtComment)
                    commentId = info.commentId
                }
            }

            // The view id argument is not read; any child click opens the commenter's personal
            // page.
            override fun onChildClick(id: Int, info: BaseComment) {
                LDRouter.toPersonalHome(info.userId)
            }
        })
    }

    private fun showSoftInput(edittext: EditText?) {
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(edittext, 0)
    }

    /**
     * Resets the hint and drops the reply target, so after the keyboard is dismissed the next post
     * is a top-level comment.
     */
    private fun onKeyboardHidden() {
        vb.edtComment.hint = "请输入评论"
        commentId = null


    }

    private fun onKeyboardVisible() {

    }


    override fun initData() {
        // The comment list is requested in both branches, without waiting for the moment info.
        if (momentInfo != null) {
            getMomentInfoSuccess(momentInfo)
        } else {
            presenter.getMomentInfo(id)
        }
        getMomentComments()
    }

    /**
     * 获取帖子评论
     */
    private fun getMomentComments() {
        // Arguments are the page number, the page size, a fixed 1, and the moment id.
        val req = QueryCommentReq(pageNum, pageSize, 1, id)
        presenter.getMomentCommentList(req)
    }


    override fun initListener() {
        vb.tvAddComment.setOnClickListener(View.OnClickListener {
            // Input that is blank after trimming shows a toast and posts nothing.
            if (vb.edtComment.text.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入评论内容")
                return@OnClickListener
            }
            // "1" marks a top-level comment and "2" a reply to commentId.
            val isParent = if (commentId.isNullOrEmpty()) "1" else "2"
            val req = CommentReq(
                commentId, isParent,
                vb.edtComment.text.trim().toString(),
                id
            )
            // Runs after req is built, because hiding the keyboard leads onKeyboardHidden to clear
            // commentId on a later pre-draw; the reply target has already been captured in req.
            hideSoftInput(vb.edtComment)
            presenter.addMomentComment(req)
        })
        itemMomentBinding.ivFavor.setOnClickListener(View.OnClickListener {
            mMomentInfo?.let {
                // Skips the request when the moment has no mentId.
                if (it.mentId.isNullOrEmpty()) return@OnClickListener
                //判断是否已经点赞
                val hasLiked = it.hasFavor == 1
                // Sends "0" to unlike when hasFavor is 1, otherwise "1"; the local like state
                // flips only in doFavorSuccess.
                val action = if (hasLiked) "0" else "1"
                presenter.doFavor(action, it.mentId ?: "")
            }

        })
    }


    override fun createPresenter(): MomentDetailContract.Presenter {
        return MomentDetailPresenter()
    }

    override fun getViewBinding(): ActivityMomentDetailBinding {
        return ActivityMomentDetailBinding.inflate(layoutInflater)
    }

    /**
     * The new comment is appended to the end of the adapter, and commentTotal grows with it so the
     * no-more-data check stays in step with the list size.
     */
    override fun addMomentCommentSuccess(t: BaseComment) {
        commentId = null
        vb.edtComment.text.clear()
        commentTotal++
        commentAdapter?.addData(t)
        ToastUtils.show("评论成功")
    }

    override fun deleteMomentCommentSuccess(commentId: String) {
        vb.edtComment.text.clear()
        commentAdapter?.removeData(commentId)
        // Keeps the local count from going below zero.
        if (commentTotal > 0) {
            commentTotal--
        } else {
            commentTotal = 0
        }
        ToastUtils.show("删除评论成功")
    }

    /**
     * Page 1, judged by the returned pageNum, replaces the list; later pages append to it. For
     * example, with a total of 23 and a page size of 10, page 3 brings the adapter to 23 items, 23
     * >= 23 holds, and load-more stops.
     */
    override fun getMomentCommentListSuccess(pageInfo: PageInfo<BaseComment>) {
        finishRefreshAndLoad()
        commentTotal = pageInfo.total
        if (pageInfo.pageNum == 1) {//强制重置数据
            commentAdapter?.setDataList(ArrayList())
        }
        if (!pageInfo.list.isNullOrEmpty()) {
            commentAdapter?.addDataList(pageInfo.list)
        }
        val currentSize = commentAdapter?.originalList?.size ?: 0
        if (currentSize >= commentTotal) {
            vb.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        // A full redraw is needed because setDataList and addDataList are called without a refresh
        // here.
        commentAdapter?.notifyDataSetChanged()
    }

    override fun getMomentInfoSuccess(info: MomentInfo?) {
        // A null result changes nothing, so mMomentInfo keeps its earlier value.
        if (info == null) return
        mMomentInfo = info
        val user = info.userVo
        user?.let { userVo ->
            GlideUtils.loadUrlWithLargeRadius(itemMomentBinding.ivAvatar, userVo.avatar)
            itemMomentBinding.tvNickName.text = userVo.nickName
            // The sex icon is made visible by default and hidden for 0; values other than 0, 1 or
            // 2 keep whatever image the view already had.
            itemMomentBinding.ivSex.visibility = View.VISIBLE
            when (userVo.sex) {
                0 -> itemMomentBinding.ivSex.visibility = View.GONE
                1 -> itemMomentBinding.ivSex.setImageResource(R.drawable.icon_sex_male)
                2 -> itemMomentBinding.ivSex.setImageResource(R.drawable.icon_sex_female)
            }
            // Tapping the user block opens a single chat with the author; a missing userId or
            // nickName is passed as an empty string.
            itemMomentBinding.layoutUser.setOnClickListener(View.OnClickListener {
                // 1 为单聊会话类型
                ContactStartChatUtils.startChatActivity(
                    userVo.userId ?: "",
                    1, userVo.nickName ?: "", ""
                )
            })
        }
        // Only the exact text "在线" shows the online dot; every other value, null included, shows
        // the offline dot.
        when (info.online.toString()) {
            "在线" -> itemMomentBinding.ivOnlineStatus.setImageResource(R.drawable.shape_user_online)
            "离线" -> itemMomentBinding.ivOnlineStatus.setImageResource(R.drawable.shape_user_offline)
            else -> itemMomentBinding.ivOnlineStatus.setImageResource(R.drawable.shape_user_offline)
        }
        itemMomentBinding.tvContent.setText(info.content)
        itemMomentBinding.tvTimeDistance.text =
            info.momentTimeWord + "·" + getNoMoreThanTwoDigits(info.distance) + "km"
        itemMomentBinding.tvCommentNum.text =
            NumberFormatUtil.formatCount(info.commentNum)
        itemMomentBinding.tvFavorNum.text =
            NumberFormatUtil.formatCount(info.favorNum)
        itemMomentBinding.ivFavor.isSelected = info.hasFavor == 1

        if (!info.albums.isNullOrEmpty()) {
            bindPictures(itemMomentBinding, info.albums!!)
        } else {
            itemMomentBinding.ivSinglePicture.visibility = View.GONE
            itemMomentBinding.rvPictures.visibility = View.GONE
        }

        // All three topic views are cleared before refilling so text from an earlier bind does not
        // remain; topics after the third are not shown.
        if (info.topicList.isNullOrEmpty().not()) {
            itemMomentBinding.llTopics.visibility = View.VISIBLE
            itemMomentBinding.tvTopic1.text = ""
            itemMomentBinding.tvTopic2.text = ""
            itemMomentBinding.tvTopic3.text = ""
        } else {
            itemMomentBinding.llTopics.visibility = View.GONE
        }
        info.topicList?.forEachIndexed { index, topicName ->
            when (index) {
                0 -> {
                    itemMomentBinding.tvTopic1.text = topicName
                }

                1 -> {
                    itemMomentBinding.tvTopic2.text = topicName
                }

                2 -> {
                    itemMomentBinding.tvTopic3.text = topicName
                }
            }
        }
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        // When a load-more fails, the page number goes back one, so the next load-more asks for
        // the same page again; for example, a failed page 3 leaves pageNum at 2.
        if (vb.refreshLayout.isLoading && pageNum > 1) pageNum--
        finishRefreshAndLoad()
    }

    override fun showNetworkError() {
        // Same rollback as showError, without calling the base error handling.
        if (vb.refreshLayout.isLoading && pageNum > 1) pageNum--
        finishRefreshAndLoad()
    }

    override fun doFavorSuccess(favor: String, msg: String?) {
        // Flips the local like state and count from their current values, then redraws only the
        // like icon and count.
        val info = mMomentInfo ?: return
        if (info.hasFavor == 1) {//取消点赞
            info.hasFavor = 0
            info.favorNum -= 1
        } else {//点赞
            info.hasFavor = 1
            info.favorNum += 1
        }
        itemMomentBinding.ivFavor.isSelected = info.hasFavor == 1
        itemMomentBinding.tvFavorNum.text = NumberFormatUtil.formatCount(info.favorNum)
    }

    private fun bindPictures(
        itemBinding: ItemMomentBinding,
        albums: MutableList<String>
    ) {
        // One picture is shown in the single image view; two or more go into a three-column grid.
        // In both cases a tap opens the preview, in the grid at the tapped position.
        if (albums.size == 1) {
            GlideUtils.loadUrlWithDefaultRadius(itemBinding.ivSinglePicture, albums[0])
            itemBinding.rvPictures.visibility = View.GONE
            itemBinding.ivSinglePicture.visibility = View.VISIBLE
            itemBinding.ivSinglePicture.setOnClickListener {
                OpenImage.with(context)
                    .setClickImageView(itemBinding.ivSinglePicture)
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setImageUrl(albums[0], MediaType.IMAGE)
                    .show()
            }
        } else {
            itemBinding.rvPictures.layoutManager = GridLayoutManager(context, 3)
            val adapter = PictureListAdapter(context, albums)
            itemBinding.rvPictures.adapter = adapter
            itemBinding.rvPictures.visibility = View.VISIBLE
            itemBinding.ivSinglePicture.visibility = View.GONE
            adapter.setOnItemClickListener(object : PictureListAdapter.OnItemClickListener {
                override fun onClick(position: Int) {
                    // The lambda gives ivPic as the image view id for every grid item, so the
                    // preview can find each source view.
                    OpenImage.with(context)
                        .setClickRecyclerView(itemBinding.rvPictures) { _, _ -> com.weldedex.drive.R.id.ivPic }
                        .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                        .setImageUrlList(albums, MediaType.IMAGE)
                        .setClickPosition(position)
                        .show()
                }
            })
        }
    }

    /**
     * FLOOR with pattern "0.##" cuts off extra decimals and drops trailing zeros, so 2.999 becomes
     * "2.99" and 5.0 becomes "5".
     */
    private fun getNoMoreThanTwoDigits(number: Double): String {
        val df = DecimalFormat("0.##")
        df.roundingMode = RoundingMode.FLOOR
        return df.format(number)
    }
}
