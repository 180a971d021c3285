/*
 * Shows the user's profile and app settings, and sends each row's tap on to the right action. Edit
 * rows open MineSettingEditActivity through LDRouter. The switches, logout and account disabling
 * go to the presenter. Avatar and background rows open an image picker. For images, a tap records
 * which picture is being changed in choosePicType and starts the picker with REQUEST_CODE.
 * onActivityResult then passes the first returned path to the matching presenter call. The screen
 * registers on EventBus in initView and unregisters in onDestroy. Each UserInfoUpdateEvent, like
 * the presenter's View callback, re-reads UserSession through refreshUserInfo.
 */
package com.weldedex.drive.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.base.BaseDialog
import com.weldedex.drive.R
import com.weldedex.drive.databinding.ActivityMineSettingBinding
import com.weldedex.drive.mine.contract.MineSettingContract
import com.weldedex.drive.mine.presenter.MineSettingPresenter
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.lwkandroid.imagepicker.data.ImagePickerCropParams
import com.ml512.common.arouter.LDRouter
import com.ml512.common.base.SysEnv
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.utils.GlideUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionSheetDialog
import unnamed.AppUtils
import unnamed.CacheUtils
import unnamed.ConfirmDialog
import com.lwkandroid.imagepicker.ImagePicker
import unnamed.MessageDialog
import unnamed.ToastUtils
import unnamed.UserInfoUpdateEvent
import unnamed.UserSession

/**
 * ARouter registers this screen under this path.
 */
