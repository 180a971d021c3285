/*
 * Shows one partner trip and lets the user favor it, join it, chat with its creator and comment on
 * it. initData asks the presenter for the trip detail and for the first page of comments, and the
 * presenter's success callbacks fill the header, pictures, member avatars and comment list.
 * partnerDetailResp keeps the last detail response for the click handlers, and commentTotal and
 * the adapter are updated locally after a comment is added or deleted, so the count stays current
 * without a reload. commentId marks a reply target: tapping another user's comment sets it, and
 * both a successful post and the soft keyboard closing clear it. The keyboard state comes from a
 * pre-draw listener on the root view.
 */
package com.weldedex.drive.square.ui.activity

import android.content.Context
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
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.google.android.flexbox.FlexboxLayout
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.data.req.CommentReq
import com.weldedex.drive.data.req.QueryCommentReq
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.PartnerDetailResp
import com.weldedex.drive.data.resp.PartnersMember
import com.weldedex.drive.databinding.ActivityPartnerDetailBinding
import com.weldedex.drive.square.contract.PartnerDetailContract
import com.weldedex.drive.square.presenter.PartnerDetailPresenter
import com.weldedex.drive.square.ui.adpater.CommonCommentAdapter
import com.weldedex.drive.square.ui.adpater.PictureListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import unnamed.ActionSheetDialog
import unnamed.AppUtils
import unnamed.ConfirmDialog
import unnamed.TipDialog
import unnamed.ToastUtils
import unnamed.UserSession
import unnamed.NumberFormatUtil

/**
 * 结伴详情界面
 */
@Route(path = "/square/activity/PartnerDetailActivity")
class PartnerDetailActivity : RxMvpActivity<ActivityPartnerDetailBinding, PartnerDetailContract.View, PartnerDetailContract.Presenter>(), PartnerDetailContract.View {

    /**
     * Filled from the route extras by ARouter injection. It keys the detail, comment, favor and
     * report requests, and the favor click does nothing while it is empty.
     */
    @Autowired
    @JvmField
    var partnerNo: String = ""
    /**
     * Stays null until partnerDetailInfoSuccess runs, and every click handler that reads it is a
     * no-op until then.
     */
    private var partnerDetailResp: PartnerDetailResp? = null
    /**
     * Last keyboard state seen by the pre-draw listener, so the show and hide handlers run only
     * when the state changes, not on every frame.
     */
    private var isKeyboardVisible = false
    /**
     * Taken from the server total on each list load, then raised by one per posted comment and
     * lowered by one per deletion, never going below zero.
     */
    private var commentTotal: Int = 0
    private var commentAdapter: CommonCommentAdapter? = null
    /**
     * Id of the comment being replied to. A null or empty value makes the next post a top-level
     * comment instead of a reply.
     */
    private var commentId: String? = null

    override fun getViewBinding(): ActivityPartnerDetailBinding {
        return ActivityPartnerDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): PartnerDetailContract.Presenter {
        return PartnerDetailPresenter()
    }

    override fun showNetworkError() {

    }

