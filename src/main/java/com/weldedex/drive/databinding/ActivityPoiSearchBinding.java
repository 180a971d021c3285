/*
 * Binds the activity_poi_search layout, a LinearLayout root holding an EditText, a RecyclerView,
 * two TextViews and a TitleBarView, to typed fields. inflate builds the tree and hands it to bind,
 * which finds the five children by id in order and throws a NullPointerException naming the first
 * one missing.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.TitleBarView;

public final class ActivityPoiSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvPoi;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvNotShow;

  /**
   * The view under tvb_title must be the TitleBarView from com.ml512.common.ui.widget, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBarView tvbTitle;

  public ActivityPoiSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rvPoi, @NonNull TextView tvCurrentCity, @NonNull TextView tvNotShow,
      @NonNull TitleBarView tvbTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvPoi = rvPoi;
    this.tvCurrentCity = tvCurrentCity;
    this.tvNotShow = tvNotShow;
    this.tvbTitle = tvbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since attaching is always false and handled by
    // addView below.
    View root = inflater.inflate(R.layout.activity_poi_search, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_poi;
      RecyclerView rvPoi = ViewBindings.findChildViewById(rootView, id);
      if (rvPoi == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_not_show;
      TextView tvNotShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotShow == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityPoiSearchBinding((LinearLayout) rootView, etSearch, rvPoi, tvCurrentCity,
          tvNotShow, tvbTitle);
    }
    // Example: if rv_poi is absent, et_search was already found, so id still holds R.id.rv_poi and
    // the message names rv_poi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
