/*
 * Gives order-list code typed access to one order card's picture and thirteen text views, found
 * once when the binding is built. Either inflate overload creates the card and passes it to bind,
 * which can also be called alone on a recycled view. bind looks up each child in a fixed order and
 * constructs the binding only if all are present. Otherwise it throws, naming the first id that
 * could not be found, so a half-bound card never reaches caller code.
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
 * Binding for R.layout.item_order: one order card with its shop and status, the first SKU, the
 * paid total and up to three action buttons.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView priceTag;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvOp1;

  @NonNull
  public final TextView tvOp2;

  /**
   * Stores the given references without any checks; bind is what ensures they are present and
   * belong to one card.
   */
  public ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView detail,
      @NonNull ImageView image, @NonNull TextView num, @NonNull TextView originalPrice,
      @NonNull TextView priceTag, @NonNull TextView sellerName, @NonNull TextView skuName,
      @NonNull TextView statusText, @NonNull TextView subtitle, @NonNull TextView totalPrice,
      @NonNull TextView tvAfterSale, @NonNull TextView tvOp1, @NonNull TextView tvOp2) {
    this.rootView = rootView;
    this.detail = detail;
    this.image = image;
    this.num = num;
    this.originalPrice = originalPrice;
    this.priceTag = priceTag;
    this.sellerName = sellerName;
    this.skuName = skuName;
    this.statusText = statusText;
    this.subtitle = subtitle;
    this.totalPrice = totalPrice;
    this.tvAfterSale = tvAfterSale;
    this.tvOp1 = tvOp1;
    this.tvOp2 = tvOp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the card's layout_ attributes are not applied until it
    // is added with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated card rather than the parent; the parent only lends layout
    // params, and adding happens just below. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that the error can name the first view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below.
    missingId: {
      id = R.id.tv_goods_des;
      // Several fields differ from their ids: detail is tv_goods_des, image is iv_goods_pic and
      // num is tv_item_num.
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_goods_mktprice;
      // originalPrice comes from tv_goods_mktprice and priceTag from tv_goods_price_text, separate
      // from totalPrice, which is tv_total_money.
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_text;
      TextView priceTag = ViewBindings.findChildViewById(rootView, id);
      if (priceTag == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      // sellerName is bound to tv_shop_name.
      TextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // tvAfterSale is bound to tv_op_3, while tvOp1 and tvOp2 match tv_op_1 and tv_op_2; code
      // handling the third button uses tvAfterSale.
      id = R.id.tv_op_3;
      TextView tvAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSale == null) {
        break missingId;
      }

      id = R.id.tv_op_1;
      TextView tvOp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOp1 == null) {
        break missingId;
      }

      id = R.id.tv_op_2;
      TextView tvOp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOp2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the card's root is not a LinearLayout, even when all
      // children were found.
      return new ItemOrderBinding((LinearLayout) rootView, detail, image, num, originalPrice,
          priceTag, sellerName, skuName, statusText, subtitle, totalPrice, tvAfterSale, tvOp1,
          tvOp2);
    }
    // Only the first miss is reported: a card lacking both tv_op_1 and tv_op_2 names tv_op_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
