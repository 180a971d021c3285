/*
 * Fills a list from the presenter's open-city result. The adapter tracks which row is picked, and
 * the confirm button turns that row into the result intent. An empty result and a failed load
 * share one error view, told apart by error types 1 and 2.
 */
package com.weldedex.drive.service.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.data.resp.RegionsCity
import com.weldedex.drive.databinding.ActivitySelectCityBinding
import com.weldedex.drive.service.contract.SelectCityContract
import com.weldedex.drive.service.presenter.SelectCityPresenter
import com.weldedex.drive.service.ui.adapter.SelectCityAdapter
import com.ml512.common.net.mvp.RxMvpActivity
import unnamed.ToastUtils

/**
 * 选择城市：列出已开通酒店的城市，单选后确定，以结果码 200 返回 city_code、city_name。
 * 由 LDRouter.toSelectCity(activity) 以请求码 100 打开。
 */
@Route(path = "/mine/activity/SelectCityActivity")
class SelectCityActivity :
    RxMvpActivity<ActivitySelectCityBinding, SelectCityContract.View, SelectCityContract.Presenter>(),
    SelectCityContract.View {

    /**
     * Shared with mAdapter, so it is refilled in place rather than replaced.
     */
    private val cityList: MutableList<RegionsCity> = mutableListOf()
    private lateinit var mAdapter: SelectCityAdapter

    override fun createPresenter(): SelectCityContract.Presenter {
        return SelectCityPresenter()
    }

    override fun getViewBinding(): ActivitySelectCityBinding {
        return ActivitySelectCityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = SelectCityAdapter(context, cityList)
        vb.rvCity.layoutManager = LinearLayoutManager(context)
        vb.rvCity.adapter = mAdapter
    }

    override fun initListener() {
        vb.tvSure.setOnClickListener {
            // Null until a row is picked; while it is null, the confirm button only shows a toast.
            val city = mAdapter.selectCity
            if (city == null) {
                ToastUtils.show("请选择城市")
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("city_code", city.city_code)
            intent.putExtra("city_name", city.city_name)
            // is_enable and region_id are sent along with the code and name, though
            // HotelHomeActivity reads only city_code and city_name.
            intent.putExtra("is_enable", city.is_enable)
            intent.putExtra("region_id", city.region_id)
            // 200 is the result code that HotelHomeActivity.onActivityResult checks for; the
            // platform's RESULT_OK is -1.
            setResult(200, intent)
            finish()
        }
    }

    override fun initData() {
        presenter.getOpenCityList()
    }

    override fun getOpenCityListSuccess(data: List<RegionsCity>) {
        cityList.clear()
        cityList.addAll(data)
        mAdapter.notifyDataSetChanged()
        if (cityList.isEmpty()) {
            vb.rvCity.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.showError(1)
        } else {
            vb.rvCity.visibility = View.VISIBLE
            vb.errorView.visibility = View.GONE
        }
    }

    override fun showNetworkError() {
        // A failed reload keeps a list that is already shown; only an empty list gives way to
        // error type 2.
        if (cityList.isEmpty()) {
            vb.rvCity.visibility = View.GONE
            vb.errorView.visibility = View.VISIBLE
            vb.errorView.showError(2)
        }
    }
}
