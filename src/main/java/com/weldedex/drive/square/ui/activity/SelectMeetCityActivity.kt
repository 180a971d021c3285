/*
 * Lets the user pick a meeting city and hands it back to the calling screen with result code 202
 * and "cityCode" and "cityName" extras, then closes. On data load it asks the presenter for the
 * full grouped city list and for the hot cities. The presenter answers through the success
 * callbacks, which refill the lists the two adapters were built on and notify them. A search
 * action clears the full list and then either reloads it or queries by the typed text, hiding the
 * hot-city section while a query is shown.
 */
package com.weldedex.drive.square.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.MeetCity
import com.weldedex.drive.data.resp.MeetCityList
import com.weldedex.drive.data.resp.TripTopCity
import com.weldedex.drive.databinding.ActivitySelectMeetCityBinding
import com.weldedex.drive.square.contract.SelectMeetCityContract
import com.weldedex.drive.square.presenter.SelectMeetCityPresenter
import com.weldedex.drive.square.ui.adpater.MeetCityAdapter
import com.weldedex.drive.square.ui.adpater.MeetHotCityAdapter
import com.ml512.common.net.mvp.RxMvpActivity

@Route(path = "/mine/activity/SelectMeetCityActivity")
class SelectMeetCityActivity : RxMvpActivity<ActivitySelectMeetCityBinding, SelectMeetCityContract.View, SelectMeetCityContract.Presenter>(),
    SelectMeetCityContract.View {

    private var cityAdapter: MeetCityAdapter? = null
    private var hotAdapter: MeetHotCityAdapter? = null
    /**
     * This list is handed to the adapter in initView, and the success callbacks refill it in place
     * before notifying that adapter.
     */
    private var hotCityList = mutableListOf<MeetCity>()
    private var cityList = mutableListOf<MeetCityList>()

    override fun createPresenter(): SelectMeetCityContract.Presenter {
        return SelectMeetCityPresenter()
    }

    override fun getViewBinding(): ActivitySelectMeetCityBinding {
        return ActivitySelectMeetCityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {

        hotAdapter = MeetHotCityAdapter(hotCityList)
        hotAdapter?.setHasStableIds(true)

        // Hot cities are laid out four per row.
        vb.selectMeetcityHotRv.layoutManager = GridLayoutManager(this, 4)
        vb.selectMeetcityHotRv.adapter = hotAdapter

        cityAdapter = MeetCityAdapter(cityList)
        cityAdapter?.setHasStableIds(true)
        vb.selectMeetcityRv.layoutManager = LinearLayoutManager(this)
        vb.selectMeetcityRv.adapter = cityAdapter

        hotAdapter?.setOnItemClickListener { adapter, view, position ->
            val data: MeetCity? = hotCityList.get(position)
            val intent = Intent()
            intent.putExtra("cityCode", data?.cityCode)
            intent.putExtra("cityName", data?.cityName)
            // Both selection paths use result code 202 and the same extra keys, so the caller can
            // read either choice the same way.
            setResult(202, intent)
            finish()
        }

        cityAdapter?.setMeetListener(object : MeetCityAdapter.MeetSelectListener {
            override fun onTabClick(meetCity: MeetCity) {
                var intent = Intent()
                intent.putExtra("cityCode", meetCity.cityCode)
                intent.putExtra("cityName", meetCity.cityName)
                setResult(202, intent)
                finish()
            }
        })
    }

    override fun initData() {
        // The two requests are independent, and each answer arrives in its own success callback
        // below.
        presenter.assemblySite()
        presenter.getHotAssemblySite()
    }

    override fun initListener() {
        vb.ivBack.setOnClickListener { finish() }

        //接送点搜索
        vb.serviceCityEt.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The list is emptied before the new request so that old results do not stay
                // visible while it runs.
                cityList.clear()
                cityAdapter?.notifyDataSetChanged()
                var text = vb.serviceCityEt.text.toString().trim()
                // Blank input brings back the hot section and reloads the full list, while any
                // other text hides that section and queries by the text.
                if (TextUtils.isEmpty(text)) {
                    vb.selectMeetcityHotLin.visibility = View.VISIBLE
                    presenter.assemblySite()
                } else {
                    vb.selectMeetcityHotLin.visibility = View.GONE
                    presenter.queryAssemblySite(text)
                }
                // Only the search action is consumed, and every other editor action falls through
                // with false.
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
    }

    override fun initStatusBar() {
        setViewStatusBarMargin(vb.rlTitle)
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColorTransform(R.color.white)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .keyboardEnable(true)
            .init()
    }

    /**
     * This callback is left empty because top-city data is not used on this screen.
     */
    override fun tripCityTopSuccess(data: List<TripTopCity>?) {
    }

    override fun getHotAssemblySiteSuccess(data: List<MeetCity>?) {
        if (!hotCityList.isNullOrEmpty()){
            hotCityList.clear()
        }
        // Null or empty data hides the hot section; otherwise the section is shown with the new
        // cities.
        if (!data.isNullOrEmpty()){
            vb.selectMeetcityHotLin.visibility = View.VISIBLE
            hotCityList.addAll(data)
        }else{
            vb.selectMeetcityHotLin.visibility = View.GONE
        }
        hotAdapter?.notifyDataSetChanged()
    }

    override fun assemblySiteSuccess(data: List<MeetCityList>?) {
        if (!cityList.isNullOrEmpty()){
            cityList.clear()
        }
        // A null or empty answer leaves the list empty, and the notify below runs in every case so
        // the view matches.
        if (!data.isNullOrEmpty()){
            cityList.addAll(data)
        }
        cityAdapter?.notifyDataSetChanged()
    }

    /**
     * Network errors are ignored here, so the lists keep whatever they last held.
     */
    override fun showNetworkError() {
    }

}
