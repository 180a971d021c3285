/*
 * Binds the item_note_city layout, whose RelativeLayout root holds a city icon image and a city
 * name text view, into one object with final references. The inflate overloads inflate without
 * attaching, attach only when asked, and then delegate to bind. bind checks both children before
 * building, so a half-filled binding is never returned.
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

public final class ItemNoteCityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cityIconView;

  @NonNull
  public final TextView cityNameView;

  /**
   * Stores the views without checking them; only bind verifies that they are present.
   */
  public ItemNoteCityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cityIconView,
      @NonNull TextView cityNameView) {
    this.rootView = rootView;
    this.cityIconView = cityIconView;
    this.cityNameView = cityNameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it supplies layout parameters here, even though false defers
    // attachment; attachToParent must not be true with a null parent.
    View root = inflater.inflate(R.layout.item_note_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteCityBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_city;
      ImageView cityIconView = ViewBindings.findChildViewById(rootView, id);
      if (cityIconView == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView cityNameView = ViewBindings.findChildViewById(rootView, id);
      if (cityNameView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast fails if the root is not a
      // RelativeLayout.
      return new ItemNoteCityBinding((RelativeLayout) rootView, cityIconView, cityNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
