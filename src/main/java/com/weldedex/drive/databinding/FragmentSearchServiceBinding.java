/*
 * Turns the fragment_search_service layout into an object holding seven required child views under
 * a RelativeLayout root. inflate creates the view tree and delegates to bind, and bind resolves
 * each child by ID before passing all of them to the constructor. Because bind either returns a
 * fully populated binding or throws, a caller holding an instance can use any field without a null
 * check. The fields are final, so one instance always refers to the same views.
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
import com.ml512.common.widget.shape.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tripList;

  @NonNull
  public final ShapeTextView goodButton;

  @NonNull
  public final LinearLayout noneLayout;

  @NonNull
  public final TextView noneText;

  @NonNull
  public final ShapeTextView shopButton;

  @NonNull
  public final LinearLayout tripTopLayout;

  public FragmentSearchServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView tripList,
      @NonNull ShapeTextView goodButton, @NonNull LinearLayout noneLayout,
      @NonNull TextView noneText, @NonNull ShapeTextView shopButton,
      @NonNull LinearLayout tripTopLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tripList = tripList;
    this.goodButton = goodButton;
    this.noneLayout = noneLayout;
    this.noneText = noneText;
    this.shopButton = shopButton;
    this.tripTopLayout = tripTopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument version with no parent and no
    // attaching, so the caller decides later where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, and attaching happens only through the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchServiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_trip;
      RecyclerView tripList = ViewBindings.findChildViewById(rootView, id);
      if (tripList == null) {
        break missingId;
      }

      id = R.id.search_goodbt;
      // The type comes from the variable here, not from the lookup, so a view of another class
      // under search_goodbt fails with ClassCastException at this assignment rather than producing
      // null.
      ShapeTextView goodButton = ViewBindings.findChildViewById(rootView, id);
      if (goodButton == null) {
        break missingId;
      }

      id = R.id.search_none_lin;
      LinearLayout noneLayout = ViewBindings.findChildViewById(rootView, id);
      if (noneLayout == null) {
        break missingId;
      }

      id = R.id.search_none_tv;
      TextView noneText = ViewBindings.findChildViewById(rootView, id);
      if (noneText == null) {
        break missingId;
      }

      id = R.id.search_shopbt;
      ShapeTextView shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      id = R.id.search_trip_top;
      LinearLayout tripTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripTopLayout == null) {
        break missingId;
      }

      // The casts succeed only if the layout's root element is a RelativeLayout; otherwise this
      // line throws ClassCastException after all seven children were found.
      return new FragmentSearchServiceBinding((RelativeLayout) rootView, refreshLayout, tripList,
          goodButton, noneLayout, noneText, shopButton, tripTopLayout);
    }
    // id holds whichever lookup broke out of the block. For example, if rv_trip is absent but
    // refresh_layout is present, the message names rv_trip, and later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
