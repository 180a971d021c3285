/*
 * Binds the activity_main layout, whose RelativeLayout root must contain a MainBottomIndicator and
 * a ViewPager2, to two final fields. bind looks both up by id and constructs the binding only if
 * both exist. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldedex.drive.R;
import com.weldedex.drive.main.ui.widget.MainBottomIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MainBottomIndicator mainIndicator;

  @NonNull
  public final ViewPager2 vpMain;

  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull MainBottomIndicator mainIndicator, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.mainIndicator = mainIndicator;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means root is always the layout's own top view, which is what
    // bind and the RelativeLayout cast expect.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // main_indicator is searched first, so a tree missing both children reports main_indicator.
    missingId: {
      id = R.id.main_indicator;
      MainBottomIndicator mainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mainIndicator == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, not with the
      // missing-view exception.
      return new ActivityMainBinding((RelativeLayout) rootView, mainIndicator, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
