/*
 * Wraps the fragment_search_trip layout: eight required children, including three ShapeTextView
 * buttons, sit under a RelativeLayout root. inflate creates the tree and hands it to bind. bind
 * looks up each ID in a fixed order and, once all are found, passes them to the constructor, which
 * stores them in final fields. bind throws on the first absent ID, so callers never receive a
 * binding with a null view. getRoot returns the same root that was bound, so adding or removing it
 * moves every field view together.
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

public final class FragmentSearchTripBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout tripTopLayout;

  @NonNull
  public final ShapeTextView tripType1Button;

  @NonNull
  public final ShapeTextView tripType2Button;

  @NonNull
  public final ShapeTextView tripType3Button;

  public FragmentSearchTripBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView tripList,
      @NonNull LinearLayout noneLayout, @NonNull TextView noneText,
      @NonNull LinearLayout tripTopLayout, @NonNull ShapeTextView tripType1Button,
      @NonNull ShapeTextView tripType2Button, @NonNull ShapeTextView tripType3Button) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tripList = tripList;
    this.noneLayout = noneLayout;
    this.noneText = noneText;
    this.tripTopLayout = tripTopLayout;
    this.tripType1Button = tripType1Button;
    this.tripType2Button = tripType2Button;
    this.tripType3Button = tripType3Button;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and attachToParent false, so
    // the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the later addView is the only attach. That step needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTripBinding bind(@NonNull View rootView) {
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

      id = R.id.search_trip_top;
      LinearLayout tripTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripTopLayout == null) {
        break missingId;
      }

      // The three buttons are checked as type1, then type2, then type3. If only type2 and type3
      // are missing, the message names search_trip_type2. Each result is cast to ShapeTextView on
      // assignment, so a view of another class under these IDs throws ClassCastException instead
      // of returning null.
      id = R.id.search_trip_type1;
      ShapeTextView tripType1Button = ViewBindings.findChildViewById(rootView, id);
      if (tripType1Button == null) {
        break missingId;
      }

      id = R.id.search_trip_type2;
      ShapeTextView tripType2Button = ViewBindings.findChildViewById(rootView, id);
      if (tripType2Button == null) {
        break missingId;
      }

      id = R.id.search_trip_type3;
      ShapeTextView tripType3Button = ViewBindings.findChildViewById(rootView, id);
      if (tripType3Button == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as its parameters. The cast requires
      // the layout root to be a RelativeLayout, otherwise ClassCastException follows even though
      // every lookup succeeded.
      return new FragmentSearchTripBinding((RelativeLayout) rootView, refreshLayout, tripList,
          noneLayout, noneText, tripTopLayout, tripType1Button, tripType2Button, tripType3Button);
    }
    // Only a break reaches this line, so id names exactly the lookup that failed. getResourceName
    // converts that int into the resource's full name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
