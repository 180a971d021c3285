package com.weldedex.drive.base

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.ml512.common.base.SysEnv
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.tencent.qcloud.tuicore.TUILogin
import unnamed.ActivityStack
import unnamed.Logger
import unnamed.UserSession

/**
 * Sets up the environment, routing and the activity stack at start; the third-party SDKs and the
 * push service start only once the user has agreed to the privacy terms.
 */
class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        SysEnv.getInstance().initialize(this, SysEnv.Environment.ENV_PRODUCT, SysEnv.SignedVariant.RELEASE, SP_NAME)
        registerActivityLifecycleCallbacks(ActivityStack.getInstance())
        ARouter.init(this)
        // Pre-init collects nothing; it only records the key and channel.
        UMConfigure.preInit(this, UMENG_APP_KEY, CHANNEL)
        // The welcome screen starts both after consent; a consent given before starts them here.
        if (UserSession.hasAgreedProtocol()) {
            initSdk()
            initServices()
        }
    }

    fun initSdk() {
        UMConfigure.init(this, UMENG_APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET)
    }

    fun initServices() {
        // The IM session does not outlive the process: a stored login signs in to IM again.
        if (UserSession.isLogin()) {
            TUILogin.login(this, IM_SDK_APP_ID, UserSession.getUserId(), UserSession.getUserSig(), null)
        }
        PushAgent.getInstance(this).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
                Logger.info(TAG, "push registered")
            }

            override fun onFailure(code: String?, message: String?) {
                Logger.error(TAG, "push register failed: $code $message")
            }
        })
    }

    companion object {
        private const val TAG = "BaseApplication"
        private const val IM_SDK_APP_ID = 0 // the placeholder VerifyCodePresenter logs in with
        private const val SP_NAME = "lvda_sp"
        private const val CHANNEL = "official"
        private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
        private const val UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"

        private lateinit var instance: BaseApplication

        @JvmStatic
        fun getInstance(): BaseApplication = instance
    }
}
