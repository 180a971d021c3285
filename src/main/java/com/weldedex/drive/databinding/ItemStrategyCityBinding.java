/*
 * Wraps the item_strategy_city layout, whose root is a RelativeLayout holding an ImageView and a
 * TextView. inflate builds the tree and passes it to bind. bind returns the binding only if both
 * children are found, and otherwise throws naming the absent ID.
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

public final class ItemStrategyCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final TextView tvCityName;

  public ItemStrategyCityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCity,
      @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.ivCity = ivCity;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the root's layout parameters; attaching happens through
   * addView and only if attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemStrategyCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_strategy_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyCityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup, with id left at that view's ID. So a
    // missing iv_city is reported even if tv_city_name is also absent.
    missingId: {
      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other type raises ClassCastException.
      return new ItemStrategyCityBinding((RelativeLayout) rootView, ivCity, tvCityName);
    }
    // The numeric ID is converted to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
