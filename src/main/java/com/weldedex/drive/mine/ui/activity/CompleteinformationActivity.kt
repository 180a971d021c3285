/*
 * Lets the user edit one UserProfileResp, which ARouter injects into userprofiler, and then submit
 * it. When the view is set up, updataUserProfileUi copies the profile into the views. Text
 * watchers and click handlers then write each edit back into that same object. Tapping the avatar
 * runs an explanation dialog, a permission request, an action sheet and an ImagePicker, and the
 * result comes back in onActivityResult. There presenter.setUserAvatar uploads the image, and
 * setUserAvatarSuccess stores the returned key and URL on the profile. Submit checks the required
 * fields and sends the profile to presenter.updataUserProfile, and success closes the screen with
 * result 200.
 */
package com.weldedex.drive.mine.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.Dimension
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.TimePickerView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.base.BaseDialog
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.UploadResp
import com.weldedex.drive.data.resp.UserProfileResp
import com.weldedex.drive.databinding.ActivityCompleteInformationBinding
import com.weldedex.drive.mine.contract.CompleteInformationContract
import com.weldedex.drive.mine.presenter.CompleteInformationPresenter
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.lwkandroid.imagepicker.data.ImagePickerCropParams
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.utils.GlideUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmField
import unnamed.ActionSheetDialog
import unnamed.AppUtils
import io.reactivex.functions.Consumer
import com.lwkandroid.imagepicker.ImagePicker
import unnamed.MessageDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import unnamed.ToastUtils
import unnamed.UserSession

