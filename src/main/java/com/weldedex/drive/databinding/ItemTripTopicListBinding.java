/*
 * Binds the six child views of one topic route row and hands them out as typed fields. inflate
 * creates the view and always passes it to bind. bind looks each id up under the root in the
 * fields' alphabetical order rather than layout order. The first id it fails to find ends the
 * search with a NullPointerException naming it.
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

/**
 * Binds item_trip_topic_list, one route of a topic: cover, name, days, miles, drive time and
 * best season.
 */
public final class ItemTripTopicListBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts its argument to LinearLayout, so wrapping a view of
   * another type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bestTimes;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView driveTimes;

  @NonNull
  public final TextView miles;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow the fields' alphabetical order, so bestTimes comes first and title last.
   */
  public ItemTripTopicListBinding(@NonNull LinearLayout rootView, @NonNull TextView bestTimes,
      @NonNull ImageView cover, @NonNull TextView days, @NonNull TextView driveTimes,
      @NonNull TextView miles, @NonNull TextView title) {
    this.rootView = rootView;
    this.bestTimes = bestTimes;
    this.cover = cover;
    this.days = days;
    this.driveTimes = driveTimes;
    this.miles = miles;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned root is the row itself and not the
    // parent. Attaching is done by hand below, and only when asked.
    View root = inflater.inflate(R.layout.item_trip_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripTopicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, not in the order the views appear on screen. A row missing
      // both tv_best_times and tv_title reports tv_best_times.
      id = R.id.tv_best_times;
      TextView bestTimes = ViewBindings.findChildViewById(rootView, id);
      if (bestTimes == null) {
        break missingId;
      }

      // The cover field comes from R.id.iv_page. Because the field name and the id differ, the
      // layout has to be searched for iv_page when this view is changed.
      id = R.id.iv_page;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.tv_drive_times;
      TextView driveTimes = ViewBindings.findChildViewById(rootView, id);
      if (driveTimes == null) {
        break missingId;
      }

      id = R.id.tv_miles;
      TextView miles = ViewBindings.findChildViewById(rootView, id);
      if (miles == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemTripTopicListBinding((LinearLayout) rootView, bestTimes, cover, days,
          driveTimes, miles, title);
    }
    // Runs only when some lookup broke out of the block. Here id still holds that lookup's id, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
