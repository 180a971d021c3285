/*
 * Shows one category of member notifications as a pull-to-refresh list and lets the user mark
 * items read, delete them or open the related detail screen. The category comes from the "type"
 * value, which picks both the request's notice type and the adapter's layout. The presenter loads
 * the list into an ArrayList that the adapter holds by reference, so updates happen by mutating
 * that list and notifying the adapter. After a delete or read succeeds, the presenter's callback
 * reloads the whole list; loads also run on every resume, on pull-down and through refresh().
 */
package com.weldedex.drive.square.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.NotificationRespon
import com.weldedex.drive.data.resp.NotificationRespon.Data
import com.weldedex.drive.databinding.FragmentNoticeBinding
import com.weldedex.drive.square.contract.NoticeContract
import com.weldedex.drive.square.presenter.NotificationPresenter
import com.weldedex.drive.square.ui.adpater.NoticeListCentonAdapter
import com.weldedex.drive.utils.Noticetype
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import unnamed.ConfirmDialog
import unnamed.Logger
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class NoticeFragment(
    type: Int = 0
) : RxMvpFragment<FragmentNoticeBinding, NoticeContract.View, NoticeContract.Presenter>(),
    NoticeContract.View {

    /**
     * Starts as the constructor value, but getViewBinding overwrites it with the "type" argument
     * whenever arguments exist; a bundle without that key yields 0.
     */
    var type: Int = type
        private set

    private lateinit var mAdapter: NoticeListCentonAdapter
    /**
     * The same instance is handed to the adapter, so it must be cleared and refilled in place,
     * never reassigned, or the adapter would keep showing the old list.
     */
    private var membernocicelist: ArrayList<Data> = ArrayList()

    /**
     * Everything is fetched as one page of up to 999 items, which is why load-more is switched off
     * in initRefresh.
     */
    val page_no = 1
    val page_size = 999

    fun refresh() {
        initData()
    }

    override fun createPresenter(): NoticeContract.Presenter {
        return NotificationPresenter()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNoticeBinding {
        // This must run before initView, because initRecyclerView passes type to the adapter and
        // initData maps it to the request type.
        arguments?.let {
            type = it.getInt("type")
        }
        val binding = FragmentNoticeBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initListener() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        initRefresh()
        Logger.d("initView type: $type")
    }

    private fun initRecyclerView() {
        // mAdapter is lateinit, so it has to be assigned here before getmembersListSuccess calls
        // notifyDataSetChanged on it.
        mAdapter = NoticeListCentonAdapter(context, membernocicelist, type)
        vb.nearbyRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.nearbyRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : NoticeListCentonAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                Logger.d("onClick:$position")
            }

            override fun onItemChineClick(viewID: Int, bindingAdapterPosition: Int) {
                Logger.d("onItemChineClick:$viewID  $bindingAdapterPosition")
                // The adapter position indexes straight into membernocicelist, so it assumes the
                // list has not changed since the row was bound.
                val data = membernocicelist[bindingAdapterPosition]
                // Delete buttons go through a confirmation dialog; detail and review clicks first
                // mark the notice read and then, where shown, navigate by resourceId; some row
                // clicks only log.
                when (viewID) {
                    //系统删除
                    R.id.iv_xitong_shanchu -> {
                        Logger.d("itemonClick 系统删除:$bindingAdapterPosition")
                        delNotice(data)
                    }
                   // 点赞跳转,删除
                    R.id.constraintlayout_dianzan -> {
                        Logger.d("itemonClick 点赞跳转:$bindingAdapterPosition")
                    }
                    R.id.tv_dianzan_shanchu -> {
                        Logger.d("itemonClick 点赞删除:$bindingAdapterPosition")
                        delNotice(data)
                    }
                    // 系统跳转
                    R.id.constraintlayout_xitong -> {
                        Logger.d("itemonClick 系统跳转:$bindingAdapterPosition")
                    }
                    // 评论跳转,删除审核
                    R.id.constraintlayout_pinglun -> {
                        Logger.d("itemonClick 评论跳转:$bindingAdapterPosition")
                        readNotice(data)
                        goTodetailsByType(data)
                    }
                    R.id.tv_pinglun_shenhe -> {
                        Logger.d("onItemChineClick 评论审核:$bindingAdapterPosition")
                        readNotice(data)
                    }
                    R.id.tv_pinglun_shanchu -> {
                        Logger.d("onItemChineClick 评论删除:$bindingAdapterPosition")
                        delNotice(data)
                    }
                    //捡人跳转,删除审核
                    R.id.constraintlayout_jianren -> {
                        Logger.d("itemonClick 捡人跳转:$bindingAdapterPosition")
                        readNotice(data)
                        LDRouter.toTripDetail(data.resourceId)
                    }
                    R.id.tv_jianren_shenhe -> {
                        Logger.d("onItemChineClick 捡人审核:$bindingAdapterPosition")
                        readNotice(data)
                        LDRouter.toTripDetail(data.resourceId)
                    }
                    R.id.tv_jianren_shanchu -> {
                        Logger.d("onItemChineClick 捡人删除:$bindingAdapterPosition")
                        delNotice(data)
                    }
                    //订单跳转
                    R.id.constraintlayout_dingdan -> {
                        Logger.d("itemonClick 订单跳转:$bindingAdapterPosition")
                        readNotice(data)
                        LDRouter.toOrderDetail(data.resourceId)
                    }
                }
            }

        })

    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // With load-more off, onLoadMore below never has work to do.
        vb.refreshLayout.setEnableLoadMore(false)
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })
    }

    //跳转判断
    private fun goTodetailsByType(itemInfo: Data) {
        // resourceType 1 opens a moment, 2 a note and 3 a trip comment list; any other value
        // leaves the click with no navigation, though the read request has already been sent.
        if (itemInfo.resourceType == 1) {
            //1、足迹 2、旅记
            LDRouter.toMomentDetail(itemInfo.resourceId)
        } else if (itemInfo.resourceType == 2) {
            //旅记
            LDRouter.toNoteDetail(itemInfo.resourceId)
        } else if (itemInfo.resourceType == 3) {
            // 行程评论列表
            LDRouter.toTripCommentList(itemInfo.resourceId)
        }
    }

    override fun initData() {
        // For example, type 3 becomes Noticetype.DINGDAN.value before the request is sent.
        val noticeType = getNoticeType(type)
        presenter?.getmembersList(
            noticeType, page_no, page_size
        )
    }

    override fun getmembersListSuccess(list: NotificationRespon?) {
        // The list is replaced, not appended. A null response leaves it empty, so the screen shows
        // no rows instead of stale ones.
        membernocicelist.clear()
        list?.let { membernocicelist.addAll(it.data) }
        mAdapter.notifyDataSetChanged()
        finishRefreshAndLoad()
    }

    /**
     * A delete reloads the whole list rather than removing one row locally, so positions always
     * match the server's data.
     */
    override fun delMemberNoticeSuccess(respon: String) {
        finishRefreshAndLoad()
        initData()
    }

    override fun updataMemberReadSuccess(messagID: String?) {
        finishRefreshAndLoad()
        initData()
    }

    private fun finishRefreshAndLoad() {
        // Only a pull-down sets isRefreshing; reloads started by onResume, refresh() or a delete
        // leave the header alone.
        if (vb.refreshLayout.isRefreshing) {
            vb.refreshLayout.finishRefresh()
        }
    }

    override fun showError(msg: String?) {
        // Ending the refresh on error keeps the header from spinning after a failed load.
        super.showError(msg)
        finishRefreshAndLoad()
    }

    private fun getNoticeType(type: Int): Int {
        // Unmapped values, including the default 0, fall back to 1; type 5, for instance, becomes
        // Noticetype.XITONG.value.
        var noticeType = 1
        when (type) {
            1 -> {
                noticeType = Noticetype.PINGLUN.value
            }
            2 -> {
                noticeType = Noticetype.JIANREN.value
            }
            3 -> {
                noticeType = Noticetype.DINGDAN.value
            }
            4 -> {
                noticeType = Noticetype.DIANZAN.value
            }
            5 -> {
                noticeType = Noticetype.XITONG.value
            }
        }
        return noticeType

    }

    private fun readNotice(data: Data?) {
        data?.let {
            // The read request runs without waiting for its result, and navigation in the caller
            // starts at once; updataMemberReadSuccess later reloads the list.
            presenter.updataMemberRead(it.id)
        }
    }
    private fun delNotice(data: Data?) {
        // Deletion happens only in onConfirm; cancelling sends nothing, and since the dialog is
        // not cancelable the user must press one of the two buttons.
        val dialog = ConfirmDialog(this.context)
        dialog.setContent("确认删除吗？")
        dialog.setButtonText(
            getString(R.string.text_cancle), getString(R.string.text_confirm_delete)
        )
        dialog.setButtonColor(
            com.ml512.common.ui.R.color.color_999999,
            com.ml512.common.ui.R.color.colorAccent
        )
        dialog.setOnDialogListener(object : ConfirmDialog.ConfirmListener {
            override fun onCancel() {}
            override fun onConfirm() {
                data?.let {
                    // A null data does nothing, so a confirmed dialog with no item sends no
                    // request.
                    presenter.delMemberNotice(it.id)
                }
            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen reloads the list, so reads or deletes made elsewhere show up
        // without a manual refresh.
        initData()
    }
}
