/*
 * Gives typed access to the views of the activity_mine_setting_edit layout, so callers need no
 * repeated findViewById calls. inflate builds the layout from a LayoutInflater and hands its root
 * to bind. bind looks up ten child views by id and throws a NullPointerException naming the first
 * one it cannot find. The resulting object keeps the root LinearLayout, returned by getRoot, next
 * to ten final view fields, and none of them changes after construction.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.TitleBarView;

public final class ActivityMineSettingEditBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; getRoot returns this reference
   * unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llSexChoose;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TitleBarView tvbTitle;

  /**
   * Stores its arguments without any checks, so the non-null promise on each field holds for
   * objects returned by bind or inflate, not for arbitrary direct calls.
   */
  public ActivityMineSettingEditBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePicker, @NonNull EditText etInput, @NonNull LinearLayout llChoose,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llSexChoose, @NonNull TextView tvComplete,
      @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvSave,
      @NonNull TitleBarView tvbTitle) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.etInput = etInput;
    this.llChoose = llChoose;
    this.llEdit = llEdit;
    this.llSexChoose = llSexChoose;
    this.tvComplete = tvComplete;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvSave = tvSave;
    this.tvbTitle = tvbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached,
    // so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // layout parameters, and attaching happens below through addView. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_mine_setting_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingEditBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a null result breaks out with id naming
    // that view. Lookups run in this fixed order, so if both date_picker and tv_save are missing,
    // only date_picker is reported.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_sex_choose;
      LinearLayout llSexChoose = ViewBindings.findChildViewById(rootView, id);
      if (llSexChoose == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast requires the layout's root to be
      // a LinearLayout, and any other root type throws ClassCastException here.
      return new ActivityMineSettingEditBinding((LinearLayout) rootView, datePicker, etInput,
          llChoose, llEdit, llSexChoose, tvComplete, tvFemale, tvMale, tvSave, tvbTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the exception
    // message names the layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
