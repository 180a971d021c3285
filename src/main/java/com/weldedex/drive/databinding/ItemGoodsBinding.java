/*
 * Binds the item_goods layout, whose root is a YcCardView, to typed fields for a tag
 * FlexboxLayout, two ImageViews, a LinearLayout and seven TextViews. inflate builds the tree and
 * passes it to bind, which looks up each child by ID in field order and hands the results to the
 * constructor. The root is exposed twice, as rootView and as cardView, and both point to the same
 * object.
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

import com.google.android.flexbox.FlexboxLayout;
import com.weldedex.drive.R;
import com.ml512.common.ui.widget.cardview.YcCardView;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  public final YcCardView rootView;

  @NonNull
  public final FlexboxLayout flexboxTags;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout llSales;

  /**
   * This is the same object as rootView, so a change made through one is seen through the other.
   */
  @NonNull
  public final YcCardView cardView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSalesNumber;

  @NonNull
  public final TextView tvSalesPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTodayDz;

  public ItemGoodsBinding(@NonNull YcCardView rootView, @NonNull FlexboxLayout flexboxTags,
      @NonNull ImageView ivLogo, @NonNull ImageView ivShopLogo, @NonNull LinearLayout llSales,
      @NonNull YcCardView cardView, @NonNull TextView tvDistance, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsSalesNumber,
      @NonNull TextView tvSalesPrice, @NonNull TextView tvShopName, @NonNull TextView tvTodayDz) {
    this.rootView = rootView;
    this.flexboxTags = flexboxTags;
    this.ivLogo = ivLogo;
    this.ivShopLogo = ivShopLogo;
    this.llSales = llSales;
    this.cardView = cardView;
    this.tvDistance = tvDistance;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSalesNumber = tvGoodsSalesNumber;
    this.tvSalesPrice = tvSalesPrice;
    this.tvShopName = tvShopName;
    this.tvTodayDz = tvTodayDz;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, and parent only supplies
    // layout params. Attaching is done below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    // Only the first missing ID is reported. For example, if tv_goods_price and tv_today_dz are
    // both absent, id is R.id.tv_goods_price at the break.
    missingId: {
      id = R.id.flexbox_tags;
      FlexboxLayout flexboxTags = ViewBindings.findChildViewById(rootView, id);
      if (flexboxTags == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_sales;
      LinearLayout llSales = ViewBindings.findChildViewById(rootView, id);
      if (llSales == null) {
        break missingId;
      }

      // cardView is the root itself, taken by cast rather than by ID, so it has no missing-view
      // check. A root of another class throws ClassCastException here, before the remaining
      // lookups run.
      YcCardView cardView = (YcCardView) rootView;

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_sales_number;
      TextView tvGoodsSalesNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSalesNumber == null) {
        break missingId;
      }

      id = R.id.tv_sales_price;
      TextView tvSalesPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesPrice == null) {
        break missingId;
      }

      // The ID is R.id.tv_shopName in mixed case, and the layout must use that exact name.
      id = R.id.tv_shopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_today_dz;
      TextView tvTodayDz = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDz == null) {
        break missingId;
      }

      // The root is cast a second time here; it already passed the cast above, so this one cannot
      // fail.
      return new ItemGoodsBinding((YcCardView) rootView, flexboxTags, ivLogo, ivShopLogo, llSales,
          cardView, tvDistance, tvGoodsName, tvGoodsPrice, tvGoodsSalesNumber, tvSalesPrice,
          tvShopName, tvTodayDz);
    }
    // getResourceName gives the full package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
