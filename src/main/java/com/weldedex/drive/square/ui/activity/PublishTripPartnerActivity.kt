/*
 * Lets the user fill in and publish one of two drafts: a trip on tab 0 or a partner listing on any
 * other tab. The drafts live in the shared PublishTripManager and PublishPartnerManager objects,
 * not in this activity. Listeners set in initListener open pickers, calendars, city dialogs and an
 * image picker, and each confirm callback writes its choice into the current tab's draft and shows
 * it in a label. The publish button checks that draft one field at a time, stops with a toast at
 * the first gap, then shows loading and passes the three picture paths to the presenter's
 * uploadImage with 0 or 1. The presenter answers with publishTripSuccess or publishPartnerSuccess,
 * which post events and close the screen, or with showError, which only hides loading before the
 * base class reports.
 */
package com.weldedex.drive.square.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.flexbox.FlexboxLayout
import com.gyf.immersionbar.ImmersionBar
import com.hjq.base.BaseDialog
import com.weldedex.drive.R
import com.weldedex.drive.data.bean.TripWayData
import com.weldedex.drive.data.resp.CityInfo
import com.weldedex.drive.data.resp.MeetCity
import com.weldedex.drive.data.resp.MeetCityList
import com.weldedex.drive.data.resp.PartnerCityInfo
import com.weldedex.drive.data.resp.PartnersTagInfo
import com.weldedex.drive.databinding.ActivityPublishTripPartnerBinding
import com.weldedex.drive.square.contract.PublishTripPartnerContract
import com.weldedex.drive.square.presenter.PublishTripPartnerPresenter
import com.weldedex.drive.square.ui.adpater.TripWayListAdapter
import com.weldedex.drive.square.ui.fragment.SelectPartnerCityDialogFragment
import com.weldedex.drive.square.ui.widget.NoteCityChooseDialog
import com.weldedex.drive.square.ui.widget.SinglePicker
import com.weldedex.drive.utils.LocationManagerUtils
import com.weldedex.drive.utils.PublishPartnerManager
import com.weldedex.drive.utils.PublishTripManager
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.calendarlist.CalendarDialogFragment
import com.ml512.common.utils.GlideUtils
import com.tencent.qcloud.tuicore.util.DateTimeUtil

import java.util.Date

import kotlin.jvm.JvmField

import unnamed.ActionSheetDialog
import unnamed.AppUtils
import unnamed.CoordinateFormatter
import unnamed.DateUtils
import org.greenrobot.eventbus.EventBus
import com.lwkandroid.imagepicker.ImagePicker
import unnamed.MessageDialog
import unnamed.PartnerListRefreshEvent
import unnamed.PartnerPublishedEvent
import unnamed.ToastUtils
import unnamed.TripChangedEvent
import unnamed.TripPublishedEvent

/**
 * Registered under this route path so other screens can open it through the router; tabPosition
 * below is marked for injection from the route's extras.
 */
