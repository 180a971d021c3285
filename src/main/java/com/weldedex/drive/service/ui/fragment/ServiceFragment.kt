/*
 * Runs the service home screen: a city selector, a search box, an image banner, a category grid
 * and four product sections, each filled from presenter callbacks. initView restores the saved
 * city from UserSession and binds each adapter to a mutable list that later callbacks clear and
 * refill in place. initData asks the presenter for the location, the goods for the current city
 * code, the banner and the categories. The results come back through the get…Success and
 * onLocationSuccess methods. The city code and coordinates held in fields feed every navigation
 * call, and a city-picker result (request 100, result 200) saves the new city and reloads the
 * data.
 */
package com.weldedex.drive.service.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.base.BaseDialog
import com.google.gson.Gson
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.FocusPictureInfo
import com.weldedex.drive.data.resp.RegionsCity
import com.weldedex.drive.data.resp.ServiceGoodsBean
import com.weldedex.drive.data.resp.ServiceGoodsItem
import com.weldedex.drive.data.resp.ShopCategoryInfo
import com.weldedex.drive.databinding.FragmentServiceBinding
import com.weldedex.drive.service.contract.ServiceContract
import com.weldedex.drive.service.presenter.ServicePresenter
import com.weldedex.drive.service.ui.adapter.ServiceGoods2Adapter
import com.weldedex.drive.service.ui.adapter.ServiceGoods3Adapter
import com.weldedex.drive.service.ui.adapter.ServiceGoods4Adapter
import com.weldedex.drive.service.ui.adapter.ServiceHomeTabAdapter
import com.weldedex.drive.utils.LocationManagerUtils
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.utils.GlideUtils
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppUtils
import unnamed.ConfirmDialog
import unnamed.CoordinateFormatter
import org.greenrobot.eventbus.EventBus
import unnamed.KeyboardUtils
import unnamed.Logger
import unnamed.MessageDialog
import unnamed.MomentRefreshEvent
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils
import unnamed.UserSession

//服务管家模块
class ServiceFragment : RxMvpFragment<FragmentServiceBinding, ServiceContract.View, ServiceContract.Presenter>(), ServiceContract.View {

    /**
     * Longitude and latitude stay 0.0 until onLocationSuccess runs, and they are passed unchanged
     * to the hotel and shop-list routes even if still zero.
     */
    private var longitude = 0.0                       //经度
    private var latitude = 0.0                     //纬度
    private var cityName: String? = ""        //城市名字
    /**
     * A value of 0 or less means no city is chosen, so a category tap opens the switch-city prompt
     * instead of navigating.
     */
    private var cityCode = 0                    //城市编码
    /**
     * tabAdapter holds this same list, so getCategoriesShopSuccess changes it in place rather than
     * replacing it.
     */
    private var tabList: MutableList<ShopCategoryInfo> = ArrayList()

    private lateinit var rxPermissions: RxPermissions
    /**
     * Set to true before the request is made, so the permission request runs at most once per
     * fragment instance, whether it is granted or denied.
     */
    private var hasCheckPermissions = false

    /**
     * Each goodsN list backs its adapter, and the click handlers index into these lists by adapter
     * position, so a list may only change together with a notify call.
     */
    private var goods1List = mutableListOf<ServiceGoodsItem>()
    private var goods2List = mutableListOf<ServiceGoodsItem>()
    private var goods3List = mutableListOf<ServiceGoodsItem>()
    private var goods4List = mutableListOf<ServiceGoodsItem>()
    /**
     * The adapter classes do not follow the list numbers: section 1 uses ServiceGoods3Adapter,
     * section 2 uses ServiceGoods2Adapter, and sections 3 and 4 both use ServiceGoods4Adapter.
     */
    private var goods1Adapter: ServiceGoods3Adapter? = null
    private var goods2Adapter: ServiceGoods2Adapter? = null
    private var goods3Adapter: ServiceGoods4Adapter? = null
    private var goods4Adapter: ServiceGoods4Adapter? = null
    private var tabAdapter: ServiceHomeTabAdapter? = null

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentServiceBinding = FragmentServiceBinding.inflate(inflater, container, false)


