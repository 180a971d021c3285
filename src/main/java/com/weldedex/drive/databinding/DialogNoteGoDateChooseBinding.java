/*
 * Binds the dialog_note_go_date_choose layout: a DatePicker, a cancel image and a save text view
 * under a RelativeLayout root. inflate produces that root and passes it to bind, which resolves
 * all three children before building the holder and throws if any is missing.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class DialogNoteGoDateChooseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final TextView saveView;

  public DialogNoteGoDateChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull DatePicker datePicker, @NonNull ImageView cancelView, @NonNull TextView saveView) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.cancelView = cancelView;
    this.saveView = saveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteGoDateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteGoDateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the root itself rather than parent, so bind
    // gets the right view. addView does the attaching, and a null parent would fail there.
    View root = inflater.inflate(R.layout.dialog_note_go_date_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteGoDateChooseBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // date_picker is searched first, then iv_cancel, then tv_save. id records the lookup in
    // progress, so a root lacking both iv_cancel and tv_save reports iv_cancel.
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so binding a root of another type throws
      // ClassCastException even when all three children exist.
      return new DialogNoteGoDateChooseBinding((RelativeLayout) rootView, datePicker, cancelView,
          saveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
