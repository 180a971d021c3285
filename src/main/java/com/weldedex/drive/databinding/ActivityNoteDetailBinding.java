/*
 * Gives typed access to the views of the activity_note_detail layout, which has a RelativeLayout
 * at its root. inflate creates the layout from a LayoutInflater and hands the root to bind. bind
 * resolves twenty-six child views by id, one after another, and gives up at the first absent one
 * with a NullPointerException carrying that view's resource name. On success it passes the root
 * and all twenty-six views to the constructor, which keeps them in final fields. The object
 * therefore stays fixed to one inflated view tree, and a new inflate or bind is needed for a fresh
 * tree.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.ErrorView;
import com.ml512.common.ui.widget.TitleBarView;

public final class ActivityNoteDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout, so the layout's root element must be a
   * RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout flPcContent;

  @NonNull
  public final ImageView ivClub;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ImageView ivNotePage;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFavor;

  @NonNull
  public final NestedScrollView nsvAppContent;

  /**
   * Despite the rl prefix, this view is looked up and stored as a LinearLayout, so the view with
   * id rl_user must be a LinearLayout or a subclass, or assigning it in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlUser;

  @NonNull
  public final RecyclerView rvNoteSection;

  /**
   * Named tbvTitle and looked up by R.id.tbv_title, unlike the tvbTitle fields elsewhere, so the
   * layout must use the tbv_title id.
   */
  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFavorNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGoDate;

  @NonNull
  public final TextView tvGoDateCount;

  @NonNull
  public final TextView tvMeetCityName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoteTime;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSign;

  /**
   * Copies the twenty-seven arguments into fields in order without checking them. Only bind, which
   * confirms each view exists first, makes sure no field is null.
   */
  public ActivityNoteDetailBinding(@NonNull RelativeLayout rootView, @NonNull ErrorView errorView,
      @NonNull FrameLayout flPcContent, @NonNull ImageView ivClub, @NonNull ImageView ivComment,
      @NonNull ImageView ivFavor, @NonNull ImageView ivNotePage, @NonNull ImageView ivSex,
      @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llFavor, @NonNull NestedScrollView nsvAppContent,
      @NonNull LinearLayout rlUser, @NonNull RecyclerView rvNoteSection,
      @NonNull TitleBarView tbvTitle, @NonNull TextView tvCity, @NonNull TextView tvCommentNum,
      @NonNull TextView tvFavorNum, @NonNull TextView tvFollow, @NonNull TextView tvGoDate,
      @NonNull TextView tvGoDateCount, @NonNull TextView tvMeetCityName, @NonNull TextView tvName,
      @NonNull TextView tvNoteTime, @NonNull TextView tvNoteTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.flPcContent = flPcContent;
    this.ivClub = ivClub;
    this.ivComment = ivComment;
    this.ivFavor = ivFavor;
    this.ivNotePage = ivNotePage;
    this.ivSex = ivSex;
    this.ivUserAvatar = ivUserAvatar;
    this.llComment = llComment;
    this.llFavor = llFavor;
    this.nsvAppContent = nsvAppContent;
    this.rlUser = rlUser;
    this.rvNoteSection = rvNoteSection;
    this.tbvTitle = tbvTitle;
    this.tvCity = tvCity;
    this.tvCommentNum = tvCommentNum;
    this.tvFavorNum = tvFavorNum;
    this.tvFollow = tvFollow;
    this.tvGoDate = tvGoDate;
    this.tvGoDateCount = tvGoDateCount;
    this.tvMeetCityName = tvMeetCityName;
    this.tvName = tvName;
    this.tvNoteTime = tvNoteTime;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPrice = tvPrice;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance on every call; it is the view to attach to the
    // screen or to a container.
    return rootView;
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root has no container layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case. The parent, if given, is used only to build layout
    // parameters, and addView attaches it when attachToParent is true. With attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Before each
    // search, id is set to the id being looked up, so after a break it still names the view that
    // was missing. The order runs alphabetically by id from error_view to tv_sign, so if
    // error_view and tv_price are both missing, only error_view is reported.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fl_pc_content;
      // Each lookup searches below rootView for the given id. The result is assigned to the
      // declared type, so a view of another class under that id would throw ClassCastException
      // rather than return null.
      FrameLayout flPcContent = ViewBindings.findChildViewById(rootView, id);
      if (flPcContent == null) {
        break missingId;
      }

      id = R.id.iv_club;
      ImageView ivClub = ViewBindings.findChildViewById(rootView, id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.iv_note_page;
      ImageView ivNotePage = ViewBindings.findChildViewById(rootView, id);
      if (ivNotePage == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_favor;
      LinearLayout llFavor = ViewBindings.findChildViewById(rootView, id);
      if (llFavor == null) {
        break missingId;
      }

      id = R.id.nsv_app_content;
      NestedScrollView nsvAppContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvAppContent == null) {
        break missingId;
      }

      // Typed as LinearLayout here, which must match the class of the view defined under rl_user
      // in the layout.
      id = R.id.rl_user;
      LinearLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rv_note_section;
      RecyclerView rvNoteSection = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteSection == null) {
        break missingId;
      }

      // The title bar is found under tbv_title. Renaming that id in the layout without changing
      // this lookup makes every bind fail here.
      id = R.id.tbv_title;
      TitleBarView tbvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_favor_num;
      TextView tvFavorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_go_date;
      TextView tvGoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDate == null) {
        break missingId;
      }

      id = R.id.tv_go_date_count;
      TextView tvGoDateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDateCount == null) {
        break missingId;
      }

      id = R.id.tv_meet_city_name;
      TextView tvMeetCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetCityName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note_time;
      TextView tvNoteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTime == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The last lookup; passing it means all twenty-six views were found and the constructor
      // below can run.
      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root must be a RelativeLayout, or this cast
      // throws ClassCastException. The arguments must stay in the same order as the constructor's
      // parameters.
      return new ActivityNoteDetailBinding((RelativeLayout) rootView, errorView, flPcContent,
          ivClub, ivComment, ivFavor, ivNotePage, ivSex, ivUserAvatar, llComment, llFavor,
          nsvAppContent, rlUser, rvNoteSection, tbvTitle, tvCity, tvCommentNum, tvFavorNum,
          tvFollow, tvGoDate, tvGoDateCount, tvMeetCityName, tvName, tvNoteTime, tvNoteTitle,
          tvPrice, tvSign);
    }
    // Builds the message from the full resource name of the failed id, which makes the missing
    // view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
