/*
 * Binds the activity_welcome layout, a RelativeLayout root holding two image views found by the
 * ids iv_logo and iv_name. inflate produces the root and passes it to bind, which returns a holder
 * only when both images are present.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ImageView nameView;

  public ActivityWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoView,
      @NonNull ImageView nameView) {
    this.rootView = rootView;
    this.logoView = logoView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which bind needs.
    // When attaching is asked for, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // iv_logo is checked before iv_name, so if neither exists the error names iv_logo.
    missingId: {
      id = R.id.iv_logo;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((RelativeLayout) rootView, logoView, nameView);
    }
    // Reached only through a break. id then holds the missing view's id, which getResourceName
    // turns into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
