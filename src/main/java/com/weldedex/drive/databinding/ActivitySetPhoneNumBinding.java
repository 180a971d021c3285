/*
 * Gives typed access to the activity_set_phone_num layout: the root LinearLayout, two EditText
 * inputs, a TitleBarView and two TextViews. Views are created by inflate, which delegates to bind.
 * bind resolves the five child IDs in turn and constructs the holder only when all are found;
 * otherwise it throws.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.TitleBarView;

public final class ActivitySetPhoneNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubmit;

  public ActivitySetPhoneNumBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etInput, @NonNull TitleBarView tbvTitle, @NonNull TextView tvSendCode,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etInput = etInput;
    this.tbvTitle = tbvTitle;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call. The optional addView below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPhoneNumBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block past the return, to the throw below. Since id was set
    // just before the failed search, a layout lacking tv_send_code yields a message naming
    // tv_send_code, even if tv_submit is also absent.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tbv_title;
      TitleBarView tbvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast, so binding a tree whose top view is not a LinearLayout throws
      // ClassCastException after all IDs were found.
      return new ActivitySetPhoneNumBinding((LinearLayout) rootView, etCode, etInput, tbvTitle,
          tvSendCode, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
