/*
 * Binds one row of item_route_site, whose LinearLayout root holds an image, four text views, and
 * two line views at the top and bottom. inflate turns the layout into views and passes the root to
 * bind. bind looks up the seven children one by one and returns a binding only if every lookup
 * succeeds. Any gap stops it at the first missing ID, so callers never get a binding with a null
 * field.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class ItemRouteSiteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvSceneSpot;

  @NonNull
  public final TextView tvSiteName;

  /**
   * viewLineBottom and viewLineTop are plain Views, so a widget of any type with those IDs
   * satisfies the lookup.
   */
  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  public ItemRouteSiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPage,
      @NonNull TextView tvDate, @NonNull TextView tvRoute, @NonNull TextView tvSceneSpot,
      @NonNull TextView tvSiteName, @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.ivPage = ivPage;
    this.tvDate = tvDate;
    this.tvRoute = tvRoute;
    this.tvSceneSpot = tvSceneSpot;
    this.tvSiteName = tvSiteName;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve against it. Adding happens below, so the
    // returned root is the row rather than the parent.
    View root = inflater.inflate(R.layout.item_route_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteSiteBinding bind(@NonNull View rootView) {
    // One shared id variable is overwritten before each lookup, so at the break it still holds the
    // ID that failed. For example, if iv_page and tv_date exist but tv_route does not, the error
    // names tv_route and the later IDs are never checked.
    int id;
    missingId: {
      id = R.id.iv_page;
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_scene_spot;
      TextView tvSceneSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneSpot == null) {
        break missingId;
      }

      id = R.id.tv_site_name;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null; the cast requires the layout's root to
      // be a LinearLayout.
      return new ItemRouteSiteBinding((LinearLayout) rootView, ivPage, tvDate, tvRoute, tvSceneSpot,
          tvSiteName, viewLineBottom, viewLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
