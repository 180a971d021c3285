/*
 * Binds the item_find_partner layout to typed fields: a LinearLayout root plus twenty-eight child
 * views, among them a DiscussionAvatarView, two ShadowLayouts and a ShapeTextView. inflate builds
 * the tree from the layout and passes it to bind. bind resolves every child by ID in field order
 * and passes them to the constructor in that same order. A single missing child fails the whole
 * bind, so the layout must keep every one of these IDs.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.weldedex.drive.R;
import com.weldedex.drive.service.ui.widget.DiscussionAvatarView;
import com.ml512.common.widget.shape.ShapeTextView;

public final class ItemFindPartnerBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns; bind fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field is typed LinearLayout, so whatever view carries R.id.constraint_layout must be a
   * LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final DiscussionAvatarView discussionView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClub;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llPartnerNum;

  @NonNull
  public final LinearLayout llUserSex;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final ShapeTextView signTag;

  @NonNull
  public final ShadowLayout slTag;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvFavorNum;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartnerNum;

  @NonNull
  public final TextView tvSayHi;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The field is held as a plain View, so any view class under R.id.view_line is accepted without
   * a cast failure.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stores the views exactly as passed, with no null or type checks; bind is the path that ensures
   * each argument was found. Arguments are positional and many share a type, so swapping two
   * TextViews such as tvCity and tvFee would compile yet bind the wrong views.
   */
  public ItemFindPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull DiscussionAvatarView discussionView,
      @NonNull ImageView ivBg, @NonNull ImageView ivClub, @NonNull ImageView ivFavor,
      @NonNull ImageView ivOnline, @NonNull ImageView ivSex, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llEndTime, @NonNull LinearLayout llFee,
      @NonNull LinearLayout llPartnerNum, @NonNull LinearLayout llUserSex,
      @NonNull ShadowLayout mShadowLayout, @NonNull ShapeTextView signTag,
      @NonNull ShadowLayout slTag, @NonNull TextView tvCity, @NonNull TextView tvCommentNum,
      @NonNull TextView tvEndtime, @NonNull TextView tvFavorNum, @NonNull TextView tvFee,
      @NonNull TextView tvName, @NonNull TextView tvPartnerNum, @NonNull TextView tvSayHi,
      @NonNull TextView tvStatus, @NonNull TextView tvTag, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.discussionView = discussionView;
    this.ivBg = ivBg;
    this.ivClub = ivClub;
    this.ivFavor = ivFavor;
    this.ivOnline = ivOnline;
    this.ivSex = ivSex;
    this.ivUserAvatar = ivUserAvatar;
    this.llCity = llCity;
    this.llEndTime = llEndTime;
    this.llFee = llFee;
    this.llPartnerNum = llPartnerNum;
    this.llUserSex = llUserSex;
    this.mShadowLayout = mShadowLayout;
    this.signTag = signTag;
    this.slTag = slTag;
    this.tvCity = tvCity;
    this.tvCommentNum = tvCommentNum;
    this.tvEndtime = tvEndtime;
    this.tvFavorNum = tvFavorNum;
    this.tvFee = tvFee;
    this.tvName = tvName;
    this.tvPartnerNum = tvPartnerNum;
    this.tvSayHi = tvSayHi;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not parent, and parent is
    // used only for layout params. The add below does the attaching, which means attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_find_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindPartnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    // There are 28 checks run in field order, and the error names only the first view that fails.
    // For example, a layout lacking both ll_fee and tv_title reports ll_fee, because tv_title is
    // never reached.
    missingId: {
      id = R.id.constraint_layout;
      // findChildViewById is generic in its return type, so the found view is cast on assignment.
      // A view of the wrong class throws ClassCastException rather than the missing-view error.
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.discussion_view;
      DiscussionAvatarView discussionView = ViewBindings.findChildViewById(rootView, id);
      if (discussionView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_club;
      ImageView ivClub = ViewBindings.findChildViewById(rootView, id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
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

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_fee;
      LinearLayout llFee = ViewBindings.findChildViewById(rootView, id);
      if (llFee == null) {
        break missingId;
      }

      id = R.id.ll_partner_num;
      LinearLayout llPartnerNum = ViewBindings.findChildViewById(rootView, id);
      if (llPartnerNum == null) {
        break missingId;
      }

      id = R.id.ll_user_sex;
      LinearLayout llUserSex = ViewBindings.findChildViewById(rootView, id);
      if (llUserSex == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.sign_tag;
      ShapeTextView signTag = ViewBindings.findChildViewById(rootView, id);
      if (signTag == null) {
        break missingId;
      }

      id = R.id.sl_tag;
      ShadowLayout slTag = ViewBindings.findChildViewById(rootView, id);
      if (slTag == null) {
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

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_favor_num;
      TextView tvFavorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorNum == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_partner_num;
      TextView tvPartnerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerNum == null) {
        break missingId;
      }

      id = R.id.tv_say_hi;
      TextView tvSayHi = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHi == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast last, after all children are found, so a non-LinearLayout root with every
      // child present still throws ClassCastException here.
      return new ItemFindPartnerBinding((LinearLayout) rootView, constraintLayout, discussionView,
          ivBg, ivClub, ivFavor, ivOnline, ivSex, ivUserAvatar, llCity, llEndTime, llFee,
          llPartnerNum, llUserSex, mShadowLayout, signTag, slTag, tvCity, tvCommentNum, tvEndtime,
          tvFavorNum, tvFee, tvName, tvPartnerNum, tvSayHi, tvStatus, tvTag, tvTitle, viewLine);
    }
    // getResourceName turns the int into a package:type/name string, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
