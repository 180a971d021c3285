package com.weldedex.drive.main.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.PersistableBundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.data.api.ApiService
import com.weldedex.drive.data.resp.NoticeCountInfo
import com.weldedex.drive.data.resp.UpgradeInfoResp
import com.weldedex.drive.data.resp.UserProfileResp
import com.weldedex.drive.databinding.ActivityMainBinding
import com.weldedex.drive.main.contract.MainContract
import com.weldedex.drive.main.presenter.MainPresenter
import com.weldedex.drive.main.ui.adapter.MainFragmentAdapter
import com.weldedex.drive.mine.ui.fragment.MineFragment
import com.weldedex.drive.msg.ui.fragment.MsgFragment
import com.weldedex.drive.service.ui.fragment.ServiceFragment
import com.weldedex.drive.square.ui.fragment.SquareFragment
import com.weldedex.drive.square.ui.fragment.TripFragment
import com.weldedex.drive.upgrade.UpgradeManager
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.RxException
import com.ml512.common.net.mvp.RxMvpActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.umeng.message.PushAgent
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityStack
import unnamed.AppUtils
import unnamed.BaseObserver
import unnamed.BottomPermissionDialog
import unnamed.ImageSizeUtils
import unnamed.Logger
import unnamed.LogoutEvent
import unnamed.MomentRefreshEvent
import unnamed.NetManager
import unnamed.ResultTransformer
import unnamed.RxSchedulers
import unnamed.ToastUtils
import unnamed.UserSession
import org.greenrobot.eventbus.EventBus
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.Subscribe

@Route(path = "/main/activity/MainActivity")
class MainActivity : RxMvpActivity<ActivityMainBinding, MainContract.View, MainContract.Presenter>(),
    MainContract.View {
    private var fragmentList: MutableList<Fragment> = mutableListOf()
    private val TAG = "MainActivity"

    private var IMNum = 0
    private var noticeNum = 0

    private fun getNticeBadgeNum(t: MutableList<NoticeCountInfo>?) {
        if (t != null) {
            if (t.isEmpty()) {
                noticeNum = 0
            } else {
                t.forEach {
                    if (it.notifyType == "0") {
                        noticeNum = it.num
                    }
                }
            }
        } else {
            noticeNum = 0
        }
    }

    private fun initFragment() {
        val adapter = MainFragmentAdapter(this)
        fragmentList.add(MsgFragment())
        fragmentList.add(TripFragment())
        fragmentList.add(SquareFragment())
        fragmentList.add(ServiceFragment())
        fragmentList.add(MineFragment())

        adapter.fragmentList = fragmentList
        vb.vpMain.isUserInputEnabled = false

        vb.vpMain.offscreenPageLimit = 5
        vb.vpMain.adapter = adapter
        vb.vpMain.setCurrentItem(2, false)
        vb.mainIndicator.setViewPager(vb.vpMain)

        vb.mainIndicator.setOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                Logger.d(TAG, "onPageScrolled position " + position + "  positionOffset : " + positionOffset + " ")
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                Logger.d(TAG, "onPageScrollStateChanged state " + state )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Logger.d(TAG, "onPageSelected position " + position)

                updataCommonData()
            }
        })
    }

    private fun updataCommonData() {
        NetManager.getInstance().create(ApiService::class.java).memberscount().compose(ResultTransformer()).compose(RxSchedulers.applySchedulers())
            .subscribeWith(object : BaseObserver<MutableList<NoticeCountInfo>>() {
                override fun onError(rxException: RxException?) {
                    rxException?.let {
                        if (it.isNetworkError()) {
                            ToastUtils.show(com.ml512.common.ui.R.string.common_text_no_network)
                        }
                    }
                }

                override fun onStart() {
                    super.onStart()

                }

                override fun onNext(t: MutableList<NoticeCountInfo>?) {
                    Logger.d("memberscount: ${t?.size}")
                    getNticeBadgeNum(t)
                    updataMainTabBadgeNum()
                }
            })

        V2TIMManager.getConversationManager()
            .getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {

                override fun onSuccess(position: Long?) {
                    Logger.d(TAG, "getConversationManager onSuccess " + position + " ")
                    IMNum = position?.toInt() ?: 0
                    updataMainTabBadgeNum()
                }

                override fun onError(code: Int, desc: String) {
                    Logger.d(TAG, "getConversationManager onError" + code + "  positionOffset : " + desc + " ")
                    IMNum = 0
                    updataMainTabBadgeNum()
                }
            })
    }

    private fun updataMainTabBadgeNum() {
        val num = noticeNum + IMNum
        AppUtils.setBadgeNum(context, num)
        vb.mainIndicator.updataMessageBadge(num)
    }

    private lateinit var rxPermissions: RxPermissions

    // Without coarse location, a bottom dialog offers to request the location permissions.
    fun checkPermission() {
        val isHasPermission = packageManager.checkPermission(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            packageName
        ) == PackageManager.PERMISSION_GRANTED
        Logger.d(TAG, "checkPermission  isHasPermission --  " + isHasPermission)
        if (!isHasPermission) {
            val bottomPermissionDialog = BottomPermissionDialog(context)
            bottomPermissionDialog.setCallback(object : BottomPermissionDialog.Callback {
                override fun cancel() {
                }

                override fun confirm() {
                    rxPermissions.request(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ).subscribe({ granted ->
                        if (granted) {
                            EventBus.getDefault().post(MomentRefreshEvent())
                        }
                    }, { throwable ->
                    })
                    bottomPermissionDialog.dismiss()
                }

            })
            bottomPermissionDialog.show()
        }
    }

    override fun getAppVersionSuccess(upgradeInfoResp: UpgradeInfoResp?) {
        if (upgradeInfoResp != null && upgradeInfoResp.status != 0 && upgradeInfoResp.versionType != "0") {
            UpgradeManager.showUpgrade(context, upgradeInfoResp)
        }
    }

    override fun getUserProfileSuccess(userprofiler: UserProfileResp?) {
        if (userprofiler != null && userprofiler.userProfile != 1) {
            LDRouter.toCompleteinformationActivity(userprofiler)
        }
    }

    override fun initData() {
        presenter.getAppVersion()
        presenter.getUserProfile()
    }

    override fun initListener() {
        vb.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }

        })
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).fitsSystemWindows(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImageSizeUtils.init(windowManager)
        EventBus.getDefault().register(this)
        rxPermissions = RxPermissions(this)
        initFragment()
        checkPermission()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutEvent(logoutEvent: LogoutEvent) {
        TUILogin.logout(object : TUICallback() {
            override fun onSuccess() {

            }

            override fun onError(errorCode: Int, errorMessage: String?) {

            }
        })

        // Back to the login screen, with every screen of the session closed.
        LDRouter.toLogin()
        ActivityStack.getInstance().finishAll()
        this.finish()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (supportFragmentManager.fragments.isNotEmpty()) {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        if (UserSession.isLogin()) {
            PushAgent.getInstance(this).onAppStart()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun createPresenter(): MainContract.Presenter {
        return MainPresenter()
    }

    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

}
