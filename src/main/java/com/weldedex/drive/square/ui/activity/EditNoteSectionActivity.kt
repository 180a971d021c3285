/*
 * Edits one section of a multi-section note that is held in the shared PublishNoteManager state:
 * noteSections, editSectionIndex, noteReq and needRefreshSection. The image grid is backed by
 * imageList, which holds real images followed by an "add" sentinel tile. Picking images goes
 * through ImagePicker, then onActivityResult, then presenter.uploadImage, and ends in
 * uploadImageSuccess, which adds the returned URLs to both the grid and the section.
 * saveCurrentData copies the text fields into the current section before opening the catalog,
 * adding a section or publishing. refreshView loads the section at editSectionIndex, or appends an
 * empty one when the index is -1 or past the end.
 */
package com.weldedex.drive.square.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.base.BaseDialog
import com.weldedex.drive.R
import com.weldedex.drive.data.req.NoteReq
import com.weldedex.drive.data.resp.NoteSection
import com.weldedex.drive.data.resp.UploadResp
import com.weldedex.drive.databinding.ActivityEditNoteSectionBinding
import com.weldedex.drive.square.contract.EditNoteSectionContract
import com.weldedex.drive.square.presenter.EditNoteSectionPresenter
import com.weldedex.drive.square.ui.adpater.NoteSectionAddImageAdapter
import com.weldedex.drive.utils.PublishNoteManager
import com.lwkandroid.imagepicker.data.ImageBean
import com.lwkandroid.imagepicker.data.ImagePickType
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpActivity

import unnamed.ActionSheetDialog
import unnamed.AppUtils
import unnamed.ConfirmDialog
import com.lwkandroid.imagepicker.ImagePicker
import unnamed.MessageDialog
import unnamed.NoteRefreshEvent
import unnamed.PublishNoteEvent
import org.greenrobot.eventbus.EventBus

@Route(path = "/square/activity/EditNoteSectionActivity")
class EditNoteSectionActivity : RxMvpActivity<ActivityEditNoteSectionBinding, EditNoteSectionContract.View, EditNoteSectionContract.Presenter>(), EditNoteSectionContract.View {
    /**
     * Tags picker requests so that onActivityResult only handles results from this screen's
     * picker.
     */
    private val REQUEST_CODE = 1114
    /**
     * Caps the grid at six real images; the sentinel takes a slot only while fewer than six are
     * shown.
     */
    private val IMAGE_MAX_NUM = 6

    private lateinit var addImageAdapter: NoteSectionAddImageAdapter
    /**
     * The adapter receives this same list, so the grid only changes when this list is mutated and
     * notifyDataSetChanged is called. Real images come first, and the sentinel, if present, is
     * always last.
     */
    private val imageList = ArrayList<ImageBean>()
    /**
     * A single sentinel instance is reused everywhere it is re-added.
     */
    private val addImageBean = ImageBean()

    override fun createPresenter(): EditNoteSectionContract.Presenter {
        return EditNoteSectionPresenter()
    }

    override fun getViewBinding(): ActivityEditNoteSectionBinding {
        return ActivityEditNoteSectionBinding.inflate(layoutInflater)
    }


    override fun initView(savedInstanceState: Bundle?) {
        initImageRV()
        initTitleBar()
        refreshView()
    }

    override fun initData() {
    }

