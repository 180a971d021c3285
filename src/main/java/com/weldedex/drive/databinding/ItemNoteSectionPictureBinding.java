/*
 * Binds the item_note_section_picture layout, a LinearLayout root wrapping one image view. Both
 * inflate overloads delegate to bind. Because bind needs only a single lookup, it throws straight
 * away instead of tracking which ID failed.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class ItemNoteSectionPictureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView pictureView;

  public ItemNoteSectionPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pictureView) {
    this.rootView = rootView;
    this.pictureView = pictureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteSectionPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteSectionPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters without attaching; attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_note_section_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteSectionPictureBinding bind(@NonNull View rootView) {
    // The search covers only views below rootView, so an image view that is itself the root would
    // not be found.
    int id = R.id.iv_pic;
    ImageView pictureView = ViewBindings.findChildViewById(rootView, id);
    if (pictureView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout.
    return new ItemNoteSectionPictureBinding((LinearLayout) rootView, pictureView);
  }
}
