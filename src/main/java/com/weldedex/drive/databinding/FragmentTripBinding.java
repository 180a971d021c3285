/*
 * Inflates or wraps the fragment_trip layout and keeps typed references to its RelativeLayout root
 * and nineteen descendants. Among them are an AppBarLayout, a BGABanner, a SmartRefreshLayout, a
 * YcCardView, four RecyclerViews and two EditTexts. The include with id inc_add_menu becomes a
 * nested LayoutAddPublishMenuBinding during bind. Both inflate overloads end in bind, which checks
 * each id in a fixed order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.weldedex.drive.R;
import com.ml512.common.ui.widget.cardview.YcCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTripBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BGABanner bgaBanner;

  /**
   * Nested binding that bind builds by passing the view with id inc_add_menu to
   * LayoutAddPublishMenuBinding.bind.
   */
  @NonNull
  public final LayoutAddPublishMenuBinding incAddMenu;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final YcCardView rootCard;

  @NonNull
  public final RecyclerView rvClassic;

  @NonNull
  public final RecyclerView rvEnd;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvTrip;

  @NonNull
  public final EditText searchEt;

  /**
   * Separate from searchEt; each is bound from its own id, search_et and trip_search_et.
   */
  @NonNull
  public final EditText tripSearchEt;

  @NonNull
  public final ImageView tripSearchImg;

  @NonNull
  public final LinearLayout tripSearchLeftLin;

  @NonNull
  public final TextView tripSearchNone;

  @NonNull
  public final TextView tripSearchTypeTv;

  /**
   * Stores each reference as given. Only bind checks that none is null, so direct callers must
   * ensure it themselves.
   */
  public FragmentTripBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BGABanner bgaBanner,
      @NonNull LayoutAddPublishMenuBinding incAddMenu, @NonNull ImageView ivAdd,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llContent,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTopBar,
      @NonNull YcCardView rootCard, @NonNull RecyclerView rvClassic, @NonNull RecyclerView rvEnd,
      @NonNull RecyclerView rvHot, @NonNull RecyclerView rvTrip, @NonNull EditText searchEt,
      @NonNull EditText tripSearchEt, @NonNull ImageView tripSearchImg,
      @NonNull LinearLayout tripSearchLeftLin, @NonNull TextView tripSearchNone,
      @NonNull TextView tripSearchTypeTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgaBanner = bgaBanner;
    this.incAddMenu = incAddMenu;
    this.ivAdd = ivAdd;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.refreshLayout = refreshLayout;
    this.rlTopBar = rlTopBar;
    this.rootCard = rootCard;
    this.rvClassic = rvClassic;
    this.rvEnd = rvEnd;
    this.rvHot = rvHot;
    this.rvTrip = rvTrip;
    this.searchEt = searchEt;
    this.tripSearchEt = tripSearchEt;
    this.tripSearchImg = tripSearchImg;
    this.tripSearchLeftLin = tripSearchLeftLin;
    this.tripSearchNone = tripSearchNone;
    this.tripSearchTypeTv = tripSearchTypeTv;
  }

  /**
   * Returns the RelativeLayout that bind was given, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means inflate returns the layout root rather than parent, which
    // is what bind needs; attaching is then done with addView.
    View root = inflater.inflate(R.layout.fragment_trip, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step sets id before searching, so breaking out leaves id on the first missing view,
    // and nothing after it is looked up.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view matches.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bga_banner;
      BGABanner bgaBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgaBanner == null) {
        break missingId;
      }

      id = R.id.inc_add_menu;
      // Found as a plain View because only its presence is checked here; typed access comes from
      // the nested binding built next.
      View incAddMenu = ViewBindings.findChildViewById(rootView, id);
      if (incAddMenu == null) {
        break missingId;
      }
      LayoutAddPublishMenuBinding binding_incAddMenu = LayoutAddPublishMenuBinding.bind(incAddMenu);

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      // The generic lookup casts its result to YcCardView, so a view of another class with this id
      // fails with a ClassCastException.
      id = R.id.root_card;
      YcCardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      id = R.id.rv_classic;
      RecyclerView rvClassic = ViewBindings.findChildViewById(rootView, id);
      if (rvClassic == null) {
        break missingId;
      }

      id = R.id.rv_end;
      RecyclerView rvEnd = ViewBindings.findChildViewById(rootView, id);
      if (rvEnd == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_trip;
      RecyclerView rvTrip = ViewBindings.findChildViewById(rootView, id);
      if (rvTrip == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.trip_search_et;
      EditText tripSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (tripSearchEt == null) {
        break missingId;
      }

      id = R.id.trip_search_img;
      ImageView tripSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (tripSearchImg == null) {
        break missingId;
      }

      id = R.id.trip_search_left_lin;
      LinearLayout tripSearchLeftLin = ViewBindings.findChildViewById(rootView, id);
      if (tripSearchLeftLin == null) {
        break missingId;
      }

      id = R.id.trip_search_none;
      TextView tripSearchNone = ViewBindings.findChildViewById(rootView, id);
      if (tripSearchNone == null) {
        break missingId;
      }

      id = R.id.trip_search_type_tv;
      TextView tripSearchTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (tripSearchTypeTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The arguments follow the constructor's
      // order, and the cast requires a RelativeLayout root.
      return new FragmentTripBinding((RelativeLayout) rootView, appBarLayout, bgaBanner,
          binding_incAddMenu, ivAdd, ivLogo, llContent, refreshLayout, rlTopBar, rootCard,
          rvClassic, rvEnd, rvHot, rvTrip, searchEt, tripSearchEt, tripSearchImg,
          tripSearchLeftLin, tripSearchNone, tripSearchTypeTv);
    }
    // Example: if rv_hot is absent but every earlier view exists, id holds R.id.rv_hot and the
    // message ends with a package:id/rv_hot name. A missing appBarLayout would be reported
    // instead, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
