/*
 * Shows a bottom sheet from which the viewer removes one member from a trip. getInstance packs the
 * trip and member into the arguments, and onCreateView reads them back. onViewCreated then
 * attaches a TripDetailPresenter and fills in the tip, the avatar and the member name. Tapping the
 * pick-out label sends the trip number and the member id through the presenter. A success reply
 * dismisses the sheet and notifies the registered OnClickCallBack, while errors show a toast and
 * close the sheet.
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

class PickOutMemberTripDialogFragment : BottomSheetDialogFragment(), TripDetailContract.View {

    private var mContext: Context? = null
    private var rootView: View? = null

    /**
     * Both are lateinit and are set only in onCreateView from the arguments, so reading them
     * earlier throws.
     */
    private lateinit var tripDetailResp: TripDetailResp
    private lateinit var tripMember: TripMember

    private var ivClose: ImageView? = null
    private var tvTripNameTips: TextView? = null
    private var ivAvatar: ImageView? = null
    private var tvMemberName: TextView? = null
    private var tvPickOut: TextView? = null

    private var loadingDialog: LoadingDialog? = null

    private var presenter: TripDetailPresenter? = null

    /**
     * The sheet closes on a back press or on a tap outside it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContext = context
        // When no arguments are set, both lateinit fields stay unset and initData throws, so the
        // fragment must be built through getInstance.
        arguments?.apply {
            tripDetailResp = getSerializable("tripDetailResp") as TripDetailResp
            tripMember = getSerializable("tripMember") as TripMember
        }
        rootView =
            inflater.inflate(R.layout.layout_pick_out_member_trip_bottom, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null check keeps any presenter that onStart has already created, so only one
        // presenter exists per fragment.
        if (presenter == null) {
            presenter = createPresenter()
        }
        presenter!!.attachView(this)
        initView(view)
        initData()
    }

    private fun createPresenter(): TripDetailPresenter {
        return TripDetailPresenter()
    }

    /**
     * initBottomSheetDialog runs after super.onStart because the dialog is shown there, and its
     * window and sheet view only exist from then on.
     */
    override fun onStart() {
        if (presenter == null) {
            presenter = createPresenter()
        }
        super.onStart()
        initBottomSheetDialog()
    }

    private fun initBottomSheetDialog() {
        val dialog = this.dialog as BottomSheetDialog
        val color = ColorDrawable()
        color.color = mContext!!.resources.getColor(com.ml512.common.ui.R.color.color_F7F7F7)
        // This clears the background of the Material sheet container, so only the inflated layout
        // draws its own background.
        dialog.window!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            .background = ColorDrawable(Color.TRANSPARENT)
        val bottomSheet =
            dialog.delegate.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Forcing the expanded state shows the whole layout at once, without the user dragging
            // the sheet up.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun initData() {
        // The tip uses the trip owner's userName. If tripUser or its name is null, the string
        // template inserts the text "null".
        tvTripNameTips?.text = "请离" + "${tripDetailResp.tripUser?.userName}的行程"
        context?.apply {
            resources?.apply {
                // The avatar loads as a rounded image with a corner size taken from the px_16
                // dimension. This runs only while the fragment has a context.
                GlideUtils.loadRoundedUrlWithPlaceholder(
                    ivAvatar,
                    tripMember.avatarUrl,
                    getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_16),
                    0xfff48f5c.toInt()
                )
            }
        }
        tvMemberName?.text = tripMember.nickName
    }

    private fun initView(view: View) {
        ivClose = view.findViewById(R.id.iv_close)
        tvTripNameTips = view.findViewById(R.id.tv_trip_name_tips)
        ivAvatar = view.findViewById(R.id.iv_avatar)
        tvMemberName = view.findViewById(R.id.tv_member_name)
        tvPickOut = view.findViewById(R.id.tv_pick_out)

        ivClose?.setOnClickListener {
            dismiss()
        }
        tvPickOut?.setOnClickListener {
            // A request is sent only when both the trip number and the member id are non-null.
            // Otherwise the tap does nothing.
            var tripNo = tripDetailResp.tripNo
            if (tripNo != null) {
                var userId = tripMember.userId
                if(userId != null){
                    pickOutMemberTrip(tripNo, userId)
                }
            }

        }
        // Tapping the avatar opens that member's personal home, if the member has an id.
        ivAvatar?.setOnClickListener {
            tripMember.userId?.let { userId ->
                LDRouter.toPersonalHome(userId)
            }
        }
    }

    /**
     * The request body holds the trip number plus a one-element userIds array. The trip number is
     * also passed on its own as the first argument.
     */
    private fun pickOutMemberTrip(tripNo: String, userId: String) {
        val map = HashMap<String, Any>()
        map["tripNo"] = tripNo
        map["userIds"] = arrayOf(userId)
        presenter?.pickOutMemberTrip(tripNo, map)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching stops presenter results from reaching a view that no longer exists. The !!
        // relies on onViewCreated having set the presenter.
        presenter!!.detachView()
    }

    override fun getTripMembersSuccess(t: MutableList<TripMember>?) {

    }

    /**
     * The sheet closes first, then the listener set through setOnClickCallBack is told, if one is
     * set.
     */
    override fun pickOutMemberTripSuccess(t: Any?) {
        dismiss()
        onClickCallBack?.pickOutMemberTripSuccess()
    }

    override fun addCommentSuccess(t: BaseComment) {
    }

    override fun getTripCommentListSuccess(t: PageInfo<BaseComment>) {
    }

    override fun deleteTripCommentSuccess(commentId: String) {
    }

    override fun tripDetailInfoSuccess(t: TripDetailResp?) {
    }

    override fun examineJoinTripSuccess(t: Any?) {
    }

    override fun applyExitTripSuccess(t: Any?) {
    }

    override fun joinTripSuccess(t: Any?) {
    }

    /**
     * Any error shows the message as a toast, hides the loading dialog and closes the sheet.
     */
    override fun showError(msg: String?) {
        ToastUtils.show(msg)
        hideLoading()
        dismiss()
    }

    override fun showLoading() {
        // The method returns early once the fragment has no context, because requireContext would
        // throw.
        if (context == null) return
        // The loading dialog is created once and reused for later shows.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.apply {
            show()
        }
    }

    override fun hideLoading() {
        if (context == null) return
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    override fun showNetworkError() {
        dismiss()
        hideLoading()
    }

    private var onClickCallBack: OnClickCallBack? = null

    /**
     * The method returns the fragment so it can be chained right after getInstance.
     */
    fun setOnClickCallBack(onClickCallBack: OnClickCallBack): PickOutMemberTripDialogFragment {
        this.onClickCallBack = onClickCallBack
        return this
    }

    interface OnClickCallBack {
        fun pickOutMemberTripSuccess()
    }

    companion object {
        /**
         * The return type is nullable, but this method always returns a new instance.
         */
        fun getInstance(
            tripDetailResp: TripDetailResp,
            tripMember: TripMember
        ): PickOutMemberTripDialogFragment? {
            val dialogFragment = PickOutMemberTripDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("tripDetailResp", tripDetailResp)
            bundle.putSerializable("tripMember", tripMember)
            dialogFragment.arguments = bundle
            return dialogFragment
        }
    }
}
