/*
 * Collects ten child views of a RelativeLayout-rooted layout into one object of final fields: a
 * banner, a filter bar, an error view, a refresh layout, a RecyclerView, an empty-result panel
 * with its text, and three text labels. Both inflate overloads inflate the layout detached and
 * then call bind. bind fills the fields in a fixed order and throws on the first absent ID, so a
 * binding returned by bind holds no null view.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFindPartnerBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is the view handed to bind, not one found by ID.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final ConstraintLayout cslFilter;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFindPartner;

  @NonNull
  public final LinearLayout searchNoneLin;

  @NonNull
  public final TextView searchNoneTv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNear;

  public FragmentFindPartnerBinding(@NonNull RelativeLayout root, @NonNull BGABanner bgaBanner,
      @NonNull ConstraintLayout cslFilter, @NonNull ErrorView errorView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFindPartner,
      @NonNull LinearLayout searchNoneLin, @NonNull TextView searchNoneTv, @NonNull TextView tvAll,
      @NonNull TextView tvCity, @NonNull TextView tvNear) {
    this.root = root;
    this.bgaBanner = bgaBanner;
    this.cslFilter = cslFilter;
    this.errorView = errorView;
    this.refreshLayout = refreshLayout;
    this.rvFindPartner = rvFindPartner;
    this.searchNoneLin = searchNoneLin;
    this.searchNoneTv = searchNoneTv;
    this.tvAll = tvAll;
    this.tvCity = tvCity;
    this.tvNear = tvNear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentFindPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is done by hand below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPartnerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the ID of the lookup in progress, and a break jumps straight to the throw
    // below. If tv_city is missing while the eight views before it exist, id ends as R.id.tv_city,
    // the message names that ID, and tv_near is never searched.
    missingId: {
      id = R.id.bga_banner;
      BGABanner bgaBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgaBanner == null) {
        break missingId;
      }

      id = R.id.csl_filter;
      ConstraintLayout cslFilter = ViewBindings.findChildViewById(rootView, id);
      if (cslFilter == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_find_partner;
      RecyclerView rvFindPartner = ViewBindings.findChildViewById(rootView, id);
      if (rvFindPartner == null) {
        break missingId;
      }

      id = R.id.search_none_lin;
      LinearLayout searchNoneLin = ViewBindings.findChildViewById(rootView, id);
      if (searchNoneLin == null) {
        break missingId;
      }

      id = R.id.search_none_tv;
      TextView searchNoneTv = ViewBindings.findChildViewById(rootView, id);
      if (searchNoneTv == null) {
        break missingId;
      }

      // The order of these lookups decides which ID the error reports when several views are
      // missing at once.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_near;
      TextView tvNear = ViewBindings.findChildViewById(rootView, id);
      if (tvNear == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a root of another type fails with ClassCastException rather
      // than the missing-view message.
      return new FragmentFindPartnerBinding((RelativeLayout) rootView, bgaBanner, cslFilter,
          errorView, refreshLayout, rvFindPartner, searchNoneLin, searchNoneTv, tvAll, tvCity,
          tvNear);
    }
    // getResourceName turns the integer ID into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
