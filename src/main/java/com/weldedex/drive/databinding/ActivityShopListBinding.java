/*
 * Binds the activity_shop_list layout: a root LinearLayout holding an ErrorView, a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout, two TextViews and a TitleBarView, all exposed as final
 * fields. inflate creates the tree and hands it to bind. bind resolves the seven IDs in sequence
 * and returns a holder only when each is present, throwing otherwise.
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
import com.ml512.common.ui.widget.ErrorView;
import com.ml512.common.ui.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvGoodsList;

  @NonNull
  public final TextView tvShopList;

  @NonNull
  public final TitleBarView tvbTitle;

  public ActivityShopListBinding(@NonNull LinearLayout rootView, @NonNull ErrorView errorView,
      @NonNull LinearLayout llTab, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvGoodsList,
      @NonNull TextView tvShopList, @NonNull TitleBarView tvbTitle) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGoodsList = tvGoodsList;
    this.tvShopList = tvShopList;
    this.tvbTitle = tvbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given layout parameters from
    // its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order error_view, ll_tab, recyclerView, refresh_layout, tv_goods_list,
    // tv_shop_list, tvb_title, and each stores its ID first. So if refresh_layout is the only
    // absent view, the fourth lookup breaks out and the message names refresh_layout.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_goods_list;
      TextView tvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_shop_list;
      TextView tvShopList = ViewBindings.findChildViewById(rootView, id);
      if (tvShopList == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other top view throws ClassCastException here.
      return new ActivityShopListBinding((LinearLayout) rootView, errorView, llTab, recyclerView,
          refreshLayout, tvGoodsList, tvShopList, tvbTitle);
    }
    // The resource name, of the form package:id/entry, is appended to a fixed prefix to build the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
