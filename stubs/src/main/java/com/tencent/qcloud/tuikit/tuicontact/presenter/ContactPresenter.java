// Stand-in for Tencent TUIKit's ContactPresenter (not served by a registry): loads the groups of
// the in-memory IM (the group conversations of the signed-in user) into the contact list view.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;

import java.util.ArrayList;
import java.util.List;

public class ContactPresenter {
    private ContactListView contactListView;

    /**
     * No friend or group changes arrive from the IM stand-in, so there is nothing to listen to.
     */
    public void setFriendListListener() {
    }

    public void setContactListView(ContactListView contactListView) {
        this.contactListView = contactListView;
    }

    public void loadGroupListData() {
        List<ContactItemBean> groups = new ArrayList<>();
        for (V2TIMConversation c : V2TIMManager.getConversationManager().getConversationList()) {
            if (c.getType() == V2TIMConversation.V2TIM_GROUP) {
                groups.add(new ContactItemBean(c.getGroupID(), null, c.getShowName(), null));
            }
        }
        if (contactListView != null) {
            contactListView.onDataSourceChanged(groups);
        }
    }
}
