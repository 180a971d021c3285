/*
 * Inflates or wraps item_dialog_note_city and exposes its LinearLayout root, a city-name TextView
 * and a plain View found by view_line. bind resolves both children by id below the root and throws
 * naming the first one missing.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

/**
 * Binds item_dialog_note_city, one city row of the note city dialog with its divider.
 */
public final class ItemDialogNoteCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cityName;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View dividerLine;

  public ItemDialogNoteCityBinding(@NonNull LinearLayout rootView, @NonNull TextView cityName,
      @NonNull View dividerLine) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogNoteCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogNoteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the row itself. With attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_dialog_note_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogNoteCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // This root is cast to LinearLayout, not RelativeLayout, so a layout whose root is another
      // type throws ClassCastException here.
      return new ItemDialogNoteCityBinding((LinearLayout) rootView, cityName, dividerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
