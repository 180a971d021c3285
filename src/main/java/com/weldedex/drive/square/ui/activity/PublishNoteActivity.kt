/*
 * Collects a cover image and trip details for a note, then hands off to the section editor. Most
 * rows open a dialog, picker or calendar whose confirm callback writes into the shared
 * PublishNoteManager object and mirrors the value into a label. addContent later reads those same
 * fields back to validate them. Picked images return through onActivityResult, go to the presenter
 * for upload and come back in uploadImageSuccess, while meeting cities are fetched by the
 * presenter before their dialog opens. PublishNoteManager is reset in initData, and a
 * PublishNoteEvent on the bus closes the screen.
 */
package com.weldedex.drive.square.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.R
import com.weldedex.drive.data.resp.CityInfo
import com.weldedex.drive.data.resp.MeetCity
import com.weldedex.drive.data.resp.MeetCityList
import com.weldedex.drive.data.resp.UploadResp
import com.weldedex.drive.databinding.ActivityPublishNoteBinding
import com.weldedex.drive.square.contract.PublishNoteContract
import com.weldedex.drive.square.presenter.PublishNotePresenter
import com.weldedex.drive.square.ui.widget.NoteCityChooseDialog
import com.weldedex.drive.square.ui.widget.NoteInputDialog
import com.weldedex.drive.square.ui.widget.NoteMeetCityChooseDialog
import com.weldedex.drive.utils.PublishNoteManager
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.calendarlist.CalendarDialogFragment
import com.ml512.common.utils.GlideUtils

import java.util.Date

import org.greenrobot.eventbus.ThreadMode

import unnamed.ActionSheetDialog
import unnamed.AppUtils
import unnamed.DateUtils
import org.greenrobot.eventbus.EventBus
import com.lwkandroid.imagepicker.ImagePicker
import unnamed.MessageDialog
import unnamed.PublishNoteEvent
import org.greenrobot.eventbus.Subscribe
import unnamed.ToastUtils

