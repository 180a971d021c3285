/*
 * Runs the compose-and-publish screen for a moment, which holds text with up to three topics, up
 * to nine images and the device coordinates. initData builds an empty request, fills its
 * coordinates from a coroutine, and asks the presenter for topics; those topics fill a drawer list
 * that is filtered by the search box. The publish button moves the topic spans out of the text
 * into a separate topics list, then either uploads images first or publishes at once. Success
 * posts events and closes the screen, while an error only hides the loading state.
 */
package com.weldedex.drive.square.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.hjq.base.BaseDialog
import com.weldedex.drive.R
import com.weldedex.drive.data.req.MomentInfoReq
import com.weldedex.drive.data.resp.TopicInfo
import com.weldedex.drive.databinding.ActivityPulishMomentBinding
import com.weldedex.drive.square.contract.PublishMomentContract
import com.weldedex.drive.square.presenter.PublishMomentPresenter
import com.weldedex.drive.square.ui.adpater.AddImageAdapter
import com.weldedex.drive.square.ui.adpater.MomentTopicListAdapter
import com.weldedex.drive.utils.LocationHelper
import com.weldedex.drive.utils.LocationManagerUtils
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.ui.widget.mention.bean.MentionTopic
import com.tencent.qcloud.tuicore.util.SoftKeyBoardUtil

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.ActionSheetDialog
import unnamed.AppUtils
import unnamed.CoordinateFormatter
import org.greenrobot.eventbus.EventBus
import com.lwkandroid.imagepicker.ImagePicker
import unnamed.MessageDialog
import unnamed.RefreshEvent
import unnamed.MomentPublishedEvent
import unnamed.ToastUtils

/**
 * 发布动态界面
 */
