/*
 * Shows a paged list of trip-partner posts with an optional banner above it, filtered by a
 * near/all tab, a chosen city and an optional search keyword. Every load goes through
 * getFindPartnerList, which builds a TripQuery from distance, the last known location, meetCity,
 * title, pageNum, pageSize and content and hands it to the presenter. The presenter answers
 * through getFindPartnerListSuccess, getBannerSuccess, doFindPartnerFavorSuccess or the error
 * callbacks. pageNum is the shared paging cursor: tab, city, refresh, event and keyword changes
 * reset it to 1, and load-more increments it. initView must run before anything else, because it
 * creates rxPermissions and the adapter that the later callbacks use.
 */
package com.weldedex.drive.square.ui.fragment

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import com.hjq.base.BaseDialog
import com.weldedex.drive.R
import com.weldedex.drive.data.req.TripQuery
import com.weldedex.drive.data.resp.BannerInfo
import com.weldedex.drive.data.resp.FindPartnerInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.PartnerCityInfo
import com.weldedex.drive.data.resp.PartnersMember
import com.weldedex.drive.databinding.FragmentFindPartnerBinding
import com.weldedex.drive.square.contract.FindPartnerContract
import com.weldedex.drive.square.presenter.FindPartnerPresenter
import com.weldedex.drive.square.ui.adpater.FindPartnerListAdapter
import com.weldedex.drive.utils.LocationManagerUtils
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.utils.GlideUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppUtils
import unnamed.CoordinateFormatter
import unnamed.Logger
import unnamed.MessageDialog
import unnamed.PartnerListRefreshEvent
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * @Description 寻找搭子
 */
class FindPartnerFragment : RxMvpFragment<FragmentFindPartnerBinding,FindPartnerContract.View, FindPartnerContract.Presenter>(), FindPartnerContract.View {

    /**
     * Read only by the banner click log line.
     */
    private val TAG: String = "FindPartnerFragment"

    /**
     * Built in initRV over findPartnerList itself, so list changes appear once a notify call is
     * made; touching it before initView throws.
     */
    private lateinit var mAdapter: FindPartnerListAdapter

    /**
     * Set before the request is sent, so later onResume calls never ask again, even after a
     * denial.
     */
    private var hasCheckPermissions: Boolean = false

    /**
     * Shared with mAdapter; a first page replaces its contents and later pages append to it.
     */
    private val findPartnerList: java.util.ArrayList<FindPartnerInfo> = ArrayList()

    /**
     * 1-based page cursor sent in TripQuery.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10
    /**
     * 0 means no city is chosen; switchTab with any value other than 2 resets it to 0.
     */
    var meetCity: Int = 0

    private lateinit var rxPermissions: RxPermissions

    private var bannerList: java.util.ArrayList<BannerInfo> = arrayListOf()
    /**
     * 2 selects the near tab and 1 the all tab; it is the first TripQuery argument.
     */
    private var distance: Int = 2
    /**
     * Never changed here, so it is always sent as an empty title.
     */
    private var title: String = ""
    /**
     * Search keyword; when it is non-empty, banner loading is skipped and the city picker is
     * hidden.
     */
    var content: String = ""

    /**
     * Asks for both location permissions at once and calls presenter.getLocation only when the
     * combined result is granted; a failed request is ignored.
     */
    private fun checkPermission() {
        if (hasCheckPermissions) {
            return
        }
        hasCheckPermissions = true
        rxPermissions.request( Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe({ granted ->
                if (granted) {
                    presenter.getLocation()
                }
            }, { })
    }

    /**
     * Runs only while AppUtils allows the tip; if location is already granted, the request goes
     * out directly and resolves straight to the location fetch.
     */
    private fun checkPermissionDialog() {
        if(AppUtils.shouldShowLocationTip()){
            // The explanation dialog is only shown when neither location permission has been granted
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                AppUtils.markLocationTipShown()
                MessageDialog.Builder(activity)
                    .setTitle("权限申请提示")
                    .setMessage("对定位权限申请说明：便于您使用该功能进行店铺位置选择，精准经纬度获取")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(object : MessageDialog.OnListener {
                        override fun onConfirm(dialog: BaseDialog?) {
                            checkPermission()
                        }

                        override fun onCancel(dialog: BaseDialog?) {
                        }
                    })
                    .show()
            }else{
                checkPermission()
            }
        }
    }

