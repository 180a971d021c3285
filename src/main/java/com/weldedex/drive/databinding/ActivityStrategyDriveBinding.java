/*
 * Binds the activity_strategy_drive layout, rooted at a LinearLayout, to four typed fields: a
 * RecyclerView, a TabLayout, a TitleBarView and a ViewPager2. Inflation runs through bind, which
 * resolves the views in the order select_rv, tab, tvb_title, view_pager. It stops at the first one
 * absent, so only that id appears in the thrown message.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weldedex.drive.R;
import com.ml512.common.ui.widget.TitleBarView;

public final class ActivityStrategyDriveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectRv;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBarView tvbTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns without validation; callers building a binding by hand must pass real views, since
   * nothing here rejects null.
   */
  public ActivityStrategyDriveBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectRv, @NonNull TabLayout tab, @NonNull TitleBarView tvbTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.selectRv = selectRv;
    this.tab = tab;
    this.tvbTitle = tvbTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams; with attachToParent true a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_strategy_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyDriveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.select_rv;
      RecyclerView selectRv = ViewBindings.findChildViewById(rootView, id);
      if (selectRv == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws. Example: if both tab and view_pager
      // are missing, the exception reports tab, the earlier lookup.
      return new ActivityStrategyDriveBinding((LinearLayout) rootView, selectRv, tab, tvbTitle,
          viewPager);
    }
    // id holds whichever R.id value was last assigned before the break, which is the failing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
