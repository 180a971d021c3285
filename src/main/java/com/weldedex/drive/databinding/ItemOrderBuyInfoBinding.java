/*
 * Gives order-detail code typed access to the thirteen text views of a purchase-info block, looked
 * up once when the binding is built. inflate creates the block and passes it to bind; bind can
 * also be used on a block already in a view tree, for example one added with include. bind
 * resolves each child in a fixed order and builds the binding only when all are found. A missing
 * child stops the lookups and ends in an exception naming it.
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

/**
 * Binding for R.layout.item_order_buy_info: the purchase details of a non-hotel order, each value
 * beside its label.
 */
public final class ItemOrderBuyInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBookingTime;

  @NonNull
  public final TextView tvBookingTimeText;

  @NonNull
  public final TextView tvCancelPolicy;

  @NonNull
  public final TextView tvCancelPolicyText;

  @NonNull
  public final TextView tvGroupCategory;

  @NonNull
  public final TextView tvGroupCategoryText;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNameText;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameText;

  /**
   * Takes the thirteen views in the same order bind looks them up, each followed by its _text
   * partner where one exists; nothing is checked here.
   */
  public ItemOrderBuyInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBookingTime,
      @NonNull TextView tvBookingTimeText, @NonNull TextView tvCancelPolicy,
      @NonNull TextView tvCancelPolicyText, @NonNull TextView tvGroupCategory,
      @NonNull TextView tvGroupCategoryText, @NonNull TextView tvItemName,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkLabel, @NonNull TextView tvShopName,
      @NonNull TextView tvShopNameText, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameText) {
    this.rootView = rootView;
    this.tvBookingTime = tvBookingTime;
    this.tvBookingTimeText = tvBookingTimeText;
    this.tvCancelPolicy = tvCancelPolicy;
    this.tvCancelPolicyText = tvCancelPolicyText;
    this.tvGroupCategory = tvGroupCategory;
    this.tvGroupCategoryText = tvGroupCategoryText;
    this.tvItemName = tvItemName;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvShopName = tvShopName;
    this.tvShopNameText = tvShopNameText;
    this.tvUserName = tvUserName;
    this.tvUserNameText = tvUserNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBuyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the block's layout_ attributes are not applied until it is placed in
    // a parent with suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBuyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the block itself rather than the parent; the parent only lends layout
    // params, and it is added just below if asked. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_order_buy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBuyInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, which the error message names if that lookup fails.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below.
    missingId: {
      id = R.id.tv_booking_time;
      TextView tvBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTime == null) {
        break missingId;
      }

      // Ids come in pairs such as tv_booking_time and tv_booking_time_text, and each member of a
      // pair is looked up separately, so either one missing aborts the bind.
      id = R.id.tv_booking_time_text;
      TextView tvBookingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTimeText == null) {
        break missingId;
      }

      id = R.id.tv_cancel_policy;
      TextView tvCancelPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPolicy == null) {
        break missingId;
      }

      id = R.id.tv_cancel_policy_text;
      TextView tvCancelPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPolicyText == null) {
        break missingId;
      }

      id = R.id.tv_group_category;
      TextView tvGroupCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCategory == null) {
        break missingId;
      }

      id = R.id.tv_group_category_text;
      TextView tvGroupCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupCategoryText == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Remarks are the exception to the pairing: the second view is tv_remark_label, not
      // tv_remark_text.
      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_text;
      TextView tvShopNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_text;
      TextView tvUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameText == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; any other root type makes it throw
      // ClassCastException.
      return new ItemOrderBuyInfoBinding((LinearLayout) rootView, tvBookingTime, tvBookingTimeText,
          tvCancelPolicy, tvCancelPolicyText, tvGroupCategory, tvGroupCategoryText, tvItemName,
          tvRemark, tvRemarkLabel, tvShopName, tvShopNameText, tvUserName, tvUserNameText);
    }
    // Lookups stop at the first miss, so with tv_item_name and tv_shop_name both absent only
    // tv_item_name, the earlier one, is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