@Route(path = "/square/activity/PublishNoteActivity")
class PublishNoteActivity
    : RxMvpActivity<ActivityPublishNoteBinding, PublishNoteContract.View, PublishNoteContract.Presenter>(), PublishNoteContract.View {

    // Both picker launches in addPage use this one code, so camera and gallery results take the
    // same path in onActivityResult.
    private val REQUEST_CODE = 1112

    // Checks fields in a fixed order (cover, title, city, date, days, price) and stops at the
    // first failure with a toast; the meeting city is not checked here.
    private fun addContent() {
        if (PublishNoteManager.notePageUrl.isEmpty()) {
            ToastUtils.show(R.string.text_add_page_pic)
            return
        }

        if (vb.etTitle.text.isNullOrEmpty()) {
            ToastUtils.show(R.string.text_please_input_title)
            return
        }

        // The title has no dialog, so this is the only place it is copied into the manager; it
        // stays stored even if a later check fails.
        PublishNoteManager.noteTitle = vb.etTitle.text.toString()

        if (PublishNoteManager.city == null) {
            ToastUtils.show(R.string.text_please_choose_note_city)
            return
        }

        if (PublishNoteManager.goDate.isEmpty()) {
            ToastUtils.show(R.string.text_please_choose_go_date)
            return
        }

        // Zero means unset here, so a trip of 0 days is rejected the same as one never entered.
        if (PublishNoteManager.goDays == 0) {
            ToastUtils.show(R.string.text_please_input_go_days)
            return
        }

        // Likewise a price of exactly 0.0 is treated as missing.
        if (PublishNoteManager.price == 0.0) {
            ToastUtils.show(R.string.text_please_input_note_price)
            return
        }

        LDRouter.toEditNoteSection()
    }

    // Filled by assemblySiteSuccess and handed to the meeting city dialog on each opening.
    private val meetCityList = mutableListOf<MeetCityList>()

    private fun addPage() {
        val dialog = ActionSheetDialog(context)
        // The first option picks from the camera only, the second picks a single image; both cache
        // under the "image" path.
        dialog.setType(1)
        dialog.setListener(object : ActionSheetDialog.ActionSheetListener {
            override fun onCancel() {}

            override fun onChooseOne() {
                val pickBuilder = ImagePicker()
                    .pickType(ImagePickType.ONLY_CAMERA)
                    .cachePath(AppUtils.getCachePath("image"))
                pickBuilder.start(
                    this@PublishNoteActivity,
                    REQUEST_CODE
                )
            }

            override fun onChooseTwo() {
                val pickBuilder = ImagePicker()
                    .pickType(ImagePickType.SINGLE)
                    .cachePath(AppUtils.getCachePath("image"))
                pickBuilder.start(
                    this@PublishNoteActivity,
                    REQUEST_CODE
                )
            }

        })
        dialog.show()
    }

    private fun chooseCity() {
        val dialog = NoteCityChooseDialog(context)
        dialog.setCustomListener(object : NoteCityChooseDialog.CustomListener {
            override fun onCancel() {}

            override fun onConfirm(cityInfo: CityInfo) {
                PublishNoteManager.city = cityInfo
                vb.tvCityName.text = cityInfo.cityName
            }
        })
        dialog.show()
    }

    private fun chooseGoDate() {
        // Both ends of the calendar range are parsed from the stored goDate, and onConfirmed
        // formats back with the same yyyy-MM-dd pattern, so the value round-trips.
        val currentDate: Date = DateUtils.parse(PublishNoteManager.goDate, "yyyy-MM-dd")
        val lastDate: Date = DateUtils.parse(PublishNoteManager.goDate, "yyyy-MM-dd")

        CalendarDialogFragment.newInstance("选择日期")
            .setDateRange(currentDate, lastDate)
            .setCheckTexts("", "")
            .setChooseType(CalendarDialogFragment.CHOOSE_SINGLE)
            .setCallback(true, object : CalendarDialogFragment.CalendarCallback {
                // Selecting only relabels the confirm button; nothing is saved until onConfirmed.
                override fun onSelected(startDate: Date, endDate: Date, tvConfirm: TextView?) {
                    tvConfirm?.text = "确定"
                }

                override fun onConfirmed(startDate: Date, endDate: Date) {
                    // With CHOOSE_SINGLE only startDate is used.
                    val date = DateUtils.formatDate(startDate, "yyyy-MM-dd")
                    vb.tvGoDate.text = date
                    PublishNoteManager.goDate = date
                }
            })
            .show(supportFragmentManager, "CalendarDialogFragment")
    }

    private fun chooseMeetCity() {
        val dialog = NoteMeetCityChooseDialog(context)
        dialog.setCustomListener(object : NoteMeetCityChooseDialog.CustomListener {
            override fun onCancel() {}

            override fun onConfirm(cityInfo: MeetCity) {
                PublishNoteManager.meetCity = cityInfo
                vb.tvMeetCityName.text = cityInfo.cityName
            }
        })
        // The list must be filled before showing; here assemblySiteSuccess fills it just before
        // calling this method.
        dialog.buildAdapterList(meetCityList)
        dialog.show()
    }

    private fun inputGoDays() {
        val dialog = NoteInputDialog(context)
        dialog.showUI(NoteInputDialog.INPUT_TYPE_DAYS)
        dialog.setCustomListener(object : NoteInputDialog.CustomListener {
            override fun onCancel() {}

            override fun onConfirm(text: String) {
                // toInt throws NumberFormatException if the text is not a whole number; "3" stores
                // 3 and shows "3天".
                PublishNoteManager.goDays = text.toInt()
                vb.tvGoDays.text = "${text}天"
            }
        })
        dialog.show()
    }

    private fun inputPrice() {
        val dialog = NoteInputDialog(context)
        dialog.showUI(NoteInputDialog.INPUT_TYPE_PRICE)
        dialog.setCustomListener(object : NoteInputDialog.CustomListener {
            override fun onCancel() {}

            override fun onConfirm(text: String) {
                PublishNoteManager.price = text.toDouble()
                vb.tvPrice.text = "${text}元"
            }
        })
        dialog.show()
    }

    // Override Method =============================================================================

    override fun createPresenter() = PublishNotePresenter()

    override fun getViewBinding() = ActivityPublishNoteBinding.inflate(layoutInflater)

    override fun initData() {
        // Clears values left in the shared manager by an earlier draft before this screen starts
        // filling it.
        PublishNoteManager.reset()
    }

    override fun initListener() {
        // Both entries first show the camera/storage permission notice
        vb.llCity.setOnClickListener {
            MessageDialog.Builder(this)
                .setTitle("权限申请提示")
                .setMessage("对相机和存储权限申请说明：APP申请以上权限便于您修改资料或发布内容图片功能使用，如您不同意，请点击取消")
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(object : MessageDialog.OnListener {
                    override fun onCancel(dialog: com.hjq.base.BaseDialog?) {

                    }

                    override fun onConfirm(dialog: com.hjq.base.BaseDialog?) {
                        chooseCity()
                    }

                })
                .show()
        }

        vb.rlAddPage.setOnClickListener {
            MessageDialog.Builder(context)
                .setTitle("权限申请提示")
                .setMessage("对相机和存储权限申请说明：APP申请以上权限便于您修改资料或发布内容图片功能使用，如您不同意，请点击取消")
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(object : MessageDialog.OnListener {
                    override fun onCancel(dialog: com.hjq.base.BaseDialog?) {

                    }

                    override fun onConfirm(dialog: com.hjq.base.BaseDialog?) {
                        addPage()
                    }

                })
                .show()
        }

        vb.llGoDate.setOnClickListener {
            chooseGoDate()
        }

        vb.llGoDays.setOnClickListener {
            inputGoDays()
        }
        vb.llPrice.setOnClickListener {
            inputPrice()
        }
        vb.llMeetCity.setOnClickListener {
            // The dialog is not opened here; the presenter fetches the sites and
            // assemblySiteSuccess opens it with the result.
            presenter.assemblySite()
        }
        vb.tvAddContent.setOnClickListener {
            addContent()
        }
        vb.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Shows how many of 16 characters remain, so 5 typed characters display 11.
                    vb.tvCount.text = "可输入" + (16 - it.length) + "字"
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registration here pairs with unregister in onDestroy, letting publishNoteSuccessEvent
        // receive events while the screen exists.
        with(EventBus.getDefault()) {
            register(this@PublishNoteActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only picker results with RESULT_OK and a non-empty ImageBeans list reach the upload;
        // anything else is ignored here.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    val result = it.extras?.getParcelableArrayList<ImageBean>("ImageBeans")
                    result?.let { imageList ->
                        if (!imageList.isNullOrEmpty()) {
                            presenter.uploadImage(imageList)
                        }
                    }
                }
            }
        }
        // Called for every result so the base class still sees requests this screen does not
        // handle.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        with(EventBus.getDefault()) {
            unregister(this@PublishNoteActivity)
        }
        super.onDestroy()
    }

    override fun showError(msg: String?) {
        // Hides the loading indicator before the base class shows the error.
        hideLoading()
        super.showError(msg)
    }

    // View Callback ===============================================================================
    override fun uploadImageSuccess(list: List<UploadResp>?) {
        // Only the first uploaded entry is kept: its ossKey goes to notePage and its ossUrl to
        // notePageUrl, which is the value addContent checks for a cover.
        if (!list.isNullOrEmpty()) {
            PublishNoteManager.notePage = list[0].ossKey
            PublishNoteManager.notePageUrl = list[0].ossUrl
            GlideUtils.loadUrlWithDefaultRadius(vb.ivPage, PublishNoteManager.notePageUrl)
        }

    }

    override fun assemblySiteSuccess(list: List<MeetCityList>?) {
        // A null list leaves the old cache and opens nothing; an empty list still opens the dialog
        // with no entries.
        if (list != null) {
            meetCityList.clear()
            meetCityList.addAll(list)
            chooseMeetCity()
        }
    }

    // Bus Listener ================================================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun publishNoteSuccessEvent(event: PublishNoteEvent) {
        // Runs on the main thread and closes this screen once a publish is reported on the bus.
        finish()
    }
}
