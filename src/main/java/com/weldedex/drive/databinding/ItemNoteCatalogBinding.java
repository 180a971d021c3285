/*
 * Wraps the item_note_catalog layout's root together with its arrow image, inner title layout, and
 * index and title text views, all held in final fields. Both inflate overloads end in bind, which
 * also accepts a view built elsewhere. bind finds every child before it constructs anything, so a
 * caller gets either all four references or an exception.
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

public final class ItemNoteCatalogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView indexView;

  @NonNull
  public final TextView titleView;

  public ItemNoteCatalogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView indexView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.titleLayout = titleLayout;
    this.indexView = indexView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters, while attachment happens in the
    // next step; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_note_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteCatalogBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView indexView = ViewBindings.findChildViewById(rootView, id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout, and it runs only after all four
      // lookups succeed.
      return new ItemNoteCatalogBinding((RelativeLayout) rootView, arrowView, titleLayout,
          indexView, titleView);
    }
    // If iv_arrow is found but rl_title is not, id still holds R.id.rl_title, so the message names
    // it and the tv_index and tv_title lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