    override fun initListener() {
        addImageAdapter.setOnItemClickListener(object : NoteSectionAddImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                // Only the sentinel tile starts the picker flow; tapping a real image does
                // nothing.
                if (TextUtils.equals(imageList[position].imagePath, "-1")) {
                    MessageDialog
                        .Builder(context)
                        .setTitle("权限申请提示")
                        .setMessage("对相机和存储权限申请说明：APP申请以上权限便于您修改资料或发布内容图片功能使用，如您不同意，请点击取消")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                                addPic()
                            }

                            override fun onCancel(dialog: BaseDialog?) {

                            }
                        })
                        .show()
                }
            }

            override fun onItemDeleteClick(position: Int) {
                // Grid positions match picturesUrl and pictures indices because real images
                // precede the sentinel in the same order. Both lists are trimmed so they stay
                // parallel.
                val noteSection = PublishNoteManager.noteSections[PublishNoteManager.editSectionIndex]
                noteSection?.let {
                    it.picturesUrl.removeAt(position)
                    it.pictures.removeAt(position)
                }

                imageList.removeAt(position)
                // Re-adds the sentinel after deleting from a full grid. For example, six images
                // and no sentinel drop to five items, the last is not "-1", so the sentinel is
                // appended, giving six items.
                if (imageList.size >= 1 && imageList.size < IMAGE_MAX_NUM) {
                    if (!TextUtils.equals(imageList[imageList.size - 1].imagePath, "-1")) {
                        imageList.add(addImageBean)
                    }
                }
                addImageAdapter.notifyDataSetChanged()
            }
        })
        vb.tvCatalog.setOnClickListener {
            saveCurrentData()
            LDRouter.toEditNoteCatalog()
        }
        vb.tvDeleteSection.setOnClickListener {
            // With no sections there is nothing to remove, so only the fields are cleared.
            if (PublishNoteManager.noteSections.isEmpty()) {
                resetView()
                return@setOnClickListener
            }
            PublishNoteManager.noteSections.removeAt(PublishNoteManager.editSectionIndex)
            // For example, with three sections while editing index 2, removal leaves size 2, so
            // the index drops to 1 and the previous section is shown. Deleting the only section
            // gives index -1, which refreshView treats as starting a fresh first section.
            if (PublishNoteManager.editSectionIndex >= PublishNoteManager.noteSections.size) {
                PublishNoteManager.editSectionIndex -= 1
            }
            refreshView()
        }
        vb.tvAddSection.setOnClickListener {
            saveCurrentData()
            resetView()
            // Pointing one past the end makes refreshView take its append branch and create an
            // empty NoteSection.
            PublishNoteManager.editSectionIndex = PublishNoteManager.noteSections.size
            refreshView()
        }
        vb.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Shows 16 minus the current length; for example, five typed characters show
                    // 11.
                    vb.tvTitleCount.text = "可输入${16-it.length}字"
                }
            }

        })

        vb.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Same countdown as the title, starting from 3000.
                    vb.tvContentCount.text = "可输入${3000-it.length}字"
                }
            }

        })
    }

    private fun addPic() {
        val dialog = ActionSheetDialog(context)
        dialog.setType(1)
        dialog.setListener(object : ActionSheetDialog.ActionSheetListener {
            override fun onChooseOne() {
                ImagePicker()
                    .pickType(ImagePickType.ONLY_CAMERA)
                    .cachePath(AppUtils.getCachePath("image"))
                    .start(this@EditNoteSectionActivity, REQUEST_CODE)
            }

            override fun onChooseTwo() {
                ImagePicker()
                    .pickType(ImagePickType.MULTI)
                    .maxNum(IMAGE_MAX_NUM + 1 - imageList.size)
                    .cachePath(AppUtils.getCachePath("image"))
                    .start(this@EditNoteSectionActivity, REQUEST_CODE)
            }

            override fun onCancel() {}
        })
        dialog.show()
    }

    private fun initImageRV() {
        // the "-1" path marks the trailing "add image" item
        addImageBean.imagePath = "-1"
        // The list starts with only the sentinel, so an empty grid shows just the add tile.
        imageList.add(addImageBean)
        // Lays out the images three per row.
        vb.rvImage.layoutManager = GridLayoutManager(context, 3)
        addImageAdapter = NoteSectionAddImageAdapter(context, imageList)
        vb.rvImage.adapter = addImageAdapter
    }

    private fun initTitleBar() {
        vb.tbvTitle.setRightButton(getString(R.string.text_publish)) {
            saveCurrentData()
            publish()
        }
    }

    private fun publish() {
        // Sends the shared noteReq; success comes back through publishNoteSuccess.
        presenter.publishNote(PublishNoteManager.noteReq)
    }

    private fun refreshView() {
        val editSectionIndex = PublishNoteManager.editSectionIndex
        resetView()
        // -1 is matched first and becomes index 0 with a new section. An index at or past size
        // appends one section. A valid index loads that section. A negative index other than -1
        // matches no branch, and the view is left reset.
        when (editSectionIndex) {
            -1 -> {
                PublishNoteManager.editSectionIndex = 0
                vb.tbvTitle.setTitleText("添加${PublishNoteManager.getCatalogIndex(1)}段落")
                PublishNoteManager.noteSections.add(NoteSection())
            }
            in PublishNoteManager.noteSections.size..Int.MAX_VALUE -> {
                vb.tbvTitle.setTitleText("添加${PublishNoteManager.getCatalogIndex(editSectionIndex + 1)}段落")
                PublishNoteManager.noteSections.add(NoteSection())
            }
            in 0..PublishNoteManager.noteSections.lastIndex -> {
                vb.tbvTitle.setTitleText("添加${PublishNoteManager.getCatalogIndex(editSectionIndex + 1)}段落")
                val noteSection = PublishNoteManager.noteSections[editSectionIndex]

                // Blank values skip setText, so the fields stay empty from resetView.
                if (!noteSection.title.isBlank()) {
                    vb.etTitle.setText(noteSection.title)
                    vb.etTitle.setSelection(noteSection.title.length)
                }
                if (!noteSection.words.isBlank()) {
                    vb.etContent.setText(noteSection.words)
                    vb.etContent.setSelection(noteSection.words.length)
                }

                if (noteSection.picturesUrl.isNotEmpty()) {
                    for (it in noteSection.picturesUrl) {
                        val imageBean = ImageBean()
                        imageBean.imagePath = it
                        // Inserts each URL before the sentinel, which sits at size - 1.
                        imageList.add(imageList.size - 1, imageBean)
                    }
                    // With six URLs the list reaches seven items, so the trailing sentinel is
                    // dropped.
                    if (imageList.size > IMAGE_MAX_NUM) {
                        imageList.removeAt(imageList.size - 1)
                    }
                    addImageAdapter.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * Leaves only the sentinel, matching the state set up by initImageRV.
     */
    private fun resetImageRV() {
        imageList.clear()
        imageList.add(addImageBean)
        addImageAdapter.notifyDataSetChanged()
    }

    private fun resetView() {
        vb.etTitle.setText("")
        vb.etContent.setText("")
        resetImageRV()
    }

    private fun saveCurrentData() {
        // editSectionIndex must be a valid index here; refreshView makes sure a section exists at
        // it. The title is trimmed but the content is not, and blank input is stored as "".
        val noteSection = PublishNoteManager.noteSections[PublishNoteManager.editSectionIndex]
        if (vb.etTitle.text.isNullOrBlank()) {
            noteSection.title = ""
        } else {
            noteSection.title = vb.etTitle.text.toString().trim()
        }

        if (vb.etContent.text.isNullOrBlank()) {
            noteSection.words = ""
        } else {
            noteSection.words = vb.etContent.text.toString()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            data.extras?.let {
                // This local list holds the picked files and shadows the field. The grid is only
                // updated after the upload succeeds.
                val imageList = it.getParcelableArrayList<ImageBean>("ImageBeans")
                imageList?.let { images ->
                    presenter.uploadImage(images)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the current section when the shared flag is set, then clears the flag so later
        // resumes keep the fields as typed.
        if (PublishNoteManager.needRefreshSection) {
            refreshView()
            PublishNoteManager.needRefreshSection = false
        }
    }

    override fun publishNoteSuccess(noteReq: NoteReq?) {
        // Both events are posted before the dialog, and both dialog buttons finish the screen.
        EventBus.getDefault().post(PublishNoteEvent())
        EventBus.getDefault().post(NoteRefreshEvent())
        ConfirmDialog(context).apply {
            setTitleText("提示")
            setContent("已成功发布游记")
            setButtonText("关闭", "去看看")
            setOnDialogListener(object : ConfirmDialog.ConfirmListener {
                override fun onCancel() {
                    finish()
                }

                override fun onConfirm() {
                    noteReq?.let {
                        // Opens the detail screen using the noteNo of the returned request, if one
                        // was given.
                        LDRouter.toNoteDetail(it.noteNo.toString())
                    }
                    finish()

                }
            })
        }.show()

    }

    override fun uploadImageSuccess(dataList: List<UploadResp>?) {
        dataList?.let {
            if (it.isNotEmpty()) {
                // Uploaded images go to the section at the current index. ossUrl feeds picturesUrl
                // and the grid, and ossKey feeds pictures, at matching positions.
                val noteSection = PublishNoteManager.noteSections[PublishNoteManager.editSectionIndex]
                it.forEach { uploadResp ->
                    val imageBean = ImageBean()
                    imageBean.imagePath = uploadResp.ossUrl
                    imageList.add(imageList.size - 1, imageBean)
                    noteSection.picturesUrl.add(uploadResp.ossUrl)
                    noteSection.pictures.add(uploadResp.ossKey)
                }
                // Removes the trailing sentinel once more than six items are present, as in
                // refreshView.
                if (imageList.size > IMAGE_MAX_NUM) imageList.removeAt(imageList.size - 1)
                addImageAdapter.notifyDataSetChanged()
            }


        }

    }


}
