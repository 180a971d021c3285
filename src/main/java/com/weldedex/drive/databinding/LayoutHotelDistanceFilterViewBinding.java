/*
 * Binds the layout_hotel_distance_filter_view layout, whose LinearLayout root holds a list view
 * and two text views, to typed fields. The inflate overloads build the tree and delegate to bind,
 * which must find all three children before the constructor runs. getRoot then hands back the same
 * LinearLayout so it can be placed on screen.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class LayoutHotelDistanceFilterViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Taken from the view with id listview; bind throws if the layout has no such descendant.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView seeText;

  public LayoutHotelDistanceFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull TextView resetText, @NonNull TextView seeText) {
    this.rootView = rootView;
    this.listView = listView;
    this.resetText = resetText;
    this.seeText = seeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotelDistanceFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotelDistanceFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated fresh on each call, so each returned binding refers to its own set of
    // views.
    View root = inflater.inflate(R.layout.layout_hotel_distance_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelDistanceFilterViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The search covers all of rootView's descendants, so these ids may sit at any depth under
      // the LinearLayout root.
      id = R.id.listview;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView seeText = ViewBindings.findChildViewById(rootView, id);
      if (seeText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutHotelDistanceFilterViewBinding((LinearLayout) rootView, listView, resetText,
          seeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
