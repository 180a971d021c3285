/*
 * Presents a place picker that starts by showing search results for the current location's place
 * name, and lets the user search by keyword within the current city. The presenter runs each
 * search and passes results back through poiSearchSuccess, which refills the poiItemList that the
 * adapter reads. Picking a row or tapping the current city posts a PoiSelectedEvent with that
 * place on EventBus and finishes; tapping the not-show option posts one with null instead.
 * initView must run before initListener, because the item-click hookup needs the adapter built in
 * initPoiRV.
 */
package com.weldedex.drive.map.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.weldedex.drive.databinding.ActivityPoiSearchBinding
import com.weldedex.drive.map.contract.PoiSearchContract
import com.weldedex.drive.map.presenter.PoiSearchPresenter
import com.weldedex.drive.map.ui.adapter.PoiSearchAdapter
import com.ml512.common.net.mvp.RxMvpActivity
import org.greenrobot.eventbus.EventBus
import unnamed.LocationHolder
import unnamed.PoiSelectedEvent
import unnamed.ToastUtils

/**
 * Lets the user pick a place; the choice is posted as a PoiSelectedEvent on EventBus and
 * the screen then finishes.
 */
class PoiSearchActivity : RxMvpActivity<ActivityPoiSearchBinding, PoiSearchContract.View2, PoiSearchContract.Presenter>(), PoiSearchContract.View2 {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PoiSearchActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityPoiSearchBinding = ActivityPoiSearchBinding.inflate(layoutInflater)

    private lateinit var poiSearchAdapter: PoiSearchAdapter
    /**
     * Backing list shared by reference with the adapter; it is changed in place and never
     * reassigned, so the adapter sees each change once notifyDataSetChanged is called.
     */
    private val poiItemList = arrayListOf<PoiItem>()

    //初始化当前城市
    private fun initCurrentCity() {
        val location = LocationHolder.currentLocation()
        // With no known location, or a null or empty city, the label keeps its layout text.
        if (location != null) {
            if (!location.city.isNullOrEmpty()) {
                vb.tvCurrentCity.text = location.city
            }
        }
    }

    //初始化poi列表
    private fun initPoiRV() {
        vb.rvPoi.layoutManager = LinearLayoutManager(context)
        // Passing poiItemList itself, not a copy, is what lets poiSearchSuccess update the rows
        // just by changing the list.
        poiSearchAdapter = PoiSearchAdapter(context, poiItemList)
        vb.rvPoi.adapter = poiSearchAdapter
    }

    override fun initData() {
        // A missing location gives empty strings, so with no fix the first search runs with an
        // empty keyword and an empty city.
        val city = LocationHolder.currentLocation()?.city ?: ""
        val currentPOI = LocationHolder.currentLocation()?.poiName ?: ""
        presenter.poiSearch(currentPOI, 50, 1, city)
    }

    override fun initListener() {
        vb.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                this.hideSoftInput()
                // Blank input shows a toast and still returns true, so the search action counts as
                // handled without sending a query.
                if (TextUtils.isEmpty(vb.etSearch.text)) {
                    ToastUtils.show("请输入搜索内容！")
                    return@setOnEditorActionListener true
                }
                val city = LocationHolder.currentLocation()?.city ?: ""
                presenter.poiSearch(vb.etSearch.text.toString(), 50, 1, city)
                return@setOnEditorActionListener true
            }
            // Other editor actions return false so their default handling still runs.
            return@setOnEditorActionListener false
        }
        // Needs poiSearchAdapter already set by initPoiRV; a lateinit property read before that
        // throws.
        poiSearchAdapter.setOnItemClickListener(object : PoiSearchAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The position indexes poiItemList directly, which matches the rows because the
                // adapter reads the same list.
                val poiItem = poiItemList[position]
                if (null != poiItem) {
                    EventBus.getDefault().post(PoiSelectedEvent(poiItem))
                    finish()
                }
            }
        })
        vb.tvNotShow.setOnClickListener {
            // A null place in the event means the user chose not to show any place.
            EventBus.getDefault().post(PoiSelectedEvent(null))
            finish()
        }
        vb.tvCurrentCity.setOnClickListener {
            val location = LocationHolder.currentLocation()
            if (location != null) {
                if (!location.city.isNullOrEmpty()) {
                    // Builds a place from the current coordinates with an empty id and the city
                    // name in both text fields; a null or empty city posts nothing and keeps the
                    // screen open.
                    val poiItem = PoiItem("", LatLonPoint(location.latitude, location.longitude), location.city, location.city)
                    EventBus.getDefault().post(PoiSelectedEvent(poiItem))
                    finish()
                }
            }
        }
    }

    override fun createPresenter(): PoiSearchContract.Presenter = PoiSearchPresenter()

    override fun initView(savedInstanceState: Bundle?) {
        initCurrentCity()
        initPoiRV()
    }

    fun poiSearchSuccess(poiItems: ArrayList<PoiItem>?) {
        // Clearing first means a null or empty result empties the list rather than leaving the
        // previous results on screen.
        poiItemList.clear()
        if (poiItems != null && poiItems.size > 0) {
            poiItemList.addAll(poiItems)
        }
        poiSearchAdapter.notifyDataSetChanged()
    }
}
