/*
 * Shows a paged, pull-to-refresh list of partner-finding posts, with a near/all distance switch, a
 * city picker, and a favor toggle and delete action on each row. getFindPartnerList builds each
 * query from the current distance, page number, user id, a user type derived from the caller and
 * filter, and the last known location, then sends it through the presenter. Results return through
 * the contract callbacks, which merge pages into findPartnerList and switch between the list and
 * the error view. findPartnerList is the list handed to the adapter, so changes to it are followed
 * by an adapter notify. Refresh, tab switches and filter changes restart at page one, while
 * load-more advances pageNum.
 */
package com.weldedex.drive.mine.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldedex.drive.data.req.TripPartnersMineQuery
import com.weldedex.drive.data.resp.FindPartnerInfo
import com.weldedex.drive.data.resp.PageInfo
import com.weldedex.drive.data.resp.PartnersMember
import com.weldedex.drive.databinding.FragmentMineFindPartnerBinding
import com.weldedex.drive.mine.contract.MineFindPartnerContract
import com.weldedex.drive.mine.presenter.MineFindPartnerPresenter
import com.weldedex.drive.mine.ui.adpater.MineFindPartnerListAdapter
import com.weldedex.drive.utils.LocationManagerUtils
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.ui.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import unnamed.CoordinateFormatter
import org.greenrobot.eventbus.EventBus
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import unnamed.PartnerListRefreshEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MineFindPartnerFragment : RxMvpFragment<FragmentMineFindPartnerBinding, MineFindPartnerContract.View, MineFindPartnerContract.Presenter>(), MineFindPartnerContract.View {

    private val TAG: String = "MineFindPartnerFragment"
    /**
     * Backing list shared with the adapter: success callbacks clear it on page one and append
     * later pages, and row callbacks index into it by adapter position.
     */
    private var findPartnerList: ArrayList<FindPartnerInfo> = ArrayList()
    private lateinit var mAdapter: MineFindPartnerListAdapter
    /**
     * Page to request next, counted from 1; refresh and tab switches reset it to 1 and load-more
     * increments it.
     */
    private var pageNum: Int = 1
    private var pageSize: Int = 10
    private var meetCity: Int = 0
    /**
     * Filter set by switchFilterTab and read only when the fragment was opened from FROM_MINE; 0
     * maps to user type 1, 1 to 2, and anything else to 3.
     */
    var currentTripFilterType: Int = 0
    /**
     * Distance mode sent with each query: 2 for the near tab and 1 for the all tab, as set by
     * switchTab.
     */
    private var distance: Int = 2

    //临时记录删除的组队信息
    private var mDeleteFindPartner: FindPartnerInfo? = null

    private var title: String = ""
    private var userId: String = ""
    private var from: String = ""

    companion object {
        const val ARG_USER_ID = "userId"
        const val FROM = "from"
        const val FROM_PERSONAL_HOME = "personalHome"
        const val FROM_MINE = "mine"

        /**
         * initView reads these arguments back; from decides both the adapter mode and the user
         * type sent with each query.
         */
        fun newInstance(id: String, from: String): MineFindPartnerFragment {
            val fragment = MineFindPartnerFragment()
            val args = Bundle()
            args.putString(ARG_USER_ID, id)
            args.putString(FROM, from)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shows the list when findPartnerList has rows and otherwise shows the error view with type 1;
     * the no-search-result view stays hidden in both cases.
     */
    private fun checkShowData() {
        if (findPartnerList.isEmpty()) {
            vb.rvFindPartner.visibility = View.GONE
            vb.searchNoneLin.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.setErrorType(1)
        } else {
            vb.rvFindPartner.visibility = View.VISIBLE
            vb.errorView.visibility = View.GONE
            vb.searchNoneLin.visibility = View.GONE
        }
    }

    /**
     * 结束刷新动画
     */
    private fun finishRefreshAndLoad() {
        vb.refreshLayout.finishRefresh()
        vb.refreshLayout.finishLoadMore()
    }

    /**
     * Wires the distance tabs, the city picker and the row callbacks, and builds the adapter over
     * findPartnerList; from must already be read, because isMineFrom is fixed here.
     */
    private fun initRV() {
        // Both tabs restart at page one before querying, so the new result replaces the list
        // instead of being appended.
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
        // Request code 101 is the one onActivityResult checks to apply the chosen city.
        vb.tvCity.setOnClickListener {
            activity?.let {
                LDRouter.toSelectServiceCity(it, 101)
            }
        }
        val isMineFrom = TextUtils.equals(from, FROM_MINE)

        val layoutManager = LinearLayoutManager(context)
        mAdapter = MineFindPartnerListAdapter(context, findPartnerList, isMineFrom)
        mAdapter.setHasStableIds(true)
        vb.rvFindPartner.layoutManager = layoutManager
        vb.rvFindPartner.adapter = mAdapter
        // Positions from the adapter index straight into findPartnerList, the list the adapter was
        // built with.
        mAdapter.setOnItemClickListener(object : MineFindPartnerListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                LDRouter.toPartnerDetail(findPartnerList[position].partnerNo)
            }

            override fun onDelete(position: Int) {
                // The row object is kept instead of its position, so findPartnerDeleteSuccess
                // removes it by equality even if the list has shifted while the request ran.
                mDeleteFindPartner = findPartnerList[position]
                presenter.findPartnerDelete(findPartnerList[position].partnerNo)
            }

            override fun onFavor(position: Int) {
                val info = findPartnerList[position]
                val partnerNo = info.partnerNo
                if (partnerNo.isNullOrEmpty()) {
                    return
                }
                // The requested state is the opposite of the current one: a row with hasFavor 1
                // sends "0" and any other value sends "1"; the position goes along so the success
                // callback updates that row.
                val favor = if (info.hasFavor == 1) "0" else "1"
                presenter.doFindPartnerFavor(favor, info.partnerNo, position)
            }
        })
    }

    private fun initRefresh() {
        vb.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        vb.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // Load-more starts on. onLoadMore only moves to the next pageNum and uses the current
        // filters.
        vb.refreshLayout.setEnableLoadMore(true)
        vb.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                doRefresh()
            }

            // Load-more asks for the following page, so after pages 1 and 2 it requests page 3
            // with the same distance and filter, and the success callback appends it.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum += 1
                getFindPartnerList()
            }
        })
    }

    /**
     * Sorts a post's members in place by ascending userType and returns the same list; for
     * example, types 3, 1, 2 become 1, 2, 3.
     */
    private fun partnerMembersSort(partnerMembers: MutableList<PartnersMember>): MutableList<PartnersMember> {
        if (partnerMembers.isEmpty()){
            return partnerMembers
        }
        // The comparator subtracts the two userType values, so the smaller type sorts first; a
        // null first element compares as equal.
        partnerMembers.sortWith(Comparator { o1, o2 -> if (o1 != null) o1.userType - o2?.userType!! else 0 })
        return partnerMembers
    }

    /**
     * Highlights the chosen tab in the accent color and greys the other; choosing all also clears
     * meetCity and resets the city label to its prompt text.
     */
    private fun switchTab(distance: Int) {
        this.distance = distance
        if (distance == 2) {
            vb.tvAll.isSelected = false
            vb.tvNear.isSelected = true
            vb.tvAll.setTextColor(
                context.resources.getColor(R.color.color_585858)
            )
            vb.tvNear.setTextColor(
                context.resources.getColor(R.color.colorAccent)
            )
        } else {
            meetCity = 0
            vb.tvCity.text = "选择城市"
            vb.tvNear.isSelected = false
            vb.tvAll.isSelected = true
            vb.tvNear.setTextColor(
                context.resources.getColor(R.color.color_585858)
            )
            vb.tvAll.setTextColor(
                context.resources.getColor(R.color.colorAccent)
            )
        }
    }

    override fun createPresenter(): MineFindPartnerContract.Presenter {
        return MineFindPartnerPresenter()
    }

    /**
     * Toggles the row at the position argument and flips the local
     * state instead of reading it from the reply.
     */
    override fun doFindPartnerFavorSuccess(favor: String, msg: String?, position: Int) {
        val info = findPartnerList[position]
        if (info.hasFavor == 1) {
            info.hasFavor = 0
            info.favorNum--
        } else {
            info.hasFavor = 1
            info.favorNum++

        }
        mAdapter.notifyItemChanged(position)
    }

    /**
     * Plays the refresh header and reloads from page one; the pull-down listener and
     * switchFilterTab both use it.
     */
    fun doRefresh() {
        vb.refreshLayout.autoRefresh()
        pageNum = 1
        getFindPartnerList()
    }

    override fun findPartnerDeleteSuccess() {

        // Posts a PartnerListRefreshEvent on the default EventBus so subscribers elsewhere can
        // reload, then drops the deleted row locally, redraws, and shows the error view if the
        // list is now empty.
        EventBus.getDefault().post(PartnerListRefreshEvent())
        mDeleteFindPartner?.let {
            findPartnerList.remove(it)
        }
        mAdapter.notifyDataSetChanged()
        checkShowData()
    }

    fun getFindPartnerList() {

        // For example, a fragment opened from mine with currentTripFilterType 1 sends user type 2,
        // and one opened from anywhere else sends 2 whatever the filter.
        val userType = if (TextUtils.equals(from, FROM_MINE)) {
            //来自个人中心 根据筛选类型筛选
            when (currentTripFilterType) {
                0 -> 1
                1 -> 2
                else -> 3
            }
        } else {
            2
        }


        // The latitude and longitude of the last known location pass through CoordinateFormatter
        // before they go into the query.
        val mLastLocation = LocationManagerUtils.getLastLocation()
        val req = TripPartnersMineQuery(
            distance,
            CoordinateFormatter.format(mLastLocation.getLatitude()),
            CoordinateFormatter.format(mLastLocation.getLongitude()),
            title,
            pageNum,
            pageSize,
            userId,
            userType
        )

        presenter.getMineFindPartnerList(req)
    }

    /**
     * Merges one page of results: a reply for page one replaces the list and scrolls to the top,
     * and later pages are appended. A null reply only stops the refresh animations and redraws.
     */
    override fun getMineFindPartnerListSuccess(pageInfo: PageInfo<FindPartnerInfo>?) {
        finishRefreshAndLoad()
        if (pageInfo != null) {
            vb.searchNoneLin.visibility = View.GONE
            if (pageInfo.pageNum == 1) {
                findPartnerList.clear()
                vb.rvFindPartner.smoothScrollToPosition(0)
            }
            if (pageInfo.list.isNotEmpty()) {
                pageInfo.list.forEach { info ->
                    info.partnersMembers?.let {
                        info.partnersMembers = partnerMembersSort(it.toMutableList())
                    }
                }
                findPartnerList.addAll(pageInfo.list)
            }
            // An empty first page shows the error view with type 1 unless the adapter's own
            // dataList still has rows; any other outcome shows the list.
            if (pageInfo.pageNum == 1 && findPartnerList.size == 0) {
                if (mAdapter.dataList.isEmpty()) {
                    vb.rvFindPartner.visibility = View.GONE
                    vb.searchNoneLin.visibility = View.GONE
                    vb.errorView.visibility = View.VISIBLE
                    vb.errorView.setErrorType(1)
                } else {
                    vb.rvFindPartner.visibility = View.VISIBLE
                    vb.errorView.visibility = View.GONE
                    vb.searchNoneLin.visibility = View.GONE
                }
            } else {
                vb.errorView.visibility = View.GONE
                vb.searchNoneLin.visibility = View.GONE
                vb.rvFindPartner.visibility = View.VISIBLE
            }
            // Load-more is turned off once the local list holds the reported total; with a total
            // of 23 and a page size of 10, this happens when page 3 brings the list to 23.
            if (findPartnerList.size >= pageInfo.total) {
                vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        mAdapter.notifyDataSetChanged()
    }


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineFindPartnerBinding {
        return FragmentMineFindPartnerBinding.inflate(inflater, container, false)
    }

    override fun initListener() {
    }

    /**
     * The initial fetch uses pageNum 1 and whatever distance and filter are set at that point.
     */
    override fun initData() {
        getFindPartnerList()

    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing argument becomes the text "null" through toString, which never equals
        // FROM_MINE, so such a fragment behaves as not opened from mine.
        userId = arguments?.getString(ARG_USER_ID).toString()
        from = arguments?.getString(FROM).toString()

        // Starts on the all tab, then builds the list and the refresh setup; initRV reads from,
        // which is why the arguments are read first.
        switchTab(1)
        initRV()
        initRefresh()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts only the city-picker result (request 101) with result code 200 and data present;
        // the code and name come from the "city_code" and "city_name" extras.
        if (requestCode == 101 && resultCode == 200 && data != null) {
            val cityName = data.getStringExtra("city_name")
            //选择城市
            meetCity = data.getIntExtra("city_code", 0)
            vb.tvCity.text = cityName
            // Picking a city switches to the near tab and reloads with the current pageNum.
            switchTab(2)
            getFindPartnerList()
        }
    }

    override fun showError(msg: String?) {
        super.showError(msg)
        finishRefreshAndLoad()
    }

    override fun showNetworkError() {
        finishRefreshAndLoad()
        // On a network failure, an empty adapter shows the error view with type 2, while existing
        // rows stay visible.
        if (mAdapter.dataList?.isEmpty() == true) {
            vb.rvFindPartner.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.setErrorType(2)
        } else {
            vb.rvFindPartner.visibility = View.VISIBLE
            vb.errorView.visibility = View.GONE
        }
    }

    /**
     * 切换筛选
     */
    fun switchFilterTab(currentTripFilterType: Int) {
        // Stores the filter that getFindPartnerList maps to a user type, then reloads from page
        // one.
        this.currentTripFilterType = currentTripFilterType
        doRefresh()
    }

}
