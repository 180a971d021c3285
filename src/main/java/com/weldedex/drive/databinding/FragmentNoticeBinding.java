/*
 * Binds the fragment_notice layout to a typed holder for its list and refresh layout. The inflate
 * overloads inflate the layout and hand the root to bind. bind resolves the two views by id or
 * throws, naming the first missing one.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.weldedex.drive.R;

/**
 * Binds fragment_notice, the notice list of one category inside its refresh layout.
 */
public final class FragmentNoticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the view whose id is rv_nearby_people.
   */
  @NonNull
  public final RecyclerView nearbyRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView nearbyRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.nearbyRecyclerView = nearbyRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout params. A null parent with
    // attachToParent true throws in addView below.
    View root = inflater.inflate(R.layout.fragment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The list is checked before the refresh layout, so if both are absent the message names
    // rv_nearby_people.
    missingId: {
      id = R.id.rv_nearby_people;
      RecyclerView nearbyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type throws ClassCastException.
      return new FragmentNoticeBinding((RelativeLayout) rootView, nearbyRecyclerView,
          refreshLayout);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
