/*
 * Binds the activity_fans_and_follows layout: inflate creates the view tree, and bind finds its
 * four required children by ID, storing them with the LinearLayout root in final fields. The
 * lookups run in a fixed order. The first one that returns null ends bind with a
 * NullPointerException naming that view's resource, so callers get either a complete binding or an
 * exception.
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

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.ErrorView;
import com.ml512.common.ui.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFansAndFollowsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBarView tvbTitle;

  public ActivityFansAndFollowsBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TitleBarView tvbTitle) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvbTitle = tvbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansAndFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansAndFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own root. The explicit addView attaches it
    // only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_fans_and_follows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansAndFollowsBinding bind(@NonNull View rootView) {
    int id;
    // The id set before each search survives the break. If refresh_layout is absent, id stays
    // R.id.refresh_layout, and rv_list and tvb_title are never searched.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      // Runs only when all four children were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityFansAndFollowsBinding((LinearLayout) rootView, errorView, refreshLayout,
          rvList, tvbTitle);
    }
    // The failed ID becomes its full resource name, package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
