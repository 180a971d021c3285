/*
 * Inflates or wraps item_coupon and exposes its RelativeLayout root with nine children: two nested
 * RelativeLayouts, five TextViews, a CheckBox and an ImageView. Both inflate overloads inflate the
 * layout unattached, add it to the parent when asked, and end in bind. bind resolves the children
 * one id at a time below the root. It either returns a binding with every field non-null or throws
 * a NullPointerException naming the first id that was not found.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

/**
 * Holds the views of one coupon row in item_coupon: name, price, discount and validity texts, the
 * receive button, the check box, the status stamp and the dimming layer. The fields are final and
 * non-null.
 */
public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by rl_bg, a RelativeLayout below the root, so it is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout background;

  /**
   * Found by rl_execute, a second nested RelativeLayout.
   */
  @NonNull
  public final RelativeLayout executeLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView availableTimeText;

  @NonNull
  public final TextView receiveText;

  /**
   * Found by cb_coupons and typed CheckBox, so its checked state is reachable through this field
   * without a cast.
   */
  @NonNull
  public final CheckBox couponCheckBox;

  @NonNull
  public final ImageView statusIcon;

  public ItemCouponBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout background,
      @NonNull RelativeLayout executeLayout, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull TextView discountText,
      @NonNull TextView availableTimeText, @NonNull TextView receiveText,
      @NonNull CheckBox couponCheckBox, @NonNull ImageView statusIcon) {
    this.rootView = rootView;
    this.background = background;
    this.executeLayout = executeLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.availableTimeText = availableTimeText;
    this.receiveText = receiveText;
    this.couponCheckBox = couponCheckBox;
    this.statusIcon = statusIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, and the row is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the coupon row itself. Attaching is done by
    // hand and throws at addView if parent is null with attachToParent true.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, and id keeps that id for the error. For example, a
    // layout lacking cb_coupons passes the first seven checks and the message names cb_coupons.
    missingId: {
      id = R.id.rl_bg;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.rl_execute;
      RelativeLayout executeLayout = ViewBindings.findChildViewById(rootView, id);
      if (executeLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupons_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_coupons_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_coupons_discount;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tv_coupons_available_time;
      TextView availableTimeText = ViewBindings.findChildViewById(rootView, id);
      if (availableTimeText == null) {
        break missingId;
      }

      id = R.id.tv_receive_coupons;
      TextView receiveText = ViewBindings.findChildViewById(rootView, id);
      if (receiveText == null) {
        break missingId;
      }

      id = R.id.cb_coupons;
      CheckBox couponCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (couponCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_coupon_status;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Another root type throws
      // ClassCastException here, after all nine lookups succeeded.
      return new ItemCouponBinding((RelativeLayout) rootView, background, executeLayout,
          nameText, priceText, discountText, availableTimeText, receiveText, couponCheckBox,
          statusIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
