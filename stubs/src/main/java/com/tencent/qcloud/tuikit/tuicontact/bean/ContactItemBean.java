// Stand-in for Tencent TUIKit's ContactItemBean (not served by a registry): one row of the contact
// list, here a group: its id, remark, name and group type.
package com.tencent.qcloud.tuikit.tuicontact.bean;

public class ContactItemBean {
    private final String id;
    private final String remark;
    private final String nickName;
    private final String groupType;

    public ContactItemBean(String id, String remark, String nickName, String groupType) {
        this.id = id;
        this.remark = remark;
        this.nickName = nickName;
        this.groupType = groupType;
    }

    public String getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGroupType() {
        return groupType;
    }
}
