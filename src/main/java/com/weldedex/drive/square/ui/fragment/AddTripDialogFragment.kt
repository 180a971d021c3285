/*
 * Shows a bottom sheet where the user can join a trip, built from a TripDetailResp passed in the
 * fragment arguments. onCreateView reads that argument and inflates the layout. onViewCreated
 * attaches the TripDetailPresenter, binds the views and asks for the trip's members. The presenter
 * then calls back into the TripDetailContract.View methods here: the member callback fills a
 * five-column grid, shows the seats left and, for status 2, runs a countdown to the meeting time.
 * Tapping the join button calls joinTrip, and on success the sheet closes and any registered
 * OnClickCallBack is notified.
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
import unnamed.CountDownHelper
import unnamed.LoadingDialog
import unnamed.ToastUtils

class AddTripDialogFragment: BottomSheetDialogFragment(), TripDetailContract.View {
    companion object{
        /**
         * Stores the response under the key "tripDetailResp", which onCreateView reads back. The
         * nullable return type is never null here.
         */
        fun getInstance(tripDetailResp: TripDetailResp): AddTripDialogFragment? {
            val instance = AddTripDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("tripDetailResp",tripDetailResp)
            instance.arguments = bundle
            return instance
        }
    }

    private var rootView:View? = null
    private var ivClose: ImageView? = null
    private var tvTripNameTips: TextView? = null
    private var tvResidueCount: TextView? = null
    private var tvResidueTime: TextView? = null
    private var tvAddTrip: TextView? = null
    private var rvMembers: RecyclerView? = null

    private lateinit var tripDetailResp: TripDetailResp
    private var mContext: Context? = null
    private var presenter: TripDetailPresenter? = null
    private var loadingDialog: LoadingDialog? = null
    private var mAdapter: TripMembersAdapter? = null
    /**
     * Starts as an empty list that is handed to the adapter when it is built. Member data from the
     * presenter arrives later through setDataList instead.
     */
    private var tripMembers:MutableList<TripMember>? = mutableListOf()
    private var onClickCallBack:OnClickCallBack? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setCanceledOnTouchOutside(true) //触摸外部，关闭dialog
        bottomSheetDialog.setCancelable(true) //点击返回，关闭dialog
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mContext = context
        arguments?.let {
            // Without this argument tripDetailResp stays uninitialized, and the first read in
            // initData throws UninitializedPropertyAccessException.
            tripDetailResp = it.getSerializable("tripDetailResp") as TripDetailResp
        }
        rootView = inflater.inflate(R.layout.layout_add_trip_bottom,container,false)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is set by onViewCreated or onStart before the view is destroyed, so the
        // non-null assertion holds on this path.
        presenter!!.detachView()
    }

    private fun createPresenter(): TripDetailPresenter {
        return TripDetailPresenter()
    }

    override fun onStart() {
        // Whichever of onStart and onViewCreated runs first creates the presenter, so both use the
        // same instance.
        if (presenter == null) {
            presenter = createPresenter()
        }
        super.onStart()
        // Runs after super.onStart, so the dialog has been shown and its design_bottom_sheet
        // container can be looked up.
        initBottomSheetDialog()
    }

    /**
     * 初始化BottomSheetDialog
     */
    private fun initBottomSheetDialog() {
        val dialog = dialog as BottomSheetDialog
        //设置透明背景
        val color = ColorDrawable()
        color.setColor(mContext!!.resources.getColor(R.color.transparent))
        val window = dialog.window
        val drawableView = window!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Clears the sheet container's default background, leaving only the inflated layout's own
        // background visible.
        drawableView.background = ColorDrawable(Color.TRANSPARENT)
        val bottomSheet = dialog.delegate
            .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // 初始为展开状态

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (presenter == null) {
            presenter = createPresenter()
        }
        // The view must be attached before initData, because getTripMembers reports its result
        // back to this fragment.
        presenter!!.attachView(this)
        initView(view)
        initData()
    }

    private fun initData() {
        // Reads "Join <userName>'s trip". A null userName is rendered as the text "null" by the
        // string template.
        tvTripNameTips?.text = "参加${tripDetailResp.tripUser?.userName}的行程"
        // If tripNo is null, no request is made, and the seat count, countdown and button state
        // are never set.
        tripDetailResp.tripNo?.also {
            presenter?.getTripMembers(it)
        }
    }

    private fun initView(view: View) {
        ivClose = view.findViewById(R.id.iv_close)
        tvTripNameTips = view.findViewById(R.id.tv_trip_name_tips)
        tvResidueCount = view.findViewById(R.id.tv_residue_count)
        tvResidueTime = view.findViewById(R.id.tv_residue_time)
        tvAddTrip = view.findViewById(R.id.tv_add_trip)
        rvMembers = view.findViewById(R.id.rv_members)
        val layoutManager = GridLayoutManager(context, 5)
        rvMembers?.layoutManager = layoutManager
        mAdapter?.setHasStableIds(true)
        // If context is null, mAdapter stays null and the RecyclerView gets no adapter.
        mAdapter = context?.let {
            TripMembersAdapter(it,
                tripMembers,TripMembersAdapter.SHOW_TYPE.RESIDUE_TRIP)
        }
        rvMembers?.adapter = mAdapter
        tvAddTrip?.setOnClickListener {
            // The join request's result arrives in joinTripSuccess, or in showError or
            // showNetworkError.
            tripDetailResp.tripNo?.also {
                presenter?.joinTrip(it)
            }
        }
        ivClose?.setOnClickListener { dismiss() }
    }

    override fun showLoading() {
        if (context == null) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context)
        }
        loadingDialog?.show()
    }

    override fun hideLoading() {
        if (context == null) {
            return
        }
        loadingDialog?.dismiss()
    }

    /**
     * On an error the message is shown, the loading dialog is hidden and the sheet is closed.
     */
    override fun showError(msg: String?) {
        ToastUtils.show(msg)
        hideLoading()
        dismiss()
    }

    override fun showNetworkError() {
        dismiss()
        hideLoading()
    }

    override fun tripDetailInfoSuccess(t: TripDetailResp?) {

    }

    override fun getTripMembersSuccess(t: MutableList<TripMember>?) {
        // A missing order or seat number counts as 0 seats.
        val tripNum = tripDetailResp.tripOrder?.tripNum?:0
        mAdapter?.setDataList(t,tripNum,tripDetailResp.tripOrder?.status ?: 0)
        var inviteCount = 0
        if(t != null && t.isNotEmpty()){
            for (bean in t){
                // Counts members whose userType is not 1 and whose status is 1, 2 or 3. For
                // example, with tripNum 4 and members (userType 1), (status 2), (status 2),
                // (status 0), inviteCount is 2.
                if(bean.userType != 1 && (bean.status == 1 || bean.status == 2 || bean.status == 3)){
                    inviteCount++;
                }
            }
        }
        // Continuing the example, 4 - 2 = 2 seats are left. The result goes negative if more
        // members are counted than tripNum.
        val residueCount = tripNum - inviteCount
        tvResidueCount?.text = residueCount.toString()
        //行程状态为2时计算当前到会合点还剩多少时间
        if(tripDetailResp.tripOrder?.status == 2){
            // meetTimeTS is multiplied by 1000, converting seconds to the milliseconds passed to
            // CountDownHelper.
            val timeStamp = tripDetailResp.tripOrder!!.meetTimeTS * 1000L
            val countDownHelper = CountDownHelper();
            countDownHelper.start(timeStamp,object : CountDownHelper.CountDownListener{
                override fun onFinish() {
                    // The label reads "Trip ended". The button is disabled once the countdown
                    // reaches the meeting time.
                    tvAddTrip?.text = "行程结束"
                    tvAddTrip?.isEnabled = false
                }
                override fun onProcess(
                    day: Int,
                    hour: Int,
                    minute: Int,
                    second: Int
                ) {
                    // The day part is zero-padded to two digits and left out when day is 0. For
                    // example, day 3 gives "03天", day 12 gives "12天" and day 0 gives "".
                    val dayString = if (day >=10){
                        "${day}天"
                    }else{
                        if (day >0){
                            "0${day}天"
                        }else{
                            ""
                        }
                    }
                    val hourString = if(hour >= 10) "${hour}:" else "0${hour}:"
                    val minuteString = if (minute >= 10) "${minute}:" else "0${minute}:"
                    val secondString = if (second >= 10) "$second" else "0${second}"
                    // For example, day 3, hour 5, minute 7, second 30 displays "03天05:07:30". With
                    // day 0 it displays "05:07:30".
                    tvResidueTime?.text = "$dayString$hourString$minuteString$secondString"
                    // Every tick re-enables the join button while time remains.
                    tvAddTrip?.isEnabled = true
                }
            })
        }else{
            // Any status other than 2, including a missing order, marks the trip as ended and
            // blocks joining.
            tvAddTrip?.text = "行程结束"
            tvAddTrip?.isEnabled = false
        }
    }

    override fun joinTripSuccess(t: Any?) {
        dismiss()
        // The sheet is dismissed first, and the host is then told through the callback that the
        // join request succeeded.
        this@AddTripDialogFragment.onClickCallBack?.requestJoinTripSuccess()
    }

    override fun applyExitTripSuccess(t: Any?) {

    }

    override fun examineJoinTripSuccess(t: Any?) {

    }

    override fun pickOutMemberTripSuccess(t: Any?) {

    }

    override fun addCommentSuccess(t: BaseComment) {

    }

    override fun getTripCommentListSuccess(t: PageInfo<BaseComment>) {

    }

    override fun deleteTripCommentSuccess(commentId: String) {

    }

    /**
     * Returns the fragment, so registering the callback can be chained after getInstance.
     */
    fun setOnClickCallBack(onClickCallBack: OnClickCallBack):AddTripDialogFragment{
        this.onClickCallBack = onClickCallBack
        return this
    }

    interface OnClickCallBack{
        fun requestJoinTripSuccess()
    }
}
