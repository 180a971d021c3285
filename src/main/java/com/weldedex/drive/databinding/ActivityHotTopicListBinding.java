/*
 * Binds the hot-topic list screen from R.layout.activity_hot_topic_list, a RelativeLayout root, to
 * five required children: an error view, a refresh container, the topics RecyclerView, a
 * status-bar spacer and a title bar. inflate builds the tree and then calls bind, and bind checks
 * each id in turn, throwing on the first one that is absent.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.ErrorView;
import com.ml512.common.ui.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHotTopicListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTopics;

  /**
   * Typed only as View, so any widget with R.id.statusBarView is accepted.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TitleBarView tvbTitle;

  public ActivityHotTopicListBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorView errorView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTopics, @NonNull View statusBarView,
      @NonNull TitleBarView tvbTitle) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.refreshLayout = refreshLayout;
    this.rvTopics = rvTopics;
    this.statusBarView = statusBarView;
    this.tvbTitle = tvbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attaching happens below, and it fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hot_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotTopicListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the throw below names the first missing view; checks
    // run error_view, refresh_layout, rv_topics, statusBarView, tvb_title.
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

      id = R.id.rv_topics;
      RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTopics == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityHotTopicListBinding((RelativeLayout) rootView, errorView, refreshLayout,
          rvTopics, statusBarView, tvbTitle);
    }
    // The numeric id is turned into its resource name for the message; an id that cannot be
    // resolved throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
