/*
 * Shows a list of nearby users, fetched through the presenter using the device's last known
 * location plus sex, online and distance filters, all held in one shared request object. initView
 * registers with EventBus and sets up the list and pull-to-refresh. initData writes coordinates
 * into the request and asks the presenter, whose success or error callback stops the refresh
 * animation. Pull-to-refresh, a confirmed filter, granted location permission and a
 * MomentRefreshEvent each rerun initData. The adapter holds the same list instance this fragment
 * clears and refills, so changes appear after notifyDataSetChanged.
 */
package com.weldedex.drive.square.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.base.BaseDialog
import com.weldedex.drive.data.req.NearbyPeopleReq
import com.weldedex.drive.data.resp.NearbyPeopleInfo
import com.weldedex.drive.databinding.FragmentNearbyPeopleBinding
import com.weldedex.drive.square.contract.NearbyPeopleContract
import com.weldedex.drive.square.presenter.NearbyPeoplePresenter
import com.weldedex.drive.square.ui.adpater.NearbyPeopleListAdapter
import com.weldedex.drive.square.ui.widget.NearbyFilterDialog
import com.weldedex.drive.utils.LocationManagerUtils
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppUtils
import unnamed.ConfirmDialog
import unnamed.CoordinateFormatter
import org.greenrobot.eventbus.EventBus
import unnamed.MessageDialog
import unnamed.MomentRefreshEvent
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils

/**
 *
 * des:附近的人
 */

class NearbyPeopleFragment : RxMvpFragment<FragmentNearbyPeopleBinding, NearbyPeopleContract.View, NearbyPeopleContract.Presenter>(),
    NearbyPeopleContract.View {

    /**
     * Makes checkPermission run its request once; confirming the filter dialog resets it so a
     * later call asks again.
     */
    private var hasCheckPermissions = false
    private lateinit var mAdapter: NearbyPeopleListAdapter
    /**
     * Reused for every query and written in place, so the filter dialog opens with the last chosen
     * values.
     */
    private var nearbyPeopleReq = NearbyPeopleReq()
    /**
     * Passed by reference to the adapter; it must be cleared and refilled, not reassigned, or the
     * adapter keeps showing the old list.
     */
    private var nearbyPeopleList = ArrayList<NearbyPeopleInfo>()
    //权限
    private lateinit var rxPermissions: RxPermissions

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNearbyPeopleBinding {
        return FragmentNearbyPeopleBinding.inflate(inflater, container, false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView safe.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Built here so the lateinit field is set before checkPermission or checkPermissionDialog
        // read it.
        rxPermissions = RxPermissions(this)
        initRecyclerView()
        initRefresh()
    }

    override fun initData() {
        //获取最新位置
        val lastLocation = LocationManagerUtils.getLastLocation()
        // Coordinates are read on every call, so each refresh or filter change uses the latest
        // known fix.
        nearbyPeopleReq.latitude = CoordinateFormatter.format(lastLocation.latitude)
        nearbyPeopleReq.longitude = CoordinateFormatter.format(lastLocation.longitude)
        presenter.getNearbyPeople(nearbyPeopleReq)
    }

    override fun initListener() {
    }

    override fun showError(msg: String?) {
        // Ending refresh on failure keeps the header from spinning indefinitely.
        super.showError(msg)
        finishRefreshAndLoad()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun createPresenter(): NearbyPeopleContract.Presenter {
        return NearbyPeoplePresenter()
    }

    private fun initRecyclerView() {
        vb.nearbyRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = NearbyPeopleListAdapter(context, nearbyPeopleList)
        vb.nearbyRecyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : NearbyPeopleListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                // The click position indexes the same list the adapter renders; entries without a
                // userId show a toast instead of opening a profile.
                val nearbyPeopleInfo = nearbyPeopleList[position]
                if (nearbyPeopleInfo.userId.isNullOrEmpty()) {
                    ToastUtils.show("用户ID为空")
                    return
                }
                LDRouter.toPersonalHome(nearbyPeopleInfo.userId)
            }
        })
    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Each response replaces the whole list, so paging is off and onLoadMore is empty.
        vb.refreshLayout.setEnableLoadMore(false)
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {}
        })
    }

    private fun finishRefreshAndLoad() {
        // Both are called so whichever indicator is active gets stopped.
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }


    override fun getNearbyPeopleSuccess(list: List<NearbyPeopleInfo>?) {
        finishRefreshAndLoad()
        // Clearing before the empty check means a null or empty response empties the screen
        // instead of leaving stale users.
        nearbyPeopleList.clear()
        if (list.isNullOrEmpty()) {
            mAdapter.notifyDataSetChanged()
            return
        }
        nearbyPeopleList.addAll(list)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * 检查权限
     */
    fun checkPermission() {
        if(hasCheckPermissions){
            return
        }
        hasCheckPermissions = true
        // RxPermissions emits true only when both location permissions are granted; otherwise a
        // dialog points the user to settings, and request errors are ignored.
        rxPermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
                .subscribe({ granted: Boolean ->
                    if (granted) {
                        initData()
                    } else {
                        val confirmDialog = ConfirmDialog(context)
                        confirmDialog.setContent("请去设置允许定位权限后，查看附近的人")
                        confirmDialog.show()
                    }
                }) { throwable: Throwable? -> }
    }

    /**
     * 检查权限 打开对话框
     */
    private fun checkPermissionDialog() {
        // The explanation dialog appears only when AppUtils allows the tip and neither location
        // permission is held. It is marked shown before display so it is not repeated, and
        // confirming leads into checkPermission.
        if (AppUtils.shouldShowLocationTip()) {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    AppUtils.markLocationTipShown()
                    val messageDialog = MessageDialog.Builder(attachActivity)
                    messageDialog.setTitle("权限申请提示")
                    messageDialog.setMessage("对定位权限申请说明：便于您使用该功能进行店铺位置选择，精准经纬度获取")
                    messageDialog.setConfirm("确定")
                    messageDialog.setCancel("取消")
                    messageDialog.setListener(object : MessageDialog.OnListener {
                        override fun onCancel(dialog: BaseDialog?) {
                        }

                        override fun onConfirm(dialog: BaseDialog?) {
                            checkPermission()
                        }
                    })
                    messageDialog.show()
                }
            }
        }
    }

    /**
     * 显示过滤选项
     */
    fun showFilterDialog(){
        val nearbyFilterDialog = NearbyFilterDialog(context)
        nearbyFilterDialog.setFilter(nearbyPeopleReq)
        nearbyFilterDialog.setCustomListener(object : NearbyFilterDialog.CustomListener{
            override fun onCancel() {
            }

            override fun onConfirm(filter: NearbyPeopleReq) {
                // Only sex, online and distance are copied from the dialog; coordinates are
                // refreshed by initData right after.
                hasCheckPermissions = false
                nearbyPeopleReq.sex = filter.sex
                nearbyPeopleReq.online = filter.online
                nearbyPeopleReq.distance = filter.distance
                initData()
            }
        })
        nearbyFilterDialog.show()
    }

    /**
     * Delivered on the main thread, so the reload can touch the views and presenter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfoEvent(event: MomentRefreshEvent) {
        initData()
    }
}
