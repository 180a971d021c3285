/*
 * Inflates or wraps item_city and exposes its RelativeLayout root with the city-name TextView and
 * the ImageView found by iv_select. bind is the one place that resolves them, so both inflate
 * overloads route through it.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

/**
 * Holds the city name and the chosen-mark icon of one city row in item_city. The fields are final
 * and non-null.
 */
public final class ItemCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ImageView selectIcon;

  public ItemCityBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityName,
      @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater builds no layout params for the root, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_city_name then iv_select and stop at the first absent one. id
    // then still holds that id for the error message below.
    missingId: {
      id = R.id.tv_city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      return new ItemCityBinding((RelativeLayout) rootView, cityName, selectIcon);
    }
    // getResourceName turns the int id into its package:type/entry name, so the
    // NullPointerException message shows the id as named in resources, not as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
