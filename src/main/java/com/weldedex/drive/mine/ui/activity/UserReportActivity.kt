/*
 * Collects a free-text reason for reporting the item identified by reportId, reportType and
 * reportUserId, and sends it through the presenter. The screen closes on success. The three ids
 * arrive as ARouter extras. A live counter below the input shows how many of 200 characters
 * remain.
 */
package com.weldedex.drive.mine.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.databinding.ActivityUserReportBinding
import com.weldedex.drive.mine.contract.UserReportContract
import com.weldedex.drive.mine.presenter.UserReportPresenter
import com.ml512.common.net.mvp.RxMvpActivity
import unnamed.ToastUtils

@Route(path = "/mine/activity/UserReportActivity")
class UserReportActivity :
    RxMvpActivity<ActivityUserReportBinding, UserReportContract.View, UserReportContract.Presenter>(), UserReportContract.View {

    companion object {
        /**
         * Passes no extras, so the report fields keep their defaults and a submit takes the
         * early-finish path.
         */
        fun start(context: Context) {
            val intent = Intent(context, UserReportActivity::class.java)
            context.startActivity(intent)
        }
    }


    @Autowired
    @JvmField
    var reportType :Int = 0

    @Autowired
    @JvmField
    var reportId: String = ""

    @Autowired
    @JvmField
    var reportUserId:String = ""

    override fun initData() {
    }

    private fun initView() {


    }


    override fun getViewBinding(): ActivityUserReportBinding {
        return ActivityUserReportBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Calls the private no-argument initView, not this override again.
        initStatusBar()
        initView()
    }

    override fun initListener() {
        vb.tvSubmit.setOnClickListener {
            val content = vb.etContent.text
            if (content.isNullOrEmpty()) {
                ToastUtils.show("请输入举报原因")
                return@setOnClickListener
            }
            // With no reportId nothing is sent: the same success toast is shown and the screen
            // closes.
            if (reportId.isNullOrEmpty()) {
                ToastUtils.show("举报成功");
                finish()
                return@setOnClickListener
            }
            presenter.report(reportId, reportType, reportUserId, content.toString())
        }

        vb.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // For example, 35 typed characters shows 可输入165字.
                    vb.tvCount.text = "可输入" + (200 - s.length) + "字"
                }
            }
        })
    }

    override fun createPresenter(): UserReportContract.Presenter {
        return UserReportPresenter()
    }

    /**
     * The server message is not shown; a fixed success text is used instead.
     */
    override fun reportSuccess(msg: String?) {
        ToastUtils.show("举报成功");
        finish()
    }


}
