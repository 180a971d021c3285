/*
 * Binds the activity_set_phone_new_num layout to typed fields: its root LinearLayout, two EditText
 * inputs, a TitleBarView and two TextViews. inflate creates the tree and hands it to bind, which
 * finds all five child IDs before building the holder, so a returned instance refers only to views
 * that exist.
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

public final class ActivitySetPhoneNewNumBinding implements ViewBinding {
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

  public ActivitySetPhoneNewNumBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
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
  public static ActivitySetPhoneNewNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPhoneNewNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only shapes the root's layout
    // parameters. Attaching is done by hand below, so attachToParent true with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_phone_new_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPhoneNewNumBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_code, et_input, tbv_title, tv_send_code, tv_submit and stop at
    // the first absent one. Because id is set before each search, the exception after the block
    // names exactly that view.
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

      return new ActivitySetPhoneNewNumBinding((LinearLayout) rootView, etCode, etInput, tbvTitle,
          tvSendCode, tvSubmit);
    }
    // getResourceName turns the int into a readable name of the form package:id/entry. The String
    // may share the label's name because Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
