/*
 * Binds layout_pick_out_member_trip_bottom, holding its root RelativeLayout, two ImageViews and
 * four TextViews as final fields. inflate builds the view tree and hands it to bind. bind checks
 * the six child IDs in the order the fields are declared and stops at the first gap with an
 * exception, so a binding from bind never holds a null field.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class LayoutPickOutMemberTripBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvPickOut;

  @NonNull
  public final TextView tvPromoter;

  @NonNull
  public final TextView tvTripNameTips;

  public LayoutPickOutMemberTripBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivClose, @NonNull TextView tvMemberName,
      @NonNull TextView tvPickOut, @NonNull TextView tvPromoter, @NonNull TextView tvTripNameTips) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvMemberName = tvMemberName;
    this.tvPickOut = tvPickOut;
    this.tvPromoter = tvPromoter;
    this.tvTripNameTips = tvTripNameTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickOutMemberTripBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickOutMemberTripBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through the explicit addView
    // call below.
    View root = inflater.inflate(R.layout.layout_pick_out_member_trip_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickOutMemberTripBottomBinding bind(@NonNull View rootView) {
    // Holds the ID being searched; after a break it identifies the failure, e.g. tv_member_name if
    // both image views are found but that TextView is not.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_pick_out;
      TextView tvPickOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPickOut == null) {
        break missingId;
      }

      id = R.id.tv_promoter;
      TextView tvPromoter = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoter == null) {
        break missingId;
      }

      id = R.id.tv_trip_name_tips;
      TextView tvTripNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNameTips == null) {
        break missingId;
      }

      // Both ImageViews and all four TextViews were found; the cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new LayoutPickOutMemberTripBottomBinding((RelativeLayout) rootView, ivAvatar, ivClose,
          tvMemberName, tvPickOut, tvPromoter, tvTripNameTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with the resource name of the ID left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
