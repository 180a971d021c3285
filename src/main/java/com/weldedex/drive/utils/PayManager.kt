/*
 * Hands a server-built payment request to an outside app: pay reads the trade type and either
 * opens a WeChat mini program through the WeChat open SDK or opens Alipay through a URI intent
 * that is started for a result. One lazily created instance is shared through the companion
 * object.
 */
package com.weldedex.drive.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.weldedex.drive.data.resp.TradePayParamsReq
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.ToastUtils

class PayManager {

    companion object {
        /**
         * 支付宝请求码
         */
        val ALIPAY_REQUEST_CODE = 10001

        /**
         * SYNCHRONIZED lazy creates one instance even when several threads reach it first at the
         * same time.
         */
        val instance: PayManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { PayManager() }
    }
    /**
     * 打开支付宝
     */
    fun jumpAlipay(activity: Activity, qrcodeUrl: String?) {
        // qrcodeUrl goes into the template as it is, so a null value becomes the text "null".
        val uri = "alipays://platformapi/startapp?saId=10000007&qrcode=$qrcodeUrl"
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(uri)
        }
        activity.startActivityForResult(intent, ALIPAY_REQUEST_CODE)
    }

    /**
     * 跳转小程序
     */
    fun jumpWxApplet(
        activity: Activity, wxAppid: String, userName: String?, path: String?
    ) {
        val APP_ID = "YOUR_WECHAT_APP_ID"
        // 初始化 
        val api: IWXAPI = WXAPIFactory.createWXAPI(activity, APP_ID)
        // 判断是否安装微信
        if (api.isWXAppInstalled) {
            val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
            req.userName = userName // 填小程序原始ID
            // isEmpty treats both null and "" as empty, so either one leaves req.path unset.
            if(!TextUtils.isEmpty(path)){
                req.path = path
            }
            //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
            // sendReq only hands the request to WeChat, and no result comes back to this method.
            api.sendReq(req)
        } else {
            ToastUtils.show("未找到微信应用")
        }
    }

    /**
     * Only "T_MINIAPP" and "A_NATIVE" start a payment outside; any other trade_type (a balance
     * payment, already settled) starts nothing and returns false, so the caller asks for the status.
     */
    fun pay(activity: Activity,tradePayParamsReq: TradePayParamsReq): Boolean{
        // Kotlin == compares string contents, so a trade_type of "A_NATIVE" reaches jumpAlipay,
        // and the method returns true. True means an app launch was asked for, not that the
        // payment succeeded.
        if (tradePayParamsReq.trade_type=="T_MINIAPP"){
            jumpWxApplet(activity, tradePayParamsReq.wx_pay_rs.appId, tradePayParamsReq.wx_pay_rs.userName,tradePayParamsReq.wx_pay_rs.wxPath  )
        }else if (tradePayParamsReq.trade_type=="A_NATIVE"){
            jumpAlipay(activity, tradePayParamsReq.ali_pay_rs.qr_code)
        }else return false
        return true
    }
}
