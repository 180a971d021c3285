/*
 * Lets the user request a refund (intentType 0) or after-sales service (any other intentType) for
 * one order, using the fields ARouter fills from the intent. initView builds a three-column image
 * grid whose list ends with a placeholder "add" tile, and initData fills the order summary and
 * asks the presenter for the reason list. getRefundReasonSuccess stores that list for the reason
 * picker. On submit, the refund path sends RefundApplyReq directly, while the after-sales path
 * uploads images first and sends CommitAfterReq from uploadImageSuccess. Both success callbacks
 * set result 200 and finish.
 */
package com.weldedex.drive.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.R
import com.weldedex.drive.data.req.CommitAfterReq
import com.weldedex.drive.data.req.RefundApplyReq
import com.weldedex.drive.databinding.ActivityOrderNewRefundBinding
import com.weldedex.drive.mine.contract.OrderApplyRefundContract
import com.weldedex.drive.mine.presenter.OrderApplyRefundPresenter
import com.weldedex.drive.square.ui.adpater.AddImageAdapter
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.utils.GlideUtils
import unnamed.ActionSheetDialog
import unnamed.AppUtils
import com.lwkandroid.imagepicker.ImagePicker
import unnamed.ReasonPicker
import unnamed.ToastUtils

@Route(path = "/mine/activity/OrderRefundNewActivity")
class OrderRefundNewActivity :  RxMvpActivity<ActivityOrderNewRefundBinding, OrderApplyRefundContract.View, OrderApplyRefundContract.Presenter>(),
    OrderApplyRefundContract.View {

    /**
     * Order number; applyRefund refuses to submit while it is empty, and both request types carry
     * it.
     */
    @Autowired
    @JvmField
    var sn = ""

    // 实付金额
    @Autowired
    @JvmField
    var pay_money = 0.0

    // 退款类型
    @Autowired
    @JvmField
    var refund_type = 0

    // 商品图片
    @Autowired
    @JvmField
    var goodImg = ""

    // 商品名字
    @Autowired
    @JvmField
    var goodName = ""

    // 商品数量
    @Autowired
    @JvmField
    var goodNum = 0

    // 订单的状态
    @Autowired
    @JvmField
    var orderStatus = ""

    // 卖家名字
    @Autowired
    @JvmField
    var sellerName = ""

    // 0：取消退款 1：申请售后
    @Autowired
    @JvmField
    var intentType = 0

    /**
     * Raw reason entries from the presenter; empty until getRefundReasonSuccess runs, so the
     * picker has no options before then.
     */
    private var dataList: List<Any> = ArrayList()

    /**
     * Reason chosen in the picker; submission is blocked while it is empty.
     */
    var reason: String = ""

    // 适配器
    private lateinit var addImageAdapter: AddImageAdapter

    /**
     * Matches picker results in onActivityResult to the requests started in addPic.
     */
    private val REQUEST_CODE: Int = 1111
    /**
     * Shared with AddImageAdapter, so every change must be followed by notifyDataSetChanged; while
     * fewer than three images are picked, its last element is the placeholder.
     */
    private val imageList: MutableList<ImageBean> = ArrayList<ImageBean>()
    /**
     * The single placeholder instance; it is re-appended by reference after deletions.
     */
    private val addImageBean = ImageBean()

    override fun getViewBinding(): ActivityOrderNewRefundBinding {
        return ActivityOrderNewRefundBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): OrderApplyRefundContract.Presenter {
        return OrderApplyRefundPresenter()
    }

    override fun initData() {

        GlideUtils.loadUrl(vb.goodImg,goodImg)
        vb.goodName.setText(goodName)
        vb.shopName.setText(sellerName)
        // For example, goodNum 2 is shown as "X2".
        vb.goodNum.setText("X" + goodNum)
        // Double concatenation keeps one decimal at least: 12.0 shows "¥ 12.0".
        vb.goodPrice1 .setText("¥ "+ pay_money) //实付款¥xxxx
        vb.tuikuanText.setText("¥ " + pay_money ) //退款金额¥xxxx
        vb.orderNumber.setText(sn)

        // Maps order status codes to labels; an unknown or empty status leaves the layout's text
        // untouched.
        if( orderStatus == "CONFIRM" ){
            vb.orderStatus.setText("待付款")
        }else if( orderStatus == "PAID_OFF"){
            vb.orderStatus.setText("待接单")

        }else if( orderStatus == "SHIPPED"){
            vb.orderStatus.setText("待核销")

        }else if( orderStatus == "COMPLETE"){
            vb.orderStatus.setText("已核销")

        }else if( orderStatus == "CANCELLED"){
            vb.orderStatus.setText("已取消")

        }else if( orderStatus == "AFTER_SERVICE"){
            vb.orderStatus.setText("售后中")

        }else if( orderStatus == "REFUNDING"){
            vb.orderStatus.setText("退款中")

        }else if( orderStatus == "REFUNDFAIL"){
            vb.orderStatus.setText("退款失败")

        }

        // Asynchronous; the result arrives in getRefundReasonSuccess.
        presenter.getRefundReason(refund_type)

        vb.tvApplyRefund.setText(if (intentType == 0) "提交退款" else "提交售后")
        vb.tbvTitle.setTitleText(if (intentType == 0) "取消退款" else "申请售后")

        vb.reasonTitle.setText(if (intentType == 0) "退款原因" else "售后原因")

        // Only 0 shows the refund amount and hides the description and image inputs; every other
        // value shows the after-sales fields.
        if (intentType == 0) {
            vb.tuikuanTag.visibility = View.VISIBLE
            vb.tuikuanText.visibility = View.VISIBLE

            vb.afterTextTitle.visibility = View.GONE
            vb.afterTextEt.visibility = View.GONE
            vb.afterTextNum.visibility = View.GONE
            vb.afterImgRv.visibility = View.GONE
            vb.afterImgTitle.visibility = View.GONE


        } else {
            vb.tuikuanTag.visibility = View.GONE
            vb.tuikuanText.visibility = View.GONE

            vb.afterTextTitle.visibility = View.VISIBLE
            vb.afterTextEt.visibility = View.VISIBLE
            vb.afterTextNum.visibility = View.VISIBLE
            vb.afterImgRv.visibility = View.VISIBLE
            vb.afterImgTitle.visibility = View.VISIBLE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initImageRV()
        // The option list is rebuilt on each tap, so reasons that arrive later are picked up; only
        // Map entries contribute, through their "reason" value.
        vb.yuanyinLin.setOnClickListener {
            val reasons = mutableListOf<String>()
            for (i in 0 until dataList.size) {
                val item = dataList[i]
                if (item is Map<*, *>){
                    reasons.add(item["reason"].toString())
                }
            }
            ReasonPicker.show(this, reasons, object : ReasonPicker.Callback {
                override fun callBack(text: String?) {
                    reason = text!!
                    vb.yuanyinText.text = reason
                }
            })
        }
    }

    override fun initListener() {
        vb.tvApplyRefund.setOnClickListener {
            applyRefund()
        }

        addImageAdapter.setOnItemClickListener(object : AddImageAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                // Only the placeholder tile opens the picker; tapping a real image does nothing.
                if (TextUtils.equals(imageList[position].imagePath,"-1")) {
                    addPic()
                }
            }

            override fun onItemDeleteClick(position: Int) {
                // After removal the placeholder is re-appended if the grid had been full without
                // it. Example: three images, delete one, size 2, the last item is not "-1", so the
                // add tile returns. An empty list gets nothing back.
                imageList.removeAt(position)
                if (imageList.size in 1..8) { //返回false代表的是没有-1
                    if(!TextUtils.equals(imageList.get(imageList.size - 1).imagePath, "-1")) {
                        imageList.add(addImageBean)
                    }
                }
                addImageAdapter.notifyDataSetChanged()
            }
        })

        vb.afterTextEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(text: Editable?) {
                if (text != null) {
                    // Shows the current length, for example 15 characters gives "15/200"; the
                    // limit itself is not enforced here.
                    vb.afterTextNum.text = "${text.length}/200"
                }
            }

        })
    }

    /** 添加图片的对话框 */
    private fun addPic(){
        val dialog = ActionSheetDialog(context)
        dialog.setType(1)
        dialog.setListener(object : ActionSheetDialog.ActionSheetListener {
            override fun onCancel() {

            }

            // Camera capture returns through onActivityResult with the same request code.
            override fun onChooseOne() {
                ImagePicker()
                    .pickType(ImagePickType.ONLY_CAMERA)
                    .cachePath(AppUtils.getCachePath("image"))
                    .start(this@OrderRefundNewActivity, REQUEST_CODE)
            }

            override fun onChooseTwo() {
                // imageList.size counts the placeholder, so one picked image plus placeholder
                // gives size 2 and a limit of 2; onActivityResult then caps the grid at three
                // images.
                ImagePicker()
                    .pickType(ImagePickType.MULTI)
                    .maxNum(4 - imageList.size)
                    .cachePath(AppUtils.getCachePath("image"))
                    .start(this@OrderRefundNewActivity, REQUEST_CODE)
            }
        })
        dialog.show()
    }

    private fun applyRefund(){
        // Checks run in order: order number, reason, then for after-sales a description and at
        // least one real image. The first failure shows a toast and stops.
        if (TextUtils.isEmpty(sn)){
            ToastUtils.show("订单编号不存在")
            return
        }
        if (TextUtils.isEmpty(reason)){
            ToastUtils.show(if (intentType == 0) "请选择退款原因" else "请选择售后原因")
            return
        }
        val description = vb.afterTextEt.text.toString()

        if (intentType == 1) {
            if (TextUtils.isEmpty(description)) {
                ToastUtils.show("请输入问题描述")
                return
            }
            // True when every entry is the "-1" placeholder, that is, no real image is picked.
            if (imageList.none { !TextUtils.equals(it.imagePath, "-1") }) {
                ToastUtils.show("请上传图片")
                return
            }

            // Passes the whole list, placeholder included when present; submission continues in
            // uploadImageSuccess.
            presenter.uploadImage(imageList)
        }else {
            val req = RefundApplyReq(sn, reason)
            presenter.applyRefund(req)
        }
    }

    override fun applyRefundSuccess(data: Any) {
        ToastUtils.show(getString(R.string.text_apply_refund_success))
        // Callers must check for the custom code 200, not RESULT_OK.
        setResult(200)
        finish()
    }

    override fun getRefundReasonSuccess(data: MutableList<Any>) {
        // Replaces the list; the picker reads it on its next tap.
        this.dataList = data
    }

    private fun initImageRV(){
        // A path of "-1" marks the add tile throughout this class.
        addImageBean.imagePath = "-1"
        imageList.add(addImageBean)
        vb.afterImgRv.layoutManager = GridLayoutManager(context,3)
        addImageAdapter = AddImageAdapter(context,imageList)
        vb.afterImgRv.adapter = addImageAdapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            val results = data?.extras?.getParcelableArrayList<ImageBean>("ImageBeans")
            if (results != null) {
                // Inserts before the last slot, which holds the placeholder. Example: a list with
                // only the placeholder plus 3 picked images becomes size 4, and the cap then
                // removes the last entry (the placeholder).
                imageList.addAll(imageList.size - 1, results)

                // Caps the grid at three tiles; once three images are present, the add tile is
                // dropped.
                if (imageList.size > 3) {
                    imageList.removeAt(imageList.size - 1)
                }

                addImageAdapter.notifyDataSetChanged()
            }
        }
        // Called for every result, so other request codes still reach the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun uploadImageSuccess(data: MutableList<String>?) {
        val description = vb.afterTextEt.text.toString()
        // data holds what the image upload returned, sent with the order number, the description
        // text and the chosen reason.
        val req = CommitAfterReq(data, sn, description, reason)
        presenter?.commiyAfter(req)
    }

    override fun commiyAfterSuccess(t: Any) {
        // Ends the after-sales path the same way applyRefundSuccess ends the refund path.
        ToastUtils.show("申请售后成功，等待审核")
        setResult(200)
        finish()
    }


}
