/*
 * Shows the user's groups in a TUIKit contact list backed by a ContactPresenter and opens a group
 * chat when a row is tapped. The presenter and list are linked in initData, and the list reloads
 * every time the fragment resumes. The MVP presenter from createPresenter adds no behaviour of its
 * own.
 */
package com.weldedex.drive.msg.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldedex.drive.databinding.FragmentGroupChatListBinding
import com.weldedex.drive.msg.presenter.GroupListPresenter
import com.ml512.common.net.mvp.RxMvpFragment
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter
import unnamed.StreamGroup

class GroupListFragment : RxMvpFragment<FragmentGroupChatListBinding, StreamGroup.StreamTail, StreamGroup.StreamLink>() {

    private var contactPresenter: ContactPresenter? = null

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentGroupChatListBinding = FragmentGroupChatListBinding.inflate(inflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        // The chat title prefers the remark, then the nickname, then the group id; with an empty
        // remark and nickname "Team" the title is "Team".
        vb.groupList.setOnItemClickListener { _, bean ->
            var name = bean.id
            if (!TextUtils.isEmpty(bean.remark)) {
                name = bean.remark
            } else if (!TextUtils.isEmpty(bean.nickName)) {
                name = bean.nickName
            }
            ContactStartChatUtils.startChatActivity(bean.id, V2TIMConversation.V2TIM_GROUP, name, bean.groupType)
        }
    }

    override fun initData() {
        loadDataSource()
    }

    override fun initListener() {

    }

    /**
     * The presenter and list are linked in both directions: the list receives the presenter, then
     * the presenter receives the list as its view.
     */
    private fun loadDataSource() {
        contactPresenter = ContactPresenter()
        contactPresenter?.setFriendListListener()
        vb.groupList.setIsGroupList(true)
        vb.groupList.setPresenter(contactPresenter)
        // TUIKit's not_found_tip is in none of the given R classes, so it is looked up by name.
        vb.groupList.setNotFoundTip(getString(resources.getIdentifier("not_found_tip", "string", requireContext().packageName)))
        contactPresenter?.setContactListView(vb.groupList)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on resume refreshes the list whenever the user returns to the fragment, not
        // only on first display.
        vb.groupList.loadDataSource(3)
    }

    /**
     * The fragment's MVP presenter is a GroupListPresenter, while the list data comes from the
     * separate contactPresenter.
     */
    override fun createPresenter(): StreamGroup.StreamLink = GroupListPresenter()
}
