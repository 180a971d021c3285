/*
 * Shows the chapter list of the note being edited and lets the user choose one to edit. The title,
 * cover image and sections are all read from shared PublishNoteManager state. Tapping an item
 * writes the chosen index back to that state, sets needRefreshSection and closes the screen,
 * leaving it to whatever screen is shown next to act on those values. The presenter does no work
 * on this screen.
 */
package com.weldedex.drive.square.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.weldedex.drive.data.resp.NoteSection
import com.weldedex.drive.databinding.ActivityEditNoteCatalogBinding
import com.weldedex.drive.square.presenter.EditNoteCatalogPresenter
import com.weldedex.drive.square.ui.adpater.NoteCatalogListAdapter
import com.weldedex.drive.utils.PublishNoteManager
import com.ml512.common.net.mvp.RxMvpActivity
import com.ml512.common.utils.GlideUtils
import unnamed.ResultGroup

/**
 *  编辑笔记章节目录
 */
@Route(path = "/square/activity/EditNoteCatalogActivity")
class EditNoteCatalogActivity : RxMvpActivity<ActivityEditNoteCatalogBinding, ResultGroup.ResultTail, ResultGroup.ResultLink>(), ResultGroup.ResultTail {

    private lateinit var mAdapter: NoteCatalogListAdapter
    /**
     * initData refills this same instance in place rather than reassigning it, so it stays the
     * list the adapter was given in initRV.
     */
    private var noteSectionList: MutableList<NoteSection> = mutableListOf<NoteSection>()

    override fun initListener() {}

    /**
     * mAdapter is a lateinit field set only here, so initView has to run before initData. In the
     * other order, initData would throw UninitializedPropertyAccessException.
     */
    override fun initView(savedInstanceState: Bundle?) {
        intTopTitle()
        initRV()
    }

    private fun initRV(){
        mAdapter = NoteCatalogListAdapter(context, noteSectionList)
        vb.rvList.layoutManager = LinearLayoutManager(context)
        vb.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener(object : NoteCatalogListAdapter.OnItemClickListener{
            override fun onClick(position: Int) {
                // The row position is used directly as the section index; this works because
                // initData copies noteSections in order. For example, tapping the third row stores
                // 2.
                PublishNoteManager.editSectionIndex = position
                PublishNoteManager.needRefreshSection = true
                finish()
            }
        })
    }

    private fun intTopTitle(){
        vb.tvNoteTitle.text = PublishNoteManager.noteTitle
        GlideUtils.loadUrlWithDefaultRadius(vb.ivPage, PublishNoteManager.notePageUrl)
    }

    override fun initData() {
        // Clearing first stops the sections from being added twice if initData runs again.
        noteSectionList.clear()
        noteSectionList.addAll(PublishNoteManager.noteSections)
        // Highlights the section currently being edited, using the same index that a tap on an
        // item writes back.
        mAdapter.setCurrentSelected(PublishNoteManager.editSectionIndex)
        mAdapter.notifyDataSetChanged()
    }


    override fun createPresenter(): ResultGroup.ResultLink = EditNoteCatalogPresenter()


    override fun getViewBinding() = ActivityEditNoteCatalogBinding.inflate(layoutInflater)

}
