/*
 * Collects a real name and an ID number and submits them to the presenter together with the
 * signed-in user's id and a task id, finishing the page when verification succeeds. start stores
 * the task id in the shared companion field before launching, and the submit click reads it back.
 * start must therefore run first, or an empty task is sent.
 */
package com.weldedex.drive.mine.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.databinding.ActivitySetPersonIdcardBinding
import com.weldedex.drive.mine.contract.SetPersonIdCardContract
import com.weldedex.drive.mine.presenter.SetPersonIdCardPresenter
import com.ml512.common.net.mvp.RxMvpActivity
import unnamed.Logger
import unnamed.ToastUtils
import unnamed.UserSession

/**
 * 设置实名认证
 */
class SetPersonIdCardActivity : RxMvpActivity<ActivitySetPersonIdcardBinding, SetPersonIdCardContract.View, SetPersonIdCardContract.Presenter>(),
    SetPersonIdCardContract.View {
    private val TAG = "SetPersonIdCardActivity"

    private var userId: String = ""


    private fun iniEditTextView() {
        val digists = "0123456789abcdefghigklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
        vb.etInputIdcard.setKeyListener(
            DigitsKeyListener.getInstance(
                digists
            )
        );
        // This second listener replaces the first. It accepts only characters found in digists and
        // reports a text input type, so the soft keyboard is not a number pad.
        vb.etInputIdcard.setKeyListener(object : DigitsKeyListener() {
            override fun getAcceptedChars(): CharArray {
                return digists.toCharArray()
            }

            override fun getInputType(): Int {
                return InputType.TYPE_CLASS_TEXT
            }
        })
    }

    override fun createPresenter(): SetPersonIdCardContract.Presenter {
        return SetPersonIdCardPresenter()
    }

    override fun getViewBinding(): ActivitySetPersonIdcardBinding {
        return ActivitySetPersonIdcardBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initListener() {
        vb.tvSubmit.setOnClickListener {
            val name = vb.etInputName.text
            // An empty field stops submission with a prompt, but whitespace-only text passes
            // because only emptiness is checked.
            if (name == null || name.isEmpty()) {
                ToastUtils.show(R.string.text_please_input_person_name)
                return@setOnClickListener
            }

            val idcard = vb.etInputIdcard.text
            if (idcard == null || idcard.isEmpty()) {
                ToastUtils.show(R.string.text_please_input_person_idcard)
                return@setOnClickListener
            }

            Logger.d(TAG, "taskId -- $task, userId - $userId,  name  - $name")

            // The presenter receives the name, the ID number, the task id and the session user id,
            // in that order, as strings.
            presenter.setIDCard(name.toString(), idcard.toString(), task, userId)
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).statusBarColor(R.color.transparent).navigationBarColor(R.color.white).fitsSystemWindows(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setViewStatusBarMargin(vb.tbvTitle);
        // Read from the session once the view is set up, and the submit click sends this id.
        userId = UserSession.getUserId()
        vb.tbvTitle.setBackGroundColor(Color.TRANSPARENT)
        iniEditTextView()
    }


    override fun setIDCardSuccess(msg: String) {
        Logger.d(TAG, "验证成功")
        ToastUtils.show("验证成功")
        this.finish()
    }

    companion object {
        /**
         * Shared across all instances and kept after the page closes, so each start call
         * overwrites the previous task id.
         */
        var task: String = ""
        fun start(context: Context, taskId: String) {
            SetPersonIdCardActivity.task = taskId
            val intent = Intent(context, SetPersonIdCardActivity::class.java)
            // NEW_TASK lets callers start this page from a Context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
