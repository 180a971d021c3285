/*
 * Gives typed access to the activity_humanface_webview layout: its RelativeLayout root plus a
 * SmartRefreshLayout, a WebViewTitleBarView, a ProgressBar and a WebView. Both inflate methods end
 * in bind, and bind can also be called on a tree that already exists. bind finds every child by id
 * before it calls the constructor, so each field is set once and none is null.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.WebViewTitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHumanfaceWebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final WebViewTitleBarView titleBar;

  @NonNull
  public final ProgressBar webProgressbar;

  @NonNull
  public final WebView webview;

  public ActivityHumanfaceWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull WebViewTitleBarView titleBar,
      @NonNull ProgressBar webProgressbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.titleBar = titleBar;
    this.webProgressbar = webProgressbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHumanfaceWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumanfaceWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // false leaves attaching to the step below; with attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_humanface_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumanfaceWebviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup breaks out with id still naming that view. A tree that holds
    // refresh_view but lacks title_bar stops there and never searches for the last two.
    missingId: {
      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      WebViewTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_progressbar;
      ProgressBar webProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only once all four children exist.
      return new ActivityHumanfaceWebviewBinding((RelativeLayout) rootView, refreshView, titleBar,
          webProgressbar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
