/*
 * Binds the activity_hotel_home layout to typed view references. inflate turns the layout resource
 * into a view tree and passes its root to bind. bind looks up thirty-one views by id, including
 * two AmountView, an ErrorView and a SmartRefreshLayout from outside libraries, then casts the
 * root to CoordinatorLayout and calls the constructor. Callers reach views through the final
 * fields and reach the tree's top through getRoot. Any missing id makes bind throw a
 * NullPointerException naming that resource, and nothing is built.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weldedex.drive.R;
import com.ml512.common.ui.widget.AmountView;
import com.ml512.common.ui.widget.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds thirty-one required view references plus the root. Each is final and set only by the
 * constructor, so the object always describes one inflated tree.
 */
public final class ActivityHotelHomeBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts its argument to CoordinatorLayout, so a layout with a
   * different root class fails at that cast with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Typed with a widget class imported from a shared UI package. bind requires the view at
   * amount_view_people to be of that class or a subclass.
   */
  @NonNull
  public final AmountView amountViewPeople;

  @NonNull
  public final AmountView amountViewRoom;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as SmartRefreshLayout. A view of another class at refresh_layout makes bind fail with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvHotellist;

  /**
   * Typed as plain View, so any class at statusBarView satisfies bind.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTextEndTime;

  @NonNull
  public final TextView tvTextLocation;

  @NonNull
  public final TextView tvTextPeople;

  @NonNull
  public final TextView tvTextPeopleCount;

  @NonNull
  public final TextView tvTextRoom;

  @NonNull
  public final TextView tvTextStartTime;

  @NonNull
  public final TextView tvTimeDays;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewGradient;

  /**
   * Typed as plain View, as are viewGradient, viewLinePeople and viewLineTime, so only their
   * presence is checked, not their class.
   */
  @NonNull
  public final View viewLineLocation;

  @NonNull
  public final View viewLinePeople;

  @NonNull
  public final View viewLineTime;

  /**
   * Assigns references without looking anything up or checking for null. bind performs those
   * checks before calling this.
   */
  public ActivityHotelHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AmountView amountViewPeople, @NonNull AmountView amountViewRoom,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clSearch,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ErrorView errorView,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackWhite, @NonNull ImageView ivBg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvHotellist,
      @NonNull View statusBarView, @NonNull Toolbar toolbar, @NonNull TextView tvEndTime,
      @NonNull TextView tvLocationCity, @NonNull TextView tvSearch,
      @NonNull TextView tvStartTime, @NonNull TextView tvTextEndTime,
      @NonNull TextView tvTextLocation, @NonNull TextView tvTextPeople,
      @NonNull TextView tvTextPeopleCount, @NonNull TextView tvTextRoom,
      @NonNull TextView tvTextStartTime, @NonNull TextView tvTimeDays, @NonNull TextView tvTitle,
      @NonNull View viewGradient, @NonNull View viewLineLocation, @NonNull View viewLinePeople,
      @NonNull View viewLineTime) {
    this.rootView = rootView;
    this.amountViewPeople = amountViewPeople;
    this.amountViewRoom = amountViewRoom;
    this.appBarLayout = appBarLayout;
    this.clSearch = clSearch;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.ivBackWhite = ivBackWhite;
    this.ivBg = ivBg;
    this.refreshLayout = refreshLayout;
    this.rlTime = rlTime;
    this.rlTitle = rlTitle;
    this.rvHotellist = rvHotellist;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvEndTime = tvEndTime;
    this.tvLocationCity = tvLocationCity;
    this.tvSearch = tvSearch;
    this.tvStartTime = tvStartTime;
    this.tvTextEndTime = tvTextEndTime;
    this.tvTextLocation = tvTextLocation;
    this.tvTextPeople = tvTextPeople;
    this.tvTextPeopleCount = tvTextPeopleCount;
    this.tvTextRoom = tvTextRoom;
    this.tvTextStartTime = tvTextStartTime;
    this.tvTimeDays = tvTimeDays;
    this.tvTitle = tvTitle;
    this.viewGradient = viewGradient;
    this.viewLineLocation = viewLineLocation;
    this.viewLinePeople = viewLinePeople;
    this.viewLineTime = viewLineTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root therefore gets no parent-derived
    // layout params, and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not parent.
    // That root is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.activity_hotel_home, parent, false);
    // Adds the root to parent only on request. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set. For example, if error_view is missing, id equals R.id.error_view at exit,
    // and the twenty-five lookups after it never run.
    missingId: {
      id = R.id.amount_view_people;
      // findChildViewById infers the return type from this assignment. A view with the right id
      // but the wrong class throws ClassCastException here rather than yielding null.
      AmountView amountViewPeople = ViewBindings.findChildViewById(rootView, id);
      if (amountViewPeople == null) {
        break missingId;
      }

      id = R.id.amount_view_room;
      AmountView amountViewRoom = ViewBindings.findChildViewById(rootView, id);
      if (amountViewRoom == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // Checked before any lookup that follows. If the collapsing toolbar is absent, the error
      // names collapsingToolbarLayout even when later ids are missing too.
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_hotellist;
      // Same id pattern as in the detail screen binding, but searched only under this rootView, so
      // the two layouts stay independent.
      RecyclerView rvHotellist = ViewBindings.findChildViewById(rootView, id);
      if (rvHotellist == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      TextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_text_end_time;
      TextView tvTextEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEndTime == null) {
        break missingId;
      }

      id = R.id.tv_text_location;
      TextView tvTextLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLocation == null) {
        break missingId;
      }

      id = R.id.tv_text_people;
      TextView tvTextPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPeople == null) {
        break missingId;
      }

      id = R.id.tv_text_people_count;
      TextView tvTextPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPeopleCount == null) {
        break missingId;
      }

      id = R.id.tv_text_room;
      TextView tvTextRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRoom == null) {
        break missingId;
      }

      id = R.id.tv_text_start_time;
      TextView tvTextStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_days;
      TextView tvTimeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDays == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_line_location;
      View viewLineLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLocation == null) {
        break missingId;
      }

      id = R.id.view_line_people;
      View viewLinePeople = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePeople == null) {
        break missingId;
      }

      id = R.id.view_line_time;
      // Last required lookup. Passing it means every local below is non-null.
      View viewLineTime = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTime == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The CoordinatorLayout cast of rootView is the one
      // step the labeled block does not guard.
      return new ActivityHotelHomeBinding((CoordinatorLayout) rootView, amountViewPeople,
          amountViewRoom, appBarLayout, clSearch, collapsingToolbarLayout, errorView, ivBack,
          ivBackWhite, ivBg, refreshLayout, rlTime, rlTitle, rvHotellist, statusBarView, toolbar,
          tvEndTime, tvLocationCity, tvSearch, tvStartTime, tvTextEndTime, tvTextLocation,
          tvTextPeople, tvTextPeopleCount, tvTextRoom, tvTextStartTime, tvTimeDays, tvTitle,
          viewGradient, viewLineLocation, viewLinePeople, viewLineTime);
    }
    // Converts the failing numeric id into its full resource name for a readable message.
    // Resources.NotFoundException is thrown instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor the inflate overloads declare it. The message joins the fixed
    // prefix with the resource name, e.g. the name of view_line_time when only that view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
