/*
 * Shows an upgrade prompt built from the server's upgrade info. Nothing is shown unless updateType
 * and updateTitle are present. Button labels come from the response, or fall back to a fixed pair.
 * Confirming opens downloadUrl in a browser or an app market, depending on updateType. A
 * versionType of "2" makes the dialog non-cancelable and exits the app after either button.
 */
package com.weldedex.drive.upgrade

import android.content.Context
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.UpgradeInfoResp
import com.ml512.common.arouter.LDRouter
import unnamed.ActivityStack
import unnamed.ConfirmDialog

object UpgradeManager {

    fun showUpgrade(context: Context, upgradeInfoResp: UpgradeInfoResp?) {
        if (upgradeInfoResp == null || upgradeInfoResp.updateType.isNullOrEmpty() || upgradeInfoResp.updateTitle.isNullOrEmpty()) {
            return
        }
        val dialog = ConfirmDialog(context)
        dialog.setTitleText(upgradeInfoResp.updateTitle)
        dialog.setContent(upgradeInfoResp.updateMessage)
        if (upgradeInfoResp.versionType == "2") {
            dialog.setCancelable(false)
        }
        // Both custom labels must be non-blank. If either one is blank, both are replaced by the
        // built-in pair.
        if (upgradeInfoResp.btCanCel.isNotBlank() && upgradeInfoResp.btConFirm.isNotBlank()){
            dialog.setButtonText(upgradeInfoResp.btCanCel,upgradeInfoResp.btConFirm)
        }else{
            dialog.setButtonText("取消", "立即更新")
        }
        dialog.setOnDialogListener(object : ConfirmDialog.ConfirmListener {
            override fun onCancel() {
                if (upgradeInfoResp.versionType == "2") {
                    ActivityStack.getInstance().exitApp()
                }
            }

            override fun onConfirm() {
                // An updateType of "1" or "3" opens downloadUrl in a browser. Any other value,
                // such as "2", passes the same URL plus the app name to the market route.
                if (upgradeInfoResp.updateType == "3" || upgradeInfoResp.updateType == "1") {
                    val url = upgradeInfoResp.downloadUrl
                    LDRouter.toWebBrowser(context, url)
                } else {
                    val marketUrl = upgradeInfoResp.downloadUrl
                    val appName = context.resources.getString(R.string.app_name)
                    LDRouter.toAppMarket(context,marketUrl,appName)
                }
                // With versionType "2", the app exits right after launching the download target,
                // so the current app cannot keep running.
                if (upgradeInfoResp.versionType == "2") {
                    ActivityStack.getInstance().exitApp()
                }
            }
        })
        dialog.show()
    }
}
