/*
 * Wraps the item_mine_find_partner row layout in one object that holds a typed reference to each
 * of its twenty-one named child views, plus the root LinearLayout. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks each child up once, in a fixed order. It either
 * returns an instance with every field filled or throws, so a binding it returns never holds a
 * null view. All fields are final, so the references cannot be reassigned after construction.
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

public final class ItemMineFindPartnerBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind gets it by casting the view it was given, and getRoot
   * returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final DiscussionAvatarView discussionView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llFee;

  @NonNull
  public final LinearLayout llPartnerNum;

  @NonNull
  public final ShadowLayout mShadowLayout;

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
  public final TextView tvPartnerNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views exactly as passed, with no checks of its own. bind is the path that ensures
   * each argument was actually found, so a direct caller must supply non-null views itself.
   */
  public ItemMineFindPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull DiscussionAvatarView discussionView,
      @NonNull ImageView ivBg, @NonNull ImageView ivDelete, @NonNull ImageView ivFavor,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llEndTime, @NonNull LinearLayout llFee,
      @NonNull LinearLayout llPartnerNum, @NonNull ShadowLayout mShadowLayout,
      @NonNull ShadowLayout slTag, @NonNull TextView tvCity, @NonNull TextView tvCommentNum,
      @NonNull TextView tvEndtime, @NonNull TextView tvFavorNum, @NonNull TextView tvFee,
      @NonNull TextView tvPartnerNum, @NonNull TextView tvStatus, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.discussionView = discussionView;
    this.ivBg = ivBg;
    this.ivDelete = ivDelete;
    this.ivFavor = ivFavor;
    this.llCity = llCity;
    this.llEndTime = llEndTime;
    this.llFee = llFee;
    this.llPartnerNum = llPartnerNum;
    this.mShadowLayout = mShadowLayout;
    this.slTag = slTag;
    this.tvCity = tvCity;
    this.tvCommentNum = tvCommentNum;
    this.tvEndtime = tvEndtime;
    this.tvFavorNum = tvFavorNum;
    this.tvFee = tvFee;
    this.tvPartnerNum = tvPartnerNum;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Satisfies ViewBinding by returning the LinearLayout root, the same view object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the row is created with no parent, so it gets no
   * parent layout params and is not attached anywhere.
   */
  @NonNull
  public static ItemMineFindPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so the parent's LayoutParams are applied while the
   * returned view is still the layout's own root rather than the parent. Attaching is then done by
   * hand with addView. When attachToParent is true, parent must be non-null, because addView is
   * called on it.
   */
  @NonNull
  public static ItemMineFindPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_find_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child by id under rootView and builds the binding. rootView must be a
   * LinearLayout, since it is cast to one when the instance is created.
   */
  @NonNull
  public static ItemMineFindPartnerBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so that after a failed lookup the code below
    // the labelled block knows which view was missing.
    int id;
    // Any break out of this block means a lookup returned null, and reaching the return inside it
    // means all twenty-one views were found. For example, if tv_city and tv_fee were both absent,
    // the tv_city check runs first and breaks, so only tv_city is reported.
    missingId: {
      id = R.id.constraint_layout;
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

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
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

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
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

      id = R.id.tv_partner_num;
      TextView tvPartnerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerNum == null) {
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

      // The views are passed in the constructor's parameter order. The cast throws
      // ClassCastException if the given root is not a LinearLayout, even when every child was
      // found.
      return new ItemMineFindPartnerBinding((LinearLayout) rootView, constraintLayout,
          discussionView, ivBg, ivDelete, ivFavor, llCity, llEndTime, llFee, llPartnerNum,
          mShadowLayout, slTag, tvCity, tvCommentNum, tvEndtime, tvFavorNum, tvFee, tvPartnerNum,
          tvStatus, tvTag, tvTitle, viewLine);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The null returned by findChildViewById surfaces as a NullPointerException, and no binding is
    // produced for a layout that matches only in part.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