@Route(path = "/square/activity/PublishMomentActivity")
class PublishMomentActivity:
    RxMvpActivity<ActivityPulishMomentBinding, PublishMomentContract.View, PublishMomentContract.Presenter>(),
    PublishMomentContract.View {

    /**
     * Used for both camera and gallery picks, and matched again in onActivityResult.
     */
    private val REQUEST_CODE = 1111
    private lateinit var addImageAdapter: AddImageAdapter
    /**
     * The same list instance backs the grid adapter, so each change to it is followed by
     * notifyDataSetChanged.
     */
    private val imageList = ArrayList<ImageBean>()
    /**
     * Shared with the topic adapter and refilled in place, never replaced.
     */
    private val topicInfoList = ArrayList<TopicInfo>()
    private lateinit var momentTopicListAdapter: MomentTopicListAdapter
    /**
     * Assigned in initData. The location coroutine, the publish button and uploadImageSuccess all
     * write into it.
     */
    private lateinit var momentInfoReq: MomentInfoReq
    /**
     * One placeholder instance is reused, so deleting and re-adding it keeps the same object.
     */
    private val addImageBean = ImageBean()

    override fun getViewBinding(): ActivityPulishMomentBinding {
        return ActivityPulishMomentBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): PublishMomentContract.Presenter {
        return PublishMomentPresenter()
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarView(vb.viewTopBar)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColorTransform(R.color.white)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setViewStatusBarMargin(vb.tbvTitle)

        initImageRV()
        initNavigationDrawer()
        initTopicRV()
    }

    override fun initData() {
        // Coordinates start at 0.0 and stay so if publishing happens before the location coroutine
        // finishes.
        momentInfoReq = MomentInfoReq(
            ArrayList(),
            ArrayList(),
            "",
            "",
            0.0,
            0.0
        )

        // GlobalScope runs on the default dispatcher and is not cancelled when the activity is
        // destroyed.
        GlobalScope.launch {
            // Waits for a fresh location, passing 1000, and falls back to the last known location
            // when that yields null.
            val curLocation = LocationHelper.getLocationByLocationManager(1000) ?: LocationManagerUtils.getLastLocation()
            momentInfoReq.longitude = CoordinateFormatter.format(curLocation.longitude)
            momentInfoReq.latitude = CoordinateFormatter.format(curLocation.latitude)

        }

        val map = HashMap<String, String>()
        map["topicNum"] = "100"
        presenter.getSelectTopicList(map)
    }

    override fun getSelectTopicListSuccess(list: List<TopicInfo>) {
        // Clears and refills the shared list, then reapplies the current search text so the drawer
        // shows only matching topics.
        if (topicInfoList.isNotEmpty()) {
            topicInfoList.clear()
        }
        topicInfoList.addAll(list)
        momentTopicListAdapter.filter(vb.etSearch.text.toString())
    }

    override fun initListener() {
        addImageAdapter.setOnItemClickListener(object :AddImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Only the placeholder entry reacts to a tap; tapping a real image does nothing
                // here.
                if (TextUtils.equals(imageList[position].imagePath, "-1")) {
                    MessageDialog.Builder(context)
                        .setTitle("权限申请提示")
                        .setMessage("对相机和存储权限申请说明：APP申请以上权限便于您修改资料或发布内容图片功能使用，如您不同意，请点击取消")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener(object :MessageDialog.OnListener{
                            override fun onConfirm(dialog: BaseDialog?) {
                                // The picker opens only after the user confirms the permission
                                // explanation.
                                addPic()
                            }

                            override fun onCancel(dialog: BaseDialog?) {

                            }
                        })
                        .show()
                }
            }

            override fun onItemDeleteClick(position: Int) {
                imageList.removeAt(position)
                // With nine images and no placeholder, deleting one leaves eight, so the
                // placeholder is appended again. A list emptied by the delete gets nothing
                // appended.
                if (imageList.size in 1 until 9 && !TextUtils.equals(imageList[imageList.size - 1].imagePath, "-1")) {
                    imageList.add(addImageBean)
                }
                addImageAdapter.notifyDataSetChanged()
            }
        })

        vb.tbvTitle.setRightButton(getString(R.string.text_publish)) {
            if (vb.etContent.text.isNullOrEmpty()) {
               ToastUtils.show("请输入动态内容")
                return@setRightButton
            }
            val originTopicContent = vb.etContent.text.toString()
            val stringBuilder = StringBuilder(originTopicContent)

            val topics = mutableListOf<String>()

            // Each topic span becomes one space, so later spans shift left by their length minus
            // one. For "Hi #Foo and #Bar", the span at 3 with length 4 is cut, offset becomes 3,
            // and the span at 12 is then cut at 9. This assumes the spans come in ascending start
            // order.
            var offset = 0
            val topicList = vb.etContent.formatResult.topicList
            topicList?.let {
                for (result in topicList) {

                    val start = result.startIndex - offset
                    val end = result.startIndex + result.length - offset
                    // A span outside the current text is left in place, but its name is still
                    // added to topics.
                    if (start >= 0 && start < end && end <= stringBuilder.length) {
                        stringBuilder.delete(start, end)
                        stringBuilder.insert(start, ' ')
                        offset += end - start - 1
                    }
                    val newTopic = "#" + result.topicName
                    topics.add(newTopic)
                }
            }
            momentInfoReq.topics = topics
            // trim drops the spaces left where topics stood at either end.
            momentInfoReq.content = stringBuilder.toString().trim()
            // Loading is hidden again by publishMomentSuccess or by showError.
            showLoading()
            // With images, publishing waits for uploadImageSuccess to set albums, and doPublish is
            // called from there.
            if (imageList.size > 0) {
                presenter.uploadImage(imageList)
            } else {
                doPublish()
            }
        }

        // An empty click listener makes the view clickable, so taps on it are consumed and don't
        // reach the views below.
        vb.viewClickInterceptor.setOnClickListener{

        }

        vb.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The remaining count is 300 minus the full text length, topics included.
                    vb.tvCount.text = "可输入${300 - s.length}字"
                }
            }
        })

        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                //关键字模糊匹配话题
                momentTopicListAdapter.filter(s?.toString() ?: "")
            }

        })


    }

    /**
     * 发布动态成功回调
     */
    override fun publishMomentSuccess() {
        // Listeners are notified before the screen finishes.
        EventBus.getDefault().post(MomentPublishedEvent())
        EventBus.getDefault().post(RefreshEvent())
        hideLoading()
        finish()
    }

    /**
     * 添加图片
     */
    fun addPic() {
        val actionSheetDialog = ActionSheetDialog(context)
        actionSheetDialog.setType(1)
        actionSheetDialog.setListener(object :ActionSheetDialog.ActionSheetListener{
            override fun onChooseOne() {
                ImagePicker()
                    .pickType(ImagePickType.ONLY_CAMERA)
                    .cachePath(AppUtils.getCachePath("image"))
                    .start(this@PublishMomentActivity, REQUEST_CODE)
            }

            override fun onChooseTwo() {
                // The bean with path "-1" is counted in imageList.size, so three images plus it
                // give size 4, which allows 6 more picks for a total of 9.
                ImagePicker()
                    .pickType(ImagePickType.MULTI)
                    .maxNum(10 - imageList.size)
                    .cachePath(AppUtils.getCachePath("image"))
                    .start(this@PublishMomentActivity, REQUEST_CODE)
            }

            override fun onCancel() {

            }
        })
        actionSheetDialog.show()
    }

    override fun uploadImageSuccess(list: List<String>?) {
        momentInfoReq.albums = list
        doPublish()
    }

    /**
     * Hides the loading state started by the publish button, then lets the base class report the
     * message.
     */
    override fun showError(msg: String?) {
        hideLoading()
        super.showError(msg)
    }

    private fun doPublish() {
        presenter.publishMoment(momentInfoReq)
    }

    override fun setViewStatusBarMargin(v: View) {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        val lp = v.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            // The status bar height is added to the existing margin rather than set, so each call
            // on a view shifts it again.
            lp!!.topMargin += statusBarHeight
        }
    }

    private fun initImageRV() {
        // "-1" marks the placeholder item that opens the image picker
        addImageBean.imagePath = "-1"
        imageList.add(addImageBean)
        // Lays out the images in three columns.
        vb.rvImage.layoutManager = GridLayoutManager(context, 3)
        addImageAdapter = AddImageAdapter(context, imageList)
        vb.rvImage.adapter = addImageAdapter
    }

    private fun initNavigationDrawer() {
        // Locked closed, so a swipe can't open the drawer; only the button opens it, and back
        // closes it.
        vb.drawerLayout.setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED)
        vb.btnAddTopic.setOnClickListener{
            // The three-topic limit is checked here before opening the drawer and again when a
            // topic is chosen.
            if (vb.etContent.getTopicLength() >= 3) {
                ToastUtils.show("话题最多添加3个")
                return@setOnClickListener
            }
            if (vb.drawerLayout.isDrawerOpen(Gravity.START)) {
                vb.drawerLayout.closeDrawer(Gravity.START)
            } else {
                vb.drawerLayout.openDrawer(Gravity.START)
            }
        }

        vb.btnCancelSearch.setOnClickListener{
            vb.etSearch.text?.clear()
            SoftKeyBoardUtil.hideKeyBoard(vb.etSearch.windowToken)
            vb.drawerLayout.closeDrawer(Gravity.START)
        }
    }


    private fun initTopicRV() {
        vb.rvTopic.layoutManager = LinearLayoutManager(context)
        momentTopicListAdapter = MomentTopicListAdapter(topicInfoList)
        vb.rvTopic.adapter = momentTopicListAdapter
        momentTopicListAdapter.setOnItemClickListener(object :MomentTopicListAdapter.OnItemClickListener {
            override fun onClick(topicInfo: TopicInfo?) {
                SoftKeyBoardUtil.hideKeyBoard(vb.etSearch.windowToken)
                topicInfo?.let {
                    if (vb.etContent.getTopicLength() >= 3) {
                        ToastUtils.show("话题最多添加3个")
                        return
                    }
                    val topicLength = topicInfo.topic?.length ?: 0
                    val contentLength = vb.etContent.text?.length ?: 0
                    // Content length plus topic length plus one must fit in 300. For example, 290
                    // characters with a 10-character topic fails because 290 > 289.
                    if (contentLength > 300 - topicLength - 1) {
                        ToastUtils.show("最多可输入300个字符")
                        return
                    }

                    vb.etSearch.text?.clear()
                    // The current time in milliseconds serves as the id of the inserted topic.
                    vb.etContent.insertTopic(MentionTopic(System.currentTimeMillis().toString(), topicInfo.topic))
                    vb.drawerLayout.closeDrawer(Gravity.START)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                val imageBeans = bundle.getParcelableArrayList<ImageBean>("ImageBeans")
                if(imageBeans != null) {
                    // New images go in before the last entry, which is the placeholder while there
                    // are fewer than nine images. Eight images, the placeholder and one camera
                    // shot make 10 entries, so the last entry, the placeholder, is removed and
                    // nine images remain.
                    imageList.addAll(imageList.size - 1, imageBeans)
                    if (imageList.size > 9) {
                        imageList.removeAt(imageList.size - 1)
                    }
                    addImageAdapter.notifyDataSetChanged()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes an open topic drawer before it leaves the screen.
        if (vb.drawerLayout.isDrawerOpen(Gravity.START)) {
            vb.drawerLayout.closeDrawer(Gravity.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Only delegates; the location coroutine keeps running after this.
        super.onDestroy()
    }

}
