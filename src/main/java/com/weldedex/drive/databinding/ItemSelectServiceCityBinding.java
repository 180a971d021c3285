/*
 * Binds the item_select_service_city layout: a LinearLayout root with a RadioButton, an ImageView,
 * a ShapeTextView and a TextView. inflate creates the view tree, adds it to a parent only on
 * request, and hands the root to bind, which resolves the four children in a fixed order. The
 * first child not found ends the search with a NullPointerException naming its ID, so a returned
 * binding never holds null.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.widget.shape.ShapeTextView;

public final class ItemSelectServiceCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as RadioButton, so the view with ID item_servicecity_add must be a RadioButton or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RadioButton itemServicecityAdd;

  @NonNull
  public final ImageView itemServicecityImg;

  @NonNull
  public final ShapeTextView itemServicecityJianyi;

  @NonNull
  public final TextView itemServicecityName;

  public ItemSelectServiceCityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton itemServicecityAdd, @NonNull ImageView itemServicecityImg,
      @NonNull ShapeTextView itemServicecityJianyi, @NonNull TextView itemServicecityName) {
    this.rootView = rootView;
    this.itemServicecityAdd = itemServicecityAdd;
    this.itemServicecityImg = itemServicecityImg;
    this.itemServicecityJianyi = itemServicecityJianyi;
    this.itemServicecityName = itemServicecityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectServiceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectServiceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_service_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectServiceCityBinding bind(@NonNull View rootView) {
    // id always names the current lookup. For example, if item_servicecity_img is absent, the
    // block breaks with id set to R.id.item_servicecity_img, and item_servicecity_jianyi and
    // item_servicecity_name are never searched.
    int id;
    missingId: {
      id = R.id.item_servicecity_add;
      RadioButton itemServicecityAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemServicecityAdd == null) {
        break missingId;
      }

      id = R.id.item_servicecity_img;
      ImageView itemServicecityImg = ViewBindings.findChildViewById(rootView, id);
      if (itemServicecityImg == null) {
        break missingId;
      }

      id = R.id.item_servicecity_jianyi;
      ShapeTextView itemServicecityJianyi = ViewBindings.findChildViewById(rootView, id);
      if (itemServicecityJianyi == null) {
        break missingId;
      }

      id = R.id.item_servicecity_name;
      TextView itemServicecityName = ViewBindings.findChildViewById(rootView, id);
      if (itemServicecityName == null) {
        break missingId;
      }

      // Casting rootView assumes the inflated root is a LinearLayout; calling bind on any other
      // root type throws ClassCastException.
      return new ItemSelectServiceCityBinding((LinearLayout) rootView, itemServicecityAdd,
          itemServicecityImg, itemServicecityJianyi, itemServicecityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
