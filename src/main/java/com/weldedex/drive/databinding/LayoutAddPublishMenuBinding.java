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

/**
 * Holds the views of R.layout.layout_add_publish_menu, the publish menu included in fragment_trip
 * and fragment_square. root and addMenuRoot are the same RelativeLayout; the including <include>
 * gives it its own id, so it is taken from rootView and never looked up. Every field is non-null
 * once bind succeeds.
 */
public final class LayoutAddPublishMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addMenuRoot;

  @NonNull
  public final TextView publishMoment;

  @NonNull
  public final TextView publishNote;

  @NonNull
  public final TextView publishTrip;

  public LayoutAddPublishMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addMenuRoot, @NonNull TextView publishMoment,
      @NonNull TextView publishNote, @NonNull TextView publishTrip) {
    this.rootView = rootView;
    this.addMenuRoot = addMenuRoot;
    this.publishMoment = publishMoment;
    this.publishNote = publishNote;
    this.publishTrip = publishTrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPublishMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPublishMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done below, so root stays the
    // inflated layout. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_add_publish_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPublishMenuBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is cast, not looked up: findChildViewById searches only below the root.
      RelativeLayout addMenuRoot = (RelativeLayout) rootView;

      id = R.id.tv_publish_moment;
      TextView publishMoment = ViewBindings.findChildViewById(rootView, id);
      if (publishMoment == null) {
        break missingId;
      }

      id = R.id.tv_publish_note;
      TextView publishNote = ViewBindings.findChildViewById(rootView, id);
      if (publishNote == null) {
        break missingId;
      }

      id = R.id.tv_publish_trip;
      TextView publishTrip = ViewBindings.findChildViewById(rootView, id);
      if (publishTrip == null) {
        break missingId;
      }

      return new LayoutAddPublishMenuBinding((RelativeLayout) rootView, addMenuRoot, publishMoment,
          publishNote, publishTrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
