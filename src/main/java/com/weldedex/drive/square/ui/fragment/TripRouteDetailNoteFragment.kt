/*
 * Shows the travel notes attached to one trip as a vertical list and lets the user open a note,
 * open its author's home page, or toggle a favor. instance puts the trip number and note ids into
 * the arguments. initView reads them into tripNo and tripTopicNotesReq and builds the list, and
 * initData asks the presenter for the notes, which come back through tripTopicNotesSuccess into
 * noteList. A favor click records the item position in mDoFavorPosition and calls
 * presenter.doFavor. doFavorSuccess then flips that note's local state and count instead of
 * reloading the list.
 */
package com.weldedex.drive.square.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldedex.drive.data.req.TripTopicNotesReq
import com.weldedex.drive.data.resp.NoteInfo
import com.weldedex.drive.databinding.FragmentTripRouteDetailNoteBinding
import com.weldedex.drive.square.contract.TripRouteDetailNoteContract
import com.weldedex.drive.square.presenter.TripRouteDetailNotePresenter
import com.weldedex.drive.square.ui.adpater.NoteListAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment

/**
 * 行程路线详情，游记tab
 */
class TripRouteDetailNoteFragment : RxMvpFragment<FragmentTripRouteDetailNoteBinding, TripRouteDetailNoteContract.View, TripRouteDetailNoteContract.Presenter>(), TripRouteDetailNoteContract.View {

    /**
     * 行程编号
     */
    private var tripNo = "";
    /**
     * One request object is reused. initArguments replaces its notesIds with the note ids from the
     * arguments, and initData sends it.
     */
    private val tripTopicNotesReq = TripTopicNotesReq(ArrayList());

    /**
     * 游记列表的数据源
     */
    private val noteList = ArrayList<NoteInfo>();


    /**
     * 游记列表的Adapter
     */
    private lateinit var mNoteAdapter: NoteListAdapter;

    /**
     * 记录正在执行“收藏”的item  下标
     */
    private var mDoFavorPosition = -1;

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTripRouteDetailNoteBinding {
        return FragmentTripRouteDetailNoteBinding.inflate(inflater, container, false);
    }

    override fun createPresenter(): TripRouteDetailNoteContract.Presenter {
        return TripRouteDetailNotePresenter();
    }

    override fun initData() {
        // Sends the tripNo and note ids stored by initArguments, so it expects initView to have
        // run first.
        presenter.tripTopicNotes(tripNo, tripTopicNotesReq)
    }

    override fun initListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        //参数解析
        initArguments();

        //列表初始化
        initNoteRV();
    }

    override fun doFavorSuccess(favor: String, msg: String?) {
        // getOrNull returns null for -1 or any index outside noteList, so a success with no
        // pending favor does nothing. The position is reset so the same result is not applied
        // twice.
        val noteInfo = noteList.getOrNull(mDoFavorPosition) ?: return;
        mDoFavorPosition = -1;
        // The local toggle mirrors the request: hasFavor 1 with favorNum 10 becomes 0 and 9, and
        // any other hasFavor becomes 1 while the count rises by one.
        if (noteInfo.hasFavor == 1) {
            noteInfo.hasFavor = 0
            noteInfo.favorNum = noteInfo.favorNum - 1;
        } else {
            noteInfo.hasFavor = 1
            noteInfo.favorNum = noteInfo.favorNum + 1;
        }
        mNoteAdapter.notifyDataSetChanged();
    }

    /**
     * 解析外界传入的参数
     */
    private fun initArguments() {
        arguments?.let {
            tripNo = it.getString(TRIP_NO, "");
            val tripNoteIds = it.getStringArrayList(TRIP_NOTE_LIST);
            // Ids are replaced only when the arguments carry a list; otherwise the request keeps
            // the ids it already held.
            tripNoteIds?.let {
                tripTopicNotesReq.notesIds.clear();
                tripTopicNotesReq.notesIds.addAll(it);
            }
        }
    }

    /**
     * 初始化游记列表
     */
    private fun initNoteRV() {
        mNoteAdapter = NoteListAdapter(context, noteList);

        val linearLayoutManager = LinearLayoutManager(context);
        vb.noteList.layoutManager = linearLayoutManager;

        vb.noteList.adapter = mNoteAdapter;
        // Every callback indexes noteList, the same list given to NoteListAdapter, by the clicked
        // position.
        mNoteAdapter.setOnItemClickListener(object : NoteListAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                val note = noteList[position]
                LDRouter.toNoteDetail(note.noteNo ?: "")
            }

            override fun onFavorClick(position: Int) {
                val note = noteList[position]
                val noteNo = note.noteNo;
                // A null or empty note number sends nothing and leaves mDoFavorPosition untouched.
                // Only one pending position is kept, so a second favor click before success
                // replaces it.
                noteNo?.let {
                    if (noteNo.isEmpty()) return;
                    mDoFavorPosition = position;
                    // The request asks for the opposite state: "0" removes an existing favor and
                    // "1" adds one.
                    val favor = if (note.hasFavor == 1) "0" else "1"
                    presenter.doFavor(favor, noteNo)
                }
            }

            override fun onUserClick(position: Int) {
                val note = noteList[position]
                LDRouter.toPersonalHome(note.userId)
            }
        });
    }

    override fun tripTopicNotesSuccess(list: List<NoteInfo>?) {
        // A null list leaves noteList and the adapter as they were, while an empty list clears
        // them. The visibility check below runs in both cases.
        list?.let {
            noteList.clear();
            if (list.isNotEmpty()) noteList.addAll(list)
            mNoteAdapter.notifyDataSetChanged();
        }
        if (noteList.isEmpty()) {
            vb.noteList.visibility = View.GONE
            vb.noDataText.visibility = View.VISIBLE
        } else {
            vb.noteList.visibility = View.VISIBLE
            vb.noDataText.visibility = View.GONE
        }
    }

    override fun showError(msg: String?) {
        super.showError(msg)
    }

    companion object {
        /**
         * Both keys are shared by instance and initArguments, so they must stay equal on both
         * sides.
         */
        private const val TRIP_NO = "tripNo";
        private const val TRIP_NOTE_LIST = "notesIds";

        fun instance(tripNo: String, notesIds: ArrayList<String>): TripRouteDetailNoteFragment {
            val arguments = Bundle()
            arguments.putString(TRIP_NO, tripNo)
            arguments.putStringArrayList(TRIP_NOTE_LIST, notesIds)
            val fragment = TripRouteDetailNoteFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
