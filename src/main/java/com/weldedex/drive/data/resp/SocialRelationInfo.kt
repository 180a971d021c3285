package com.weldedex.drive.data.resp

//关注粉丝互动信息
data class SocialRelationInfo(
    var fansNum:Int,
    var favorNum:Int,
    var followsNum:Int,
) {
}