    /**
     * Both are finished because the response may belong to either a pull-refresh or a load-more.
     */
    private fun finishRefreshAndLoad(){
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    /**
     * Each banner page loads model.page through Glide with corners rounded to px_8, falling back
     * to the default banner drawable; clicks are routed by urlType.
     */
    private fun initBanner(){
        var defImageResId: Int = com.ml512.common.ui.R.drawable.default_banner
        val dimensionPixelOffset = resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_8)
        vb.bgaBanner.setAdapter(BGABanner.Adapter<ImageView, BannerInfo> { banner, itemView, model, position ->
            itemView.scaleType = ImageView.ScaleType.FIT_XY
            GlideUtils.loadUrlWithRadius(itemView,model?.page,defImageResId,dimensionPixelOffset)
        })
        vb.bgaBanner.setDelegate(BGABanner.Delegate<ImageView, BannerInfo> { banner, itemView, model, position ->
            if(model != null && !model.urlType.isNullOrEmpty()){
                when (model.urlType) {
                    "2","3" -> {
                        Logger.d(TAG, " " + model.url + "    ---  " + model.name + "  -=-- ")
                        if("6" == model.type){
                            var langUrl = ""
                            if(model.url != null){
                                // langUrl is everything after the first '=', so "page?id=42" gives
                                // "42" and "a=1&b=2" gives "1&b=2"; a url without '=' gives an
                                // empty string.
                                langUrl = if(model.url!!.contains("=")){
                                    model.url!!.substring(model.url!!.indexOf("=")+1,model.url!!.length)
                                }else{
                                    ""
                                }
                            }
                            LDRouter.toRereshH5(model.url,"",langUrl,"自驾攻略", model.name?:"", false, true)
                        }else{
                            LDRouter.toH5(model.url ?: "",model.name?:"")
                        }
                    }
                    "6" -> {
                        var langUrl = ""
                        if(model.url != null){
                            langUrl = if(model.url!!.contains("=")){
                                model.url!!.substring(model.url!!.indexOf("=")+1,model.url!!.length)
                            }else{
                                ""
                            }
                        }
                        LDRouter.toRereshH5(model.url,"",langUrl,"自驾攻略", model.name?:"", false, true)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun initRV(){

        // The near and all tabs reset paging and reload the first page with the new distance.
        vb.tvNear.setOnClickListener {
            distance = 2
            switchTab(distance)
            pageNum = 1
            vb.refreshLayout.autoRefresh()
            getFindPartnerList()
        }

        vb.tvAll.setOnClickListener {
            distance = 1
            switchTab(distance)
            pageNum = 1
            vb.refreshLayout.autoRefresh()
            getFindPartnerList()
        }

        vb.tvCity.setOnClickListener {

            activity?.let {
                // Picking a city keeps the near tab, because switchTab(2) leaves meetCity alone
                // while any other tab value would zero it; if getInstance returns null, no dialog
                // is shown.
                SelectPartnerCityDialogFragment.getInstance(meetCity)?.setOnSelectCityCallBack(object : SelectPartnerCityDialogFragment.OnSelectCityCallBack{
                    override fun onSelectCity(city: PartnerCityInfo) {
                        meetCity = city.cityCode
                        vb.tvCity.text = city.cityName
                        switchTab(2)
                        pageNum = 1
                        getFindPartnerList()
                    }
                })?.show(it.supportFragmentManager,"SelectPartnerCityDialogFragment")
            }
        }

        val linearLayoutManager = LinearLayoutManager(context)
        mAdapter = FindPartnerListAdapter(context,findPartnerList)
        // Stable ids let notifyItemChanged redraw a single favored row in place.
        mAdapter.setHasStableIds(true)
        vb.rvFindPartner.layoutManager = linearLayoutManager
        vb.rvFindPartner.adapter = mAdapter

        mAdapter.setOnItemClickListener(object : FindPartnerListAdapter.OnItemClickListener{
            override fun onClick(position: Int) {
                LDRouter.toPartnerDetail(findPartnerList[position].partnerNo)
            }

            override fun onFavor(position: Int) {
                val findPartnerInfo = findPartnerList[position]
                // Entries without a partnerNo cannot be favored.
                if(findPartnerInfo.partnerNo.isNullOrEmpty()){return}

                // The flag sent is the requested new state: an entry now favored (1) sends "0",
                // any other value sends "1".
                val hasFavor = if(findPartnerInfo.hasFavor == 1) {"0"}else{"1"}
                presenter.doFindPartnerFavor(hasFavor,findPartnerInfo.partnerNo,position)
            }
        })
    }

    /**
     * Pull-down restarts from page 1 via doRefresh; pull-up advances pageNum and fetches the next
     * page with the same filters.
     */
    private fun initRefresh(){
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum ++
                getFindPartnerList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                doRefresh()
            }
        })
    }

    /**
     * Sorts in place by ascending userType and returns the same list, so members with userTypes
     * [2, 1, 3] come back as [1, 2, 3]; a null left element compares as equal.
     */
    private fun partnerMembersSort(partnerMembers: MutableList<PartnersMember>): MutableList<PartnersMember> {
        if(partnerMembers.isEmpty()){
            return partnerMembers
        }
        partnerMembers.sortWith(Comparator<PartnersMember?> { o1, o2 ->
            if (o1 != null) o1.userType - o2?.userType!! else 0
        })
        return partnerMembers
    }

    /**
     * Slides change every 3000 ms, and autoplay runs only with two or more banners; an empty list
     * leaves the banner's visibility as it was.
     */
    private fun refreshBanner(){
        if(bannerList.size > 0){
            vb.bgaBanner.visibility = View.VISIBLE
            vb.bgaBanner.setData(bannerList, null)
            vb.bgaBanner.setAutoPlayInterval(3000)
            if(bannerList.size > 1){
                vb.bgaBanner.setAutoPlayAble(true)
                vb.bgaBanner.startAutoPlay()
            }else{
                vb.bgaBanner.setAutoPlayAble(false)
            }
        }else{
            vb.bgaBanner.setAutoPlayAble(false)
        }
    }

    /**
     * A value of 2 highlights the near tab; any other value highlights all and also clears the
     * chosen city and its label.
     */
    internal fun switchTab(distance: Int){
        this.distance = distance
        if(distance == 2){
            vb.tvAll.isSelected = false
            vb.tvNear.isSelected = true
            vb.tvAll.setTextColor(context.resources.getColor(com.ml512.common.ui.R.color.color_585858))
            vb.tvNear.setTextColor(context.resources.getColor(com.ml512.common.ui.R.color.color_F48F5C))
        }else{
            meetCity = 0
            vb.tvCity.text = "选择城市"
            vb.tvNear.isSelected = false
            vb.tvAll.isSelected = true
            vb.tvNear.setTextColor(context.resources.getColor(com.ml512.common.ui.R.color.color_585858))
            vb.tvAll.setTextColor(context.resources.getColor(com.ml512.common.ui.R.color.color_F48F5C))
        }
    }

    /**
     * Toggles the entry at the position passed in and redraws that row. favorNum moves by one
     * with the flag, so 5 likes become 6 on favoring and 4 on unfavoring.
     */
    override fun doFindPartnerFavorSuccess(favor: String, msg: String?,position: Int) {
        // The favor argument is not read; the new state comes from flipping the local flag, so
        // position must still point at the entry that was tapped.
        val findPartnerInfo = findPartnerList[position]
        if(findPartnerInfo.hasFavor == 1){
            findPartnerInfo.hasFavor = 0
            findPartnerInfo.favorNum -= 1
        }else{
            findPartnerInfo.hasFavor = 1
            findPartnerInfo.favorNum += 1
        }
        mAdapter.notifyItemChanged(position)
    }

    /**
     * Shows the refresh header and reloads page 1 with the current filters.
     */
    fun doRefresh(){
        vb.refreshLayout.autoRefresh()
        pageNum = 1
        getFindPartnerList()
    }

    /**
     * A null response empties the stored list without touching the banner view; only a non-null
     * list redraws it.
     */
    override fun getBannerSuccess(bannerList: List<BannerInfo>?) {
        finishRefreshAndLoad()
        this.bannerList.clear()
        if(bannerList != null){
            this.bannerList.addAll(bannerList)
            refreshBanner()
        }
    }

    fun getFindPartnerList(){
        // The banner is requested only for the first page of a listing without a keyword, so
        // searches and load-more never refetch it.
        if(content.isNullOrEmpty() && pageNum == 1){
            presenter?.getBanner(7)
        }

        // The last known location supplies the coordinates, formatted through CoordinateFormatter,
        // that go into the query.
        val lastLocation = LocationManagerUtils.getLastLocation()
        val pTripQuery = TripQuery(distance, CoordinateFormatter.format(lastLocation.latitude),
            CoordinateFormatter.format(lastLocation.longitude),meetCity, title, pageNum, pageSize, noteTitle = content)
        presenter.getFindPartnerList(pTripQuery)
    }

    /**
     * Page 1 detection uses the pageNum returned by the server, not the local cursor.
     */
    override fun getFindPartnerListSuccess(data: PageInfo<FindPartnerInfo>?, isSearch: Boolean) {
        finishRefreshAndLoad()
        data?.let {
            vb.searchNoneLin.visibility = View.GONE
            if(data.pageNum == 1){
                findPartnerList.clear()
                vb.rvFindPartner.smoothScrollToPosition(0)
            }
            if(data.list.isNotEmpty()){
                for (item in data.list){
                    val partnersMembers = item.partnersMembers
                    if(partnersMembers != null){
                        item.partnersMembers = partnerMembersSort(partnersMembers.toMutableList())
                    }
                }
                findPartnerList.addAll(data.list)
            }

            // An empty first page shows the no-results view during a search; otherwise it shows
            // error type 1 only when the adapter has no rows.
            if(data.pageNum == 1 && findPartnerList.size == 0){
                if(isSearch){
                    vb.errorView.visibility = View.GONE
                    vb.rvFindPartner.visibility = View.GONE
                    vb.searchNoneLin.visibility = View.VISIBLE
                }else{
                    if(mAdapter.dataList.isEmpty()){
                        vb.rvFindPartner.visibility = View.GONE
                        vb.searchNoneLin.visibility = View.GONE
                        vb.errorView.visibility = View.VISIBLE
                        vb.errorView.setErrorType(1)
                    }else{
                        vb.rvFindPartner.visibility = View.VISIBLE
                        vb.errorView.visibility = View.GONE
                        vb.searchNoneLin.visibility = View.GONE
                    }
                }
            }else{
                vb.errorView.visibility = View.GONE
                vb.searchNoneLin.visibility = View.GONE
                vb.rvFindPartner.visibility = View.VISIBLE
            }
            // With total 23 and pageSize 10, page 3 brings the list to 23, so load-more is
            // switched to no-more-data.
            if(findPartnerList.size >= data.total){
                vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // This runs even when data is null, so the keyword is always passed to the adapter before
        // the full redraw.
        mAdapter.setKeyWord(content)
        mAdapter.notifyDataSetChanged()
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        finishRefreshAndLoad()
    }

    /**
     * Error type 2 replaces the list only when nothing is loaded yet; otherwise the existing rows
     * stay visible.
     */
    override fun showNetworkError() {
        finishRefreshAndLoad()
        if(mAdapter.dataList?.isEmpty() == true){
            vb.rvFindPartner.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.setErrorType(2)
        }else{
            vb.rvFindPartner.visibility = View.VISIBLE
            vb.errorView.visibility = View.GONE
        }
    }

    /**
     * The first load uses the filters set in initView: the near tab, no city and any keyword from
     * arguments.
     */
    override fun initData() {
        getFindPartnerList()
    }

    override fun initListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            // The keyword comes from the "keyWord" argument; a non-empty one hides the city picker
            // for this instance.
            content = getString("keyWord").toString()
            if(content.isNotEmpty()){
                vb.tvCity.visibility = View.GONE
            }
        }
        vb.searchNoneTv.text = content
        // Registered here and unregistered in onDestroy, so PartnerListRefreshEvent reloads the
        // list while the fragment exists.
        EventBus.getDefault().register(this)
        rxPermissions = RxPermissions(this)

        // Order matters: switchTab touches the tab views and initRV creates mAdapter, both before
        // initData issues the first query.
        initBanner()
        switchTab(2)
        initRV()
        initRefresh()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onLocationSuccess() {

    }

    override fun onResume() {
        // Runs on every resume, but AppUtils and hasCheckPermissions limit how often the dialog
        // and the request can appear.
        checkPermissionDialog()
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFindPartnerListEvent(event: PartnerListRefreshEvent) {
        // Delivered on the main thread, since doRefresh updates views.
        doRefresh()
    }

    /**
     * Replaces the search keyword and reloads from page 1; the city picker's visibility is left as
     * initView set it.
     */
    fun setNewLoad(keyWord: String) {
        content = keyWord
        vb.searchNoneTv.text = content
        pageNum = 1
        initData()
    }

    override fun createPresenter(): FindPartnerContract.Presenter {
        return FindPartnerPresenter()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentFindPartnerBinding {
        return FragmentFindPartnerBinding.inflate(inflater, container, false)
    }

}
