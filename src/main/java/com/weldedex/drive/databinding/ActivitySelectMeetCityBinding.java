/*
 * Keeps typed references to the six child views of activity_select_meet_city and to its
 * LinearLayout root. inflate builds the tree and passes it to bind. bind resolves each id in field
 * order and constructs the binding once all six are found. A missing view stops the search and
 * raises a NullPointerException that names its resource.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import com.weldedex.drive.R;

/**
 * Binds activity_select_meet_city: the title row with back button and search box, the hot cities
 * section and the list of all meeting cities.
 */
public final class ActivitySelectMeetCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout selectMeetcityHotLin;

  @NonNull
  public final RecyclerView selectMeetcityHotRv;

  @NonNull
  public final RecyclerView selectMeetcityRv;

  @NonNull
  public final EditText serviceCityEt;

  /**
   * Arguments follow field order. The two RecyclerViews sit next to each other and share a type,
   * so swapping them compiles without complaint.
   */
  public ActivitySelectMeetCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull LinearLayout selectMeetcityHotLin,
      @NonNull RecyclerView selectMeetcityHotRv, @NonNull RecyclerView selectMeetcityRv,
      @NonNull EditText serviceCityEt) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.selectMeetcityHotLin = selectMeetcityHotLin;
    this.selectMeetcityHotRv = selectMeetcityHotRv;
    this.selectMeetcityRv = selectMeetcityRv;
    this.serviceCityEt = serviceCityEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMeetCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMeetCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; parent, if present, still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_select_meet_city, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMeetCityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, and a break leaves it at the missing view's id for the
    // message below.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.select_meetcity_hot_lin;
      LinearLayout selectMeetcityHotLin = ViewBindings.findChildViewById(rootView, id);
      if (selectMeetcityHotLin == null) {
        break missingId;
      }

      // The hot-city list is looked up separately from its container select_meetcity_hot_lin, and
      // both must exist for bind to succeed.
      id = R.id.select_meetcity_hot_rv;
      RecyclerView selectMeetcityHotRv = ViewBindings.findChildViewById(rootView, id);
      if (selectMeetcityHotRv == null) {
        break missingId;
      }

      id = R.id.select_meetcity_rv;
      RecyclerView selectMeetcityRv = ViewBindings.findChildViewById(rootView, id);
      if (selectMeetcityRv == null) {
        break missingId;
      }

      id = R.id.service_city_et;
      EditText serviceCityEt = ViewBindings.findChildViewById(rootView, id);
      if (serviceCityEt == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a LinearLayout throws ClassCastException after
      // all the lookups have passed.
      return new ActivitySelectMeetCityBinding((LinearLayout) rootView, ivBack, rlTitle,
          selectMeetcityHotLin, selectMeetcityHotRv, selectMeetcityRv, serviceCityEt);
    }
    // Builds the message from the failed id's full resource name, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
