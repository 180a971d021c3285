/*
 * Activity screen that collects the fields of a trip posting and submits it. Each row's click
 * opens a calendar, city dialog, picker, meet-city screen or image source sheet, and each
 * confirmed choice is written both to its TextView and to the shared PublishTripManager state.
 * initData resets that state, and the publish() checks later read it back from there rather than
 * from the views. The title-bar button runs publish(), which checks the fields in a fixed order,
 * stops at the first missing one with a toast, then shows loading and hands the three picture
 * paths to the presenter. Presenter results return through the contract callbacks, while picture
 * and meet-city picks return through onActivityResult.
 */
package com.weldedex.drive.square.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.weldedex.drive.R
import com.weldedex.drive.data.bean.TripWayData
import com.weldedex.drive.data.resp.CityInfo
import com.weldedex.drive.data.resp.MeetCity
import com.weldedex.drive.data.resp.MeetCityList
import com.weldedex.drive.databinding.ActivityPublishTripBinding
import com.weldedex.drive.square.contract.PublishTripContract
import com.weldedex.drive.square.presenter.PublishTripPresenter
import com.weldedex.drive.square.ui.adpater.TripWayListAdapter
import com.weldedex.drive.square.ui.widget.NoteCityChooseDialog
import com.weldedex.drive.square.ui.widget.SinglePicker
import com.weldedex.drive.utils.PublishTripManager
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.calendarlist.CalendarDialogFragment
import com.ml512.common.utils.GlideUtils
import com.tencent.qcloud.tuicore.util.DateTimeUtil
import java.util.ArrayList
import java.util.Date
import unnamed.ActionSheetDialog
import com.lwkandroid.imagepicker.ImagePicker
import unnamed.DateUtils
import unnamed.AppUtils
import org.greenrobot.eventbus.EventBus
import unnamed.ToastUtils
import unnamed.TripPublishedEvent
import unnamed.TripChangedEvent

/**
 * 发布行程页
 */
