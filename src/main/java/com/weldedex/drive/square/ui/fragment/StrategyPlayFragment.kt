/*
 * Shows strategy items in a two-column grid and opens a second-level strategy page when one is
 * tapped. The fragment owns one ArrayList, dataList. initRV hands it to the adapter, and the click
 * handler reads from it by position. doRefresh replaces its contents and notifies the adapter,
 * while isShowEmpty switches between the list and the empty layout. initData and initListener are
 * empty, so the screen gets data only when something calls doRefresh.
 */
package com.weldedex.drive.square.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.weldedex.drive.data.resp.StrategyItem
import com.weldedex.drive.databinding.FragmentStrategyPlayBinding
import com.weldedex.drive.square.presenter.StrategyPlayPresenter
import com.weldedex.drive.square.ui.adpater.StrategySelfDriveAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import unnamed.Logger
import unnamed.StrategyPlayContract

class StrategyPlayFragment : RxMvpFragment<FragmentStrategyPlayBinding, StrategyPlayContract.View, StrategyPlayContract.Presenter>(), StrategyPlayContract.View {

    private val TAG = "StrategyPlayFragment"

    /**
     * 列表控件的数据源
     */
    private val dataList = ArrayList<StrategyItem>()

    /**
     * 列表控件的Adapter
     */
    private var strategySelfDriveAdapter: StrategySelfDriveAdapter? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStrategyPlayBinding {
        return FragmentStrategyPlayBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): StrategyPlayContract.Presenter {
        return StrategyPlayPresenter();
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only the RecyclerView is built here and no data is loaded, so the grid stays empty until
        // doRefresh runs.
        initRV();
    }

    /**
     * 初始化RecyclerView控件
     */
    private fun initRV() {

        val strategySelfDriveAdapter = StrategySelfDriveAdapter(dataList)
        // The item is looked up in dataList by the clicked position, which relies on dataList
        // being the list handed to the adapter. Its five in-fields go to
        // LDRouter.toStrategyDriveSecond.
        strategySelfDriveAdapter.setOnItemClickListener { adapter, _, position ->
            val strategyItem = dataList[position]
            Logger.d(TAG, " adapter click --- ${position}  ")

            LDRouter.toStrategyDriveSecond(strategyItem.inId, strategyItem.inTitle, strategyItem.inDepict, strategyItem.inBColor, strategyItem.inPage)

        }
        this.strategySelfDriveAdapter = strategySelfDriveAdapter

        // Two spans per row: for example, 5 items fill 3 rows, and the last row holds one item.
        vb.recyclerView.layoutManager = GridLayoutManager(context, 2)
        vb.recyclerView.adapter = strategySelfDriveAdapter;
    }

    /**
     * 处理页面刷新的数据
     */
    fun doRefresh(dataList: List<StrategyItem>?) {
        // Null and an empty list both count as empty. In that case only the visibility changes,
        // and the items from the previous refresh stay in dataList.
        val isEmpty = dataList == null || dataList.isEmpty()
        isShowEmpty(isEmpty)
        if (!isEmpty) {
            this.dataList.clear()
            this.dataList.addAll(dataList!!)
            this.strategySelfDriveAdapter?.notifyDataSetChanged();
            Logger.d(TAG, "doRefresh  -- ${Gson().toJson(dataList)}");
        }
    }

    /**
     * 控制显示"列表"  还是  显示"空布局"
     */
    fun isShowEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            vb.emptyView.visibility = View.VISIBLE;
            vb.recyclerView.visibility = View.GONE;
        } else {
            vb.emptyView.visibility = View.GONE;
            vb.recyclerView.visibility = View.VISIBLE;
        }
    }
}
