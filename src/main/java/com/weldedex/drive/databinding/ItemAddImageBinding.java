/*
 * Inflates or wraps item_add_image and holds its RelativeLayout root, the ImageView and the delete
 * TextView. inflate creates the tree, and bind resolves the two children by id, throwing with the
 * missing id's resource name if either is absent.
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

/**
 * Binds item_add_image, one picked picture with its delete label. Both children must exist below
 * the root.
 */
public final class ItemAddImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ImageView picture;

  public ItemAddImageBinding(@NonNull RelativeLayout rootView, @NonNull TextView deleteText,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.picture = picture;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_pic is checked before tv_delete, the reverse of the constructor's argument order, so
      // when both are missing the error names iv_pic.
      id = R.id.iv_pic;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException here even though both children were found.
      return new ItemAddImageBinding((RelativeLayout) rootView, deleteText, picture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
