/*
 * Shows the open service cities and lets the user filter them by name or jump to an initial
 * letter, then returns the chosen city to the caller. initData asks the presenter for the list.
 * getOpenCityListSuccess fills both cityList, which the adapter displays, and allcityList, which
 * keeps the full set; it gives each city an initial letter and sorts both lists with
 * PinyinComparator. The search action rebuilds cityList from allcityList, and the letter sidebar
 * scrolls to the first city with the touched letter. Tapping an item's add view finishes with
 * result 200 and the city's fields as extras.
 */
package com.weldedex.drive.service.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.RegionsCity
import com.weldedex.drive.databinding.ActivitySelectServiceCityBinding
import com.weldedex.drive.service.contract.SelectCityContract
import com.weldedex.drive.service.presenter.SelectCityPresenter
import com.weldedex.drive.service.ui.adapter.SelectServiceCityAdapter
import com.ml512.common.net.mvp.RxMvpActivity

import java.util.Collections
import java.util.Locale

import unnamed.CharacterParser
import unnamed.Logger
import unnamed.PinyinHelper
import unnamed.UserSession

@Route(path = "/service/activity/SelectCityNewActivity")
class SelectServiceCityActivity :
    RxMvpActivity<ActivitySelectServiceCityBinding, SelectCityContract.View, SelectCityContract.Presenter>(),
    SelectCityContract.View {
    private var characterParser: CharacterParser? = null
    private var mAdapter: SelectServiceCityAdapter? = null
    /**
     * The adapter is built on this same list object, so the list is edited in place rather than
     * replaced.
     */
    private var cityList: MutableList<RegionsCity> = mutableListOf()
    /**
     * Holds the full loaded set; searches filter from here without changing it.
     */
    private var allcityList: MutableList<RegionsCity> = mutableListOf()
    private var pinyinComparator: PinyinComparator? = null
    var linearLayoutManager: LinearLayoutManager? = null

    //    数据填充
    private fun filledContactsData(): MutableList<RegionsCity>? {
        // Sets sortLetters in place on each entry: a null name gets '#', 重庆市 is fixed to 'C', and
        // other names take the upper-cased first letter of their pinyin. Any result outside A–Z
        // becomes '#'. Returns null when the list is empty, so no sort happens.
        if (cityList.size > 0) {
            for (i in cityList.indices) {
                if (cityList[i].city_name == null) {
                    cityList[i].sortLetters = "#"
                } else if (cityList[i].city_name == "重庆市") {
                    cityList[i].sortLetters = "C"
                } else {
                    // 每次汉字转拼音去拿第一个字母
                    var thisChar = PinyinHelper.getPinyin(cityList[i].city_name)
                    if (!TextUtils.isEmpty(cityList[i].city_name)) {
                        thisChar = thisChar.substring(0, 1).uppercase(Locale.getDefault())
                    } else {
                        // An empty name yields an empty string, which fails the A–Z match below
                        // and falls back to '#'.
                        thisChar = ""
                    }
                    if (thisChar.matches("[A-Z]".toRegex())) {
                        cityList[i].sortLetters = thisChar.uppercase(Locale.getDefault())
                    } else {
                        cityList[i].sortLetters = "#"
                    }
                }
            }
        } else {
            return null
        }
        return cityList
    }

    private fun initRV() {
        // Because the adapter holds cityList itself, later edits to that list only need a notify
        // call.
        mAdapter = SelectServiceCityAdapter(cityList)
        mAdapter!!.setHasStableIds(true)
        linearLayoutManager = LinearLayoutManager(this)
        vb.rvContent.layoutManager = linearLayoutManager
        vb.rvContent.adapter = mAdapter

        mAdapter?.addChildClickViewIds(R.id.item_servicecity_add)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.item_servicecity_add -> {
                    // position indexes the list the adapter shows, which after a search is the
                    // filtered cityList.
                    val item: RegionsCity? = cityList[position]
                    val intent = Intent()
                    intent.putExtra("city_code", item?.city_code)
                    intent.putExtra("city_name", item?.city_name)
                    intent.putExtra("is_enable", item?.is_enable)
                    intent.putExtra("region_id", item?.region_id)
                    setResult(200, intent)
                    finish()
                }
            }
        }
        vb.serviceCityEt.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // Matching is a plain substring test on city_name, and entries with a null
                    // name never match. Example: searching 南 keeps 南京市 and 南宁市, while a blank
                    // query restores the full list.
                    cityList.clear()
                    val trim = vb.serviceCityEt.text.toString().trim()
                    if (TextUtils.isEmpty(trim)) {
                        cityList.addAll(allcityList)
                    } else {
                        for (i: Int in allcityList.indices) {
                            if (allcityList[i].city_name?.contains(trim) == true) {
                                cityList.add(allcityList[i])
                            }
                        }
                    }
                    mAdapter!!.notifyDataSetChanged()
                    // Returning true marks the search action as handled; any other IME action
                    // falls through as unhandled.
                    true
                }
                else -> false
            }
        }
    }

    override fun getOpenCityListSuccess(data: List<RegionsCity>) {
        if (cityList.isNotEmpty()) cityList.clear()
        cityList.addAll(data)
        allcityList.addAll(data)
        characterParser = CharacterParser.getInstance()
        pinyinComparator = PinyinComparator()
        // Both lists hold the same city objects, so the letters set here also apply when
        // allcityList is sorted on the next line.
        filledContactsData()?.let { Collections.sort(it, pinyinComparator) }
        Collections.sort(allcityList, pinyinComparator)
        Logger.d("eeeeeeeeeeeeeeeeee", Gson().toJson(cityList))
        mAdapter?.notifyDataSetChanged()
    }

    override fun showNetworkError() {

    }

    override fun getViewBinding(): ActivitySelectServiceCityBinding {
        return ActivitySelectServiceCityBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): SelectCityContract.Presenter {
        return SelectCityPresenter()
    }

    override fun initData() {
        presenter.getOpenCityList()
        Logger.d("tttttttttttttttttttttt", "" + UserSession.getUserInfo())
    }

    override fun initListener() {
        vb.ivBack.setOnClickListener {
            finish()
        }
        // Looks for the first cityList entry whose sortLetters equals the touched string's first
        // character and scrolls it to the top. A letter with no matching entry does nothing.
        vb.sidrbar.setOnTouchingLetterChangedListener {
            // 查找该字母在列表中的位置
            var position = -1
            for (i in cityList.indices) {
                if (cityList[i].sortLetters == it[0].toString()) {
                    position = i
                    break
                }
            }
            if (position != -1) {
                linearLayoutManager?.scrollToPositionWithOffset(position, 0)
            }
        }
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

    override fun initView(savedInstanceState: Bundle?) {
        initRV()
        vb.sidrbar.setTextView(vb.dialog)
    }

    /**
     * Orders cities by sortLetters, with '@' first and '#' last. When the second city has
     * city_code 0, the first is ranked after it, which pulls code-0 entries forward. Example: 'B'
     * against '#' gives -1, so B comes before #.
     */
    class PinyinComparator : Comparator<RegionsCity> {
        override fun compare(o1: RegionsCity?, o2: RegionsCity?): Int {
            return if (o2 != null && o2.city_code == 0) {
                1
            } else if (o1?.sortLetters == o2?.sortLetters) {
                0
            } else if (o1?.sortLetters.equals("@") || o2?.sortLetters.equals("#")) {
                -1
            } else if (o1?.sortLetters.equals("#") || o2?.sortLetters.equals("@")) {
                1
            } else {
                // Example: 'A' against 'C' gives a negative number, so A sorts first. Equal
                // letters have already returned 0 above.
                o1?.sortLetters!!.compareTo(o2?.sortLetters!!)
            }
        }
    }
}
