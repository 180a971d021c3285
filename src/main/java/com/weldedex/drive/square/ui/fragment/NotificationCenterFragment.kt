package com.weldedex.drive.square.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldedex.drive.data.resp.NoticeCountInfo
import com.weldedex.drive.data.resp.NoticeIteamInfo
import com.weldedex.drive.databinding.FragmentNotificationBinding
import com.weldedex.drive.square.contract.NotificationCenterContract
import com.weldedex.drive.square.presenter.NotificationCenterPresenter
import com.weldedex.drive.square.ui.adpater.NoticeListTitelAdapter
import com.ml512.common.net.mvp.RxMvpFragment
import com.ml512.common.ui.R

/**
 * 通知中心：五类通知各一个入口，显示未读数；选中一类时把该类标为已读并显示它的通知列表
 */
class NotificationCenterFragment :
    RxMvpFragment<FragmentNotificationBinding, NotificationCenterContract.View, NotificationCenterContract.Presenter>(),
    NotificationCenterContract.View {

    private val categories = mutableListOf<NoticeIteamInfo?>(
        NoticeIteamInfo(1, "评论", R.drawable.selector_notice_big_bg, R.drawable.selector_notice_pinglun_bg, select = true),
        NoticeIteamInfo(2, "捡人", R.drawable.selector_notice_big_bg, R.drawable.selector_notice_jianren_bg, select = false),
        NoticeIteamInfo(3, "订单", R.drawable.selector_notice_big_bg, R.drawable.selector_notice_dingdan_bg, select = false),
        NoticeIteamInfo(4, "点赞", R.drawable.selector_notice_big_bg, R.drawable.selector_notice_dianzan_bg, select = false),
        NoticeIteamInfo(5, "系统", R.drawable.selector_notice_big_bg, R.drawable.selector_notice_tongzhi_bg, select = false)
    )
    private lateinit var titleAdapter: NoticeListTitelAdapter
    private var current = 0

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNotificationBinding {
        return FragmentNotificationBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): NotificationCenterContract.Presenter {
        return NotificationCenterPresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleAdapter = NoticeListTitelAdapter(requireActivity(), categories)
        vb.rvTitel.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vb.rvTitel.adapter = titleAdapter
        showCategory(0)
    }

    override fun initListener() {
        titleAdapter.setOnItemClickListener(object : NoticeListTitelAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                showCategory(position)
            }
        })
    }

    override fun initData() {
        presenter.getmemberscount()
    }

    private fun showCategory(position: Int) {
        current = position
        categories.forEachIndexed { index, info -> info?.select = index == position }
        val type = categories[position]!!.id
        val notice = NoticeFragment(type)
        notice.arguments = Bundle().apply { putInt("type", type) }
        childFragmentManager.beginTransaction().replace(vb.fragmentContainer.id, notice).commitAllowingStateLoss()
        if (categories[position]!!.num > 0) {
            presenter.updataNoticeStatusByType(type.toString())
        }
        titleAdapter.notifyDataSetChanged()
    }

    override fun getmemberscountSuccess(pageData: List<NoticeCountInfo>?) {
        categories.forEach { info -> info?.num = pageData?.firstOrNull { it.notifyType == info?.id.toString() }?.num ?: 0 }
        titleAdapter.notifyDataSetChanged()
    }

    override fun updataNoticeStatusByTypeSuccess(pageData: String) {
        categories[current]?.num = 0
        titleAdapter.notifyDataSetChanged()
    }
}
