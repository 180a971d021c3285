/*
 * Binds the fragment_shop_preferential layout: under a LinearLayout root it requires two label
 * layouts, a coupons list, a goods list and a tips text view. inflate produces the view tree and
 * finishes through bind. bind resolves the five IDs one after another and, once all are present,
 * stores them in final fields through the constructor. The first absent ID makes bind throw, so
 * callers never get a binding with a null view.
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

import com.weldedex.drive.R;

public final class FragmentShopPreferentialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout couponsLabelLayout;

  @NonNull
  public final LinearLayout goodsLabelLayout;

  @NonNull
  public final RecyclerView couponsList;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final TextView openTipsText;

  public FragmentShopPreferentialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout couponsLabelLayout, @NonNull LinearLayout goodsLabelLayout,
      @NonNull RecyclerView couponsList, @NonNull RecyclerView goodsList,
      @NonNull TextView openTipsText) {
    this.rootView = rootView;
    this.couponsLabelLayout = couponsLabelLayout;
    this.goodsLabelLayout = goodsLabelLayout;
    this.couponsList = couponsList;
    this.goodsList = goodsList;
    this.openTipsText = openTipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and does not attach, leaving the root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the optional addView is the single attach step. That
    // step throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_shop_preferential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopPreferentialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.ll_coupons_label;
      LinearLayout couponsLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponsLabelLayout == null) {
        break missingId;
      }

      id = R.id.ll_goods_label;
      LinearLayout goodsLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLabelLayout == null) {
        break missingId;
      }

      // The lists are checked only after both label layouts resolve, so if ll_goods_label and
      // rv_coupons are both absent, ll_goods_label is the one named.
      id = R.id.rv_coupons;
      RecyclerView couponsList = ViewBindings.findChildViewById(rootView, id);
      if (couponsList == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.tv_open_tips;
      TextView openTipsText = ViewBindings.findChildViewById(rootView, id);
      if (openTipsText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new FragmentShopPreferentialBinding((LinearLayout) rootView, couponsLabelLayout,
          goodsLabelLayout, couponsList, goodsList, openTipsText);
    }
    // The int left in id by the failing lookup is turned into its full resource name, so the
    // NullPointerException message points to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
