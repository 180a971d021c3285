/*
 * Shows a header and a two-column grid of StrategyDriveSecondInfo items for the id passed in the
 * launching intent. initView reads the extras into fields, fills the header from them and builds
 * the grid on dataList. initData asks the presenter for the list by inId, and the result comes
 * back through getStrategySecondSuccess, which refills dataList in place. Tapping an item that has
 * a travelsTitle opens an H5 page through LDRouter.
 */
package com.weldedex.drive.square.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.data.resp.StrategyDriveSecondInfo
import com.weldedex.drive.databinding.ActivityStrategyDrivesecondBinding
import com.weldedex.drive.square.contract.StrategyDriveSecondContract
import com.weldedex.drive.square.presenter.StrategyDriveSecondPresenter
import com.weldedex.drive.square.ui.adpater.StrategyDriveSecondAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.R
import com.ml512.common.utils.GlideUtils

import unnamed.DateUtils
import unnamed.Logger

/**
 *     desc   : 攻略游记 2级  列表
 */
@Route(path = "/square/activity/StrategyDriveSecondActivity")
class StrategyDriveSecondActivity :
    RxMvpActivity<ActivityStrategyDrivesecondBinding, StrategyDriveSecondContract.View, StrategyDriveSecondContract.Presenter>(),
    StrategyDriveSecondContract.View {

    private val TAG = "StrategyDriveSecondActivity"

    private var strategyDriveSecondAdapter: StrategyDriveSecondAdapter? = null
    var inId: String? = ""
    var title: String? = ""
    var des: String? = ""
    var colorBg: String? = ""
    var inPageUrl: String? = ""
    /**
     * The clicked item's travelsNo is appended after id=, so travelsNo "123" ends the address with
     * id=123.
     */
    val url = "https://app.example/h5/#/pages/strategy/index?id="
    /**
     * The adapter is built on this same list instance, so it is refilled in place and never
     * reassigned.
     */
    private var dataList = ArrayList<StrategyDriveSecondInfo>()

    private fun initIntentData() {
        // Each field becomes null when its extra is absent or there are no extras at all.
        inId = intent.extras?.getString("inId")
        title = intent.extras?.getString("title")
        des = intent.extras?.getString("des")
        colorBg = intent.extras?.getString("colorBg")
        inPageUrl = intent.extras?.getString("inPageUrl")
        Logger.d(
            TAG, "initIntentData:   " + inId + "   --  "
                    + title + "   --  "
                    + des + "   --  "
                    + colorBg + "   --  "
                    + inPageUrl + "   --  "
        )
    }

    private fun initRv() {
        strategyDriveSecondAdapter = StrategyDriveSecondAdapter(dataList)
        // position indexes dataList directly because the adapter was constructed on that list.
        strategyDriveSecondAdapter?.setOnItemClickListener { adapter, view, position ->

            val itemData = dataList[position]
            // Items whose travelsTitle is null do nothing when tapped.
            if (null !== itemData.travelsTitle) {
                // travelsNo is also parsed as a Long and formatted as a yyyy-MM-dd HH:mm:ss
                // string; a null or empty title is sent as "".
                LDRouter.toRereshH5(
                    url + itemData.travelsNo,
                    DateUtils.formatDate(itemData.travelsNo?.toLong(), "yyyy-MM-dd HH:mm:ss"),
                    itemData.travelsNo.toString(),
                    if (this.title.isNullOrEmpty()) "" else this.title,
                    itemData.travelsTitle,
                    isBackGoHome = false,
                    isRefresh = true
                )
            }
        }

        vb.recyclerView.layoutManager = GridLayoutManager(context, 2)
        vb.recyclerView.adapter = strategyDriveSecondAdapter
    }

    private fun initTitle() {
        setViewStatusBarMargin(vb.tvbTitle)
        GlideUtils.loadUrlWithPlaceholder(
            vb.titleImage, inPageUrl + "",
            R.drawable.shape_radius_2_ffffff_bg
        )
        vb.tvbTitle.setBackGroundColor(0)
        if (!TextUtils.isEmpty(this.colorBg)) {
            Logger.d(TAG, " colorBg  IS $colorBg")
            try {
                // parseColor throws IllegalArgumentException on text it cannot read, such as
                // "#12"; the catch leaves the color view at its default.
                vb.colorView.setColor(Color.parseColor(this.colorBg))
            } catch (e: Exception) {
                Logger.d(TAG, "LoadImg ERROR : " + e.message)
            }
        } else {
            Logger.d(TAG, " color  IS NULL")
        }
        if (!TextUtils.isEmpty(this.title)) {
            vb.tvbTitle.setTitleText(this.title)
            vb.title1.text = this.title
        } else {
            Logger.d(TAG, " title  IS NULL")
        }
        // Only null is checked here, so an empty des still overwrites title2, unlike title, which
        // must be non-empty.
        if (null != this.des) {
            vb.title2.text = this.des
        } else {
            Logger.d(TAG, " des  IS NULL")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Intent data must be read first because initTitle and initData use these fields.
        initIntentData()
        initTitle()
        initRv()
    }

    override fun getStrategySecondSuccess(list: List<StrategyDriveSecondInfo>?) {
        Logger.d(TAG, "getStrategySecondSuccess  -- ${Gson().toJson(list)}")
        // A null or empty response leaves the items already shown in place.
        if (null != list && list.size > 0) {
            dataList.clear()
            dataList.addAll(list)
            strategyDriveSecondAdapter?.notifyDataSetChanged()
        }
    }

    override fun initListener() {
    }

    override fun createPresenter(): StrategyDriveSecondContract.Presenter {
        return StrategyDriveSecondPresenter()
    }

    override fun initData() {
        Logger.d(TAG, "inId  --  $inId")
        // With a null inId no request is made and the grid stays empty.
        inId?.let {
            presenter.getStrategySecondData(it)
        }
    }

    override fun initStatusBar() {
        // fitsSystemWindows(false) lets content draw under the transparent status bar;
        // setViewStatusBarMargin in initTitle keeps the title bar below it.
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(com.weldedex.drive.R.color.transparent)
            .navigationBarColor(com.weldedex.drive.R.color.white)
            .fitsSystemWindows(false)
            .init()
    }

    override fun getViewBinding(): ActivityStrategyDrivesecondBinding {
        return ActivityStrategyDrivesecondBinding.inflate(layoutInflater)
    }
}
