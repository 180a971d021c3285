/*
 * Binds the item_service_tab layout, a LinearLayout root holding an ImageView and a TextView, to
 * typed fields. inflate builds the views and hands the root to bind. bind looks up the image and
 * then the name by id, and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemServiceTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemServiceTabImg;

  @NonNull
  public final TextView itemServiceTabName;

  public ItemServiceTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemServiceTabImg,
      @NonNull TextView itemServiceTabName) {
    this.rootView = rootView;
    this.itemServiceTabImg = itemServiceTabImg;
    this.itemServiceTabName = itemServiceTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The view is added afterwards only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_service_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTabBinding bind(@NonNull View rootView) {
    // The first child view that is missing is reported after the labeled block.
    int id;
    // id tracks the lookup in progress. For example, if item_service_tab_img is found but
    // item_service_tab_name is not, the message names item_service_tab_name.
    missingId: {
      id = R.id.item_service_tab_img;
      ImageView itemServiceTabImg = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceTabImg == null) {
        break missingId;
      }

      id = R.id.item_service_tab_name;
      TextView itemServiceTabName = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceTabName == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemServiceTabBinding((LinearLayout) rootView, itemServiceTabImg,
          itemServiceTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