@Route(path = "/square/activity/PublishTripPartnerActivity")
class PublishTripPartnerActivity :
    RxMvpActivity<ActivityPublishTripPartnerBinding, PublishTripPartnerContract.View, PublishTripPartnerContract.Presenter>(),
    PublishTripPartnerContract.View {

    /**
     * Passed to the image picker for both camera and gallery picks; onActivityResult only reads
     * picture results that carry this code.
     */
    private val REQUEST_CODE = 1113
    /**
     * Cache of meet-city data. While it is empty, tapping the meet-city row calls
     * presenter.assemblySite() first, and assemblySiteSuccess fills it and then opens the
     * selection page.
     */
    private val meetCityList = mutableListOf<MeetCityList>()
    /**
     * Picture slot (1, 2 or 3) that the next picker result goes into. The slot's click listener
     * sets it before the dialog opens, and onActivityResult reads it.
     */
    private var addPicIndex = 1
    /**
     * 0 selects the trip draft and any other value the partner draft. The shared pickers
     * (chooseTime, chooseTripFee), the publish button and onActivityResult all read it at the
     * moment they run.
     */
    @Autowired
    @JvmField
    var tabPosition: Int = 0
    /**
     * Tag chosen among the flexbox chips, null until a chip is tapped; refreshAllTagView compares
     * every chip against it by id.
     */
    private var selectedPartnersTagInfo: PartnersTagInfo? = null
    /**
     * Last city picked in the partner city dialog, handed back to that dialog as its starting
     * selection; 0 before any pick.
     */
    var cityCode = 0
    var cityName = ""

    /**
     * Transport options for the horizontal list. The tapped entry's id, not its index, is stored
     * as tripWay.
     */
    private val tripWayList = arrayListOf<TripWayData>()
    private lateinit var mTripWayListAdapter: TripWayListAdapter
    /**
     * Picker positions map to stored values. Counts, fee and sex are stored as position + 1, while
     * tripAvg stores the position itself.
     */
    private val mTripNumList = arrayListOf("1人", "2人", "3人", "4人")
    private val mFeeList = arrayListOf("费用AA", "油费AA", "车费油费AA")
    private val mTripAvgList =
        arrayListOf("不限", "0-199元/日", "200-399元/日", "400-599元/日", "600-899元/日", "900-1000元/日")
    /**
     * Labels for 1 to 100 people: position p means p + 1 people, so position 4 shows "5人" and
     * stores num 5.
     */
    private val mPartnerNumList = ArrayList<String>(100).also { list ->
        for (i in 0 until 100) {
            list.add("${i + 1}人")
        }
    }
    private val mSexList = arrayListOf("男", "女", "不限")

    /**
     * Opens an action sheet. The first choice starts a camera-only capture and the second a single
     * pick from the gallery. Both use the same request code and the "image" cache path, so
     * onActivityResult handles them the same way.
     */
    private fun addPic() {
        ActionSheetDialog(context).apply {
            setType(1)
            setListener(object : ActionSheetDialog.ActionSheetListener {
                override fun onCancel() {
                    //取消
                }

                override fun onChooseOne() {
                    //只用相机
                    ImagePicker()
                        .pickType(ImagePickType.ONLY_CAMERA)
                        .cachePath(AppUtils.getCachePath("image"))
                        .start(this@PublishTripPartnerActivity, REQUEST_CODE)
                }

                override fun onChooseTwo() {
                    //自选择
                    ImagePicker()
                        .pickType(ImagePickType.SINGLE)
                        .cachePath(AppUtils.getCachePath("image"))
                        .start(this@PublishTripPartnerActivity, REQUEST_CODE)
                }

            })
        }.show()
    }

    /**
     * Shows a message about camera and storage use before any picture is chosen. Only confirm goes
     * on to addPic; cancel closes with no effect.
     */
    private fun addPicDialog() {
        MessageDialog.Builder(context)
            .setTitle("权限申请提示")
            .setMessage("对相机和存储权限申请说明：APP申请以上权限便于您修改资料或发布内容图片功能使用，如您不同意，请点击取消")
            .setConfirm("确定")
            .setCancel("取消")
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    //选择图片
                    addPic()
                }

                override fun onCancel(dialog: BaseDialog?) {
                    //取消
                }
            })
            .show()
    }

    /**
     * The calendar's preselected range comes from the trip draft's yyyy-MM-dd strings, so
     * reopening it shows the last confirmed range. The start of the current day is passed as the
     * limit date.
     */
    private fun chooseDate() {
        val defaultGoDate = DateUtils.parse(PublishTripManager.goDate, "yyyy-MM-dd")
        val defaultBackDate = DateUtils.parse(PublishTripManager.backDate, "yyyy-MM-dd")

        CalendarDialogFragment.newInstance("选择日期")
            .setDateRange(defaultGoDate, defaultBackDate)
            .setLimitDate(DateTimeUtil.getDayBegin())
            .setCheckTexts("出发", "返程")
            .setCallback(true, object : CalendarDialogFragment.CalendarCallback {
                // Formats with the same pattern that chooseDate parses, which keeps later
                // reopenings consistent. publishTab1 only checks that both strings are non-empty.
                override fun onConfirmed(startDate: Date, endDate: Date) {
                    val goDate = DateUtils.formatDate(startDate, "yyyy-MM-dd")
                    val backDate = DateUtils.formatDate(endDate, "yyyy-MM-dd")
                    vb.tvGoDate.text = goDate
                    vb.tvBackDate.text = backDate
                    PublishTripManager.goDate = goDate
                    PublishTripManager.backDate = backDate
                }

                // Relabels the confirm button as soon as any range is selected.
                override fun onSelected(startDate: Date, endDate: Date, tvConfirm: TextView?) {
                    tvConfirm?.text = "确定"
                }
            })
            .show(supportFragmentManager, "CalendarDialogFragment")
    }

    /**
     * Stores the whole CityInfo as the go city; publishTab1 only checks that it is non-null.
     */
    private fun chooseGoCity() {
        NoteCityChooseDialog(context).apply {
            setCustomListener(object : NoteCityChooseDialog.CustomListener {
                override fun onCancel() {

                }

                override fun onConfirm(city: CityInfo) {
                    PublishTripManager.goCity = city
                    // The qualified this is needed because inside apply the receiver is the
                    // dialog, not the activity.
                    this@PublishTripPartnerActivity.vb.tvGoCityName.text = city.cityName
                }
            })
        }.show()
    }

    /**
     * Opens the meet-city page through the router. Its answer comes back in onActivityResult with
     * request and result code 202.
     */
    private fun chooseMeetCity() {
        LDRouter.toSelectMeetCity(this)
    }

    private fun chooseParterNum() {
        SinglePicker().apply {
            setData(mPartnerNumList)
            setTitle("请选择搭子人数")
            show(supportFragmentManager, "chooseParterNum")
        }.setOnChooseListener(object : SinglePicker.PickerListener {
            override fun onCancel() {

            }

            override fun onConfirm(position: Int) {
                // Position 0 stores 1 and position 99 stores 100, matching the label shown.
                PublishPartnerManager.num = position + 1
                vb.tvPartnerNum.text = mPartnerNumList[position]
            }

        })
    }

    private fun chooseReturnCity() {
        NoteCityChooseDialog(context).apply {
            setCustomListener(object : NoteCityChooseDialog.CustomListener {
                override fun onCancel() {

                }

                override fun onConfirm(city: CityInfo) {
                    PublishTripManager.returnCity = city
                    this@PublishTripPartnerActivity.vb.tvReturnCityName.text = city.cityName
                }

            })
        }.show()
    }

    private fun chooseSex() {
        SinglePicker().apply {
            setData(mSexList)
            setTitle("请选择性别")
            show(supportFragmentManager, "chooseSex")
        }.setOnChooseListener(object : SinglePicker.PickerListener {
            override fun onCancel() {

            }

            override fun onConfirm(position: Int) {
                // Position + 1 is stored, so "不限" at position 2 becomes 3; publishTab2 treats -1
                // as unset.
                PublishPartnerManager.sex = position + 1
                vb.tvPartnerGender.text = mSexList[position]
            }

        })
    }

    /**
     * Serves both tabs in single-day mode. The preselected day always comes from the trip draft's
     * meetTime, but on confirm tabPosition decides whether the trip meet time or the partner end
     * time receives the date.
     */
    private fun chooseTime() {
        val defaultDate = DateUtils.parse(PublishTripManager.meetTime, "yyyy-MM-dd")

        CalendarDialogFragment.newInstance("选择日期")
            .setDateRange(defaultDate, defaultDate)
            .setLimitDate(DateTimeUtil.getDayBegin())
            .setCheckTexts("", "")
            .setChooseType(CalendarDialogFragment.CHOOSE_SINGLE)
            .setCallback(true, object : CalendarDialogFragment.CalendarCallback {
                override fun onConfirmed(startDate: Date, endDate: Date) {
                    val date = DateUtils.formatDate(startDate, "yyyy-MM-dd")

                    if (tabPosition == 0) {
                        vb.tvMeetTime.text = date
                        PublishTripManager.meetTime = date
                    } else {
                        vb.tvEndTime.text = date
                        PublishPartnerManager.endTime = date
                    }
                }

                override fun onSelected(startDate: Date, endDate: Date, tvConfirm: TextView?) {
                    tvConfirm?.text = "确定"
                }
            })
            .show(supportFragmentManager, "CalendarDialogFragment")
    }

    private fun chooseTripAvg() {
        SinglePicker().apply {
            setData(mTripAvgList)
            setTitle(this@PublishTripPartnerActivity.getString(R.string.text_please_choose_trip_avg))
            show(supportFragmentManager, "chooseTripAvg")
        }.setOnChooseListener(object : SinglePicker.PickerListener {
            override fun onCancel() {

            }

            override fun onConfirm(position: Int) {
                // Unlike the other pickers this stores the zero-based position, so "不限" is stored
                // as 0 and -1 still means unset.
                PublishTripManager.tripAvg = position
                vb.tvTripAvg.text = mTripAvgList[position]
            }

        })
    }

    /**
     * Shared by the trip fee row and the partner fee row. The same labels feed whichever draft the
     * current tab selects, stored as position + 1.
     */
    private fun chooseTripFee() {
        SinglePicker().apply {
            setData(mFeeList)
            setTitle(this@PublishTripPartnerActivity.getString(R.string.text_please_choose_trip_fee))
            show(supportFragmentManager, "chooseTripFee")
        }.setOnChooseListener(object : SinglePicker.PickerListener {
            override fun onCancel() {

            }

            override fun onConfirm(position: Int) {
                if (tabPosition == 0) {
                    PublishTripManager.tripFee = position + 1
                    vb.tvTripFee.text = mFeeList[position]
                } else {
                    PublishPartnerManager.fee = position + 1
                    vb.tvPartnerFee.text = mFeeList[position]
                }
            }

        })
    }

    private fun chooseTripNum() {
        SinglePicker().apply {
            setData(mTripNumList)
            setTitle(this@PublishTripPartnerActivity.getString(R.string.text_please_choose_trip_num))
            show(supportFragmentManager, "chooseTripNum")
        }.setOnChooseListener(object : SinglePicker.PickerListener {
            override fun onCancel() {

            }

            override fun onConfirm(position: Int) {
                // Position 2 shows "3人" and stores tripNum 3.
                PublishTripManager.tripNum = position + 1
                vb.tvTripNum.text = mTripNumList[position]
            }

        })
    }

    /**
     * Builds one selectable tag chip. The PartnersTagInfo is kept as the view's tag so the click
     * handler and refreshAllTagView can read it back without a separate index.
     */
    private fun createNewFlexItemTextView(
        mPartnersTagInfo: PartnersTagInfo
    ): TextView {
        val textView = TextView(context)
        textView.gravity = Gravity.CENTER
        textView.text = mPartnersTagInfo.name
        textView.tag = mPartnersTagInfo
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimension(com.ml512.common.ui.R.dimen.sp_14)
        )
        textView.setTextColor(context.resources.getColor(com.ml512.common.ui.R.color.color_FFFFFF))
        textView.setBackgroundResource(com.ml512.common.ui.R.drawable.selector_publish_partner_tag_bg)
        val paddingHor: Int =
            context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_12)
        val paddingVer: Int =
            context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_19);
        val paddingLeft: Int =
            context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_10)
        // Uses the px_10 value on both start and end sides and px_19 on top and bottom; relative
        // padding swaps start and end in right-to-left layouts.
        ViewCompat.setPaddingRelative(
            textView,
            paddingLeft,
            paddingVer,
            paddingLeft,
            paddingVer
        )
        val params = FlexboxLayout
            .LayoutParams(
                FlexboxLayout
                    .LayoutParams.WRAP_CONTENT,
                FlexboxLayout
                    .LayoutParams.WRAP_CONTENT
            )
        val dividerHorValue =
            context.resources.getDimensionPixelOffset(com.ml512.common.ui.R.dimen.px_7)
        // Top and right margins of the same px_7 value space chips within a row and between
        // wrapped rows; left and bottom stay 0.
        params.setMargins(
            0,
            dividerHorValue,
            dividerHorValue, 0
        )
        textView.layoutParams = params
        // Makes this chip's tag the selection and repaints every chip, so only one chip is
        // selected at a time. Tapping the selected chip again keeps it selected.
        textView.setOnClickListener {
            selectedPartnersTagInfo = it.tag as PartnersTagInfo
            refreshAllTagView()
        }
        return textView
    }

    private fun initPartner() {

    }

    /**
     * The current tab is read when the button is tapped, not when it is set up, so switching tabs
     * changes which draft gets published.
     */
    private fun initTitleBar() {
        vb.tbvTitle.setRightButton(getString(R.string.text_publish)) {
            if (tabPosition == 0) {
                publishTab1()
            } else {
                publishTab2()
            }
        }
    }

    /**
     * The ids skip 6 and 7, which is why the id rather than the list position is stored; the order
     * of these calls is the display order.
     */
    private fun initTripWayData() {
        tripWayList.add(TripWayData(1, "自驾", com.ml512.common.ui.R.drawable.icon_trip_way_4))
        tripWayList.add(TripWayData(2, "租车", com.ml512.common.ui.R.drawable.icon_trip_way_5))
        tripWayList.add(TripWayData(3, "飞机", com.ml512.common.ui.R.drawable.icon_trip_way_1))
        tripWayList.add(TripWayData(4, "火车", com.ml512.common.ui.R.drawable.icon_trip_way_2))
        tripWayList.add(TripWayData(5, "摩托车", com.ml512.common.ui.R.drawable.icon_trip_way_6))
        tripWayList.add(TripWayData(8, "其他", com.ml512.common.ui.R.drawable.icon_trip_way_8))
    }

    /**
     * The adapter receives this same tripWayList instance, so the position from its click indexes
     * the list directly.
     */
    private fun initTripWayRV() {

        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mTripWayListAdapter = TripWayListAdapter(context, tripWayList)
        vb.rvTripWay.layoutManager = linearLayoutManager
        vb.rvTripWay.adapter = mTripWayListAdapter
        mTripWayListAdapter.setOnItemClickListener(object : TripWayListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val tripWay = tripWayList[position]
                PublishTripManager.tripWay = tripWay.id
            }

        })
    }

    /**
     * Checks the trip draft in a fixed order and shows only the first missing field. The title is
     * checked as raw field text, then copied into the draft together with the remark before the
     * rest are checked.
     */
    private fun publishTab1() {
        if (vb.etTitle1.text.isNullOrEmpty()) {
            ToastUtils.show(R.string.text_please_input_title)
            return
        }
        if (PublishTripManager.tripWay == -1) {
            ToastUtils.show(R.string.text_please_choose_trip_way)
            return
        }
        PublishTripManager.title = vb.etTitle1.text.toString()
        PublishTripManager.remark = vb.etRemark.text.toString()
        if (PublishTripManager.title.isEmpty()) {
            ToastUtils.show(R.string.text_please_input_title)
            return
        }
        if (PublishTripManager.goDate.isEmpty() || PublishTripManager.backDate.isEmpty()) {
            ToastUtils.show(R.string.text_please_choose_go_return_date)
            return
        }
        if (PublishTripManager.goCity == null) {
            ToastUtils.show(R.string.text_please_choose_go_city)
            return
        }
        if (PublishTripManager.returnCity == null) {
            ToastUtils.show(R.string.text_please_choose_return_city)
            return
        }
        if (PublishTripManager.meetTime.isEmpty()) {
            ToastUtils.show(R.string.text_please_choose_meet_time)
            return
        }
        if (PublishTripManager.meetCity == null) {
            ToastUtils.show(R.string.text_please_choose_meet_city)
            return
        }
        if (PublishTripManager.tripNum == -1) {
            ToastUtils.show(R.string.text_please_choose_trip_num)
            return
        }
        if (PublishTripManager.tripFee == -1) {
            ToastUtils.show(R.string.text_please_choose_trip_fee)
            return
        }
        if (PublishTripManager.tripAvg == -1) {
            ToastUtils.show(R.string.text_please_choose_trip_avg)
            return
        }
        if (PublishTripManager.remark.isEmpty()) {
            ToastUtils.show(R.string.text_please_input_remark)
            return
        }
        // All three pictures are required; a draft with any empty path stops here.
        if (PublishTripManager.picOne.isEmpty() || PublishTripManager.picTwo.isEmpty() || PublishTripManager.picThree.isEmpty()) {
            ToastUtils.show(R.string.text_please_choose_three_pic)
            return
        }
        // Both picture result lists start empty on each attempt, so nothing from an earlier upload
        // stays in them.
        PublishTripManager.tripPics.clear()
        PublishTripManager.tripPicsUrl.clear()
        // Loading stays visible until publishTripSuccess or showError hides it.
        showLoading()
        val list =
            arrayListOf(PublishTripManager.picOne, PublishTripManager.picTwo, PublishTripManager.picThree)
        // The 0 tells the presenter these pictures belong to the trip draft.
        presenter.uploadImage(list, 0)
    }

    /**
     * Checks the partner draft. Selections are checked before the text fields are copied, so a
     * missing city is reported before an empty group name.
     */
    private fun publishTab2() {
        if (vb.etTitle2.text.isNullOrEmpty()) {
            ToastUtils.show(R.string.text_please_input_title)
            return
        }
        if (PublishPartnerManager.meetCity == null) {
            ToastUtils.show("请选择所在城市")
            return
        }
        if (PublishPartnerManager.endTime.isNullOrEmpty()) {
            ToastUtils.show("请选择结束时间")
            return
        }
        if (PublishPartnerManager.num == -1) {
            ToastUtils.show("请选择搭子人数")
            return
        }
        if (PublishPartnerManager.sex == -1) {
            ToastUtils.show("请选择性别要求")
            return
        }
        if (PublishPartnerManager.fee == -1) {
            ToastUtils.show(R.string.text_please_choose_trip_fee)
            return
        }
        PublishPartnerManager.title = vb.etTitle2.text.toString()
        PublishPartnerManager.groupName = vb.etGroupName.text.toString()
        PublishPartnerManager.remark = vb.etIntroduce.text.toString()
        if (PublishPartnerManager.title.isEmpty()) {
            ToastUtils.show(R.string.text_please_input_title)
            return
        }
        if (PublishPartnerManager.groupName.isEmpty()) {
            ToastUtils.show("请输入群名称")
            return
        }
        if (PublishPartnerManager.remark.isEmpty()) {
            ToastUtils.show(R.string.text_please_input_remark)
            return
        }
        if (PublishPartnerManager.picOne.isEmpty() || PublishPartnerManager.picTwo.isEmpty() || PublishPartnerManager.picThree.isEmpty()) {
            ToastUtils.show(R.string.text_please_choose_three_pic)
            return
        }
        // tags is set only by refreshAllTagView when a chip matches the selection, so this fails
        // until a tag has been tapped.
        if (TextUtils.isEmpty(PublishPartnerManager.tags)) {
            ToastUtils.show("请选择标签")
            return
        }

        // The last known location is formatted into latitude and longitude strings on the draft
        // just before upload.
        val lastLocation = LocationManagerUtils.getLastLocation()

        PublishPartnerManager.latitude =
            CoordinateFormatter.format(lastLocation.getLatitude())
        PublishPartnerManager.longitude =
            CoordinateFormatter.format(lastLocation.getLongitude())
        PublishPartnerManager.partnersPics.clear()
        PublishPartnerManager.tripPicsUrl.clear()
        showLoading()
        val list =
            arrayListOf(PublishPartnerManager.picOne, PublishPartnerManager.picTwo, PublishPartnerManager.picThree)
        // The 1 tells the presenter these pictures belong to the partner draft.
        presenter.uploadImage(list, 1)
    }

    /**
     * Walks every chip. With no selection, all chips are cleared. Otherwise a chip is selected
     * only when its tag id equals the selected id, and the matching chip's name and ossUrl are
     * copied into the partner draft.
     */
    private fun refreshAllTagView() {
        val childCount = vb.flexboxTags.childCount
        for (i in 0 until childCount) {
            val itemChild = vb.flexboxTags.getChildAt(i)
            if (selectedPartnersTagInfo == null) {
                itemChild.isSelected = false
            } else {
                val tag = itemChild.tag as PartnersTagInfo?
                itemChild.isSelected =
                    if (tag != null) {
                        // A chip whose tag is missing is never selected.
                        selectedPartnersTagInfo?.id.equals(tag.id)
                    } else {
                        false
                    }
                if (itemChild.isSelected) {
                    PublishPartnerManager.tags =
                        selectedPartnersTagInfo?.name.toString()
                    PublishPartnerManager.tagUrl = selectedPartnersTagInfo?.ossUrl.toString()
                }
            }
        }
    }

    /**
     * Stores the tab first so the shared pickers see it, then shows either the trip block with its
     * remark or the partner block with its introduction and tag chips, and sets the matching tips
     * and title.
     */
    private fun switchTab(tabPosition: Int) {
        this.tabPosition = tabPosition
        if (tabPosition == 0) {
            vb.tvPublishTab2.isSelected = false
            vb.tvPublishTab1.isSelected = true
            vb.llTab2Content.visibility = View.GONE
            vb.llTab1Content.visibility = View.VISIBLE
            vb.rlIntroduce.visibility = View.GONE
            vb.rlRemark.visibility = View.VISIBLE
            vb.flexboxTags.visibility = View.GONE
            vb.tvSafeTips.text = "旅行捡人结伴有风险，请注意人身财产安全"
            vb.tbvTitle.setTitleText("发布旅搭")
        } else {
            vb.tvPublishTab1.isSelected = false
            vb.tvPublishTab2.isSelected = true
            vb.llTab1Content.visibility = View.GONE
            vb.llTab2Content.visibility = View.VISIBLE
            vb.rlRemark.visibility = View.GONE
            vb.rlIntroduce.visibility = View.VISIBLE
            vb.flexboxTags.visibility = View.VISIBLE
            vb.tvSafeTips.text = "发布旅搭为旅行搭子，旅行捡人"
            vb.tbvTitle.setTitleText("发布搭子")
        }
    }

    /**
     * A null list leaves the cache unchanged and opens nothing. An empty list caches nothing, so
     * the next tap asks the presenter again.
     */
    override fun assemblySiteSuccess(list: List<MeetCityList>?) {
        if (list != null) {
            meetCityList.clear()
            meetCityList.addAll(list)
            chooseMeetCity()
        }
    }

    override fun uploadImageSuccess(picList: List<String>?) {
    }

    /**
     * Posts both partner events before finishing, so listeners can refresh while this screen
     * closes.
     */
    override fun publishPartnerSuccess() {
        EventBus.getDefault().post(PartnerPublishedEvent())
        EventBus.getDefault().post(PartnerListRefreshEvent())
        hideLoading()
        finish()
    }

    /**
     * Mirrors publishPartnerSuccess for the trip draft, with the trip events.
     */
    override fun publishTripSuccess() {
        EventBus.getDefault().post(TripPublishedEvent())
        EventBus.getDefault().post(TripChangedEvent())
        hideLoading()
        finish()
    }

    /**
     * Hides loading first, so a failed upload or publish gives the screen back before the base
     * class shows the message.
     */
    override fun showError(msg: String?) {
        hideLoading()
        super.showError(msg)
    }

    /**
     * Rebuilds the chips from scratch. Tags with empty names are skipped, and a null list just
     * leaves the flexbox empty. The final refresh reapplies any selection still held, so a
     * selected id that is still in the new list stays highlighted.
     */
    override fun getPartnersTagListSuccess(list: List<PartnersTagInfo>?) {
        if (vb.flexboxTags.childCount > 0) {
            vb.flexboxTags.removeAllViews()
        }
        list?.forEach {
            if (it.name.isNotEmpty()) {
                vb.flexboxTags.addView(createNewFlexItemTextView(it))
            }
        }

        refreshAllTagView()
    }

    /**
     * The trip draft and the partner draft are both reset here.
     */
    override fun initData() {
        // Runs before the tag list is requested, so the chip selection copied into the draft later
        // is not wiped.
        PublishTripManager.reset()
        PublishPartnerManager.reset()
        presenter?.getPartnersTagList()
    }

    /**
     * Tab 0 rows and tab 1 rows are wired together. Meet time and end time both open chooseTime,
     * and both fee rows open chooseTripFee; tabPosition decides where each result goes.
     */
    override fun initListener() {
        vb.tvPublishTab1.setOnClickListener {
            switchTab(0)
        }
        vb.tvPublishTab2.setOnClickListener {
            switchTab(1)
        }
        vb.llTab1_2.setOnClickListener {
            chooseDate()
        }
        vb.llGoCity.setOnClickListener {
            chooseGoCity()
        }
        vb.llReturnCity.setOnClickListener {
            chooseReturnCity()
        }
        vb.llMeetTime.setOnClickListener {
            chooseTime()
        }
        vb.llMeetCity.setOnClickListener {
            // Meet-city data is loaded on first use only; after that the page opens directly.
            if (meetCityList.isEmpty()) {
                presenter.assemblySite()
            } else {
                chooseMeetCity()
            }
        }
        vb.llTripNum.setOnClickListener {
            chooseTripNum()
        }
        vb.llTripFee.setOnClickListener {
            chooseTripFee()
        }
        vb.llTripAvg.setOnClickListener {
            chooseTripAvg()
        }
        vb.ivOnePic.setOnClickListener {
            // The slot is fixed before the dialog opens, because the picker result does not say
            // which image view was tapped.
            addPicIndex = 1
            addPicDialog()
        }
        vb.ivTwoPic.setOnClickListener {
            addPicIndex = 2
            addPicDialog()
        }
        vb.ivThreePic.setOnClickListener {
            addPicIndex = 3
            addPicDialog()
        }
        vb.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // With 120 characters typed, this shows "可输入180字".
                    vb.tvRemarkCount.text = "可输入${(300 - s.length)}字"
                }
            }

        })
        vb.llLifeCity.setOnClickListener {
            // getInstance may return null, and the safe calls then skip both the callback and
            // show.
            SelectPartnerCityDialogFragment.getInstance(cityCode)
                ?.setOnSelectCityCallBack(object :
                    SelectPartnerCityDialogFragment.OnSelectCityCallBack {
                    override fun onSelectCity(city: PartnerCityInfo) {
                        cityCode = city.cityCode
                        cityName = city.cityName

                        // Only the code and name are filled, in the same shape as the 202 result
                        // branch in onActivityResult.
                        PublishPartnerManager.meetCity = MeetCity(cityCode, "", cityName, "", "")
                        vb.tvLifeCityName.text = cityName
                    }
                })
                ?.show(supportFragmentManager, "SelectPartnerCityDialogFragment")
        }
        vb.llEndTime.setOnClickListener {
            chooseTime()
        }
        vb.llPartnerNum.setOnClickListener {
            chooseParterNum()
        }
        vb.llPartnerGender.setOnClickListener {
            chooseSex()
        }
        vb.llPartnerFee.setOnClickListener {
            chooseTripFee()
        }
        vb.etIntroduce.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Same counter as the remark field, counting down from 5000; 4990 typed shows
                    // "可输入10字".
                    vb.tvIntroduceCount.text = "可输入${(5000 - s.length)}字"
                }
            }

        })
    }

    override fun initStatusBar() {
        // Dark status bar text on a white bar, with layout fitting system windows and the keyboard
        // handled by the bar library.
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .barColor(com.ml512.common.ui.R.color.color_FFFFFF)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    /**
     * switchTab runs with the injected tabPosition, so the first visible tab comes from the route.
     * The trip-way data is filled before the list is set up, so the adapter starts with all six
     * entries.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar()
        switchTab(tabPosition)
        initTripWayData()
        initTripWayRV()
        initPartner()
    }

    /**
     * Two results are handled here: picker results carrying REQUEST_CODE, and meet-city results
     * where both codes are 202.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            //结果
            data?.extras?.let {
                val beans =
                    it.getParcelableArrayList<ImageBean>("ImageBeans")
                if (!beans.isNullOrEmpty()) {
                    // Only the first returned image is used.
                    val imageBean = beans[0]
                    val imgPath = imageBean.imagePath
                    // This return leaves onActivityResult itself, because let is inline, so super
                    // is not called on that path.
                    if (imgPath.isNullOrEmpty()) return
                    // addPicIndex picks the slot and tabPosition picks the draft. The image views
                    // are shared by both tabs and show the local path straight away.
                    when (addPicIndex) {
                        1 -> {
                            if (tabPosition == 0) {
                                PublishTripManager.picOne = imgPath
                            } else {
                                PublishPartnerManager.picOne = imgPath
                            }
                            GlideUtils.loadUrlWithDefaultRadius(vb.ivOnePic, imgPath)
                        }

                        2 -> {
                            if (tabPosition == 0) {
                                PublishTripManager.picTwo = imgPath
                            } else {
                                PublishPartnerManager.picTwo = imgPath
                            }
                            GlideUtils.loadUrlWithDefaultRadius(vb.ivTwoPic, imgPath)
                        }

                        3 -> {
                            if (tabPosition == 0) {
                                PublishTripManager.picThree = imgPath
                            } else {
                                PublishPartnerManager.picThree = imgPath
                            }
                            GlideUtils.loadUrlWithDefaultRadius(vb.ivThreePic, imgPath)
                        }
                    }
                }
            }
        }
        // meet city picked on the select-meet-city page
        if (requestCode == 202 && resultCode == 202) {
            if (data != null) {
                // A missing cityCode extra becomes 0, and a null name is stored as an empty string
                // in the draft.
                val cityCode = data.getIntExtra("cityCode", 0)
                val cityName = data.getStringExtra("cityName")
                // The same page answers for both tabs; on any tab other than 0 the result fills
                // the partner draft's city and label.
                if (tabPosition == 0) {
                    PublishTripManager.meetCity = MeetCity(cityCode, "", cityName ?: "", "", "")
                    vb.tvMeetCityName.text = cityName
                } else {
                    PublishPartnerManager.meetCity = MeetCity(cityCode, "", cityName ?: "", "", "")
                    vb.tvLifeCityName.text = cityName
                }
            }
        }
        // Called after this screen's own handling, so the base class still sees every result
        // except the early return above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Returns a new presenter; the view contract it reports through is implemented by this
     * activity.
     */
    override fun createPresenter(): PublishTripPartnerContract.Presenter {
        return PublishTripPartnerPresenter()
    }

    /**
     * Inflates the layout binding that every view reference in this activity goes through.
     */
    override fun getViewBinding(): ActivityPublishTripPartnerBinding {
        return ActivityPublishTripPartnerBinding.inflate(layoutInflater)
    }

}
