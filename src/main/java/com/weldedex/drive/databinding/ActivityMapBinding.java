/*
 * View binding for the map screen that finds its layout and ids at run time through
 * Resources.getIdentifier rather than through R constants. inflate builds the view tree, and bind
 * checks that map_view exists and then navigation, failing on the first one that is absent.
 */
package com.weldedex.drive.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;

/**
 * Holds the views of the activity_map layout: the map and the navigation button over it. The layout
 * and its ids are in none of the given R classes, so they are looked up by name.
 */
public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView navigation;

  public ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull MapView mapView,
      @NonNull TextView navigation) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(resId(inflater.getContext(), "layout", "activity_map"), parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    Context context = rootView.getContext();
    int id;
    missingId: {
      id = resId(context, "id", "map_view");
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = resId(context, "id", "navigation");
      TextView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMapBinding((RelativeLayout) rootView, mapView, navigation);
    }
    // id still holds the lookup that failed, so the message names that view; for example, the name
    // ends in id/navigation when only the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * getIdentifier returns 0 when this package has no resource of that type and name.
   */
  private static int resId(@NonNull Context context, @NonNull String type, @NonNull String name) {
    return context.getResources().getIdentifier(name, type, context.getPackageName());
  }
}