    /**
     * Status bar icons are dark on a transparent bar over statusBarView, and keyboardEnable lets
     * ImmersionBar adjust the layout for the soft keyboard.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(vb.statusBarView)
            .statusBarDarkFont(true,0.2f)
            .statusBarColorTransform(com.weldedex.drive.R.color.white)
            .statusBarColor(com.weldedex.drive.R.color.transparent)
            .navigationBarColor(com.weldedex.drive.R.color.white)
            .fitsSystemWindows(false)
            .keyboardEnable(true)
            .init()
    }

    /**
     * Runs in this order: toolbar margin, keyboard watcher, then comment list, so that
     * commentAdapter exists before any comment callback can use it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setViewStatusBarMargin(vb.toolbar)
        initKeyBoard()
        initRV()
    }

    override fun initListener() {
        // A blank or whitespace-only input shows a toast and sends nothing. Otherwise the request
        // is a top-level comment (type "1" with an empty parent) when no reply target is set, or a
        // reply (type "2" carrying commentId).
        vb.addCommentText.setOnClickListener {
            val content = vb.commentEdit.text.trim()
            if (content.isEmpty()) {
                ToastUtils.show("请输入评论内容")
                return@setOnClickListener
            }
            var req: CommentReq
            if (TextUtils.isEmpty(commentId)){
                req = CommentReq("","1",vb.commentEdit.text.trim().toString(), partnerNo = partnerNo)
            }else{
                req = CommentReq(commentId,"2",vb.commentEdit.text.trim().toString(), partnerNo = partnerNo)
            }
            // req already holds commentId before the keyboard is hidden, so an onKeyboardHidden
            // reset triggered by hiding it cannot change this send.
            hideSoftInput(vb.commentEdit)
            presenter.addComment(req)
        }

        vb.moreCommentText.setOnClickListener {
            // Opens the full comment list, because this screen only loads the first page.
            partnerDetailResp?.let {
                if (it.partnerNo != null) {
                    LDRouter.toPartnerCommentList(it.partnerNo)
                }
            }
        }

        vb.backIcon.setOnClickListener { finish() }
        vb.userAvatarIcon.setOnClickListener {
            partnerDetailResp?.let {
                LDRouter.toPersonalHome(it.tripUser.userId)
            }
        }
        // Sends "0" when the trip is already favored and "1" otherwise. The icon and count change
        // only after doFindPartnerFavorSuccess confirms the request.
        vb.favorLayout.setOnClickListener {
            partnerDetailResp?.tripPartnersVo?.let {
                if (partnerNo.isEmpty()) return@setOnClickListener
                val favor = if (it.hasFavor == 1) "0" else "1"
                presenter.doFindPartnerFavor(favor, partnerNo)
            }

        }
        // moreIcon is hidden here, so showMore is reachable only if something later makes the icon
        // visible again.
        vb.moreIcon.visibility = View.GONE
        vb.moreIcon.setOnClickListener {
            showMore()
        }
    }

    /**
     * The detail and comment requests run independently, so either callback may arrive first.
     */
    override fun initData() {
        presenter.partnerDetailInfo(partnerNo)
        getPartnerComments() //获取评论
    }

    /**
     * Stores the response for the click handlers, then fills every header field from it. Null
     * nested objects leave those views showing null-safe text.
     */
    override fun partnerDetailInfoSuccess(partnerDetailResp: PartnerDetailResp?) {
        this.partnerDetailResp = partnerDetailResp
        val user = partnerDetailResp?.tripUser
        val pp = partnerDetailResp?.tripPartnersVo

        vb.userAvatarIcon.background = context.resources.getDrawable(R.drawable.shape_circle_avatar_bg)
        GlideUtils.loadUrlWithLargeRadius(vb.userAvatarIcon, user?.userAvatar)
        vb.userNameText.text = user?.userName
        val sex = user?.userSex
        // userSex 0 hides the icon, 1 shows the male icon and 2 shows the female icon. Any other
        // value leaves the icon exactly as it was.
        when {
            sex == 0 -> {
                vb.sexIcon.visibility = View.GONE
            }
            sex == 1 -> {
                vb.sexIcon.setImageResource(R.drawable.icon_sex_male)
                vb.sexIcon.visibility = View.VISIBLE
            }
            sex == 2 -> {
                vb.sexIcon.setImageResource(R.drawable.icon_sex_female)
                vb.sexIcon.visibility = View.VISIBLE
            }
        }

        // userCert 1 shows the certified tag in yellow. Every other value, including null, shows
        // the uncertified tag in grey.
        if (partnerDetailResp?.tripUser?.userCert == 1) {  //目前为认证状态
            vb.signTag.text = "已认证"
            vb.signTag.setSolidColor(Color.parseColor("#F4C716"))
        }else {
            vb.signTag.text = "未认证"
            vb.signTag.setSolidColor(Color.parseColor("#C7C7C7"))
        }
        val sign = user?.userSign
        if (sign.isNullOrEmpty()) {
            vb.userSignText.visibility = View.GONE
        } else {
            vb.userSignText.text = user?.userSign
            vb.userSignText.visibility = View.VISIBLE
        }

        vb.partnerTitleText.text = pp?.title
        vb.cityText.text = pp?.meetCity
        vb.endTimeText.text = pp?.endTime
        vb.partnerNumText.text = "${pp?.num}人"
        vb.feeText.text = pp?.fee
        vb.sexText.text = pp?.sex  //性别要求
        // Opens a one-to-one chat with the trip creator, using their userId with chat type 1.
        vb.sendMsgText.setOnClickListener {
            ContactStartChatUtils.startChatActivity(user?.userId,1,user?.userName,"")
        }

        bindPictures(pp?.tripPics)  //行程照片

        GlideUtils.loadUrl(vb.tagIcon, pp?.tagUrl)
        val tag = pp?.tag
        if (tag.isNullOrEmpty()) {
            vb.tagLayout.visibility = View.GONE
        } else {
            vb.tagText.text = pp?.tag
            vb.tagLayout.visibility = View.VISIBLE
        }
        // A null favorNum is shown as a formatted 0.
        vb.favorNumText.text = NumberFormatUtil.formatCount(pp?.favorNum ?: 0)
        vb.favorIcon.isSelected = pp?.hasFavor == 1
        vb.partnerDesText.text = pp?.remark ?: "暂无"

        // The members are copied and sorted by userType. A null is then appended when
        // prePartnersMembers allows joining, and that null becomes the plus button. Members
        // without an avatar URL are left out of the row.
        val listMembers = ArrayList<PartnersMember?>()
        partnerDetailResp?.partnersMemberVos?.let { list ->
            listMembers.addAll(list)
            partnerMembersSort(listMembers)
        }
        // Clears the avatars from any earlier load, so that the reload after joining does not draw
        // duplicate avatars.
        if (vb.membersFlexbox.childCount > 0) vb.membersFlexbox.removeAllViews()
        //判断是否应该添加加号
        if (prePartnersMembers(listMembers, pp?.status ?: 0)) {
            listMembers.add(null)
        }
        for (member in listMembers) {
            if (member == null) {
                vb.membersFlexbox.addView(createNewFlexItem(member))
            } else {
                if (!member.avatarUrl.isNullOrEmpty()) {
                    vb.membersFlexbox.addView(createNewFlexItem(member))
                }
            }
        }
    }

