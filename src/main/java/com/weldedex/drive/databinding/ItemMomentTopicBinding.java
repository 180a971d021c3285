/*
 * Wraps an inflated topic row so callers reach its three child views through final fields instead
 * of repeated id lookups. Either inflate overload builds the view tree and passes it to bind,
 * which finds each child by id and constructs the binding. bind can also be called on its own for
 * a row that already exists, such as a recycled item view. If any child id is absent, bind throws
 * instead of returning a partly filled binding.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

/**
 * Binds item_moment_topic, one row of the topic chooser: the topic, its browse count and the
 * divider below it.
 */
public final class ItemMomentTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final View vDivider;

  /**
   * Stores the references as given with no checks, so only bind guarantees that they all come from
   * one inflated row.
   */
  public ItemMomentTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBrowse,
      @NonNull TextView tvTopic, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvBrowse = tvBrowse;
    this.tvTopic = tvTopic;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row's own layout_ attributes have no parent to build layout params
    // from, so the caller must set them if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the row itself even when a parent is given; the parent only
    // supplies layout params, and the row is added afterwards if asked.
    View root = inflater.inflate(R.layout.item_moment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentTopicBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_browse_count;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.view_line;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout, even when all
      // three children were found.
      return new ItemMomentTopicBinding((LinearLayout) rootView, tvBrowse, tvTopic, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
