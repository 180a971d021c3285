/*
 * View binding for the refund request screen. inflate builds the layout, and bind looks up each
 * required child and keeps it in a final field. The lookups run in a fixed order, and the first
 * one that finds nothing ends the search with a NullPointerException naming that id, so a returned
 * binding never holds a null view.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ml512.common.ui.widget.TitleBarView;
import com.weldedex.drive.R;

/**
 * Binding for R.layout.activity_order_apply_refund: the refund form with the coupon code, amount,
 * refund way, the reason list and the apply button. Every view is required.
 */
public final class ActivityOrderApplyRefundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRefundReason;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvApplyRefund;

  @NonNull
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvRefundAmount;

  @NonNull
  public final TextView tvRefundWay;

  public ActivityOrderApplyRefundBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRefundReason, @NonNull TitleBarView tbvTitle,
      @NonNull TextView tvApplyRefund, @NonNull TextView tvCouponCode,
      @NonNull TextView tvRefundAmount, @NonNull TextView tvRefundWay) {
    this.rootView = rootView;
    this.rvRefundReason = rvRefundReason;
    this.tbvTitle = tbvTitle;
    this.tvApplyRefund = tvApplyRefund;
    this.tvCouponCode = tvCouponCode;
    this.tvRefundAmount = tvRefundAmount;
    this.tvRefundWay = tvRefundWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that match it, while false leaves attaching to
    // the addView call below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_order_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderApplyRefundBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      // The reason list is bound from the rv_list id, not an id that matches its field name.
      id = R.id.rv_list;
      RecyclerView rvRefundReason = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundReason == null) {
        break missingId;
      }

      id = R.id.tbv_title;
      TitleBarView tbvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_refund;
      TextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      // Field names differ from their ids here: tvRefundAmount is found by tv_pay_money and
      // tvRefundWay by tv_refund_type.
      id = R.id.tv_pay_money;
      TextView tvRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmount == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundWay = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundWay == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOrderApplyRefundBinding((LinearLayout) rootView, rvRefundReason, tbvTitle,
          tvApplyRefund, tvCouponCode, tvRefundAmount, tvRefundWay);
    }
    // getResourceName gives the full name, for example one ending in id/tv_coupon_code, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
