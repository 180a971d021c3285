/*
 * Holds references to the views of dialog_note_input under a RelativeLayout root: an input field,
 * a cancel image, a title container and three text views for save, title and unit. inflate
 * inflates the layout and hands it to bind. bind locates each of the six children by id and
 * creates the holder only when every one is present. A missing child ends binding with a
 * NullPointerException naming its id.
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

public final class DialogNoteInputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView unitView;

  public DialogNoteInputBinding(@NonNull RelativeLayout rootView, @NonNull EditText inputView,
      @NonNull ImageView cancelView, @NonNull RelativeLayout titleLayout,
      @NonNull TextView saveView, @NonNull TextView titleView, @NonNull TextView unitView) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.cancelView = cancelView;
    this.titleLayout = titleLayout;
    this.saveView = saveView;
    this.titleView = titleView;
    this.unitView = unitView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. attachToRoot false makes the call
    // return the layout root, which addView then attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_note_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteInputBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookup order is et_input, iv_cancel, rl_title, tv_save, tv_title, tv_unit, with id set
    // before each search. For example, if rl_title and tv_unit are both absent, the break at
    // rl_title leaves id there and later ids are not checked.
    missingId: {
      id = R.id.et_input;
      EditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new DialogNoteInputBinding((RelativeLayout) rootView, inputView, cancelView,
          titleLayout, saveView, titleView, unitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
