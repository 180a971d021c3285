/*
 * Lets the user change the bound phone number: one button asks the presenter to send an SMS code
 * to the typed number, and another submits the number and code together. The presenter answers
 * through two callbacks. getSmsCodeSuccess starts a once-per-second countdown on the main-thread
 * handler, and the countdown keeps the send button disabled. setPhoneNumSuccess closes the screen.
 * The countdown state lives in timeCut and is shared across runs of the runnable, so it is reset
 * before the button is re-enabled.
 */
package com.weldedex.drive.mine.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.R
import com.weldedex.drive.databinding.ActivitySetPhoneNewNumBinding
import com.weldedex.drive.mine.contract.SetPhoneNumContract
import com.weldedex.drive.mine.presenter.SetPhoneNumPresenter
import com.ml512.common.net.mvp.RxMvpActivity
import unnamed.ToastUtils

@Route(path = "/mine/activity/SetPhoneNumActivity")
class SetPhoneNumActivity : RxMvpActivity<ActivitySetPhoneNewNumBinding, SetPhoneNumContract.View, SetPhoneNumContract.Presenter>(), SetPhoneNumContract.View{
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SetPhoneNumActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Seconds left before a code can be resent. The runnable counts it down and puts it back to 60
     * when it reaches 0.
     */
    var timeCut = 60
    var handler: Handler? = Handler(Looper.getMainLooper())
    // Counts the resend button down once per second, then enables it again
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            // Starting at 60, the label shows (60) through (1) over sixty ticks. On the next tick
            // the count is 0, so it resets and re-enables the button without posting again, which
            // ends the loop.
            if (timeCut <= 0) {
                timeCut = 60
                vb.tvSendCode.text = resources.getString(R.string.text_resend_code)
                vb.tvSendCode.isEnabled = true
                return
            }
            vb.tvSendCode.isEnabled = false
            vb.tvSendCode.text = resources.getString(R.string.text_resend_code) + " (" + timeCut + ")"
            timeCut--
            handler?.postDelayed(this, 1000)
        }
    }

    override fun initData() {

    }

    override fun getViewBinding(): ActivitySetPhoneNewNumBinding {
        return ActivitySetPhoneNewNumBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        vb.tvSendCode.setOnClickListener {
            val phoneEdit = vb.etInput.text
            if (phoneEdit.isNullOrEmpty()) {
                ToastUtils.show(R.string.text_please_input_new_phone)
                return@setOnClickListener
            }
            // The countdown is not started here. It begins only once the presenter reports that
            // the code was sent.
            presenter.smsSend(phoneEdit.toString())
        }

        vb.tvSubmit.setOnClickListener{
            val codeEdit = vb.etCode.text
            if (codeEdit.isNullOrEmpty()) {
                ToastUtils.show(R.string.text_please_input_code)
                return@setOnClickListener
            }
            val phoneEdit = vb.etInput.text
            if (phoneEdit.isNullOrEmpty()) {
                ToastUtils.show(R.string.text_please_input_new_phone)
                return@setOnClickListener
            }
            presenter.setPhoneNum(phoneEdit.toString(), codeEdit.toString())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.tbvTitle.setBackGroundColor(Color.TRANSPARENT)
    }


    override fun onDestroy() {
        // Drops any pending tick so the runnable does not touch the views of a destroyed activity.
        handler?.removeCallbacks(runnable)
        super.onDestroy()
    }

    override fun createPresenter(): SetPhoneNumContract.Presenter {
        return SetPhoneNumPresenter()
    }

    override fun getSmsCodeSuccess(msg: String?) {
        ToastUtils.show(msg)
        handler?.post(runnable)
    }

    override fun setPhoneNumSuccess(msg: String?) {
        ToastUtils.show(msg)
        finish()
    }
}
