/*
 * Binds the fragment_search_travels layout, whose RelativeLayout root must contain four required
 * children: a refresh layout, a list, and an empty-state layout with its text. inflate always
 * finishes through bind, and bind checks the four IDs in a fixed order and then stores the views
 * in final fields through the constructor. On the first missing ID, bind throws, so no partially
 * filled binding is ever returned.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSearchTravelsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView tripList;

  @NonNull
  public final LinearLayout noneLayout;

  @NonNull
  public final TextView noneText;

  public FragmentSearchTravelsBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView tripList,
      @NonNull LinearLayout noneLayout, @NonNull TextView noneText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tripList = tripList;
    this.noneLayout = noneLayout;
    this.noneText = noneText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTravelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTravelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_search_travels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTravelsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The lookup order decides the report. For example, if rv_trip and search_none_tv are both
      // missing, only rv_trip is named, because its break comes first.
      id = R.id.rv_trip;
      RecyclerView tripList = ViewBindings.findChildViewById(rootView, id);
      if (tripList == null) {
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

      // A layout whose root is not a RelativeLayout fails at this cast with ClassCastException.
      return new FragmentSearchTravelsBinding((RelativeLayout) rootView, refreshLayout, tripList,
          noneLayout, noneText);
    }
    // The int id left by the break becomes a readable resource name, which is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
