/*
 * Wraps the view tree of activity_select_service_city in typed references. Both inflate overloads
 * end in bind. bind looks up six views by id under the root and builds the binding only when every
 * lookup succeeds. Otherwise it throws, naming the first id it failed to find. The instance holds
 * no state beyond the final fields set once in the constructor.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ml512.common.widget.sort.SideBar;

import com.weldedex.drive.R;

/**
 * Holds the views of activity_select_service_city: the title row with its back button, the city
 * search field, the city list, the letter side bar and the letter shown while the side bar is
 * touched. The fields are final and non-null.
 */
public final class ActivitySelectServiceCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText serviceCityEt;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SideBar sidrbar;

  @NonNull
  public final TextView dialog;

  /**
   * Stores the views exactly as passed, with no lookup or check. A caller that skips bind must
   * supply views that really come from this layout.
   */
  public ActivitySelectServiceCityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull ImageView ivBack, @NonNull EditText serviceCityEt,
      @NonNull RecyclerView rvContent, @NonNull SideBar sidrbar, @NonNull TextView dialog) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.ivBack = ivBack;
    this.serviceCityEt = serviceCityEt;
    this.rvContent = rvContent;
    this.sidrbar = sidrbar;
    this.dialog = dialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectServiceCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectServiceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // attaching is left to the step below. As a result, root is always the inflated layout itself
    // and never the parent.
    View root = inflater.inflate(R.layout.activity_select_service_city, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectServiceCityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the exception can name that exact
    // view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The return inside
    // the block is reached only when all six views exist.
    missingId: {
      id = R.id.rl_title;
      // findChildViewById searches the views below rootView, so an id set on rootView itself would
      // not be matched.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.service_city_et;
      EditText serviceCityEt = ViewBindings.findChildViewById(rootView, id);
      if (serviceCityEt == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = ViewBindings.findChildViewById(rootView, id);
      if (sidrbar == null) {
        break missingId;
      }

      id = R.id.dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySelectServiceCityBinding((LinearLayout) rootView, rlTitle, ivBack,
          serviceCityEt, rvContent, sidrbar, dialog);
    }
    // For example, if rl_title is found but iv_back is absent, id still holds R.id.iv_back.
    // getResourceName then returns a name of the form package:id/iv_back, which the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
