/*
 * Inflates or wraps item_mine_trip and exposes the YcCardView root plus seventeen child views of
 * one trip card as final fields: three ImageViews, a RecyclerView, a ShapeTextView and twelve
 * TextViews. Both inflate overloads inflate the layout detached and end in bind. bind resolves
 * each child by id below the root in a fixed order and takes cardShadow from the root itself. It
 * either builds the binding or throws a NullPointerException with the name of the first id not
 * found.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ml512.common.ui.widget.cardview.YcCardView;
import com.ml512.common.widget.shape.ShapeTextView;
import com.weldedex.drive.R;

/**
 * Holds the views of R.layout.item_mine_trip, one trip card in the mine trip list. root and
 * cardShadow are the same YcCardView. Every field is non-null once bind succeeds.
 */
public final class ItemMineTripBinding implements ViewBinding {
  @NonNull
  public final YcCardView rootView;

  /**
   * Looked up by iv_one_pic. Field names and ids differ throughout this class, so search bind for
   * the id when changing the layout.
   */
  @NonNull
  public final ImageView ivSingleImage;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final YcCardView cardShadow;

  @NonNull
  public final RecyclerView rvPictures;

  /**
   * Looked up by sign_tag. bind's generic lookup casts the found view to ShapeTextView, so the
   * layout must declare that type at this id.
   */
  @NonNull
  public final ShapeTextView tvCertified;

  @NonNull
  public final TextView tvRecruit;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * Looked up by tv_create_time.
   */
  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvGoCity;

  @NonNull
  public final TextView tvMeetCity;

  @NonNull
  public final TextView tvMeetTime;

  /**
   * Looked up by tv_status.
   */
  @NonNull
  public final TextView tvStatusTag;

  @NonNull
  public final TextView tvTargetCity;

  @NonNull
  public final TextView tvTripName;

  @NonNull
  public final TextView tvTripNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSign;

  /**
   * Arguments must come in field order, which differs from bind's lookup order. A hand-built
   * binding could pass different objects for rootView and cardShadow, while bind always passes the
   * root for both.
   */
  public ItemMineTripBinding(@NonNull YcCardView rootView, @NonNull ImageView ivSingleImage,
      @NonNull ImageView ivUserSex, @NonNull ImageView ivUserAvatar, @NonNull YcCardView cardShadow,
      @NonNull RecyclerView rvPictures, @NonNull ShapeTextView tvCertified,
      @NonNull TextView tvRecruit, @NonNull TextView tvCommentNum, @NonNull TextView tvOrderTime,
      @NonNull TextView tvGoCity, @NonNull TextView tvMeetCity, @NonNull TextView tvMeetTime,
      @NonNull TextView tvStatusTag, @NonNull TextView tvTargetCity, @NonNull TextView tvTripName,
      @NonNull TextView tvTripNum, @NonNull TextView tvUserName, @NonNull TextView tvUserSign) {
    this.rootView = rootView;
    this.ivSingleImage = ivSingleImage;
    this.ivUserSex = ivUserSex;
    this.ivUserAvatar = ivUserAvatar;
    this.cardShadow = cardShadow;
    this.rvPictures = rvPictures;
    this.tvCertified = tvCertified;
    this.tvRecruit = tvRecruit;
    this.tvCommentNum = tvCommentNum;
    this.tvOrderTime = tvOrderTime;
    this.tvGoCity = tvGoCity;
    this.tvMeetCity = tvMeetCity;
    this.tvMeetTime = tvMeetTime;
    this.tvStatusTag = tvStatusTag;
    this.tvTargetCity = tvTargetCity;
    this.tvTripName = tvTripName;
    this.tvTripNum = tvTripNum;
    this.tvUserName = tvUserName;
    this.tvUserSign = tvUserSign;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the card root, and it is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done below, so root stays the
    // inflated layout. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_mine_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so its lookups never search the parent.
    return bind(root);
  }

  @NonNull
  public static ItemMineTripBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run alphabetically by id name, not in field order. Each failure breaks out with id
      // still set, so with iv_sex absent the message names iv_sex even if later ids are absent
      // too.
      id = R.id.iv_one_pic;
      ImageView ivSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleImage == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // The root is cast, not looked up: findChildViewById searches only below the root.
      YcCardView cardShadow = (YcCardView) rootView;

      // The root cast above runs before this lookup. A root that is not a YcCardView throws
      // ClassCastException once the three ImageViews are found, before any later missing id is
      // reported.
      id = R.id.rv_pictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.sign_tag;
      ShapeTextView tvCertified = ViewBindings.findChildViewById(rootView, id);
      if (tvCertified == null) {
        break missingId;
      }

      // The recruit button: tapping it asks whether to cancel the trip.
      id = R.id.tv_cancel_trip;
      TextView tvRecruit = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruit == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_go_city;
      TextView tvGoCity = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCity == null) {
        break missingId;
      }

      id = R.id.tv_meet_city;
      TextView tvMeetCity = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetCity == null) {
        break missingId;
      }

      id = R.id.tv_meet_time;
      TextView tvMeetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetTime == null) {
        break missingId;
      }

      // The id tv_status is bound to tvStatusTag here, while ItemMomentBinding binds the same id
      // name to tvTimeDistance.
      id = R.id.tv_status;
      TextView tvStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTag == null) {
        break missingId;
      }

      id = R.id.tv_target_city;
      TextView tvTargetCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCity == null) {
        break missingId;
      }

      id = R.id.tv_trip_name;
      TextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      // tv_trip_name and tv_trip_num both resolve to TextViews, so swapping them in the layout
      // would still bind without any error.
      id = R.id.tv_trip_num;
      TextView tvTripNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_sign;
      TextView tvUserSign = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSign == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null views, which backs the @NonNull
      // on every field.
      return new ItemMineTripBinding((YcCardView) rootView, ivSingleImage, ivUserSex, ivUserAvatar,
          cardShadow, rvPictures, tvCertified, tvRecruit, tvCommentNum, tvOrderTime, tvGoCity,
          tvMeetCity, tvMeetTime, tvStatusTag, tvTargetCity, tvTripName, tvTripNum, tvUserName,
          tvUserSign);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
