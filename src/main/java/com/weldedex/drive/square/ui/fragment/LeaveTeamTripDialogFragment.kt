/*
 * Bottom sheet that lets the user leave a team trip. It reads the serialized trip from its
 * arguments, shows the trip's members in a five-column grid, and asks the presenter to exit the
 * trip when "leave" is tapped. The presenter is created lazily in onViewCreated or onStart,
 * attached in onViewCreated and detached in onDestroyView. Results come back through the contract
 * callbacks: member data fills the grid, exit success dismisses the sheet and notifies the
 * registered callback, and errors dismiss it.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.weldedex.drive.square.ui.adpater.TripMembersAdapter
import unnamed.LoadingDialog
import unnamed.ToastUtils
import java.util.ArrayList

class LeaveTeamTripDialogFragment : BottomSheetDialogFragment(), TripDetailContract.View {
    /**
     * Set only in onCreateView from the "tripDetailResp" argument, so the fragment must be built
     * through getInstance or later reads throw UninitializedPropertyAccessException.
     */
    private lateinit var tripDetailResp: TripDetailResp
    /**
     * Only the adapter's starting list; fetched members reach the adapter through setDataList
     * instead.
     */
    private var tripMembers: MutableList<TripMember>? = ArrayList()
    private var onClickCallBack: OnClickCallBack? = null
    private var mContext: Context? = null
    private var loadingDialog: LoadingDialog? = null
    private var presenter: TripDetailPresenter? = null
    private var rootView: View? = null
    private var ivClose: ImageView? = null
    private var tvTripNameTips: TextView? = null
    private var tvLeaveTeam: TextView? = null
    private var rvMembers: RecyclerView? = null
    private var mAdapter: TripMembersAdapter? = null


    companion object {
        /**
         * The bundle key must match the one read in onCreateView. The return type is nullable, but
         * the shown code always returns an instance.
         */
        fun getInstance(tripDetailResp: TripDetailResp): LeaveTeamTripDialogFragment? {
            val leaveTeamTripDialogFragment = LeaveTeamTripDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("tripDetailResp", tripDetailResp)
            leaveTeamTripDialogFragment.arguments = bundle
            return leaveTeamTripDialogFragment
        }
    }


    interface OnClickCallBack {
        fun applyExitTripSuccess()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Captured here because initBottomSheetDialog dereferences it with !! during onStart,
        // which the fragment lifecycle runs after onCreateView.
        mContext = context
        arguments?.let {
            tripDetailResp = it.getSerializable("tripDetailResp") as TripDetailResp
        }
        rootView = inflater.inflate(R.layout.layout_leave_team_trip_bottom, container, false)
        return rootView
    }

    /**
     * 创建presenter
     */
    private fun createPresenter(): TripDetailPresenter {
        return TripDetailPresenter()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both tapping outside the sheet and pressing back close it.
        val dialog = BottomSheetDialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        return dialog
    }
    //初始化底部弹窗
    private fun initBottomSheetDialog() {
        // Runs from onStart after super.onStart, so the dialog window exists. It clears the sheet
        // container's background so the inflated layout's own background shows, and expands the
        // sheet so it does not open half-collapsed.
        val dialog = dialog as BottomSheetDialog
        val colorDrawable = ColorDrawable()
        colorDrawable.color = mContext!!.resources.getColor(R.color.transparent)
        val window = dialog.window!!
        val bottomSheet = window.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet.background = ColorDrawable(Color.TRANSPARENT)
        val layout = dialog.delegate.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        val behavior: BottomSheetBehavior<*>
        if (layout != null) {
            behavior = BottomSheetBehavior.from(layout)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onStart() {
        // onViewCreated normally creates the presenter first; this only covers the case where it
        // is still null.
        if (presenter == null) {
            presenter = createPresenter()
        }
        super.onStart()
        initBottomSheetDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (presenter == null) {
            presenter = createPresenter()
        }
        // Attached before initData so the getTripMembers result can reach this view.
        presenter!!.attachView(this)
        initView(view)
        initData()
    }

    private fun initView(view: View) {
        ivClose = view.findViewById(R.id.iv_close)
        tvTripNameTips = view.findViewById(R.id.tv_trip_name_tips)
        tvLeaveTeam = view.findViewById(R.id.tv_leave_team)
        rvMembers = view.findViewById(R.id.rv_members)

        // Five members per row, so for example 12 members fill three rows.
        val layoutManager = GridLayoutManager(context, 5)
        rvMembers?.layoutManager = layoutManager

        mAdapter?.setHasStableIds(true)
        // With a null context the adapter stays null, and getTripMembersSuccess then drops its
        // data through the safe call.
        mAdapter = context?.let { TripMembersAdapter(it, tripMembers, TripMembersAdapter.SHOW_TYPE.LEAVE_TRIP) }
        rvMembers?.adapter = mAdapter
        tvLeaveTeam?.setOnClickListener {
            // When tripNo is null the tap does nothing.
            tripDetailResp.tripNo?.let { it1 -> presenter?.applyExitTrip(it1) }
        }
        ivClose?.setOnClickListener {
            dismiss()
        }


    }

    private fun initData() {
        // A null userName is concatenated as the text "null".
        tvTripNameTips?.text = "离开" + tripDetailResp.tripUser?.userName + "的行程"
        if (tripDetailResp.tripNo != null) {
            presenter?.getTripMembers(tripDetailResp.tripNo!!)
        }
    }


    /**
     * Dismisses first, then tells the caller that the exit request succeeded.
     */
    override fun applyExitTripSuccess(t: Any?) {
        dismiss()
        onClickCallBack?.applyExitTripSuccess()
    }
    /**
     * Closes the sheet with no message, unlike showError, which shows a toast first.
     */
    override fun showNetworkError() {
        dismiss()
        hideLoading()
    }
    override fun showError(msg: String?) {
        ToastUtils.show(msg)
        hideLoading()
        dismiss()
    }
    /**
     * 显示进度条
     */
    override fun showLoading() {
        // Skips the loading dialog when the fragment is detached, because requireContext would
        // throw.
        if (context == null) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.show()
    }

    /**
     * 隐藏进度条
     */
    override fun hideLoading() {
        if (context == null) {
            return
        }
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
    }

    override fun pickOutMemberTripSuccess(t: Any?) {
    }

    /*************************************************同意,拒绝加入接口接口返回结果************************************************************************/

    override fun examineJoinTripSuccess(t: Any?) {
    }

    override fun getTripMembersSuccess(t: MutableList<TripMember>?) {
        // A missing tripOrder falls back to 0 for both the trip count and the status passed to the
        // adapter.
        val tripNum = tripDetailResp.tripOrder?.tripNum ?: 0

        mAdapter?.setDataList(t, tripNum, tripDetailResp.tripOrder?.status?:0)
        t?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val tripMember = iterator.next()
                if (tripMember.userType == 1 || tripMember.status == 1 || tripMember.status == 2) {
                    continue
                }
                tripMember.status
            }
        }
    }

    override fun tripDetailInfoSuccess(t: TripDetailResp?) {
    }

    override fun deleteTripCommentSuccess(commentId: String) {
    }

    override fun joinTripSuccess(t: Any?) {

    }

    override fun getTripCommentListSuccess(t: PageInfo<BaseComment>) {
    }

    override fun addCommentSuccess(t: BaseComment) {
    }

    /**
     * Returns this so it can be chained after getInstance. It must be set before an exit succeeds,
     * or the success is not reported.
     */
    fun setOnClickCallBack(onClickCallBack: OnClickCallBack): LeaveTeamTripDialogFragment {
        this.onClickCallBack = onClickCallBack
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Relies on onViewCreated having created the presenter, and detaches it so results
        // arriving after the view is gone are not delivered here.
        presenter!!.detachView()
    }

}
