/*
 * Holds typed references to the views of a dialog layout: a text field, a cancel icon, a title bar
 * and a save label under a RelativeLayout root. Both inflate overloads end in bind, and bind can
 * also be called on an already inflated view; it looks up each child by ID and stops with an
 * exception at the first one that is absent.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class DialogTripClassicActivityOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSave;

  public DialogTripClassicActivityOrderBinding(@NonNull RelativeLayout root,
      @NonNull EditText etInput, @NonNull ImageView ivCancel, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvSave) {
    this.root = root;
    this.etInput = etInput;
    this.ivCancel = ivCancel;
    this.rlTitle = rlTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTripClassicActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTripClassicActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_trip_classic_activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTripClassicActivityOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the first
    // view not found. For example, a layout lacking iv_cancel yields a message ending in
    // id/iv_cancel, and rl_title and tv_save are never searched.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast without a check, so bind only succeeds on a view whose top element is a
      // RelativeLayout.
      return new DialogTripClassicActivityOrderBinding((RelativeLayout) rootView, etInput, ivCancel,
          rlTitle, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
