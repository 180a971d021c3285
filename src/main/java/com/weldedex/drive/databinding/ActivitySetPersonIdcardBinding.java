/*
 * Binds the activity_set_person_idcard layout to typed fields: the root LinearLayout, two EditText
 * inputs, a TitleBarView and a TextView. inflate builds the view tree and passes it to bind, and
 * bind can also be called on an existing tree. bind resolves every ID before it constructs the
 * holder, so an instance it returns has no null field.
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

public final class ActivitySetPersonIdcardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInputIdcard;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvSubmit;

  public ActivitySetPersonIdcardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputIdcard, @NonNull EditText etInputName,
      @NonNull TitleBarView tbvTitle, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etInputIdcard = etInputIdcard;
    this.etInputName = etInputName;
    this.tbvTitle = tbvTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPersonIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no layout parameters for the root from the layout's
    // own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPersonIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters. The next step does
    // the attaching, so parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_set_person_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPersonIdcardBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it holding the first absent ID in the
    // order et_input_idcard, et_input_name, tbv_title, tv_submit. If both et_input_name and
    // tv_submit are absent, only et_input_name is reported.
    missingId: {
      id = R.id.et_input_idcard;
      EditText etInputIdcard = ViewBindings.findChildViewById(rootView, id);
      if (etInputIdcard == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      EditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.tbv_title;
      TitleBarView tbvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivitySetPersonIdcardBinding((LinearLayout) rootView, etInputIdcard, etInputName,
          tbvTitle, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
