/*
 * Exposes the five TextViews of the item_shop_coupons layout as final fields: available time,
 * discount, name, price and the receive label, all under a LinearLayout root. Both inflate
 * overloads build the views and end in bind. bind finds each TextView by id in that order and
 * returns a binding only when all five are found. If one is absent, bind throws a
 * NullPointerException naming the first id not found.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class ItemShopCouponsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCouponsAvailableTime;

  @NonNull
  public final TextView tvCouponsDiscount;

  @NonNull
  public final TextView tvCouponsName;

  @NonNull
  public final TextView tvCouponsPrice;

  @NonNull
  public final TextView tvReceiveCoupons;

  public ItemShopCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCouponsAvailableTime, @NonNull TextView tvCouponsDiscount,
      @NonNull TextView tvCouponsName, @NonNull TextView tvCouponsPrice,
      @NonNull TextView tvReceiveCoupons) {
    this.rootView = rootView;
    this.tvCouponsAvailableTime = tvCouponsAvailableTime;
    this.tvCouponsDiscount = tvCouponsDiscount;
    this.tvCouponsName = tvCouponsName;
    this.tvCouponsPrice = tvCouponsPrice;
    this.tvReceiveCoupons = tvReceiveCoupons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the view is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view and takes only layout params from parent. addView
    // follows only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCouponsBinding bind(@NonNull View rootView) {
    // The first child view that is missing is reported after the labeled block.
    int id;
    // The order of lookups decides which id is reported. For example, if tv_coupons_available_time
    // and tv_coupons_discount exist but tv_coupons_name does not, the message names
    // tv_coupons_name and the price and receive views are never searched.
    missingId: {
      id = R.id.tv_coupons_available_time;
      TextView tvCouponsAvailableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsAvailableTime == null) {
        break missingId;
      }

      id = R.id.tv_coupons_discount;
      TextView tvCouponsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsDiscount == null) {
        break missingId;
      }

      id = R.id.tv_coupons_name;
      TextView tvCouponsName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsName == null) {
        break missingId;
      }

      id = R.id.tv_coupons_price;
      TextView tvCouponsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsPrice == null) {
        break missingId;
      }

      id = R.id.tv_receive_coupons;
      TextView tvReceiveCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCoupons == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or the cast throws ClassCastException after all
      // five lookups have succeeded.
      return new ItemShopCouponsBinding((LinearLayout) rootView, tvCouponsAvailableTime,
          tvCouponsDiscount, tvCouponsName, tvCouponsPrice, tvReceiveCoupons);
    }
    // Converts the failed id into its package:type/entry name so the message shows which view is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
