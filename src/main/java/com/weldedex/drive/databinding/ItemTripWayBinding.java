/*
 * Binds one travel-way cell, holding its icon, inner frame and name as typed fields. inflate
 * builds the view and passes it to bind. bind searches for iv_icon, ll_content and tv_name in that
 * order and returns a binding only when all three exist. Otherwise it throws a
 * NullPointerException that names the missing id.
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

import com.weldedex.drive.R;

/**
 * Binds item_trip_way, one travel-way choice: the framed icon and name, selected when chosen.
 */
public final class ItemTripWayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Bound to R.id.ll_content, a LinearLayout nested under rootView and separate from it. Its field
   * name does not match the id it comes from.
   */
  @NonNull
  public final LinearLayout layoutWay;

  @NonNull
  public final TextView tvName;

  public ItemTripWayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutWay, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutWay = layoutWay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only supplies layout params. The view joins the parent below when
    // attachToParent is true, and that call fails if parent is null.
    View root = inflater.inflate(R.layout.item_trip_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripWayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set, so the message names the
    // first missing view. For example, with ll_content absent, iv_icon is found and ll_content is
    // reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout layoutWay = ViewBindings.findChildViewById(rootView, id);
      if (layoutWay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTripWayBinding((LinearLayout) rootView, ivIcon, layoutWay, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
