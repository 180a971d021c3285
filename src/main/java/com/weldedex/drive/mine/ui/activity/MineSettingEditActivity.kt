/*
 * Edits one profile field, chosen by editType, which ARouter fills from the intent. initView shows
 * either the text panel (nickname, signature) or the choose panel (birthday picker, sex options)
 * and pre-fills it from UserSession. tvSave submits text types 1 and 2. tvComplete submits types 3
 * and 4 using the mSex and birthday state that the pickers keep current. When the presenter calls
 * refreshUserInfo, this screen posts UserInfoUpdateEvent so MineSettingActivity reloads, then
 * finishes. An unknown type shows a toast and closes at once.
 */
package com.weldedex.drive.mine.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.UserInfo
import com.weldedex.drive.databinding.ActivityMineSettingEditBinding
import com.weldedex.drive.mine.contract.MineSettingContract
import com.weldedex.drive.mine.presenter.MineSettingPresenter
import com.ml512.common.net.mvp.RxMvpActivity
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus
import unnamed.AppUtils
import unnamed.ToastUtils
import unnamed.UserInfoUpdateEvent
import unnamed.UserSession
import java.util.Calendar
import java.util.TimeZone

@Route(path = "/mine/activity/MineSettingEditActivity")
class MineSettingEditActivity :
    RxMvpActivity<ActivityMineSettingEditBinding, MineSettingContract.View, MineSettingContract.Presenter>(),
    MineSettingContract.View {
    override fun createPresenter(): MineSettingContract.Presenter {
        return MineSettingPresenter()
    }

    override fun getViewBinding(): ActivityMineSettingEditBinding {
        return ActivityMineSettingEditBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    /**
     * 参数编辑类型
     * 1-昵称、2-用户签名、3-出生日期、4-性别
     */
    @Autowired
    @JvmField
    var editType: Int = 0
    /**
     * Selected sex: 0 none, 1 male, 2 female. setSex seeds it from user info and the two option
     * taps overwrite it.
     */
    private var mSex = 0
    /**
     * Year-month-day text without zero padding. initBirthday seeds it and every date picker change
     * rewrites it.
     */
    private var birthday = ""
    override fun initListener() {
        vb.tvSave.setOnClickListener {
            val title = vb.etInput.text
            // Only text types are handled here. Empty input shows a toast and returns without
            // calling the presenter. Types 3 and 4 do nothing on this button.
            when(editType){
                1 -> {
                    if (title.isNullOrEmpty()){
                        ToastUtils.show(R.string.text_please_input_nick_name)
                        return@setOnClickListener
                    }
                    presenter.setNickName(title.toString())
                }
                2 -> {
                    if (title.isNullOrEmpty()){
                        ToastUtils.show(R.string.text_please_input_sign)
                        return@setOnClickListener
                    }
                    presenter.setSign(title.toString())
                }
            }
        }

        vb.tvComplete.setOnClickListener {
            // Sends the stored selection as it is. With no sex tapped and no user info, mSex stays
            // 0 and 0 is sent.
            when(editType){
                3 -> {
                    presenter.setBirthday(birthday)
                }
                4 -> {
                    presenter.setSex(mSex)
                }
            }
        }

        // Each option tap ticks itself and clears the other, so at most one shows the tick.
        vb.tvMale.setOnClickListener {
            mSex = 1
            vb.tvFemale.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
            vb.tvMale.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                com.ml512.common.ui.R.drawable.icon_tick,
                0
            )
        }

        vb.tvFemale.setOnClickListener {
            mSex = 2
            vb.tvFemale.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                com.ml512.common.ui.R.drawable.icon_tick,
                0
            )
            vb.tvMale.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val userInfo = UserSession.getUserInfo()
        // Each branch sets the visibility of only the panels that type needs. The else branch
        // covers the default 0 when no extra was supplied.
        when(editType){
            EDIT_TYPE_NICKNAME -> {
                vb.llEdit.visibility = View.VISIBLE
                vb.llChoose.visibility = View.GONE
                vb.etInput.setText(userInfo?.nickName ?: "")
                vb.tvbTitle.setTitleText(R.string.text_nick_name)
            }
            EDIT_TYPE_USER_SIGN -> {
                vb.llEdit.visibility = View.VISIBLE
                vb.llChoose.visibility = View.GONE
                vb.etInput.setText(userInfo?.userSign ?: "")
                vb.tvbTitle.setTitleText(R.string.text_user_sign)
            }

            EDIT_TYPE_BIRTHDAY -> {
                vb.llEdit.visibility = View.GONE
                vb.llSexChoose.visibility = View.GONE
                vb.llChoose.visibility = View.VISIBLE
                vb.datePicker.visibility = View.VISIBLE
                vb.tvbTitle.setTitleText(R.string.text_birthday)
                initBirthday(userInfo)
            }

            EDIT_TYPE_SEX -> {
                vb.llEdit.visibility = View.GONE
                vb.datePicker.visibility = View.GONE
                vb.llSexChoose.visibility = View.VISIBLE
                vb.llChoose.visibility = View.VISIBLE
                vb.tvbTitle.setTitleText(R.string.text_sex)
                setSex(userInfo)
            }

            else -> {
                ToastUtils.show("不支持该编辑类型")
                finish()
            }
        }
    }

    /**
     * 初始化出生日期选择器
     */
    private fun initBirthday(userInfo: UserInfo?) {
        val calendar = Calendar.getInstance()
        // The zone is set before reading fields so year, month and day are computed in GMT+8.
        calendar.timeZone = TimeZone.getTimeZone("GMT+8:00")
        // With no stored birthday the calendar keeps the current date, so saving without touching
        // the picker sends today.
        userInfo?.birthday.takeIf {
            !it.isNullOrEmpty()
        }?.apply {
            calendar.time = AppUtils.parseDate(userInfo?.birthday)
        }
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Calendar.MONTH counts from zero, so a stored fifth of March reads month 2 and is written
        // as "-3-5" after the year.
        birthday = "$year-${month + 1}-$day"
        // The picker starts at the computed date. Its listener keeps birthday in step with every
        // change the user makes.
        vb.datePicker.init(
            year,
            month,
            day
        ) { _, year, monthOfYear, dayOfMonth ->
            birthday = "$year-${monthOfYear + 1}-$dayOfMonth"
        }
    }

    private fun setSex(userInfo: UserInfo?) {
        // A null user leaves mSex at 0 with no ticks. A sex outside 0–2 is copied into mSex but
        // changes no tick.
        userInfo?.apply {
            mSex = sex
            when(sex){
                0 -> {
                    vb.tvFemale.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                    vb.tvMale.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                }
                1 ->{
                    vb.tvFemale.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    vb.tvMale.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        com.ml512.common.ui.R.drawable.icon_tick,
                        0
                    )
                }

                2 -> {
                    vb.tvFemale.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        com.ml512.common.ui.R.drawable.icon_tick,
                        0
                    )
                    vb.tvMale.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
                }
            }
        }
    }

    /**
     * This is the View callback, so it announces the change to subscribers and closes instead of
     * redrawing this screen.
     */
    override fun refreshUserInfo() {
        EventBus.getDefault().post(UserInfoUpdateEvent())
        finish()
    }

    override fun showError(msg: String?) {
        hideLoading()
        super.showError(msg)
    }

    /**
     * These values match editType and the branches in initView. initListener tests the same
     * numbers as plain literals.
     */
    companion object{
        /**
         * 昵称
         */
        const val EDIT_TYPE_NICKNAME = 1

        /**
         * 个性签名
         */
        const val EDIT_TYPE_USER_SIGN = 2

        /**
         * 出生日期
         */
        const val EDIT_TYPE_BIRTHDAY = 3

        /**
         * 性别
         */
        const val EDIT_TYPE_SEX = 4
    }
}
