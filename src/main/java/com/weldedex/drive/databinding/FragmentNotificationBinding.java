/*
 * Binds the fragment_notification layout: a category list named rvTitel and a FrameLayout
 * container, under a LinearLayout root. inflate always ends in bind, which finds both views by id
 * or throws, naming the one missing.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

/**
 * Holds the category row and the list container of R.layout.fragment_notification.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Found through the id rv_titel; the field name follows that id's spelling.
   */
  @NonNull
  public final RecyclerView rvTitel;

  public FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RecyclerView rvTitel) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.rvTitel = rvTitel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the root is attached below only when asked.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is written in camelCase, unlike the snake_case ids elsewhere, so renaming it in
      // the layout means updating this reference too.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.rv_titel;
      RecyclerView rvTitel = ViewBindings.findChildViewById(rootView, id);
      if (rvTitel == null) {
        break missingId;
      }

      // Expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentNotificationBinding((LinearLayout) rootView, fragmentContainer, rvTitel);
    }
    // Reached only by a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
