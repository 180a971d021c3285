/*
 * Binds the item_note_section_add_image layout, a RelativeLayout root holding a picture image view
 * and a delete text view. Callers can inflate through either overload or hand an existing view to
 * bind. Every path runs the same lookups, which must find both children before the binding object
 * exists.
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

public final class ItemNoteSectionAddImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView pictureView;

  @NonNull
  public final TextView deleteView;

  public ItemNoteSectionAddImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pictureView, @NonNull TextView deleteView) {
    this.rootView = rootView;
    this.pictureView = pictureView;
    this.deleteView = deleteView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteSectionAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no container layout parameters are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteSectionAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off here and done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_note_section_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteSectionAddImageBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      return new ItemNoteSectionAddImageBinding((RelativeLayout) rootView, pictureView, deleteView);
    }
    // Only the first absent child is named: if iv_pic is missing, tv_delete is never searched.
    // getResourceName expands the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
