/*
 * Holds one comment record with its replies nested as a list of the same type, plus two display
 * fields for expansion and nesting level.
 */
package com.weldedex.drive.data.resp

/**
 * Every property is var, so isExpanded and depth can change in place, and since both are in the
 * constructor they also count in equals and hashCode.
 */
data class BaseComment(
    var childs:          List<BaseComment>,
    var commentId:       String,
    var content:         String,
    var createdTime:     String,
    var deleteFlag:      Int,    // 删除标志
    var flag:            Boolean,
    var nickName:        String,
    var parentId:        String,
    var parentNickName:  String,
    var parentUserAvatar:String,
    var rootParentId:    String,
    var topicId:         String,
    var topicUserId:     String,
    var userAvatar:      String,
    var userId:          String,

    var isExpanded: Boolean, // 是否展开子评论
    var depth: Int           // 评论层级
)
