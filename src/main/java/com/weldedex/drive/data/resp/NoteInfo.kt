package com.weldedex.drive.data.resp

// 笔记详细数据类：
// cityCode、cityName:笔记所对的城市名称，
// commentNum:评论数量，
// favorNum:收藏数量，
// goDate:出发时间，
// goDays:出行天数，
// hasFavor:是否喜欢，
// hasFollow:是否已关注，
// location:笔记位置，
// meetCity:同行城市，
// meetCityName:同行城市名称，
// noteSections:笔记章节列表，
// noteTags:笔记标签列表，
// noteTime:笔记编写时间，
// noteTitle:笔记标题，
// noteUser:笔记用户，
// noteUserSex:用户性别，
// signature:用户签名，
// noteUserAvatar:笔记用户头像URL，
// origin:笔记来源，
// price:价格，
// hotFlag:热门游记标识
data class NoteInfo(
    var cityCode: Int,
    var cityName: String?,
    var commentNum: Int,
    var favorNum: Int,
    var goDate: String?,
    var goDays: String?,
    var hasFavor: Int,
    var hasFollow: Int,
    var location: String?,
    var meetCity: String?,
    var meetCityName: String?,
    var noteContent: String?,
    var noteNo: String?,
    var notePage: String?,
    var noteSections: MutableList<NoteSection>?,
    var noteTags: MutableList<String>?,
    var noteTime: String?,
    var noteTitle: String?,
    var noteUser: String?,
    var noteUserSex: Int,
    var signature: String?,
    var noteUserAvatar: String?,
    var origin: Int,
    var price: String?,
    var hotFlag: String,
    var userId: String
)
