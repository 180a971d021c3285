/*
 * Binds the fragment_order_list layout to typed view references. inflate builds the tree and
 * always ends in bind, which finds seven required children under a LinearLayout root and passes
 * them to the constructor to be stored in final fields. bind can also be called directly on a root
 * that is already inflated. A missing child makes bind throw instead of returning a partial
 * binding, so every field of a returned instance is non-null.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final TextView activityTypeText;

  @NonNull
  public final TextView allTypeText;

  @NonNull
  public final TextView hotelTypeText;

  @NonNull
  public final TextView serviceTypeText;

  public FragmentOrderListBinding(@NonNull LinearLayout rootView, @NonNull ErrorView errorView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView shopList,
      @NonNull TextView activityTypeText, @NonNull TextView allTypeText,
      @NonNull TextView hotelTypeText, @NonNull TextView serviceTypeText) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.refreshLayout = refreshLayout;
    this.shopList = shopList;
    this.activityTypeText = activityTypeText;
    this.allTypeText = allTypeText;
    this.hotelTypeText = hotelTypeText;
    this.serviceTypeText = serviceTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without a container's layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the addView below so
    // it happens at most once. If attachToParent is true and parent is null, addView fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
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

      id = R.id.rv_shoplist;
      RecyclerView shopList = ViewBindings.findChildViewById(rootView, id);
      if (shopList == null) {
        break missingId;
      }

      id = R.id.tv_activity_type;
      TextView activityTypeText = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeText == null) {
        break missingId;
      }

      id = R.id.tv_all_type;
      TextView allTypeText = ViewBindings.findChildViewById(rootView, id);
      if (allTypeText == null) {
        break missingId;
      }

      id = R.id.tv_hotel_type;
      TextView hotelTypeText = ViewBindings.findChildViewById(rootView, id);
      if (hotelTypeText == null) {
        break missingId;
      }

      id = R.id.tv_service_type;
      TextView serviceTypeText = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException, even after every lookup has succeeded.
      return new FragmentOrderListBinding((LinearLayout) rootView, errorView, refreshLayout,
          shopList, activityTypeText, allTypeText, hotelTypeText, serviceTypeText);
    }
    // This line is reached only by a break, so id still holds the first ID whose lookup came back
    // null, and getResourceName expands it into the full resource name for the message. For
    // example, if error_view and tv_all_type are both absent, the error_view check breaks first
    // and only error_view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
