/*
 * A bottom sheet that shows one trip member's avatar and nickname under the trip user's name, and
 * lets the viewer agree to or refuse that member's request to join. getInstance packs both objects
 * into the fragment arguments, and onCreateView reads them back. onViewCreated attaches a
 * TripDetailPresenter before binding views and text, and onStart forces the sheet fully open.
 * Agree and refuse both send an examineJoinTrip map through the presenter. The presenter's
 * examineJoinTripSuccess callback closes the sheet and notifies the listener set by
 * setOnClickCallBack, while errors show a toast and close it.
 */
package com.weldedex.drive.square.ui.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.BaseComment
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.TripDetailResp
import com.weldedex.drive.data.resp.TripMember
import com.weldedex.drive.square.contract.TripDetailContract
import com.weldedex.drive.square.presenter.TripDetailPresenter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.utils.GlideUtils
import unnamed.LoadingDialog
import unnamed.ToastUtils
import java.util.HashMap

/**
 *
 * @Description 操作参加行程的申请人
 */
class HandleApplyTripDialogFragment: BottomSheetDialogFragment(), TripDetailContract.View {

    companion object {
        fun getInstance(
            tripDetailResp: TripDetailResp,
            tripMember: TripMember
        ): HandleApplyTripDialogFragment? {
            val dialog = HandleApplyTripDialogFragment()
            val bundle = Bundle()
            // These keys must match the ones read in onCreateView, and both objects travel as
            // Serializable through the Bundle.
            bundle.putSerializable("tripDetailResp", tripDetailResp)
            bundle.putSerializable("tripMember", tripMember)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var presenter: TripDetailPresenter? = null
    private var mContext: Context? = null
    private var rootView: View? = null
    private var loadingDialog: LoadingDialog? = null

    private var onClickCallBack: OnClickCallBack? = null

    /**
     * Assigned only from the arguments in onCreateView, so the fragment has to be built with
     * getInstance before initView or initData touch these.
     */
    private lateinit var tripDetailResp: TripDetailResp
    private lateinit var tripMember: TripMember

    //ui
    private var ivClose: ImageView? = null
    private var tvTripNameTips: TextView? = null
    private var ivAvatar: ImageView? = null
    private var tvMemberName: TextView? = null
    private var tvRefuse: TextView? = null
    private var tvAgree: TextView? = null


    /**
     * Back press and taps outside the sheet both cancel it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setCancelable(true)
        return bottomSheetDialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContext = context
        arguments?.let {
            // The Serializable is cast straight to the expected type, so a value of another type
            // under this key fails with a ClassCastException.
            tripDetailResp = it.getSerializable("tripDetailResp") as TripDetailResp
            tripMember = it.getSerializable("tripMember") as TripMember
        }

        rootView = inflater.inflate(R.layout.layout_handle_apply_trip_bottom, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is created once and kept, so a view recreated later reattaches the same
        // instance.
        if (presenter == null) presenter = createPresenter()
        presenter!!.attachView(this)

        initView(view)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attachView in onViewCreated so presenter callbacks no longer reach views that
        // are gone; it relies on onViewCreated having run.
        presenter!!.detachView()
    }

    override fun onStart() {
        if (presenter == null) { presenter = createPresenter() }
        super.onStart()
        // Runs after super.onStart because DialogFragment shows its dialog there, which is when
        // the design_bottom_sheet view can be found.
        initBottomSheetDialog()
    }



    private fun initView(view: View) {
        ivClose = view.findViewById(R.id.iv_close)
        tvTripNameTips = view.findViewById(R.id.tv_trip_name_tips)
        ivAvatar = view.findViewById(R.id.iv_avatar)
        tvMemberName = view.findViewById(R.id.tv_member_name)
        tvRefuse = view.findViewById(R.id.tv_refuse)
        tvAgree = view.findViewById(R.id.tv_agree)

        ivClose?.setOnClickListener {
            dismiss()
        }
        
        tvRefuse?.setOnClickListener {
            // The request is sent only when both the trip number and the member's user id are
            // non-null; otherwise the click does nothing.
            tripDetailResp.tripNo?.let { tripNo ->
                tripMember.userId?.let { userId ->
                    //选项（1-同意该用户，2-拒绝该用户）
                    examineJoinTrip(2, tripNo, userId)
                }
            }
        }
        
        tvAgree?.setOnClickListener {
            tripDetailResp.tripNo?.let { tripNo ->
                tripMember.userId?.let {  userId ->
                    //选项（1-同意该用户，2-拒绝该用户）
                    examineJoinTrip(1, tripNo, userId)
                }
            }
        }

        // Opens the applicant's personal page, and only when a user id is present.
        ivAvatar?.setOnClickListener { 
            tripMember.userId?.let { userId -> 
                LDRouter.toPersonalHome(userId)
            }
        }
    }

    private fun initData() {
        tvTripNameTips?.text = "参加${tripDetailResp.tripUser?.userName}的行程"
        // The avatar is loaded only while a context is attached. 0xFFF48F5C is a Long literal
        // above Int.MAX_VALUE, so toInt() yields the signed ARGB int used as the placeholder
        // color.
        context?.resources?.let { res ->
            GlideUtils.loadRoundedUrlWithPlaceholder(ivAvatar, tripMember.avatarUrl,
                res.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_33), 0xFFF48F5C.toInt())
        }
        tvMemberName?.text = tripMember.nickName
    }
    

    private fun initBottomSheetDialog() {
        val dialog: BottomSheetDialog = dialog as BottomSheetDialog
        val colorDrawable = ColorDrawable()
        colorDrawable.color = mContext!!.resources.getColor(com.ml512.common.ui.R.color.color_99_000000)
        //背景透明
        dialog.window!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet).background = ColorDrawable(
            Color.TRANSPARENT
        )
        // The sheet is found through the dialog delegate and set to STATE_EXPANDED, so the whole
        // layout shows at once rather than at the default peek height.
        val bottomSheet: FrameLayout? = dialog.delegate.findViewById(com.google.android.material.R.id.design_bottom_sheet)

        bottomSheet?.let {
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    private fun createPresenter(): TripDetailPresenter {
        return TripDetailPresenter()
    }


    private fun examineJoinTrip(option: Int, tripNo: String, userId: String) {
        // All values go out as strings; agreeing to user "u1" on trip "t9" sends option="1",
        // tripNo="t9", userId="u1".
        val map: MutableMap<String, String> = HashMap()
        map["option"] = option.toString()
        map["tripNo"] = tripNo
        map["userId"] = userId
        presenter?.examineJoinTrip(map)
    }
    

    override fun tripDetailInfoSuccess(t: TripDetailResp?) {
    }

    override fun joinTripSuccess(t: Any?) {
    }

    override fun getTripCommentListSuccess(t: PageInfo<BaseComment>) {
    }

    override fun pickOutMemberTripSuccess(t: Any?) {
    }

    override fun getTripMembersSuccess(t: MutableList<TripMember>?) {
    }

    /**
     * The sheet closes before the listener runs, and the listener is notified only if one was
     * registered.
     */
    override fun examineJoinTripSuccess(t: Any?) {
        dismiss()
        onClickCallBack?.examineJoinTripSuccess()
    }

    override fun addCommentSuccess(t: BaseComment) {
    }

    override fun applyExitTripSuccess(t: Any?) {
    }

    override fun deleteTripCommentSuccess(commentId: String) {
    }

    /**
     * One LoadingDialog is created lazily and reused for every later request; without a context
     * both methods return early.
     */
    override fun showLoading() {
        context ?: return
        if (loadingDialog == null)
            loadingDialog = LoadingDialog(context)
        loadingDialog?.show()
    }

    override fun hideLoading() {
        context ?: return
        loadingDialog?.dismiss()
    }

    /**
     * Any error shows the message, clears the loading indicator and closes the sheet.
     */
    override fun showError(msg: String?) {
        ToastUtils.show(msg)
        hideLoading()
        dismiss()
    }

    /**
     * A network error closes the sheet without showing a message.
     */
    override fun showNetworkError() {
        dismiss()
        hideLoading()
    }

    /**
     * Returns this so it can be chained onto getInstance. The listener only hears results that
     * arrive after it is set.
     */
    fun setOnClickCallBack(onClickCallBack: OnClickCallBack) : HandleApplyTripDialogFragment {
        this.onClickCallBack = onClickCallBack
        return this
    }

    interface OnClickCallBack {
        fun examineJoinTripSuccess()
    }
}
