/*
 * Holds typed references to the views of the activity_trip_classic_detail layout, so callers reach
 * them without repeated lookups. The two inflate methods both end in bind, and bind can also be
 * called on a view tree built elsewhere. bind looks up seven required descendants of the root in a
 * fixed order and passes them to the constructor. The first view that is absent makes it throw, so
 * any binding it returns has every field set. The root itself must be a LinearLayout, because bind
 * casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.ErrorView;
import com.ml512.common.ui.widget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTripClassicDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view as passed to bind; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TitleBarView tvbTitle;

  /**
   * Stores the given views with no checks of its own, so bind is the path that makes sure each one
   * was actually found.
   */
  public ActivityTripClassicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorView, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvList,
      @NonNull TextView tvCustomerService, @NonNull TextView tvSubmit,
      @NonNull TitleBarView tvbTitle) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.magicIndicator = magicIndicator;
    this.rlBottom = rlBottom;
    this.rvList = rvList;
    this.tvCustomerService = tvCustomerService;
    this.tvSubmit = tvSubmit;
    this.tvbTitle = tvbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripClassicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripClassicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps inflate
    // returning the layout root rather than the parent, which is the view bind expects;
    // attachToParent true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_trip_classic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripClassicDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view; if error_view, magic_indicator and rl_bottom are found but rv_list is not, the message
    // names rv_list and the later ids are never searched.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityTripClassicDetailBinding((LinearLayout) rootView, errorView,
          magicIndicator, rlBottom, rvList, tvCustomerService, tvSubmit, tvbTitle);
    }
    // Converts the integer id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