@Route(path = "/mine/activity/CompleteinformationActivity")
class CompleteinformationActivity :
    RxMvpActivity<ActivityCompleteInformationBinding, CompleteInformationContract.View,
            CompleteInformationContract.Presenter>(),
    CompleteInformationContract.View {

    /**
     * Both picker launches use this code, so onActivityResult can pick out their results from any
     * other activity results.
     */
    private val REQUEST_CODE = 1111
    /**
     * Only the value 1 sends a picked image on to the avatar upload, and this private field is
     * only ever set here.
     */
    private var choosePicType: Int = 1
    /**
     * Set to true on the first submit, but both submit branches send the same update call.
     */
    var hasAuth = false

    @JvmField
    @Autowired
    var userprofiler: UserProfileResp? = null

    /**
     * Only Confirm goes on to the permission request; Cancel closes the dialog and does nothing
     * else.
     */
    private fun checkPermissionDialog() {
        MessageDialog.Builder(this)
            .setTitle("权限申请提示")
            .setMessage("对图片和存储权限申请说明：便于您使用该功能进行头像更新和上传")
            .setConfirm("确定")
            .setCancel("取消")
            .setListener(object : MessageDialog.OnListener {
                override fun onCancel(dialog: BaseDialog?) {

                }

                override fun onConfirm(dialog: BaseDialog?) {
                    requestAndSelect()
                }
            })
            .show()
    }

    /**
     * Formats a date as "yyyy-MM-dd", so 5 March 1990 becomes "1990-03-05". The same string goes
     * to both the field and the profile.
     */
    private fun getTimes(date: Date): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    private fun requestAndSelect() {
        // RxPermissions emits true only when both storage read and camera are granted. On a denial
        // or an error the chain ends and no picker opens.
        val rxPermissions: RxPermissions = RxPermissions(this)
        rxPermissions
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
            .subscribe(Consumer<Boolean> { aBoolean ->
                if (aBoolean) {
                    //只有同意才能选择图片
                    selectHeaderImg()
                }
            }, Consumer<Throwable> { throwable ->
                //申请过程中出现异常
            })
    }

    /**
     * 选择生日、年月日
     */
    private fun selectBirthday() {
        // The picker opens on the current date.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar.set(year, month, day) with a zero-based month, so this range starts on 1
        // January 1900.
        startDate[1900, 0] = 1

        val endDate = Calendar.getInstance()
        // Month 11 is December, so the range ends on 31 December 2099.
        endDate[2099, 11] = 31

        // The callback writes the chosen date to the text field and to the profile. setType turns
        // on only the year, month and day wheels.
        TimePickerView.Builder(
            this
        ) { date, v ->
            vb.etBirthday.setText(getTimes(date))
            userprofiler?.birthDay = getTimes(date)
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "", "")
            .isCyclic(true)
            .setDividerColor(Color.DKGRAY)
            .setContentSize(21)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setDecorView(null)
            .build()
            .show()
    }

    /**
     * The first sheet choice picks from the camera only and the second takes a single image from
     * the gallery. Both use the same cache path, crop parameters and REQUEST_CODE, so one
     * onActivityResult branch handles either.
     */
    private fun selectHeaderImg() {
        val sheetDialog = ActionSheetDialog(context)
        sheetDialog.setType(1)
        sheetDialog.setListener(object : ActionSheetDialog.ActionSheetListener {
            override fun onChooseOne() {
                val imagePicker: ImagePicker = ImagePicker()
                    .pickType(ImagePickType.ONLY_CAMERA)
                    .cachePath(
                        AppUtils.getCachePath("image")
                    )
                    .cropParams(
                        ImagePickerCropParams(
                            1, 1, 300, 300
                        )
                    )
                imagePicker.start(this@CompleteinformationActivity, REQUEST_CODE)
            }

            override fun onChooseTwo() {
                val imagePicker: ImagePicker = ImagePicker()
                    .pickType(ImagePickType.SINGLE)
                    .cachePath(
                        AppUtils.getCachePath("image")
                    )
                    .cropParams(
                        ImagePickerCropParams(
                            1, 1, 300, 300
                        )
                    )
                imagePicker.start(this@CompleteinformationActivity, REQUEST_CODE)
            }

            override fun onCancel() {
            }
        })
        sheetDialog.show()
    }

    /**
     * Pushes the profile into the views. A null profile or null field leaves its view as it was.
     * Calling setText fires any attached text watcher, which writes the same value back into the
     * profile.
     */
    private fun updataUserProfileUi() {
        userprofiler?.let { userProfile ->
            userProfile.avatarUrl?.let { avatarUrl ->
                GlideUtils.loadUrlWithLargeRadius(vb.ivHeader, avatarUrl)
            }
            userProfile.nickName?.let { nickName ->
                vb.etNicknname.setText(nickName)
            }
            // Sex 1 selects llNan and 2 selects llNv. Any other value leaves both selection states
            // as they were.
            if (userProfile.sex == 1) {
                vb.llNan.isSelected = true
                vb.llNv.isSelected = false
            } else if (userProfile.sex == 2) {
                vb.llNan.isSelected = false
                vb.llNv.isSelected = true
            }
            userProfile.birthDay?.let { birthDay ->
                vb.etBirthday.setText(birthDay)
            }
            userProfile.signature?.let { signature ->
                vb.etSignature.setText(signature)
            }
            userProfile.recCode?.let { invitationCode ->
                vb.etInvitation.setText(invitationCode)
            }
        }
    }

    /**
     * The presenter reports a finished profile update here. finish() then sets result 200 before
     * closing.
     */
    override fun updataUserProfileSuccess() {
        finish()
    }

    override fun updateUserInfoSuccess() {
    }

    /**
     * Keeps the uploaded key and URL on the profile so the next submit carries the new avatar. The
     * preview was already loaded from the local path.
     */
    override fun setUserAvatarSuccess(uploadResp: UploadResp) {
        userprofiler?.avatar = uploadResp.ossKey
        userprofiler?.avatarUrl = uploadResp.ossUrl
    }

    /**
     * Both the back icon and a successful update close through here, so the caller receives 200 on
     * either path.
     */
    override fun finish() {
        setResult(200)
        super.finish()
    }

    override fun initListener() {
        vb.ivBack.setOnClickListener {
            finish()
        }
        vb.ivHeader.setOnClickListener {
            checkPermissionDialog()
        }
        // After each change these watchers copy the text into the profile. An emptied field stores
        // "", which the submit checks reject.
        vb.etNicknname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val stringNum = p0.toString()
                userprofiler?.nickName = stringNum
            }
        })
        vb.etSignature.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val stringNum = p0.toString()
                userprofiler?.signature = stringNum
            }
        })

        vb.etInvitation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                val stringNum = p0.toString()
                userprofiler?.recCode = stringNum
            }
        })

        vb.etBirthday.setOnClickListener {
            selectBirthday()
        }
        // The choice is stored as 1 or 2 and the views are redrawn to move the selection.
        vb.llNan.setOnClickListener {
            userprofiler?.sex = 1
            updataUserProfileUi()
        }
        vb.llNv.setOnClickListener {
            userprofiler?.sex = 2
            updataUserProfileUi()
        }

        // Checks run in order: nickname, birthday, sex, then signature. The first failure shows a
        // toast and stops. The invitation code is optional. With a null profile the nickname check
        // fails first, so nothing is sent.
        vb.tvSubmit.setOnClickListener {
            val nickName = userprofiler?.nickName
            if (nickName == null || nickName.isEmpty()) {
                ToastUtils.show("请输入昵称")
                return@setOnClickListener
            }
            val birthDay = userprofiler?.birthDay
            if (birthDay == null || birthDay.isEmpty()) {
                ToastUtils.show("请选择出生日期")
                return@setOnClickListener
            }
            val sex = userprofiler?.sex
            // A null sex from a missing profile fails here as well.
            if (sex != 1 && sex != 2) {
                ToastUtils.show("请选择性别")
                return@setOnClickListener
            }
            val signature = userprofiler?.signature
            if (signature == null || signature.isEmpty()) {
                ToastUtils.show("请输入签名")
                return@setOnClickListener
            }

            UserSession.checkLogin()
            if (!hasAuth) {
                hasAuth = true
                userprofiler?.let { userProfileResp ->
                    presenter.updataUserProfile(userProfileResp)
                }
            } else {
                userprofiler?.let { userProfileResp ->
                    presenter.updataUserProfile(userProfileResp)
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Sets the title margin and a 15 dp nickname hint, fills the views from the profile, and then
     * resets three fields to a normal typeface style.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setViewStatusBarMargin(vb.rlTitle)
        setEditTextHintWithSize(vb.etNicknname, "输入昵称", 15)
        updataUserProfileUi()

        val typeface = vb.etNicknname.typeface
        // Typeface.create with NORMAL derives a non-bold, non-italic variant of the field's
        // current typeface, and invalidate() redraws with it.
        vb.etNicknname.setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
        vb.etNicknname.invalidate()

        val typeface1 = vb.etSignature.typeface
        vb.etSignature.setTypeface(Typeface.create(typeface1, Typeface.NORMAL), Typeface.NORMAL)
        vb.etSignature.invalidate()

        val typeface2 = vb.etInvitation.typeface
        vb.etInvitation.setTypeface(Typeface.create(typeface2, Typeface.NORMAL), Typeface.NORMAL)
        vb.etInvitation.invalidate()
    }

    override fun initStatusBar() {
        // Dark status bar icons at a 0.2 alpha, over a transparent bar, with a white navigation
        // bar and no fitsSystemWindows padding.
        ImmersionBar.with(this).statusBarView(vb.statusBarView)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColorTransform(R.color.white)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .init()
    }

    override fun getViewBinding() = ActivityCompleteInformationBinding.inflate(layoutInflater)

    override fun createPresenter(): CompleteInformationContract.Presenter {
        return CompleteInformationPresenter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only a successful result for REQUEST_CODE. It takes the first ImageBean in the
        // "ImageBeans" list, shows it as a local preview, then starts the upload. Missing extras
        // or an empty list are ignored.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val extras = data.extras
                if (extras != null) {
                    val imageBeans = extras.getParcelableArrayList<ImageBean>("ImageBeans")
                    if (imageBeans != null) {
                        if (imageBeans.isNotEmpty()) {
                            val imgPath = imageBeans[0].imagePath
                            if (choosePicType == 1) {
                                GlideUtils.loadUrlWithLargeRadius(vb.ivHeader, imgPath)
                                presenter.setUserAvatar(imgPath)
                            }
                        }
                    }
                }
            }
        }
        // Runs for every result, including the ones this method ignores.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 设置 editTex hint 的字号 大小
     * @param editText
     * @param hintText
     * @param size
     */
    fun setEditTextHintWithSize(editText: EditText,
                                hintText: String?,
                                @Dimension size: Int) {
        // A null or empty hint leaves the field's current hint unchanged.
        if (!TextUtils.isEmpty(hintText)) {
            val hint = hintText
            val ss = SpannableString(hint)
            // AbsoluteSizeSpan(size, true) reads size as dp, so 15 gives a 15 dp hint. Because the
            // span is on the hint, typed text keeps the field's own size.
            ss.setSpan(AbsoluteSizeSpan(size, true), 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            editText.hint = SpannedString(ss)
        }
    }

    /**
     * Adds the status bar height to the view's current top margin, so calling this twice adds it
     * twice. Layout params of other types are left unchanged.
     */
    override fun setViewStatusBarMargin(v: View) {
        val statusBarHeight: Int = ImmersionBar.getStatusBarHeight(this)
        val layoutParams = v.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.topMargin += statusBarHeight
        }
    }
}
