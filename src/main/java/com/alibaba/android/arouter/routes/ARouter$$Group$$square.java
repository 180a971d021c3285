/*
 * Registers nineteen activity routes for the "square" group into the map it is given. Every call
 * follows one pattern: the mixed-case path as key, RouteMeta.build with RouteType.ACTIVITY, the
 * class, the lowercased path, "square", an optional name-to-code map, then -1 and
 * Integer.MIN_VALUE. Routes without declared parameters pass null. Several pairs of routes declare
 * identical parameter maps, so the same extra can be handed from one screen to its sibling. All
 * keys are distinct, so no put replaces another.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.weldedex.drive.square.ui.activity.EditNoteCatalogActivity;
import com.weldedex.drive.square.ui.activity.EditNoteSectionActivity;
import com.weldedex.drive.square.ui.activity.HotTopicDetailActivity;
import com.weldedex.drive.square.ui.activity.HotTopicListActivity;
import com.weldedex.drive.square.ui.activity.MomentDetailActivity;
import com.weldedex.drive.square.ui.activity.NoteCommentListActivity;
import com.weldedex.drive.square.ui.activity.NoteDetailActivity;
import com.weldedex.drive.square.ui.activity.PartnerCommentListActivity;
import com.weldedex.drive.square.ui.activity.PartnerDetailActivity;
import com.weldedex.drive.square.ui.activity.PublishMomentActivity;
import com.weldedex.drive.square.ui.activity.PublishNoteActivity;
import com.weldedex.drive.square.ui.activity.PublishTripPartnerActivity;
import com.weldedex.drive.square.ui.activity.StrategyDriveActivity;
import com.weldedex.drive.square.ui.activity.StrategyDriveSecondActivity;
import com.weldedex.drive.square.ui.activity.TripClassicDetailActivity;
import com.weldedex.drive.square.ui.activity.TripCommentListActivity;
import com.weldedex.drive.square.ui.activity.TripDetailActivity;
import com.weldedex.drive.square.ui.activity.TripTopicHotDetailActivity;
import com.weldedex.drive.square.ui.activity.TripTopicHotListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$square implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The two note-editing routes, this one and the next, both pass null, so neither declares any
    // parameter.
    atlas.put("/square/activity/EditNoteCatalogActivity", RouteMeta.build(RouteType.ACTIVITY, EditNoteCatalogActivity.class, "/square/activity/editnotecatalogactivity", "square", null, -1, Integer.MIN_VALUE));
    atlas.put("/square/activity/EditNoteSectionActivity", RouteMeta.build(RouteType.ACTIVITY, EditNoteSectionActivity.class, "/square/activity/editnotesectionactivity", "square", null, -1, Integer.MIN_VALUE));
    // "topicName" with code 8 is the only declared parameter for the hot-topic detail route; the
    // list route after it declares none.
    atlas.put("/square/activity/HotTopicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, HotTopicDetailActivity.class, "/square/activity/hottopicdetailactivity", "square", new HashMap<String, Integer>() {{put("topicName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/square/activity/HotTopicListActivity", RouteMeta.build(RouteType.ACTIVITY, HotTopicListActivity.class, "/square/activity/hottopiclistactivity", "square", null, -1, Integer.MIN_VALUE));
    // This map mixes two codes, 8 for "id" and 9 for "momentInfo". Code 9 appears elsewhere only
    // for "userprofiler" in the mine group.
    atlas.put("/square/activity/MomentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MomentDetailActivity.class, "/square/activity/momentdetailactivity", "square", new HashMap<String, Integer>() {{put("id", 8); put("momentInfo", 9); }}, -1, Integer.MIN_VALUE));
    // "mentId" with code 8 matches the TripCommentListActivity entry, so both comment-list routes
    // expect the same parameter name and code.
    atlas.put("/square/activity/NoteCommentListActivity", RouteMeta.build(RouteType.ACTIVITY, NoteCommentListActivity.class, "/square/activity/notecommentlistactivity", "square", new HashMap<String, Integer>() {{put("mentId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/square/activity/NoteDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NoteDetailActivity.class, "/square/activity/notedetailactivity", "square", new HashMap<String, Integer>() {{put("noteNo", 8); }}, -1, Integer.MIN_VALUE));
    // The partner comment list and the partner detail entry below declare the identical single
    // parameter "partnerNo" with code 8.
    atlas.put("/square/activity/PartnerCommentListActivity", RouteMeta.build(RouteType.ACTIVITY, PartnerCommentListActivity.class, "/square/activity/partnercommentlistactivity", "square", new HashMap<String, Integer>() {{put("partnerNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/square/activity/PartnerDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PartnerDetailActivity.class, "/square/activity/partnerdetailactivity", "square", new HashMap<String, Integer>() {{put("partnerNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/square/activity/PublishMomentActivity", RouteMeta.build(RouteType.ACTIVITY, PublishMomentActivity.class, "/square/activity/publishmomentactivity", "square", null, -1, Integer.MIN_VALUE));
    atlas.put("/square/activity/PublishNoteActivity", RouteMeta.build(RouteType.ACTIVITY, PublishNoteActivity.class, "/square/activity/publishnoteactivity", "square", null, -1, Integer.MIN_VALUE));
    // "tabPosition" uses code 3, the same code used for "tabIndex" in the strategy route below.
    atlas.put("/square/activity/PublishTripPartnerActivity", RouteMeta.build(RouteType.ACTIVITY, PublishTripPartnerActivity.class, "/square/activity/publishtrippartneractivity", "square", new HashMap<String, Integer>() {{put("tabPosition", 3); }}, -1, Integer.MIN_VALUE));
    // Three parameters are declared: two with code 8 and "tabIndex" with code 3. The follow-on
    // strategy route declares none.
    atlas.put("/square/activity/StrategyDriveActivity", RouteMeta.build(RouteType.ACTIVITY, StrategyDriveActivity.class, "/square/activity/strategydriveactivity", "square", new HashMap<String, Integer>() {{put("titleName", 8); put("titleId", 8); put("tabIndex", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/square/activity/StrategyDriveSecondActivity", RouteMeta.build(RouteType.ACTIVITY, StrategyDriveSecondActivity.class, "/square/activity/strategydrivesecondactivity", "square", null, -1, Integer.MIN_VALUE));
    // "classicId" with code 8 is the only declared parameter for this trip detail variant.
    atlas.put("/square/activity/TripClassicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TripClassicDetailActivity.class, "/square/activity/tripclassicdetailactivity", "square", new HashMap<String, Integer>() {{put("classicId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/square/activity/TripCommentListActivity", RouteMeta.build(RouteType.ACTIVITY, TripCommentListActivity.class, "/square/activity/tripcommentlistactivity", "square", new HashMap<String, Integer>() {{put("mentId", 8); }}, -1, Integer.MIN_VALUE));
    // This route and TripTopicHotDetailActivity below both declare "tripNo" with code 8, so the
    // same trip number extra fits either target.
    atlas.put("/square/activity/TripDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TripDetailActivity.class, "/square/activity/tripdetailactivity", "square", new HashMap<String, Integer>() {{put("tripNo", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/square/activity/TripTopicHotDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TripTopicHotDetailActivity.class, "/square/activity/triptopichotdetailactivity", "square", new HashMap<String, Integer>() {{put("tripNo", 8); }}, -1, Integer.MIN_VALUE));
    // "tripTopicId" with code 8 is the last entry, and it shares no name with the other square
    // routes.
    atlas.put("/square/activity/TripTopicHotListActivity", RouteMeta.build(RouteType.ACTIVITY, TripTopicHotListActivity.class, "/square/activity/triptopichotlistactivity", "square", new HashMap<String, Integer>() {{put("tripTopicId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
