/*
 * Inflates or wraps item_moment and exposes the views of one moment row: a LinearLayout root plus
 * eighteen children. The children are a ConstraintLayout, five ImageViews, a LinearLayout, a
 * RelativeLayout, a RecyclerView and nine TextViews. Both inflate overloads inflate the layout
 * detached, attach it only when asked, and end in bind. bind resolves each child by id below the
 * root in alphabetical id order and either builds the binding or throws a NullPointerException
 * naming the first id not found.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

/**
 * Holds the views of R.layout.item_moment, one moment in the square list. Every field is non-null
 * once bind succeeds.
 */
public final class ItemMomentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Named llTopics but typed ConstraintLayout and looked up by cl_topic. The layout must declare a
   * ConstraintLayout at that id or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llTopics;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ImageView ivSinglePicture;

  @NonNull
  public final ImageView ivOnlineStatus;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llFavor;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFavorNum;

  @NonNull
  public final TextView tvNickName;

  /**
   * A TextView, looked up by tv_sendmsg.
   */
  @NonNull
  public final TextView btnChat;

  /**
   * Looked up by tv_status.
   */
  @NonNull
  public final TextView tvTimeDistance;

  @NonNull
  public final TextView tvTopic1;

  @NonNull
  public final TextView tvTopic2;

  @NonNull
  public final TextView tvTopic3;

  /**
   * Arguments come in field order, which differs from bind's alphabetical lookup order, so
   * hand-built bindings must follow this list, not the ids.
   */
  public ItemMomentBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout llTopics,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivFavor, @NonNull ImageView ivSinglePicture,
      @NonNull ImageView ivOnlineStatus, @NonNull ImageView ivSex, @NonNull LinearLayout llFavor,
      @NonNull RelativeLayout layoutUser, @NonNull RecyclerView rvPictures,
      @NonNull TextView tvContent, @NonNull TextView tvCommentNum, @NonNull TextView tvFavorNum,
      @NonNull TextView tvNickName, @NonNull TextView btnChat, @NonNull TextView tvTimeDistance,
      @NonNull TextView tvTopic1, @NonNull TextView tvTopic2, @NonNull TextView tvTopic3) {
    // Fields are set once here and never reassigned, so a binding stays tied to the one tree it
    // was built from.
    this.rootView = rootView;
    this.llTopics = llTopics;
    this.ivAvatar = ivAvatar;
    this.ivFavor = ivFavor;
    this.ivSinglePicture = ivSinglePicture;
    this.ivOnlineStatus = ivOnlineStatus;
    this.ivSex = ivSex;
    this.llFavor = llFavor;
    this.layoutUser = layoutUser;
    this.rvPictures = rvPictures;
    this.tvContent = tvContent;
    this.tvCommentNum = tvCommentNum;
    this.tvFavorNum = tvFavorNum;
    this.tvNickName = tvNickName;
    this.btnChat = btnChat;
    this.tvTimeDistance = tvTimeDistance;
    this.tvTopic1 = tvTopic1;
    this.tvTopic2 = tvTopic2;
    this.tvTopic3 = tvTopic3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the LinearLayout root, and
    // the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done below, so root stays the
    // inflated layout. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below the freshly inflated root in both cases, never the parent, so ids
    // elsewhere in the parent are not picked up.
    return bind(root);
  }

  @NonNull
  public static ItemMomentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Each lookup that returns null breaks out with id left at the failing id. For example, with
      // cl_topic present and iv_avatar absent, the message names iv_avatar whatever later ids are
      // also missing.
      id = R.id.cl_topic;
      ConstraintLayout llTopics = ViewBindings.findChildViewById(rootView, id);
      if (llTopics == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Sits inside ll_favor, so selecting llFavor also selects this icon.
      id = R.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      ImageView ivSinglePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSinglePicture == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineStatus == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // ll_favor is looked up after the five ImageViews, so a missing icon is reported before a
      // missing favor layout.
      id = R.id.ll_favor;
      LinearLayout llFavor = ViewBindings.findChildViewById(rootView, id);
      if (llFavor == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      // The id here is rv_picture, singular, while ItemMineTripBinding looks up rv_pictures. Both
      // fill a field named rvPictures.
      id = R.id.rv_picture;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      // The moment text. The id follows item_mine_moment, which shows its text under the same id.
      id = R.id.tv_comment;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sendmsg;
      TextView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      // This id fills tvTimeDistance, while ItemMineTripBinding binds the same id name to
      // tvStatusTag.
      id = R.id.tv_status;
      TextView tvTimeDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDistance == null) {
        break missingId;
      }

      // The three topic views are separate required ids, so a layout with fewer than three topic
      // TextViews fails bind rather than leaving a field null.
      id = R.id.tv_topic_1;
      TextView tvTopic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic1 == null) {
        break missingId;
      }

      id = R.id.tv_topic_2;
      TextView tvTopic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic2 == null) {
        break missingId;
      }

      id = R.id.tv_topic_3;
      TextView tvTopic3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic3 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Another root type throws ClassCastException here,
      // only after all eighteen lookups succeeded.
      return new ItemMomentBinding((LinearLayout) rootView, llTopics, ivAvatar, ivFavor,
          ivSinglePicture, ivOnlineStatus, ivSex, llFavor, layoutUser, rvPictures, tvContent,
          tvCommentNum, tvFavorNum, tvNickName, btnChat, tvTimeDistance, tvTopic1, tvTopic2,
          tvTopic3);
    }
    // getResourceName maps the failed int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
