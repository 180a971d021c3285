/*
 * Binds layout_search_hotel_list. It finds an ErrorView, a SmartRefreshLayout, a RecyclerView and
 * a LinearLayout by ID, and exposes the root LinearLayout twice, as rootView and llContainer.
 * inflate creates the tree and calls bind, which throws on the first missing lookup.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutSearchHotelListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  /**
   * Same object as rootView; bind assigns the root to it instead of searching the children.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShoplist;

  @NonNull
  public final LinearLayout tagContainer;

  public LayoutSearchHotelListBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorView, @NonNull LinearLayout llContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvShoplist,
      @NonNull LinearLayout tagContainer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.llContainer = llContainer;
    this.refreshLayout = refreshLayout;
    this.rvShoplist = rvShoplist;
    this.tagContainer = tagContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; with attachToParent true the root is added
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_search_hotel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHotelListBinding bind(@NonNull View rootView) {
    // Only the four searched IDs are ever stored here, so a failure can name error_view,
    // refresh_layout, rv_shoplist or tagContainer, never the container.
    int id;
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // No lookup and no id update: the root itself is taken as llContainer, so this step cannot
      // fail except by ClassCastException when the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_shoplist;
      RecyclerView rvShoplist = ViewBindings.findChildViewById(rootView, id);
      if (rvShoplist == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      return new LayoutSearchHotelListBinding((LinearLayout) rootView, errorView, llContainer,
          refreshLayout, rvShoplist, tagContainer);
    }
    // If refresh_layout were absent, id would still hold it here and the message would report that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