@Route(path = "/square/activity/PublishTripActivity")
class PublishTripActivity: RxMvpActivity<ActivityPublishTripBinding, PublishTripContract.View, PublishTripContract.Presenter>(),
    PublishTripContract.View
{

    // Request code given to ImagePicker for both camera and gallery; onActivityResult matches it
    // and routes the returned image into the slot named by addPicIndex.
    private val REQUEST_CODE = 1113
    // Meet sites from the presenter. While this list is empty, tapping the meet-city row fetches
    // through presenter.assemblySite() first; once assemblySiteSuccess fills it, later taps open
    // the selector directly.
    private val meetCityList = ArrayList<MeetCityList>()
    // Picture slot (1 to 3) the next returned image fills. It is set by the tapped image view just
    // before addPic(), so the last slot tapped wins when the result arrives.
    private var addPicIndex = 1
    // Transport options for the horizontal list; initTripWayData must fill it before initTripWayRV
    // hands it to the adapter.
    private val tripWayList = ArrayList<TripWayData>()
    // Assigned in initTripWayRV, so it must not be read before initView has run.
    private lateinit var mTripWayListAdapter: TripWayListAdapter

    // Party-size labels; the picker stores index + 1, so choosing "3人" at index 2 gives tripNum 3.
    private val mTripNumList = arrayListOf("1人", "2人", "3人", "4人")
    // Fee-sharing labels; the picker also stores index + 1, e.g. "油费AA" at index 1 gives tripFee
    // 2.
    private val mTripFeeList = arrayListOf("费用AA", "油费AA", "车费油费AA")
    // Daily spend ranges; unlike the two lists above, the raw index is stored, so "不限" is 0 and
    // "200-399元/日" is 2.
    private val mTripAvgList = arrayListOf("不限", "0-199元/日", "200-399元/日", "400-599元/日", "600-899元/日", "900-1000元/日")

    override fun createPresenter(): PublishTripContract.Presenter = PublishTripPresenter()
    override fun getViewBinding(): ActivityPublishTripBinding = ActivityPublishTripBinding.inflate(layoutInflater)

    // Dark status bar icons on the fixed bar colour, with keyboardEnable so the layout reacts when
    // the soft keyboard opens over the input fields.
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .barColor(com.ml512.common.ui.R.color.color_EFEFEF)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    override fun initData() {
        // Clears the shared trip state, which is held outside this activity, so every publish
        // check starts from the reset values.
        PublishTripManager.reset()
    }

    // Trip way data is added before the RecyclerView is bound, so the adapter sees all items
    // without a change notification.
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar()
        initTripWayData()
        initTripWayRV()
    }

    override fun initListener() {
        vb.layoutDate.setOnClickListener { chooseDate() }
        vb.layoutGoCity.setOnClickListener { chooseGoCity() }
        vb.layoutReturnCity.setOnClickListener { chooseReturnCity() }
        vb.layoutMeetTime.setOnClickListener { chooseMeetTime() }
        // The first tap loads meet sites and opens the selector from the success callback; later
        // taps skip the request.
        vb.layoutMeetCity.setOnClickListener {
            if (meetCityList.isEmpty()) {
                presenter.assemblySite()
            } else {
                chooseMeetCity()
            }
        }
        vb.layoutTripNum.setOnClickListener { chooseTripNum() }
        vb.layoutTripFee.setOnClickListener { chooseTripFee() }
        vb.layoutTripAvg.setOnClickListener { chooseTripAvg() }
        // Each picture view records its slot before opening the source sheet.
        vb.ivPicOne.setOnClickListener {
            addPicIndex = 1
            addPic()
        }
        vb.ivPicTwo.setOnClickListener {
            addPicIndex = 2
            addPic()
        }
        vb.ivPicThree.setOnClickListener {
            addPicIndex = 3
            addPic()
        }

        vb.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Remaining count is 300 minus the current length, e.g. 12 characters shows "可输入288字".
            override fun afterTextChanged(s: Editable?) {
                if (null == s) return
                val lastStr = 300 - s.length
                vb.tvRemarkCount.text = "可输入${lastStr}字"
            }
        })
    }

    // 添加图片
    private fun addPic() {
        // Two-option sheet: option one opens a camera-only picker, option two a single gallery
        // pick. Both cache under the "image" path and answer through onActivityResult with
        // REQUEST_CODE. Cancelling leaves the slot unchanged.
        val imageSourceDialog = ActionSheetDialog(context)
        imageSourceDialog.setType(1)
        imageSourceDialog.setListener(object : ActionSheetDialog.ActionSheetListener {
            override fun onCancel() {

            }

            override fun onChooseOne() {
                ImagePicker()
                    .pickType(ImagePickType.ONLY_CAMERA)
                    .cachePath(AppUtils.getCachePath("image"))
                    .start(this@PublishTripActivity, REQUEST_CODE)
            }

            override fun onChooseTwo() {
                ImagePicker()
                    .pickType(ImagePickType.SINGLE)
                    .cachePath(AppUtils.getCachePath("image"))
                    .start(this@PublishTripActivity, REQUEST_CODE)
            }

        })
        imageSourceDialog.show()
    }

    // 选择去程日期及返程
    private fun chooseDate() {
        // Reopening the calendar preselects the range last confirmed, since both dates are read
        // back from the shared state in yyyy-MM-dd form.
        val startDate = DateUtils.parse(PublishTripManager.goDate, "yyyy-MM-dd")
        val endDate = DateUtils.parse(PublishTripManager.backDate, "yyyy-MM-dd")

        CalendarDialogFragment.newInstance("选择日期")
            .setDateRange(startDate, endDate)
            .setLimitDate(DateTimeUtil.getDayBegin())
            .setCheckTexts("出发", "返程")
            .setCallback(true, object : CalendarDialogFragment.CalendarCallback {
                // Selecting only relabels the confirm button; nothing is stored until onConfirmed.
                override fun onSelected(startDate: Date, endDate: Date, tvConfirm: TextView?) {
                    if (null != tvConfirm) {
                        tvConfirm.text = "确定"
                    }
                }

                // Start and end dates become the go and back dates, formatted yyyy-MM-dd and
                // written to both the text views and the shared state.
                override fun onConfirmed(startDate: Date, endDate: Date) {
                    val goDate = DateUtils.formatDate(startDate, "yyyy-MM-dd")
                    val backDate = DateUtils.formatDate(endDate, "yyyy-MM-dd")
                    vb.tvGoDate.text = goDate
                    vb.tvBackDate.text = backDate
                    PublishTripManager.run {
                        this.goDate = goDate
                        this.backDate = backDate
                    }
                }
            })
            .show(supportFragmentManager, "CalendarDialogFragment")
    }

    // 选择出发城市
    private fun chooseGoCity() {
        // Inside run the dialog is the receiver, so the activity's binding is reached through the
        // labelled this. Confirming stores the CityInfo and shows its cityName, while cancelling
        // keeps the previous city.
        NoteCityChooseDialog(context).run {
            setCustomListener(object : NoteCityChooseDialog.CustomListener {
                override fun onCancel() {
                }

                override fun onConfirm(cityInfo: CityInfo) {
                    PublishTripManager.goCity = cityInfo
                    this@PublishTripActivity.vb.tvGoCity.text = cityInfo.cityName
                }
            })

            show()
        }
    }

    // 选择返程城市
    private fun chooseReturnCity() {
        // Same flow as the go city, but writing returnCity and its own text view.
        NoteCityChooseDialog(context).run {
            setCustomListener(object : NoteCityChooseDialog.CustomListener {
                override fun onCancel() {
                }

                override fun onConfirm(cityInfo: CityInfo) {
                    PublishTripManager.returnCity = cityInfo
                    this@PublishTripActivity.vb.tvReturnCity.text = cityInfo.cityName
                }
            })

            show()
        }
    }

    // 选择集合日期
    private fun chooseMeetTime() {
        // Single-date mode: start and end are both parsed from meetTime so the last meeting day is
        // highlighted. onConfirmed uses only startDate.
        val startDate = DateUtils.parse(PublishTripManager.meetTime, "yyyy-MM-dd")
        val endDate = DateUtils.parse(PublishTripManager.meetTime, "yyyy-MM-dd")

        CalendarDialogFragment.newInstance("选择日期")
            .setDateRange(startDate, endDate)
            .setLimitDate(DateTimeUtil.getDayBegin())
            .setCheckTexts("", "")
            .setChooseType(CalendarDialogFragment.CHOOSE_SINGLE)
            .setCallback(true, object : CalendarDialogFragment.CalendarCallback {
                override fun onSelected(startDate: Date, endDate: Date, tvConfirm: TextView?) {
                    if (null != tvConfirm) {
                        tvConfirm.text = "确定"
                    }
                }

                override fun onConfirmed(startDate: Date, endDate: Date) {
                    val meetTime = DateUtils.formatDate(startDate, "yyyy-MM-dd")
                    vb.tvMeetTime.text = meetTime
                    PublishTripManager.meetTime = meetTime
                }
            })
            .show(supportFragmentManager, "CalendarDialogFragment")
    }

    // 选择集合城市
    private fun chooseMeetCity() {
        // The chosen city is read back in onActivityResult's 202 branch from the cityCode and
        // cityName extras.
        LDRouter.toSelectMeetCity(this)
    }

    // The listener is set after show(); that is enough because a DialogFragment is shown through
    // an asynchronous transaction, before any tap can reach onConfirm.
    private fun chooseTripNum() {
        val picker = SinglePicker()
        picker.setData(mTripNumList)
        picker.setTitle(getString(R.string.text_please_choose_trip_num))
        picker.show(supportFragmentManager, "chooseTripNum")
        picker.setOnChooseListener(object : SinglePicker.PickerListener {
            override fun onCancel() {
            }

            override fun onConfirm(index: Int) {
                PublishTripManager.tripNum = index+1
                vb.tvTripNum.text = mTripNumList[index]
            }
        })
    }

    private fun chooseTripFee() {
        val picker = SinglePicker()
        picker.setData(mTripFeeList)
        picker.setTitle(getString(R.string.text_please_choose_trip_fee))
        picker.show(supportFragmentManager, "chooseTripFee")
        picker.setOnChooseListener(object : SinglePicker.PickerListener {
            override fun onCancel() {
            }

            override fun onConfirm(index: Int) {
                PublishTripManager.tripFee = index+1
                vb.tvTripFee.text = mTripFeeList[index]
            }
        })
    }

    private fun chooseTripAvg() {
        val picker = SinglePicker()
        picker.setData(mTripAvgList)
        picker.setTitle(getString(R.string.text_please_choose_trip_avg))
        picker.show(supportFragmentManager, "chooseTripAvg")
        picker.setOnChooseListener(object : SinglePicker.PickerListener {
            override fun onCancel() {
            }

            override fun onConfirm(index: Int) {
                // Raw index is stored; publish only rejects the initial -1.
                PublishTripManager.tripAvg = index
                vb.tvTripAvg.text = mTripAvgList[index]
            }
        })
    }

    private fun initTitleBar() {
        // Publishing is reachable only from this title-bar button.
        vb.titleBar.setRightButton(getString(R.string.text_publish)) {
            publish()
        }
    }

    // Ids are not positional (1 to 5, then 8); the id, not the list position, is what gets stored
    // as tripWay.
    private fun initTripWayData() {
        tripWayList.add(TripWayData(1, "自驾", com.ml512.common.ui.R.drawable.icon_trip_way_4))
        tripWayList.add(TripWayData(2, "租车", com.ml512.common.ui.R.drawable.icon_trip_way_5))
        tripWayList.add(TripWayData(3, "飞机", com.ml512.common.ui.R.drawable.icon_trip_way_1))
        tripWayList.add(TripWayData(4, "火车", com.ml512.common.ui.R.drawable.icon_trip_way_2))
        tripWayList.add(TripWayData(5, "摩托车", com.ml512.common.ui.R.drawable.icon_trip_way_6))
        tripWayList.add(TripWayData(8, "其他", com.ml512.common.ui.R.drawable.icon_trip_way_8))
    }

    private fun initTripWayRV() {
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mTripWayListAdapter = TripWayListAdapter(context, tripWayList)
        vb.rvTripWay.layoutManager = layoutManager
        vb.rvTripWay.adapter = mTripWayListAdapter
        // Tapping stores the item's id, e.g. the sixth item stores 8; publish refuses while
        // tripWay is still -1.
        mTripWayListAdapter.setOnItemClickListener(object : TripWayListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val data = tripWayList[position]
                PublishTripManager.tripWay = data.id
            }
        })
    }

    private fun publish() {
        // Title and trip way are checked before anything is copied into the shared state.
        if (vb.etTitle.text.isNullOrEmpty()) {
            ToastUtils.show(R.string.text_please_input_title)
            return
        }
        if (PublishTripManager.tripWay == -1) {
            ToastUtils.show(R.string.text_please_choose_trip_way)
            return
        }
        // Title and remark are copied in, then each required field is checked in order. Because
        // run is inline, each return leaves publish() itself after the toast, so only the first
        // missing field is reported.
        PublishTripManager.run {
            title = vb.etTitle.text.toString()
            remark = vb.etRemark.text.toString()
            if (title.isEmpty()) {
                ToastUtils.show(R.string.text_please_input_title)
                return
            }
            if (goDate.isEmpty() || backDate.isEmpty()) {
                ToastUtils.show(R.string.text_please_choose_go_return_date)
                return
            }
            if (null == goCity) {
                ToastUtils.show(R.string.text_please_choose_go_city)
                return
            }
            if (null == returnCity) {
                ToastUtils.show(R.string.text_please_choose_return_city)
                return
            }
            if (meetTime.isEmpty()) {
                ToastUtils.show(R.string.text_please_choose_meet_time)
                return
            }
            if (null == meetCity) {
                ToastUtils.show(R.string.text_please_choose_meet_city)
                return
            }
            if (tripNum == -1) {
                ToastUtils.show(R.string.text_please_choose_trip_num)
                return
            }
            if (tripFee == -1) {
                ToastUtils.show(R.string.text_please_choose_trip_fee)
                return
            }
            if (tripAvg == -1) {
                ToastUtils.show(R.string.text_please_choose_trip_avg)
                return
            }
            if (remark.isEmpty()) {
                ToastUtils.show(R.string.text_please_input_remark)
                return
            }
            // All three picture slots must hold a path; one or two pictures are rejected.
            if (picOne.isEmpty() || picTwo.isEmpty() || picThree.isEmpty()) {
                ToastUtils.show(R.string.text_please_choose_three_pic)
                return
            }
            // Both picture result lists are emptied before each upload, so results from an earlier
            // attempt do not carry into this one.
            tripPics.clear()
            tripPicsUrl.clear()
            // Loading stays visible until publishTripSuccess or showError hides it.
            showLoading()
            // Paths are passed in slot order one, two, three.
            val picList = arrayListOf(picOne, picTwo, picThree)
            presenter.uploadImage(picList)
        }
    }

    // A null list leaves the cache empty and opens nothing, so the next tap on the row requests
    // the sites again.
    override fun assemblySiteSuccess(data: MutableList<MeetCityList>?) {
        if (null != data) {
            meetCityList.clear()
            meetCityList.addAll(data)
            chooseMeetCity()
        }
    }

    override fun uploadImageSuccess(data: MutableList<String>?) {
    }

    // Both events are posted before the activity finishes and hides its loading state, so
    // subscribers learn of the new trip.
    override fun publishTripSuccess() {
        EventBus.getDefault().post(TripPublishedEvent())
        EventBus.getDefault().post(TripChangedEvent())
        hideLoading()
        finish()
    }

    // Loading is hidden first so the screen is usable again before the inherited error display
    // runs.
    override fun showError(msg: String?) {
        hideLoading()
        super.showError(msg)
    }

    // For image results, only the first ImageBean is used and an empty path is ignored.
    // addPicIndex picks the slot, which stores the local path and shows it through GlideUtils; an
    // index outside 1 to 3 matches no branch and changes nothing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                val bundle = data.extras
                if (null != bundle) {
                    val imgList = bundle.getParcelableArrayList<ImageBean>("ImageBeans")
                    if (imgList != null && imgList.isNotEmpty()) {
                        val imgPath = imgList[0].imagePath
                        if (imgPath.isNullOrEmpty()) return
                        when(addPicIndex) {
                            1 -> {
                                PublishTripManager.picOne = imgPath
                                GlideUtils.loadUrl(vb.ivPicOne, imgPath)
                            }
                            2 -> {
                                PublishTripManager.picTwo = imgPath
                                GlideUtils.loadUrl(vb.ivPicTwo, imgPath)
                            }
                            3 -> {
                                PublishTripManager.picThree = imgPath
                                GlideUtils.loadUrl(vb.ivPicThree, imgPath)
                            }
                        }
                    }
                }
            }
        }

        // 选择集合城市返回
        if (requestCode == 202 && resultCode == 202 && data != null) {
            // A missing cityCode becomes 0. A null cityName becomes "" inside MeetCity, while the
            // text view receives the raw value; the other MeetCity fields are left blank.
            val cityId = data.getIntExtra("cityCode", 0)
            val cityName = data.getStringExtra("cityName")
            val meetCity = MeetCity(cityId, "", cityName ?: "", "", "")
            PublishTripManager.meetCity = meetCity
            vb.tvMeetCity.text = cityName
        }
        // super is called after both branches, whatever the request code.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
