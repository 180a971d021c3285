/*
 * Shows the check-in sites of one trip in a vertical list, and it makes no request of its own:
 * initData is empty and the sites arrive only through the arguments. instance stores the list as a
 * Serializable under SITE_LIST. initArguments reads it back into siteList and chooses between the
 * list and the no-data text, and initNoteRV hands siteList to RouteSiteListAdapter.
 */
package com.weldedex.drive.square.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldedex.drive.data.resp.Site
import com.weldedex.drive.databinding.FragmentTripRouteDetailSiteBinding
import com.weldedex.drive.square.presenter.TripRouteDetailSitePresenter
import com.weldedex.drive.square.ui.adpater.RouteSiteListAdapter
import com.ml512.common.net.mvp.RxMvpFragment
import unnamed.TokenGroup

/**
 * 行程路线详情，打卡地tab
 */
class TripRouteDetailSiteFragment : RxMvpFragment<FragmentTripRouteDetailSiteBinding, TokenGroup.TokenTail, TokenGroup.TokenLink>(), TokenGroup.TokenTail {

    /**
     * 该次出行，打卡地信息List
     */
    private val siteList = ArrayList<Site>();

    /**
     * 打卡地列表的Adapter
     */
    private lateinit var mAdapter: RouteSiteListAdapter;

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTripRouteDetailSiteBinding {
        return FragmentTripRouteDetailSiteBinding.inflate(inflater, container, false);
    }

    override fun createPresenter(): TokenGroup.TokenLink {
        return TripRouteDetailSitePresenter();
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        //参数解析
        initArguments();

        //列表初始化
        initNoteRV();
    }

    /**
     * 解析外界传入的参数
     */
    private fun initArguments() {
        arguments?.let {
            val sites = it.getSerializable(SITE_LIST) as ArrayList<Site>;
            sites?.let {
                // Replaces the contents of siteList, so a recreated view does not repeat entries.
                siteList.clear();
                siteList.addAll(it);
            }
        }

        // The visibility is decided once from the argument data; nothing later in this class
        // changes siteList.
        if (siteList.isEmpty()) {
            vb.siteList.visibility = View.GONE
            vb.noDataText.visibility = View.VISIBLE
        } else {
            vb.siteList.visibility = View.VISIBLE
            vb.noDataText.visibility = View.GONE
        }
    }

    /**
     * 初始化打卡地列表
     */
    private fun initNoteRV() {
        mAdapter = RouteSiteListAdapter(context, siteList);

        vb.siteList.layoutManager = LinearLayoutManager(context);
        vb.siteList.adapter = mAdapter;
    }

    companion object {
        private const val SITE_LIST = "siteList";

        /**
         * The list goes into the Bundle through serialization, so every Site in it must be
         * serializable when the arguments are saved.
         */
        fun instance(list: ArrayList<Site>): TripRouteDetailSiteFragment {
            val arguments = Bundle()
            arguments.putSerializable(SITE_LIST, list)
            val fragment = TripRouteDetailSiteFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

}
