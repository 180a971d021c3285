/*
 * Screen for rating a purchased item; route extras give the order sn, the skuId and the image and
 * name shown at the top. Three tappable layouts act as a single-choice group: each click selects
 * its own icon, deselects the other two and stores "good", "neutral" or "bad" in grade. Submit
 * requires a grade and non-blank text. It wraps them in one OrderComment for skuId with no images
 * and sends a CommentScoreReq through the presenter. On success it shows a toast, returns result
 * 200 and closes.
 */
package com.weldedex.drive.mine.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.R
import com.weldedex.drive.data.req.CommentScoreReq
import com.weldedex.drive.data.req.OrderComment
import com.weldedex.drive.data.resp.GoodsCommentInfo
import com.weldedex.drive.databinding.ActivityOrderAppraiseBinding
import com.weldedex.drive.mine.contract.OrderAppraiseContract
import com.weldedex.drive.mine.presenter.OrderAppraisePresenter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.utils.GlideUtils
import kotlin.jvm.JvmField
import unnamed.ToastUtils

@Route(path = "/mine/activity/OrderAppraiseActivity")
class OrderAppraiseActivity :
    RxMvpActivity<ActivityOrderAppraiseBinding, OrderAppraiseContract.View, OrderAppraiseContract.Presenter>(),
    OrderAppraiseContract.View {
    /**
     * Stays empty until a rating layout is clicked, and submit refuses the empty value.
     */
    private var grade: String = ""

    @Autowired
    @JvmField
    var sn: String = ""

    @Autowired
    @JvmField
    var skuId: String = ""

    @Autowired
    @JvmField
    var goods_image: String = ""

    @Autowired
    @JvmField
    var goods_name: String = ""

    override fun getViewBinding(): ActivityOrderAppraiseBinding {
        return ActivityOrderAppraiseBinding.inflate(layoutInflater)
    }

    override fun commentScoreSuccess(data: GoodsCommentInfo) {
        ToastUtils.show("评价成功")
        setResult(200)
        finish()
    }

    override fun initData() {
        // goods_image is empty when the extra was absent.
        GlideUtils.loadUrlWithRadius(
            vb.ivGoods, goods_image, R.mipmap.ic_launcher,
            context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_8)
        )
        vb.tvGoodsName.text = goods_name
    }

    override fun initListener() {}

    override fun initView(savedInstanceState: Bundle?) {
        // finish() does not return from this method, so the listener setup below still runs while
        // the screen is closing.
        if (TextUtils.isEmpty(skuId) || TextUtils.isEmpty(sn)) {
            finish()
        }
        vb.layoutGood.setOnClickListener {
            vb.ivGood.isSelected = true
            vb.ivNeutral.isSelected = false
            vb.ivBad.isSelected = false
            grade = "good"
        }
        vb.layoutNeutral.setOnClickListener {
            vb.ivGood.isSelected = false
            vb.ivNeutral.isSelected = true
            vb.ivBad.isSelected = false
            grade = "neutral"
        }
        vb.layoutBad.setOnClickListener {
            vb.ivGood.isSelected = false
            vb.ivNeutral.isSelected = false
            vb.ivBad.isSelected = true
            grade = "bad"
        }
        vb.tvSubmit.setOnClickListener {
            // Trimming first means text made only of spaces counts as empty and is refused.
            val content = vb.edtContent.text.trim().toString()
            if (TextUtils.isEmpty(grade) || TextUtils.isEmpty(content)) {
                ToastUtils.show("请完成评价")
                return@setOnClickListener
            }
            var data1 = OrderComment(content = content, grade = grade, images = null, sku_id = skuId)
            // The request carries a single comment, and its three numeric arguments are fixed at 5
            // whatever grade was picked.
            var reqOne = CommentScoreReq(arrayOf(data1).toMutableList(), sn, 5, 5, 5)
            presenter.commentScore(reqOne)
        }
    }

    override fun createPresenter(): OrderAppraiseContract.Presenter {
        return OrderAppraisePresenter()
    }

}
