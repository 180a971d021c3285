/*
 * Binds the dialog_note_city_choose layout: an input field, a cancel image and a RecyclerView
 * under a RelativeLayout root. inflate creates the root and calls bind, which looks up the three
 * children and builds the holder only when all exist, throwing otherwise.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class DialogNoteCityChooseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final RecyclerView cityList;

  public DialogNoteCityChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputView, @NonNull ImageView cancelView, @NonNull RecyclerView cityList) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.cancelView = cancelView;
    this.cityList = cityList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteCityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteCityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects. parent
    // contributes layout params only. addView attaches the root when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_note_city_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteCityChooseBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Checked in the order et_input, iv_cancel, rv_city. With both iv_cancel and rv_city missing,
    // id stops at iv_cancel and that is the name reported.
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

      id = R.id.rv_city;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      return new DialogNoteCityChooseBinding((RelativeLayout) rootView, inputView, cancelView,
          cityList);
    }
    // Only a break reaches this point; getResourceName turns the id it left into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
