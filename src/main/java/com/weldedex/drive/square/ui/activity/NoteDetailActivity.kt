/*
 * Shows one note, chosen by noteNo, and lets the user favor it, follow its author, open its
 * comments or the author's page, or report it. initData asks the presenter for the note, and
 * getNoteDetailSuccess shows either an error state, a native layout or a web page fragment. The
 * native path seeds the favor, follow and author fields from the response. The click handlers read
 * those fields to pick a presenter call, and the presenter's success callbacks then update the
 * fields and repaint the views.
 */
package com.weldedex.drive.square.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.base.WebViewFragment
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.data.resp.NoteSection
import com.weldedex.drive.databinding.ActivityNoteDetailBinding
import com.weldedex.drive.square.contract.NoteDetailContract
import com.weldedex.drive.square.presenter.NoteDetailPresenter
import com.weldedex.drive.square.ui.adpater.NoteSectionListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils
import kotlin.jvm.JvmField
import unnamed.ActionSheetDialog
import unnamed.AppUtils
import unnamed.UserSession
import unnamed.NumberFormatUtil

/**
 * 游记详情
 */
@Route(path = "/square/activity/NoteDetailActivity")
class NoteDetailActivity :
    RxMvpActivity<ActivityNoteDetailBinding, NoteDetailContract.View, NoteDetailContract.Presenter>(),
    NoteDetailContract.View {
    @JvmField
    @Autowired
    var noteNo = ""
    /**
     * This list is shared with mNoteSectionAdapter, so showAppContent changes it in place and then
     * notifies the adapter.
     */
    private val noteSectionList = ArrayList<NoteSection>()
    private lateinit var mNoteSectionAdapter: NoteSectionListAdapter

    /**
     * The shown favor count is seeded from the response and moved by one on each doFavorSuccess.
     */
    private var mFavorNum = 0
    /**
     * Only 1 counts as favored, both for the icon and for which request a click sends.
     */
    private var mHasFavor = 0
    /**
     * With 0 a click follows, with 1 it unfollows, and any other value makes the follow button do
     * nothing.
     */
    private var mHasFollow = 0
    /**
     * Only the native content path sets this, so on the web path, follow and avatar clicks pass an
     * empty id.
     */
    private var mNoteUserId = ""

    override fun getViewBinding(): ActivityNoteDetailBinding {
        return ActivityNoteDetailBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): NoteDetailContract.Presenter {
        return NoteDetailPresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (noteNo.isEmpty()) finish()

        initNoteSectionRV()
        // The toolbar's option icon opens the action sheet built in showMore.
        vb.tbvTitle.setOptionImage(R.drawable.icon_more_black) { showMore() }
    }

    override fun initListener() {
        vb.llFavor.setOnClickListener {
            if (noteNo.isEmpty()) return@setOnClickListener

            // A click sends "0" to remove an existing favor and "1" otherwise, and the local state
            // changes only when doFavorSuccess is called.
            if (mHasFavor == 1) {
                presenter.doFavor("0", noteNo)
            } else {
                presenter.doFavor("1", noteNo)
            }
        }

        vb.tvFollow.setOnClickListener {
            if (mHasFollow == 0) {
                presenter.addFollow(mNoteUserId)
            } else if (mHasFollow == 1) {
                presenter.cancelFollow(mNoteUserId)
            }
        }

        vb.llComment.setOnClickListener {
            LDRouter.toNoteCommentList(noteNo)
        }

        vb.ivUserAvatar.setOnClickListener {
            LDRouter.toPersonalHome(mNoteUserId)
        }
    }

    override fun initData() {
        presenter.getNoteDetail(noteNo)
    }

    override fun showNetworkError() {
        vb.errorView.visibility = View.VISIBLE
        vb.errorView.setErrorType(2)
    }

    private fun initNoteSectionRV() {
        mNoteSectionAdapter = NoteSectionListAdapter(context, noteSectionList)
        vb.rvNoteSection.layoutManager = LinearLayoutManager(context)
        vb.rvNoteSection.adapter = mNoteSectionAdapter
    }

    /**
     * A null note shows the error view; otherwise origin 3 renders native content and every other
     * origin loads a web page.
     */
    override fun getNoteDetailSuccess(noteInfo: NoteInfo?) {
        if (noteInfo == null) {
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.setErrorType(1)
        } else {
            vb.errorView.visibility = View.GONE

            //app create
            if (noteInfo.origin == 3) {
                showAppContent(noteInfo)
            } else {
                showPCContent(noteInfo)
            }
        }
    }

    /**
     * It ignores msg, which lets showAppContent call it with null to paint the initial follow
     * state.
     */
    override fun addFollowSuccess(msg: String?) {
        mHasFollow = 1
        vb.tvFollow.text = "已关注"
        vb.tvFollow.setTextColor(resources.getColor(R.color.color_80_333333))
        vb.tvFollow.setBackgroundResource(R.drawable.shape_stroke_round_gray_bg_100)
    }

    override fun cancelFollowSuccess(msg: String?) {
        mHasFollow = 0
        vb.tvFollow.text = "关注"
        vb.tvFollow.setTextColor(resources.getColor(com.ml512.common.ui.R.color.color_FFFFFF))
        vb.tvFollow.setBackgroundResource(R.drawable.shape_radius_100_yellow_bg)
    }

    /**
     * favor echoes the value the click sent. For example, a count of 5 with "1" gives 6 and the
     * selected icon. Any other string leaves the count and flag alone but still repaints.
     */
    override fun doFavorSuccess(favor: String, msg: String?) {
        if (favor == "1") {
            mFavorNum++
            mHasFavor = 1
        } else if (favor == "0") {
            mFavorNum--
            mHasFavor = 0
        }

        refreshFavorStatus()
    }

    private fun refreshFavorStatus() {
        vb.tvFavorNum.text = NumberFormatUtil.formatCount(mFavorNum)
        if (mHasFavor == 1) {
            vb.ivFavor.setImageResource(R.drawable.icon_note_favor_selected)
        } else {
            vb.ivFavor.setImageResource(R.drawable.icon_note_favor_unselected)
        }
    }

    private fun showAppContent(info: NoteInfo) {
        vb.nsvAppContent.visibility = View.VISIBLE
        vb.flPcContent.visibility = View.GONE

        GlideUtils.loadUrlWithDefaultRadius(vb.ivNotePage, info.notePage)
        vb.tvNoteTitle.text = info.noteTitle

        vb.tvNoteTime.text = "${info.noteTime}发布"

        vb.tvCity.text = "游记城市：${info.cityName ?: ""}"
        vb.tvGoDate.text = "出行时间：${info.goDate ?: ""}"
        vb.tvGoDateCount.text = "出行天数：${info.goDays ?: ""}"
        vb.tvPrice.text = "人均费用：${info.price ?: ""}元"
        vb.tvMeetCityName.text = "集合地：${info.meetCityName ?: ""}"

        // The state is seeded before any handler reads it, and any hasFollow value other than 1
        // paints the unfollowed style while still keeping that raw value.
        mFavorNum = info.favorNum
        mHasFavor = info.hasFavor
        mHasFollow = info.hasFollow
        if (mHasFollow == 1) addFollowSuccess(null) else cancelFollowSuccess(null)
        mNoteUserId = info.userId
        refreshFavorStatus()

        // Clearing first makes a repeated load replace the sections instead of appending, and a
        // null or empty list leaves the adapter empty.
        noteSectionList.clear()
        if (!info.noteSections.isNullOrEmpty()) {
            noteSectionList.addAll(info.noteSections!!)
        }
        mNoteSectionAdapter.notifyDataSetChanged()

        GlideUtils.loadUrlWithDefaultRadius(vb.ivUserAvatar, info.noteUserAvatar)
        vb.tvName.text = info.noteUser ?: ""
        vb.tvSign.text = info.signature ?: "你好，欢迎光临"
        // The icon is hidden first, so sex values other than 1 or 2 show no icon.
        vb.ivSex.visibility = View.GONE
        when (info.noteUserSex) {
            0 -> vb.ivSex.visibility = View.GONE
            1 -> {
                vb.ivSex.setImageResource(R.drawable.icon_sex_male)
                vb.ivSex.visibility = View.VISIBLE
            }
            2 -> {
                vb.ivSex.setImageResource(R.drawable.icon_sex_female)
                vb.ivSex.visibility = View.VISIBLE
            }
        }
    }

    private fun showPCContent(info: NoteInfo) {
        vb.nsvAppContent.visibility = View.GONE
        vb.flPcContent.visibility = View.VISIBLE

        // The page is chosen by the noteNo from the response, not by the injected field.
        val noteUrl = "http://travelnotes.example/wxpage/?id=${info.noteNo}"
        // replace keeps a single WebViewFragment in the container on each load, and
        // commitAllowingStateLoss still commits if the response arrives after the activity saved
        // its state.
        supportFragmentManager.beginTransaction()
            .replace(com.weldedex.drive.R.id.fl_pc_content, WebViewFragment.newInstance(noteUrl))
            .commitAllowingStateLoss()
    }

    fun showMore() {
        val dialog = ActionSheetDialog(context)
        dialog.setType(2)
        dialog.setListener(object : ActionSheetDialog.ActionSheetListener {
            override fun onCancel() {}

            // Only this option does anything: it opens the report screen with this note and the
            // current user's id, while cancel and the second option are no-ops.
            override fun onChooseOne() {
                LDRouter.toReport(
                    noteNo,
                    2,
                    UserSession.getUserId()
                )
            }

            override fun onChooseTwo() {}
        })
        dialog.show()
    }
}
