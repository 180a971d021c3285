/*
 * Lets the user see, link and unlink a WeChat account used for login. initData asks the presenter
 * for the current binding, and the view callbacks update mWxBindStatus and the status label.
 * Clicking the WeChat row then either starts Umeng authorization to bind or opens a confirm dialog
 * to unbind. Binding sends the openid from the authorization result to the presenter, and the
 * loading shown before authorization is cleared by wxBindSuccess or by showError.
 */
package com.weldedex.drive.mine.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.data.resp.AccountBindInfo
import com.weldedex.drive.databinding.ActivityAccountBindBinding
import com.weldedex.drive.mine.contract.AccountBindContract
import com.weldedex.drive.mine.presenter.AccountBindPresenter
import com.ml512.common.net.mvp.RxMvpActivity
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import unnamed.ConfirmDialog
import unnamed.SpUtils
import unnamed.ToastUtils

/**
 * @description: 账号绑定页面
 */
@Route(path = "/mine/activity/AccountBindActivity")
class AccountBindActivity :
    RxMvpActivity<ActivityAccountBindBinding, AccountBindContract.View, AccountBindContract.Presenter>(),
    AccountBindContract.View {
    //微信绑定状态
    private var mWxBindStatus: Int = -1

    override fun getViewBinding(): ActivityAccountBindBinding {
        return ActivityAccountBindBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): AccountBindContract.Presenter {
        return AccountBindPresenter()
    }

    override fun initData() {
        presenter.getWxBind(9)
    }

    override fun initListener() {
        vb.llWx.setOnClickListener {
            // -1 means the binding status has not arrived yet, so taps are ignored until
            // getWxBindSuccess runs.
            if (mWxBindStatus == -1) {
                return@setOnClickListener
            }
            // Only status 1 counts as bound; 0 (from an empty list) and 2 (after unbinding) both
            // lead to binding again.
            if (mWxBindStatus == 1) {
                unBindWx()
            } else {
                bindWx()
            }
        }
    }

    private fun bindWx() {
        val config = UMShareConfig()
        config.isNeedAuthOnGetUserInfo(true)
        val api = UMShareAPI.get(context)
        api.setShareConfig(config)
        // Authorization needs the WeChat app installed; without it the user gets a toast and no
        // loading is shown.
        if (!api.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            ToastUtils.show("请先安装微信")
        } else {
            showLoading()
            api.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                }

                override fun onComplete(
                    platform: SHARE_MEDIA?,
                    action: Int,
                    data: Map<String, String>?
                ) {
                    // Results for any platform other than WEIXIN are ignored.
                    when (platform) {
                        SHARE_MEDIA.WEIXIN -> {
                            if (data != null) {
                                val openId = data["openid"]
                                // A missing or empty openid stops binding with a toast. A valid
                                // one is saved in SpUtils under "openId" before the presenter
                                // binds it.
                                if (openId != null && (openId.isNotEmpty())) {
                                    SpUtils.put("openId", openId)
                                    presenter.wxBind(openId)
                                } else {
                                    ToastUtils.show("授权返回值异常")
                                }
                            } else {
                                ToastUtils.show("授权返回值异常")
                            }
                        }

                        else -> {

                        }
                    }
                }

                // Failure and cancel hide loading here because no presenter call follows them.
                override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                    hideLoading()
                    ToastUtils.show("授权登录失败（$action）")
                }

                override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                    hideLoading()
                    ToastUtils.show("用户取消")
                }
            })
        }
    }

    private fun unBindWx() {
        val dialog = ConfirmDialog(context)
        dialog.setTitleText("确认解绑")
        dialog.setContent("解绑微信账号后将无法继续使用它登录该示例账号")
        dialog.setOnDialogListener(object : ConfirmDialog.ConfirmListener {
            override fun onConfirm() {
                presenter.wxUnbind()
            }

            override fun onCancel() {
            }
        })
        dialog.show()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * Hides loading first, so a failed wxBind or any other presenter error clears the indicator
     * shown in bindWx.
     */
    override fun showError(msg: String?) {
        hideLoading()
        super.showError(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getWxBindSuccess(list: List<AccountBindInfo>?) {
        // Only the first entry's bindStatus is used. For example, a first entry with bindStatus 1
        // shows the account as bound and makes the next tap offer unbinding. A null or empty list
        // is treated as unbound with status 0.
        if (!list.isNullOrEmpty()) {
            if (list[0] != null) {
                mWxBindStatus = list[0].bindStatus
                if (list[0].bindStatus == 1) {
                    vb.tvWxName.text = "已绑定"
                } else {
                    vb.tvWxName.text = "未绑定"
                }
            }
        } else {
            mWxBindStatus = 0
            vb.tvWxName.text = "未绑定"
        }
    }

    /**
     * Marks the account as bound locally without fetching the status again, so the next tap offers
     * unbinding.
     */
    override fun wxBindSuccess(msg: String?) {
        hideLoading()
        mWxBindStatus = 1
        vb.tvWxName.text = "已绑定"
    }

    override fun wxUnbindSuccess(msg: String?) {
        // Status 2 is set locally; because only 1 means bound, the next tap starts binding again.
        mWxBindStatus = 2
        vb.tvWxName.text = "未绑定"
    }
}
