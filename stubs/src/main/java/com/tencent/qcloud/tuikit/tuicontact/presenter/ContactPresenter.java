// Stand-in for Tencent TUIKit's ContactPresenter (not served by a registry): loads the groups the
// IM knows into the contact list view. The groups come from the one GroupListSource set here; the
// IM stand-in keeps no groups, so until one is set the list is empty.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;

import java.util.ArrayList;
import java.util.List;

public class ContactPresenter {
    /**
     * The groups the signed-in IM user has joined.
     */
    public interface GroupListSource {
        List<ContactItemBean> getJoinedGroupList();
    }

    private static GroupListSource groupListSource;
    private ContactListView contactListView;

    public static void setGroupListSource(GroupListSource source) {
        groupListSource = source;
    }

    /**
     * No friend or group changes arrive from the IM stand-in, so there is nothing to listen to.
     */
    public void setFriendListListener() {
    }

    public void setContactListView(ContactListView contactListView) {
        this.contactListView = contactListView;
    }

    public void loadGroupListData() {
        GroupListSource source = groupListSource;
        List<ContactItemBean> groups = source == null ? null : source.getJoinedGroupList();
        if (contactListView != null) {
            contactListView.onDataSourceChanged(groups == null ? new ArrayList<>() : groups);
        }
    }
}
