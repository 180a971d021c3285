/*
 * Collects the views of the item_meet_city layout: two RelativeLayout sections and four TextViews
 * under a RelativeLayout root. bind resolves them in field order and returns a binding only when
 * all six exist. The inflate overloads are thin wrappers that create the view tree and then call
 * bind. Because every field is final and set in the constructor, a binding stays tied to one view
 * tree.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class ItemMeetCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlDistinguish;

  @NonNull
  public final TextView tvCityDesc;

  @NonNull
  public final TextView tvCityDistinguish;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvPlayday;

  /**
   * Performs no checks, so code that builds a binding this way must pass the matching children of
   * the given root.
   */
  public ItemMeetCityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlCity,
      @NonNull RelativeLayout rlDistinguish, @NonNull TextView tvCityDesc,
      @NonNull TextView tvCityDistinguish, @NonNull TextView tvCityName,
      @NonNull TextView tvPlayday) {
    this.rootView = rootView;
    this.rlCity = rlCity;
    this.rlDistinguish = rlDistinguish;
    this.tvCityDesc = tvCityDesc;
    this.tvCityDistinguish = tvCityDistinguish;
    this.tvCityName = tvCityName;
    this.tvPlayday = tvPlayday;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the view is added with parent.addView
    // after inflation.
    View root = inflater.inflate(R.layout.item_meet_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetCityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step sets id before searching, so id always names the view being looked for when a
      // null result ends the block.
      id = R.id.rl_city;
      RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_distinguish;
      RelativeLayout rlDistinguish = ViewBindings.findChildViewById(rootView, id);
      if (rlDistinguish == null) {
        break missingId;
      }

      id = R.id.tv_city_desc;
      TextView tvCityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCityDesc == null) {
        break missingId;
      }

      id = R.id.tv_city_distinguish;
      TextView tvCityDistinguish = ViewBindings.findChildViewById(rootView, id);
      if (tvCityDistinguish == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_playDay;
      TextView tvPlayday = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayday == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a RelativeLayout root.
      return new ItemMeetCityBinding((RelativeLayout) rootView, rlCity, rlDistinguish, tvCityDesc,
          tvCityDistinguish, tvCityName, tvPlayday);
    }
    // The resolved name, not the raw integer, goes into the message, so a layout missing
    // tv_city_desc reports that id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
