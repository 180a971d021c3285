/*
 * Binds the dialog_favor layout, a RelativeLayout root with two text views looked up by
 * tv_favor_num and tv_submit. Callers either inflate it here or pass an existing root to bind, and
 * either way the holder is built only after both lookups succeed.
 */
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

public final class DialogFavorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView favorNumView;

  @NonNull
  public final TextView submitView;

  public DialogFavorBinding(@NonNull RelativeLayout rootView, @NonNull TextView favorNumView,
      @NonNull TextView submitView) {
    this.rootView = rootView;
    this.favorNumView = favorNumView;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params for the root. With attachToRoot false the
    // inflater returns that root, and addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_favor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavorBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // tv_favor_num is looked up first, so a root missing both views reports tv_favor_num.
    missingId: {
      id = R.id.tv_favor_num;
      TextView favorNumView = ViewBindings.findChildViewById(rootView, id);
      if (favorNumView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // The cast assumes the bound root is the layout's RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogFavorBinding((RelativeLayout) rootView, favorNumView, submitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