@Route(path = "/mine/activity/MineSettingActivity")
class MineSettingActivity :
    RxMvpActivity<ActivityMineSettingBinding, MineSettingContract.View, MineSettingContract.Presenter>(),
    MineSettingContract.View {
    override fun createPresenter(): MineSettingContract.Presenter {
        return MineSettingPresenter()
    }

    override fun getViewBinding(): ActivityMineSettingBinding {
        return ActivityMineSettingBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }
    /**
     * All four picker launches share this code, so onActivityResult cannot tell them apart by the
     * code. choosePicType makes that choice instead.
     */
    private val REQUEST_CODE = 1111

    /**
     * 1 means avatar and 2 means background. It is set by the tap just before a picker opens and
     * read when the result returns. Any value other than 1 is treated as background.
     */
    private var choosePicType: Int = 1

    override fun initListener() {
        // The avatar path first shows a permission explanation dialog. The background path opens
        // its action sheet directly.
        vb.ivUserAvatar.setOnClickListener {
            choosePicType = 1
            checkPermissionDialog()
        }

        vb.tvChangeUserBg.setOnClickListener {
            choosePicType = 2
            setUserBg()
        }

        // Uses the context from SysEnv for clearing and shows the toast straight after the call
        // returns.
        vb.llClearCache.setOnClickListener {
            CacheUtils.clearCache(SysEnv.getInstance().getContext())
            ToastUtils.show("已清除缓存")
        }

        // Each switch hands its new checked state to the presenter. refreshUserInfo sets these
        // switches from the "1"/other strings in the user info.
        vb.swNotify.setOnCheckedChangeListener { buttonView, isChecked ->
            presenter.setNotifyMessage(isChecked)
        }

        vb.swPush.setOnCheckedChangeListener { buttonView, isChecked ->
            presenter.setPushMessage(isChecked)
        }

        // The birthday, nickname, signature and sex rows open the same edit screen with a
        // different type constant. That screen posts UserInfoUpdateEvent when it refreshes, which
        // lands in updateUserInfoEvent here.
        vb.llBirthday.setOnClickListener {
            LDRouter.toSettingEdit(MineSettingEditActivity.EDIT_TYPE_BIRTHDAY)
        }

        vb.llNickName.setOnClickListener {
            LDRouter.toSettingEdit(MineSettingEditActivity.EDIT_TYPE_NICKNAME)
        }

        vb.llSign.setOnClickListener {
            LDRouter.toSettingEdit(MineSettingEditActivity.EDIT_TYPE_USER_SIGN)
        }

        vb.llSex.setOnClickListener {
            LDRouter.toSettingEdit(MineSettingEditActivity.EDIT_TYPE_SEX)
        }

        vb.tvLogout.setOnClickListener {
            presenter.logout()
        }

        vb.llAboutUs.setOnClickListener {
            AboutActivity.start(context)
        }

        vb.llSetPhone.setOnClickListener {
            LDRouter.toSetPhoneNum()
        }

        vb.llAuth.setOnClickListener {
            // Passes true only when user info exists and certify equals 1. A missing user gives
            // false.
            ToAuthActivity.start(context, UserSession.getUserInfo()?.certify == 1)
        }

        vb.llThirdBind.setOnClickListener {
            LDRouter.toAccountBind()
        }

        vb.llAccountDisable.setOnClickListener {
            showAccountDisable()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registration must precede any post that should reach updateUserInfoEvent, and is paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        refreshUserInfo()
    }

    private fun checkPermissionDialog() {
        // Only Confirm continues to setUserPic. Cancel closes without opening a picker.
        MessageDialog.Builder(this).setTitle("权限申请提示")
            .setMessage("对相机和存储权限申请说明：APP申请以上权限便于您修改资料或发布内容图片功能使用，如您不同意，请点击取消")
            .setConfirm("确定").setCancel("取消").setListener(object :MessageDialog.OnListener{
                override fun onConfirm(dialog: BaseDialog?) {
                    setUserPic()
                }

                override fun onCancel(dialog: BaseDialog?) {
                }
            }).show()
    }

    /**
     * Opens an action sheet for the background: option one uses the camera only, option two picks
     * a single image. No crop parameters are set, unlike setUserPic.
     */
    private fun setUserBg(){
        ActionSheetDialog(context).apply {
            setType(1)
            setListener(object : ActionSheetDialog.ActionSheetListener{
                override fun onCancel() {
                }

                override fun onChooseOne() {
                    ImagePicker()
                        .pickType(ImagePickType.ONLY_CAMERA)
                        .cachePath(AppUtils.getCachePath("image"))
                        .start(this@MineSettingActivity,REQUEST_CODE)
                }

                override fun onChooseTwo() {
                    ImagePicker()
                        .pickType(ImagePickType.SINGLE)
                        .cachePath(AppUtils.getCachePath("image"))
                        .start(this@MineSettingActivity,REQUEST_CODE)
                }
            })
        }.show()
    }

    /**
     * Same camera and gallery choices as setUserBg, but both launches add crop parameters before
     * starting.
     */
    private fun setUserPic(){
        ActionSheetDialog(context).apply {
            setType(1)
            setListener(object : ActionSheetDialog.ActionSheetListener{
                override fun onCancel() {
                }

                override fun onChooseOne() {
                    ImagePicker()
                        .pickType(ImagePickType.ONLY_CAMERA)
                        .cachePath(AppUtils.getCachePath("image"))
                        .cropParams(ImagePickerCropParams(1,1,300,300))
                        .start(this@MineSettingActivity,REQUEST_CODE)
                }

                override fun onChooseTwo() {
                    ImagePicker()
                        .pickType(ImagePickType.SINGLE)
                        .cachePath(AppUtils.getCachePath("image"))
                        .cropParams(ImagePickerCropParams(1,1,300,300))
                        .start(this@MineSettingActivity,REQUEST_CODE)
                }
            })
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Acts only when the code matches, the result is OK, intent data exists and the
        // "ImageBeans" list is non-empty. Only the first image's path is used. For example, after
        // an avatar tap choosePicType is 1, so the path goes to setUserAvatar. Anything else goes
        // to setUserBg. super runs in every case.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            data.extras?.getParcelableArrayList<ImageBean>("ImageBeans")?.takeIf{
                it.isNotEmpty()
            }?.apply {
                val path = this[0].imagePath
                if (choosePicType == 1) {
                    presenter.setUserAvatar(path)
                }else{
                    presenter.setUserBg(path)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Builds a confirmation dialog with custom title colour and button colours. Only onConfirm
     * calls presenter.accountDisable. Cancel just closes.
     */
    private fun showAccountDisable(){
        ConfirmDialog(context).run {
            setTitleText(getString(R.string.text_user_cancel_dialog_title))
            titleView.setTextColor(context.resources.getColor(com.ml512.common.ui.R.color.color_FE5132))
            setContent(getString(R.string.text_user_cancel_dialog_tip))
            confirmButton.text = getString(R.string.text_account_disable)
            setButtonColor(
                com.ml512.common.ui.R.color.color_0093F8,
                com.ml512.common.ui.R.color.color_999999
            )
            setOnDialogListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    presenter.accountDisable()
                }

                override fun onCancel() {
                }
            })

            show()
        }
    }

    override fun onDestroy() {
        // Unregisters before super so no event is delivered to a destroyed screen.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs from initView, from each UserInfoUpdateEvent, and as the presenter's View callback, so
     * it hides any loading indicator first. With no user in UserSession nothing on screen changes.
     */
    override fun refreshUserInfo() {
        hideLoading()
        UserSession.getUserInfo()?.apply {
            GlideUtils.loadUrlWithLargeRadius(vb.ivUserAvatar, avatar)
            GlideUtils.loadUrlWithPlaceholder(vb.ivUserBg,this.userPage,com.ml512.common.ui.R.drawable.img_default_user_bg)
            vb.tvNickName.text = nickName
            // An empty or null signature or birthday shows the prompt string instead of the value.
            if (userSign.isNullOrEmpty()){
                vb.tvSign.text = (resources.getString(R.string.text_please_input_sign))
            }else{
                vb.tvSign.text = userSign
            }

            if (birthday.isNullOrEmpty()){
                vb.tvBirthday.text = (resources.getString(R.string.text_please_choose_birthday))
            }else{
                vb.tvBirthday.text = birthday
            }

            // Only sex values 0, 1 and 2 set text. Any other value leaves the previous text in
            // place.
            when(sex){
                0 -> vb.tvSex.text = ("请选择性别")
                1 -> vb.tvSex.text = ("男")
                2 -> vb.tvSex.text = ("女")
            }

            vb.swNotify.isChecked = notifyMessage == "1"
            vb.swPush.isChecked = pushMessage == "1"

        }
    }

    /**
     * Clears the loading indicator before the base class shows the error.
     */
    override fun showError(msg: String?) {
        hideLoading()
        super.showError(msg)
    }

    /**
     * Delivered on the main thread because the handler updates views. It must stay public for
     * EventBus to find it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun updateUserInfoEvent(event: UserInfoUpdateEvent) {
        refreshUserInfo()
    }
}