    override fun getPartnerMembersSuccess(t: List<PartnersMember>?) {

    }

    override fun applyExitTripSuccess(t: Any?) {

    }

    override fun pickOutMemberTripSuccess(t: Any?) {

    }

    override fun examineJoinTripSuccess(t: Any?) {

    }

    //加入结伴返回的数据
    override fun joinPartnerSuccess(t: Any?) {
        // Reloads the detail so the member row and plus button reflect the new membership. The
        // calls below still read the previous response, because the reload finishes
        // asynchronously.
        presenter?.partnerDetailInfo(partnerNo)
        // Posts a greeting text to the trip's group through the IM SDK with priority value 2. Both
        // callbacks ignore the result.
        V2TIMManager.getInstance().sendGroupTextMessage("朋友们，我来了。", partnerDetailResp?.tripPartnersVo?.groupId, 2,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage?) {
                }

                override fun onError(code: Int, desc: String?) {
                }
            })
        // Opens the trip's group chat, using chat type 2.
        ContactStartChatUtils.startChatActivity(partnerDetailResp?.tripPartnersVo?.groupId,2,partnerDetailResp?.tripPartnersVo?.groupName,"Public")
        // Shows a "joined" tip that dismisses itself when its 3-second countdown ends.
        val tipDialog = TipDialog(this)
        tipDialog.setTitle("提示")
        tipDialog.setMessage("加入成功")
        tipDialog.setSubMessage("")
        tipDialog.setMode(0)
        tipDialog.setCountdown(3) {
            tipDialog.dismiss()
        }
        tipDialog.show()
    }

    /**
     * Flips the cached favor state after the server confirms, instead of reloading. For example,
     * favored with 5 becomes unfavored with 4. The favor argument is not read.
     */
    override fun doFindPartnerFavorSuccess(favor: String, msg: String?) {
        partnerDetailResp?.tripPartnersVo?.let {
            if (it.hasFavor == 1) {
                it.hasFavor = 0
                it.favorNum --
            } else {
                it.hasFavor = 1
                it.favorNum ++
            }
            vb.favorNumText.text = NumberFormatUtil.formatCount(it.favorNum)
            vb.favorIcon.isSelected = it.hasFavor == 1
        }
    }

    /**
     * 创建灵活容器的item
     */
    private fun createNewFlexItem(member: PartnersMember?): ImageView {
        // A null member becomes the plus button, which calls addPartner. A real member becomes an
        // avatar that opens their home page, and members with userType 1 also get the circle
        // background. Every item is px_36 square with a px_6 top margin.
        val item = ImageView(context)
        if (member == null) {
            item.background = context.resources.getDrawable(R.drawable.shape_add)
            item.setOnClickListener {
                addPartner()
            }
        } else {
            GlideUtils.loadUrlWithLargeRadius(item, member.avatarUrl)
            if (member.userType == 1) {  //判断是否是车队领袖
                item.background = context.resources.getDrawable(R.drawable.shape_circle_avatar_bg)
            }
            val pad = context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_1)
            ViewCompat.setPaddingRelative(item, pad, pad, pad, pad)
            item.setOnClickListener {
                member.userId?.let { userId -> LDRouter.toPersonalHome(userId) }
            }
        }
        val size = context.resources.getDimensionPixelOffset(R.dimen.px_36)
        val lp = FlexboxLayout.LayoutParams(size, size)
        lp.setMargins(0, context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_6), 0, 0)
        item.layoutParams = lp
        return item
    }

    /**
     * 图片区域条件显示
     */
    private fun bindPictures(albums: List<String>?) {
        // No pictures hides both views. One picture shows the single image view, which opens a
        // full-screen viewer. Two or more fill a 3-column grid of px_109 by px_70 cells; for
        // example, 5 pictures take 2 rows.
        if (albums == null || albums.isEmpty()) {
            vb.pictureList.visibility = View.GONE
            vb.onePicIcon.visibility = View.GONE
        } else if (albums.size == 1) {
            GlideUtils.loadUrlWithDefaultRadius(vb.onePicIcon, albums[0])
            vb.pictureList.visibility = View.GONE
            vb.onePicIcon.visibility = View.VISIBLE
            vb.onePicIcon.setOnClickListener {
                OpenImage.with(context)
                    .setClickImageView(vb.onePicIcon)
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP,true)
                    .setImageUrl(albums[0], MediaType.IMAGE)
                    .show()
            }
        } else {
            val layoutManager = GridLayoutManager(context,3)
            layoutManager.isSmoothScrollbarEnabled = true
            // Grid scrolling is turned off so the grid lays out inside the page's scroll
            // container.
            vb.pictureList.setHasFixedSize(true)
            vb.pictureList.isNestedScrollingEnabled = false
            vb.pictureList.layoutManager = layoutManager
            val adapter = PictureListAdapter(context, albums)
            vb.pictureList.adapter = adapter
            vb.pictureList.visibility = View.VISIBLE
            vb.onePicIcon.visibility = View.GONE
            val width = context.resources.getDimensionPixelOffset(R.dimen.px_109)
            val height = context.resources.getDimensionPixelOffset(R.dimen.px_70)
            adapter.setImgWH(width,height)
            adapter.setOnItemClickListener(object :
                PictureListAdapter.OnItemClickListener {
                override fun onClick(position: Int) {
                    OpenImage.with(context)
                        .setClickRecyclerView(vb.pictureList){
                            _,_ -> adapter.getItemImageViewId()
                        }
                        .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP,true)
                        .setImageUrlList(albums, MediaType.IMAGE)
                        .setClickPosition(position)
                        .show()

                }
            })
        }
    }

    /**
     * 结伴人员数据加入加号item
     */
    private fun prePartnersMembers(partnersMembers: MutableList<PartnersMember?>, status: Int): Boolean {
        // Returns whether to show the plus button. An empty list returns true whatever the trip
        // status is. Otherwise it returns false if the current user is the member with userType 1,
        // or is listed with status 1, 2 or 3, or if the trip status is not 2. For example, with
        // status 2 and the user not listed, the result is true.
        val userId = UserSession.getUserId()
        val promoterId = getPromoterId(partnersMembers)
        var pp = true
        if (partnersMembers.isNotEmpty()) {
            pp = if (promoterId == userId) {
                false
            } else {
                var isFit = true
                for (member in partnersMembers) {
                    if (member?.userId == userId && (member?.status == 1|| member?.status == 2||member?.status == 3)) {
                        isFit = false
                    }
                }
                isFit
            }

            //添加加号，满员的话就不用添加，不可继续加入车队
            if (!pp || status != 2) {
                pp = false
            }
        }
        return pp
    }

    /**
     * Sorts the list in place by ascending userType and returns the same list. The empty case
     * returns early.
     */
    private fun partnerMembersSort(partnerMembers: MutableList<PartnersMember?>): MutableList<PartnersMember?> {
        if (partnerMembers.isEmpty()) return partnerMembers
        partnerMembers.sortWith { o1, o2 ->
            if (o1 != null) o1.userType - o2!!.userType else 0
        }
        return partnerMembers
    }

    /**
     * Returns the userId of the first member with userType 1, or an empty string when there is no
     * such member.
     */
    private fun getPromoterId(partnerMembers: MutableList<PartnersMember?>): String? {
        var promoterId: String? = ""
        if (partnerMembers.isNotEmpty()) {
            for (member in partnerMembers) {
                if (member != null) {
                    if (member.userType == 1) { //领袖id
                        promoterId = member.userId
                        return promoterId
                    }
                }
            }
        }
        return promoterId
    }

    /**
     * 添加结伴
     */
    private fun addPartner() {
        // Uses the partnerNo from the loaded response rather than the routed field, and does
        // nothing before the detail has loaded.
        partnerDetailResp?.let {
            presenter?.joinPartner(it.partnerNo)
        }
    }

    /**
     * 获取结伴评论
     */
    private fun getPartnerComments() {
        // Requests only page 1, with 10 comments as a tree. The full list opens through
        // moreCommentText.
        presenter.getPartnerCommentList(QueryCommentReq(pageNum = 1, pageSize = 10, useTree = 1, partnerNo = partnerNo))
    }

    /*结伴详情评论列表*/
    override fun getPartnerCommentListSuccess(pageInfo: PageInfo<BaseComment>) {
        // The "more" link appears only when this page holds more than 2 comments.
        commentTotal = pageInfo.total
        vb.tripCommentTotalText.text = "全部评论(${commentTotal})"

        if (pageInfo.list.size > 2){
            vb.moreCommentText.visibility = View.VISIBLE
        }else{
            vb.moreCommentText.visibility = View.GONE
        }

        // An empty page does not replace the adapter data, so earlier rows remain. The error view,
        // in mode 1, appears only when the adapter itself is empty.
        if (!pageInfo.list.isNullOrEmpty()){
            commentAdapter?.setDataList(pageInfo.list)
        }
        if (commentAdapter?.dataList?.isEmpty() == true) {
            vb.commentsList.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.showError(1)
        } else {
            vb.commentsList.visibility = View.VISIBLE
            vb.errorView.visibility = View.GONE
        }

        commentAdapter?.notifyDataSetChanged()
    }

    /**
     * commentAdapter 初始化添加recycleview监听
     */
    private fun initRV() {
        // The itemDecorationCount check keeps the spacing from being added twice. Each row gets
        // px_15 padding left and right and px_10 top and bottom.
        if (vb.commentsList != null && vb.commentsList.itemDecorationCount == 0) {
            val spaceLeftRight = context.resources.getDimensionPixelOffset(R.dimen.px_15)
            val spaceTopBottom = context.resources.getDimensionPixelOffset(R.dimen.px_10)
            vb.commentsList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.left = spaceLeftRight
                    outRect.right = spaceLeftRight
                    outRect.top = spaceTopBottom
                    outRect.bottom = spaceTopBottom
                }
            })
        }
        // Creates the shared comment adapter that all of the comment callbacks read.
        commentAdapter = CommonCommentAdapter(context, 2)
        vb.commentsList.layoutManager = object : LinearLayoutManager(context) {
            // 列表嵌套在滚动布局中，自身不滚动
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        vb.commentsList.adapter = commentAdapter
        commentAdapter?.setOnItemClickListener(object : CommonCommentAdapter.OnItemClickListener {
            override fun onClick(info: BaseComment) {
               // Tapping your own comment opens a delete confirmation. Tapping anyone else's
               // comment sets the hint, focuses the input, opens the keyboard and records that
               // comment as the reply target.
               if (info.userId == UserSession.getUserId()){
                   //删除
                   val deleteDialog = ConfirmDialog(context)
                   deleteDialog.setContent("删除我的评论?")
                   deleteDialog.setButtonText(getString(com.weldedex.drive.R.string.text_cancle),
                       getString(com.weldedex.drive.R.string.text_confirm_delete))
                   deleteDialog.setButtonColor(R.color.color_999999,R.color.colorAccent)
                   deleteDialog.setOnDialogListener(object :ConfirmDialog.ConfirmListener{
                       override fun onConfirm() {
                           presenter.deletePartnerComment(info.commentId)
                       }

                       override fun onCancel() {
                       }

                   })
                   // The dialog cannot be dismissed by tapping outside it, so only its buttons
                   // close it.
                   deleteDialog.setCancelable(false)
                   deleteDialog.show()
               }else{
                   //评论
                   vb.commentEdit.hint = "回复${info.nickName}:"
                   vb.commentEdit.requestFocus()
                   showSoftInput(vb.commentEdit)
                   commentId = info.commentId
               }
            }

            override fun onChildClick(id: Int, info: BaseComment) {
                //查看个人主页
                LDRouter.toPersonalHome(info.userId)
            }
        })
    }

    /**
     * After a successful post, the reply target and input are cleared, the total goes up by one
     * and the returned comment is appended locally. No reload is needed.
     */
    override fun addCommentSuccess(t: BaseComment) {
        commentId = null
        vb.commentEdit.text.clear()
        vb.commentEdit.hint = "请输入评论"
        commentTotal+=1
        vb.tripCommentTotalText.text = "全部评论(${commentTotal})"
        commentAdapter?.addData(t)

        if (commentAdapter?.dataList?.isNotEmpty() == true) {
            vb.commentsList.visibility = View.VISIBLE
            vb.errorView.visibility = View.GONE
        }

        ToastUtils.show("评论成功")
    }

    /**
     * Removes the comment by id and lowers the total with a floor at zero. When the adapter
     * becomes empty, it hides the list and the more link and shows the error view.
     */
    override fun deletePartnerCommentSuccess(commentId: String) {
        vb.commentEdit.text.clear()
        commentAdapter?.removeData(commentId)
        if (commentTotal > 0){
            commentTotal-=1
        }else{
            commentTotal = 0
        }
        vb.tripCommentTotalText.text = "全部评论(${commentTotal})"

        if (commentAdapter?.dataList.isNullOrEmpty()) {
            vb.moreCommentText.visibility = View.GONE
            vb.commentsList.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.showError(1)
        }

        ToastUtils.show("删除评论成功")
    }

    /**
     * 键盘监听
     */
    private fun initKeyBoard() {
        // Runs before every draw. The keyboard counts as open when the root view's height minus
        // the bottom of the visible frame is more than 15% of that height. For example, a height
        // of 2000 with a frame bottom of 1200 gives 800, which is above 300, so it is open.
        vb.root.viewTreeObserver
            .addOnPreDrawListener {
                val r = Rect()
                vb.root.getWindowVisibleDisplayFrame(r)
                val screenHeight = vb.root.height
                val heightDifference = screenHeight - r.bottom
                val isVisible = heightDifference > screenHeight * 0.15
                if (isVisible != isKeyboardVisible) {
                    isKeyboardVisible = isVisible
                    if (isVisible) {
                        onKeyboardVisible()
                    } else {
                        onKeyboardHidden()
                    }
                }
                // Returning true lets the pending draw go ahead.
                true
            }
    }

    private fun onKeyboardVisible() {
    }

    /**
     * Closing the keyboard cancels reply mode, so the next post becomes a top-level comment.
     */
    private fun onKeyboardHidden() {
        vb.commentEdit.hint = "请输入评论"
        commentId = null
    }

    /**
     * 显示软键盘
     *
     * @param editText 输入框
     */
    private fun showSoftInput(editText: EditText) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 requests the keyboard with no extra show flags.
        imm.showSoftInput(editText, 0)
    }

    private fun showMore() {
        val actionSheetDialog = ActionSheetDialog(context)
        actionSheetDialog?.setType(2)
        actionSheetDialog?.setListener(object :
            ActionSheetDialog.ActionSheetListener {
            override fun onChooseOne() {
                // The first sheet option opens the report screen for this trip with type 3 and the
                // current user's id. The other options do nothing.
                LDRouter.toReport(partnerNo, 3,UserSession.getUserId()!!)
            }

            override fun onChooseTwo() {}
            override fun onCancel() {}
        })
        actionSheetDialog?.show()
    }

    override fun onBackPressed() {
        // On API levels above 30 the activity finishes directly. Older levels use the default back
        // handling.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Adds the status bar height to the view's top margin when it has margin params. Each call
     * adds the height again, so it is called once from initView.
     */
    override fun setViewStatusBarMargin(v: View) {
        val baseStatusHeight = ImmersionBar.getStatusBarHeight(this)
        val lp = v.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            lp.topMargin += baseStatusHeight
        }
    }

}
