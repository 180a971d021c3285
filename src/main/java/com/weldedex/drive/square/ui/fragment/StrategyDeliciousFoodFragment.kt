/*
 * Shows strategy items in a two-column grid, and shows an empty-state view in the grid's place
 * when there is no data. initView builds the adapter over the fragment's own list. doRefresh
 * updates that same list in place and notifies the adapter, so both must keep sharing one list
 * instance. Tapping an item opens a second-level strategy screen with that item's fields.
 */
package com.weldedex.drive.square.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.weldedex.drive.data.resp.StrategyItem
import com.weldedex.drive.databinding.FragmentStrategyDeliciousFoodBinding
import com.weldedex.drive.square.presenter.StrategyDeliciousFoodPresenter
import com.weldedex.drive.square.ui.adpater.StrategySelfDriveAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import unnamed.Logger
import unnamed.RequestGroup.RequestLink
import unnamed.RequestGroup.RequestTail

class StrategyDeliciousFoodFragment : RxMvpFragment<FragmentStrategyDeliciousFoodBinding, RequestTail,RequestLink>(),
    RequestTail{
    private val TAG = "StrategyDeliciousFoodFragment"
    /**
     * The adapter holds this exact list instance. Reassigning the field instead of mutating the
     * list would leave the grid showing the old items.
     */
    private var dataList =  mutableListOf<StrategyItem>()
    private var strategySelfDriveAdapter : StrategySelfDriveAdapter?= null

    private fun initRV() {
        strategySelfDriveAdapter = StrategySelfDriveAdapter(dataList)
        // The position indexes dataList directly, which works because the adapter reads the same
        // list.
        strategySelfDriveAdapter!!.setOnItemClickListener { _, _, position ->
            val item = dataList[position]
            Logger.d(TAG, " adapter click --- $position  ")
            LDRouter.toStrategyDriveSecond(
                item.inId,
                item.inTitle,
                item.inDepict,
                item.inBColor,
                item.inPage)
        }

        vb.recyclerView.setLayoutManager(GridLayoutManager(context, 2))
        vb.recyclerView.setAdapter(strategySelfDriveAdapter)
    }

    /**
     * Null or empty input only shows the empty view and keeps the previous items, hidden, in the
     * list. A non-empty list replaces the contents wholesale: five items followed by a refresh
     * with three leaves exactly three. Before initRV runs, the adapter is null and the notify is
     * skipped.
     */
    fun doRefresh(dataList: List<StrategyItem>?) {
        if (dataList != null && dataList.size != 0) {
            isShowEmpty(false)
            this.dataList.clear()
            this.dataList.addAll(dataList)
            strategySelfDriveAdapter?.notifyDataSetChanged()
            Logger.d(TAG, "doRefresh  -- " + Gson().toJson(dataList))
        } else {
            isShowEmpty(true)
        }
    }


    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {
       initRV()
    }

    /**
     * The empty view and the grid are mutually exclusive, so exactly one of them is visible after
     * each call.
     */
    fun isShowEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            vb.emptyView.setVisibility(View.VISIBLE)
            vb.recyclerView.setVisibility(View.GONE)
        } else {
            vb.emptyView.setVisibility(View.GONE)
            vb.recyclerView.setVisibility(View.VISIBLE)
        }
    }

    override fun createPresenter(): RequestLink {
        return StrategyDeliciousFoodPresenter()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStrategyDeliciousFoodBinding {
            return FragmentStrategyDeliciousFoodBinding.inflate(inflater, container, false)
    }

}