    /**
     * 弹出权限申请弹框
     */
    private fun checkPermissionDialog() {
        // The explanation dialog appears only when GPS is on and neither coarse nor fine location
        // is granted. onResume calls this method each time, so the dialog comes back on every
        // resume while both permissions are still missing.
        if (AppUtils.isGpsOn()) {
            if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                && !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
            ) {
                AppUtils.markLocationTipShown()
                MessageDialog.Builder(getAttachActivity())
                    .setTitle("权限申请提示")
                    .setMessage("对定位权限申请说明：便于您使用该功能进行店铺位置选择，精准经纬度获取")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(object : MessageDialog.OnListener {
                        override fun onCancel(dialog: BaseDialog?) {
                        }

                        // Confirm leads to checkPermission. After the first request, its
                        // hasCheckPermissions guard makes later confirms do nothing.
                        override fun onConfirm(dialog: BaseDialog?) {
                            checkPermission()
                        }
                    }).show()
            }
        }
    }

    private fun getServiceGoods(city: Int) {
        presenter.getServiceGoods(city)
    }


    /**
     * 初始化轮播图
     */
    private fun initBanner() {
        // The placeholder drawable and the corner radius in pixels are resolved once here and
        // captured by the banner adapter lambda.
        val defImageResId: Int = com.ml512.common.ui.R.drawable.default_banner
        val radius = resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_20)
        // A null item or null pic_url is passed as an empty string, with default_banner given as
        // the fallback image.
        vb.banner.setAdapter(BGABanner.Adapter<ImageView, FocusPictureInfo> { banner, view, info, i ->
            GlideUtils.loadRadiusUrl(
                view, info?.pic_url ?: "", defImageResId, radius
            )
        })
        // The delegate is empty, so tapping a banner item has no effect.
        vb.banner.setDelegate(BGABanner.Delegate<ImageView, FocusPictureInfo> { banner, view, info, i ->
        })
    }

    /**
     * A category name containing 酒店 or 青旅/客栈 opens the hotel home with the city name, and any
     * other name opens the shop list with its category id. For example, a category named 精品酒店 goes
     * to the hotel home. The position argument is not read.
     */
    private fun skip(position: Int, categoryId: String?, categoryName: String?) {
        if ((categoryName != null && categoryName.contains("酒店")) || (categoryName != null && categoryName.contains(
                "青旅/客栈"
            ))
        ) {
            LDRouter.toHotelHome(cityName, cityCode.toString(), longitude, latitude)
        } else {
            LDRouter.toShopList(categoryId, categoryName, cityCode.toString(), longitude, latitude)
        }
    }

    /**
     * The second argument is always an empty string, and the item's seller id is passed as the
     * shop id.
     */
    private fun skipGoodInfo(goodsId: String?, shopId: String?) {
        LDRouter.toGoodsDetail(goodsId, "",shopId)
    }


    /**
     * 检查权限
     */
    @SuppressLint("CheckResult")
    fun checkPermission() {
        // This is public and is also reached from the dialog's confirm button, so the flag
        // prevents a second system permission request.
        if (hasCheckPermissions) {
            return
        }
        hasCheckPermissions = true

        // RxPermissions.request emits a single combined result that is true only when both
        // permissions are granted. Only then is the location fetched, and any error is ignored.
        rxPermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribe(
            { granted: Boolean ->
                if (granted) {
                    presenter.getLocation()
                }
            },
            { }
        )
    }


    //---------------------------- 初始化 ----------------------------

    //初始化view
    override fun initView(savedInstanceState: Bundle?) {
        setViewStatusBarMargin(vb.titleBarLayout)
        // rxPermissions is lateinit and read by checkPermissionDialog and checkPermission, so it
        // must be created before either of them runs.
        rxPermissions = RxPermissions(this)
        // The check avoids a duplicate EventBus registration. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //读取本地保存的城市信息
        cityCode = UserSession.getCityCode()
        cityName = UserSession.getCityName()
        // The saved city is shown only when the code is positive and the name is non-empty.
        // Otherwise the label asks the user to choose a city.
        if (cityCode > 0 && !cityName.isNullOrEmpty()) {
            vb.locationText.text = cityName
        } else {
            vb.locationText.text = "选择城市"
        }
        initBanner()

        //初始化分类
        tabAdapter = ServiceHomeTabAdapter(tabList)
        vb.tabList.isNestedScrollingEnabled = false
        // The category grid has 5 columns.
        vb.tabList.layoutManager = GridLayoutManager(getAttachActivity(), 5)
        vb.tabList.adapter = tabAdapter
        tabAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (cityCode <= 0) {
                val mClearCacheDialog = ConfirmDialog(context)
                mClearCacheDialog.setTitleText("提示")
                mClearCacheDialog.setContent("是否切换至服务开放城市?")
                mClearCacheDialog.setButtonText("不需要", "切换")
                mClearCacheDialog.setButtonColor(
                    com.ml512.common.ui.R.color.color_999999,
                    com.ml512.common.ui.R.color.colorAccent
                )
                mClearCacheDialog.setOnDialogListener(object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {
                        getAttachActivity()?.run {
                            LDRouter.toSelectServiceCity(this, 100)
                        }
                    }

                    override fun onCancel() {
                    }
                })
                mClearCacheDialog.setCancelable(false)
                mClearCacheDialog.show()
            } else {
                // Reading tabList by position works because the adapter displays this same list.
                val entity = tabList[position]
                skip(position, entity.category_id, entity.name)
            }
        }
        // Assigning flags replaces every existing paint flag, including anti-aliasing, so
        // anti-aliasing is turned back on right after each assignment.
        vb.text1.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        vb.text1.paint.isAntiAlias = true
        vb.text2.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        vb.text2.paint.isAntiAlias = true
        vb.text3.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        vb.text3.paint.isAntiAlias = true

        vb.qualityList1.isNestedScrollingEnabled = false
        goods1Adapter = ServiceGoods3Adapter(goods1List)
        // The grid has 6 spans. The first two items take 3 spans each (two per row), and later
        // items take 2 (three per row). With 5 items, row one holds items 0 and 1, and row two
        // holds items 2, 3 and 4.
        val gridLayoutManager = GridLayoutManager(context, 6)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position < 2) 3 else 2
            }
        }
        vb.qualityList1.layoutManager = gridLayoutManager
        vb.qualityList1.adapter = goods1Adapter
        goods1Adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val entity = goods1List[position]
            skipGoodInfo(entity.goodsId, entity.sellerId)
        }


        vb.qualityList2.isNestedScrollingEnabled = false
        goods2Adapter = ServiceGoods2Adapter(goods2List)
        // In this horizontal two-row grid the spans are rows. Item 0 fills both rows of the first
        // column, and later items take one row each. With 3 items, item 0 stands alone and items 1
        // and 2 stack in the second column.
        val layoutManager2 = GridLayoutManager(context, 2, LinearLayoutManager.HORIZONTAL, false)
        vb.qualityList2.layoutManager = layoutManager2
        vb.qualityList2.adapter = goods2Adapter
        layoutManager2.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 2 else 1
            }
        }
        goods2Adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val entity = goods2List[position]
            skipGoodInfo(entity.goodsId, entity.sellerId)
        }

        vb.qualityList3.isNestedScrollingEnabled = false
        goods3Adapter = ServiceGoods4Adapter(goods3List)
        vb.qualityList3.layoutManager = GridLayoutManager(context, 2)
        vb.qualityList3.adapter = goods3Adapter
        goods3Adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val entity = goods3List[position]
            skipGoodInfo(entity.goodsId, entity.sellerId)
        }

        vb.qualityList4.isNestedScrollingEnabled = false
        goods4Adapter = ServiceGoods4Adapter(goods4List).apply {
            setHasStableIds(true)
        }
        vb.qualityList4.layoutManager = GridLayoutManager(context, 2)
        vb.qualityList4.adapter = goods4Adapter
        goods4Adapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val entity = goods4List[position]
            skipGoodInfo(entity.goodsId, entity.sellerId)
        }

        //搜索框
        vb.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Text is trimmed first, so input made only of spaces shows the toast, and the
                // action is still consumed.
                val content = vb.searchEditText.text.toString().trim()
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入搜索内容")
                    return@setOnEditorActionListener true
                }
                getAttachActivity()?.run {
                    // Opens search with type 3 and the trimmed query.
                    LDRouter.toSearchActivity(this, 3, content)
                }

                // After navigating, the keyboard is hidden from the focused view and the field
                // loses focus.
                val imm =
                    getAttachActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                getAttachActivity()!!.currentFocus?.let {
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                }
                vb.searchEditText.clearFocus()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        //键盘收起监听
        KeyboardUtils.registerSoftInputChangedListener(getAttachActivity(), object : KeyboardUtils.OnSoftInputChangedListener {
            override fun keyBoardShow(height: Int) {
            }

            // Closing the keyboard clears the field, so any unsubmitted text is discarded, and the
            // text is also cleared after a search hides the keyboard.
            override fun keyBoardHide(height: Int) {
                vb.searchEditText.setText("")
                vb.searchEditText.clearFocus()
            }
        })
    }

    override fun initListener() {
        // The city label opens the same picker with request code 100.
        vb.locationText.setOnClickListener {
            getAttachActivity()?.run {
                LDRouter.toSelectServiceCity(this, 100)
            }
        }
    }

    override fun initData() {
        // These requests start together. Goods are requested with the restored cityCode, which may
        // still be 0 at this point.
        presenter.getLocation()
        getServiceGoods(cityCode)
        presenter.getBanner()
        presenter.getCategoriesShop()

    }


    //---------------------------- P层回调 ----------------------------
    //获取轮播图成功响应
    override fun getBannerSuccess(bannerList: List<FocusPictureInfo>?) {
        // The banner is hidden for a null or empty list. The 3000 ms auto-play is turned on only
        // when there is more than one image.
        if (bannerList != null && bannerList.size > 0) {
            vb.banner.visibility = View.VISIBLE
            vb.banner.setData(bannerList, null)
            vb.banner.setAutoPlayInterval(3000)
            if (bannerList.size > 1) {
                vb.banner.setAutoPlayAble(true)
                vb.banner.startAutoPlay()
            } else {
                vb.banner.setAutoPlayAble(false)
            }
        } else {
            vb.banner.visibility = View.GONE
            vb.banner.setAutoPlayAble(false)
        }
    }

    //获取 所有分类 的响应
    override fun getCategoriesShopSuccess(categoryList: List<ShopCategoryInfo>?) {
        // A null result leaves the current tabs in place, and an empty list clears the grid.
        if (categoryList != null) {
            if (tabList.isNotEmpty()) {
                tabList.clear()
            }
            if (categoryList.size != 0) {
                tabList.addAll(categoryList)
            }
            tabAdapter?.notifyDataSetChanged()
        }
    }


    @SuppressLint("SuspiciousIndentation")
    override fun getOpenCityListSuccess(data: List<RegionsCity>) {
        // The first open city becomes the current city and the goods are reloaded. Unlike a picker
        // result, this choice is not saved to UserSession, and an empty list is ignored.
        if (data.size > 0) {
            vb.locationText.text = data[0].city_name
            cityName = data[0].city_name
            cityCode = data[0].city_code
            getServiceGoods(cityCode)
        }
    }


    override fun getServiceGoodsSuccess(data: ServiceGoodsBean?) {
        // Section 1 has no title layout to toggle and is replaced whenever areaA is present.
        data?.areaA?.let {
            goods1List.clear()
            goods1List.addAll(it)
            goods1Adapter?.notifyDataSetChanged()
        }
        // A null response hides all three titles, while the lists and adapters keep their previous
        // items.
        if (data == null) {
            vb.titleLayout1.visibility = View.GONE
            vb.titleLayout2.visibility = View.GONE
            vb.titleLayout3.visibility = View.GONE
        }
        data?.areaB?.let {
            // The title is shown only for a non-empty list. An empty list leaves its visibility
            // unchanged, and a null list hides it.
            if (it.isNotEmpty()) {
                vb.titleLayout1.visibility = View.VISIBLE
            }
            goods2List.clear()
            // At most 3 items are kept. For example, 7 received items leave items 0 to 2.
            for (i in 0 until it.size) {
                if (i < 3) {
                    goods2List.add(it[i])
                }
            }
            goods2Adapter?.notifyDataSetChanged()
        } ?: run {
            vb.titleLayout1.visibility = View.GONE
        }
        data?.areaC?.let {
            if (it.isNotEmpty()) {
                vb.titleLayout2.visibility = View.VISIBLE
            }
            goods3List.clear()
            // At most 5 items are kept in section 3.
            for (i in 0 until it.size) {
                if (i < 5) {
                    goods3List.add(it[i])
                }
            }
            goods3Adapter?.notifyDataSetChanged()
        } ?: run {
            vb.titleLayout2.visibility = View.GONE
        }

        data?.areaD?.let {
            if (it.isNotEmpty()) {
                vb.titleLayout3.visibility = View.VISIBLE
            }
            goods4List.clear()
            // Section 4 takes every item with no cap.
            goods4List.addAll(it)
            goods4Adapter?.notifyDataSetChanged()
        } ?: run {
            vb.titleLayout3.visibility = View.GONE
        }
        Logger.d("wwwwwwwwwwwwwwww", "" + Gson().toJson(data))
    }



    //#################### 页面跳转 ####################

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a picker result with request 100, result 200 and an Intent is handled. A missing
        // city_code extra reads as 0.
        if (requestCode == 100 && resultCode == 200 && data != null) {
            cityName = data.getStringExtra("city_name")
            cityCode = data.getIntExtra("city_code", 0)
            //存放本地
            UserSession.saveCityCode(cityCode)
            UserSession.saveCityName(cityName)
            vb.locationText.text = cityName

            // The titles stay hidden until the new goods response shows them again.
            vb.titleLayout1.visibility = View.GONE
            vb.titleLayout2.visibility = View.GONE
            vb.titleLayout3.visibility = View.GONE

            //城市切换后重新获取数据
            presenter.getBanner()
            presenter.getCategoriesShop()
            getServiceGoods(cityCode)
        }
    }

    //#################### 回调 end ####################
    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made in initView.
        EventBus.getDefault().unregister(this)
    }

    override fun onLocationSuccess() {
        // The last known fix is formatted by CoordinateFormatter and stored for the later hotel
        // and shop-list routes.
        val location = LocationManagerUtils.getLastLocation()
        longitude = CoordinateFormatter.format(location.longitude)
        latitude = CoordinateFormatter.format(location.latitude)
    }


    override fun onResume() {
        // The permission dialog check runs before super.onResume.
        checkPermissionDialog()
        super.onResume()
    }


    /**
     * A MomentRefreshEvent triggers a new location fetch on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfoEvent(event: MomentRefreshEvent) {
        presenter.getLocation()
    }


    override fun createPresenter(): ServiceContract.Presenter {
        return ServicePresenter()
    }


}
