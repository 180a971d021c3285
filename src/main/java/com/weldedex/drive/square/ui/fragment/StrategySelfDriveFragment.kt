/*
 * Lists self-drive strategy items in a two-column grid, and tapping an item routes to its
 * second-level strategy page. dataList is the single backing list: initRV passes it to
 * StrategySelfDriveAdapter and reads from it by position on click, and doRefresh clears and
 * refills it before calling notifyDataSetChanged. isShowEmpty keeps exactly one of the empty
 * layout and the list visible. The presenter is a StrategySelfDrivePresenter, and initData and
 * initListener do nothing.
 */
package com.weldedex.drive.square.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.weldedex.drive.data.resp.StrategyItem
import com.weldedex.drive.databinding.FragmentStrategySelfDriveBinding
import com.weldedex.drive.square.presenter.StrategySelfDrivePresenter
import com.weldedex.drive.square.ui.adpater.StrategySelfDriveAdapter
import com.ml512.common.arouter.LDRouter
import com.ml512.common.net.mvp.RxMvpFragment
import unnamed.Logger
import unnamed.StrategySelfDriveContract

class StrategySelfDriveFragment : RxMvpFragment<FragmentStrategySelfDriveBinding, StrategySelfDriveContract.View, StrategySelfDriveContract.Presenter>(), StrategySelfDriveContract.View {
    private val TAG = "StrategySelfDriveFragment"

    /**
     * 列表控件的数据源
     */
    private val dataList = ArrayList<StrategyItem>()

    /**
     * 列表控件的Adapter
     */
    private var strategySelfDriveAdapter: StrategySelfDriveAdapter? = null


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentStrategySelfDriveBinding {
        return FragmentStrategySelfDriveBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): StrategySelfDriveContract.Presenter {
        return StrategySelfDrivePresenter()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only the list is set up here; its content arrives later through doRefresh.
        initRV()
    }

    /**
     * 初始化RecyclerView控件
     */
    private fun initRV() {

        val strategySelfDriveAdapter = StrategySelfDriveAdapter(dataList)
        // position indexes dataList directly. The routed values are the inId, inTitle, inDepict,
        // inBColor and inPage of that item.
        strategySelfDriveAdapter.setOnItemClickListener { adapter, _, position ->
            val strategyItem = dataList[position]
            Logger.d(TAG, " adapter click --- ${position}  ")

            LDRouter.toStrategyDriveSecond(strategyItem.inId, strategyItem.inTitle, strategyItem.inDepict, strategyItem.inBColor, strategyItem.inPage)

        }
        this.strategySelfDriveAdapter = strategySelfDriveAdapter

        // Two columns: 4 items make 2 full rows, and 3 items leave the second row half filled.
        vb.recyclerView.layoutManager = GridLayoutManager(context, 2)
        vb.recyclerView.adapter = strategySelfDriveAdapter;
    }

    /**
     * 处理页面刷新的数据
     */
    fun doRefresh(dataList: List<StrategyItem>?) {
        // A null or empty list shows the empty layout and skips the refill, so earlier items
        // remain in dataList behind it.
        val isEmpty = dataList == null || dataList.isEmpty()
        isShowEmpty(isEmpty)
        if (!isEmpty) {
            this.dataList.clear()
            this.dataList.addAll(dataList!!)
            this.strategySelfDriveAdapter?.notifyDataSetChanged();
            // Serializes the whole list to JSON for the debug log on every non-empty refresh.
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
