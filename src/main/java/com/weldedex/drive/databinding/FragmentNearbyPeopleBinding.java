package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weldedex.drive.R;

/**
 * Holds the views of R.layout.fragment_nearby_people: the refresh layout and the people list inside
 * it. Both fields are non-null once bind succeeds.
 */
public final class FragmentNearbyPeopleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView nearbyRecyclerView;

  public FragmentNearbyPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView nearbyRecyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.nearbyRecyclerView = nearbyRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done below, so root stays the
    // inflated layout. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_nearby_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyPeopleBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_nearby_people;
      RecyclerView nearbyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyRecyclerView == null) {
        break missingId;
      }

      return new FragmentNearbyPeopleBinding((RelativeLayout) rootView, refreshLayout,
          nearbyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
