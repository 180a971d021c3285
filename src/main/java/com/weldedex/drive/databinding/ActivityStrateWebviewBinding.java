/*
 * Holds typed references to the views of the activity_strate_webview layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up eight child views by id in a
 * fixed order. It then either builds the binding through the constructor or throws, naming the
 * first id it could not find. Once built, the object keeps only final references and does no
 * further lookup, so views swapped into the hierarchy later are not reflected.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.WebViewTitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStrateWebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title2;

  @NonNull
  public final WebViewTitleBarView titleBar;

  @NonNull
  public final LinearLayout titleLin;

  @NonNull
  public final TextView travelsTitle;

  @NonNull
  public final ProgressBar webProgressbar;

  @NonNull
  public final WebView webview;

  public ActivityStrateWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull TextView time, @NonNull TextView title2,
      @NonNull WebViewTitleBarView titleBar, @NonNull LinearLayout titleLin,
      @NonNull TextView travelsTitle, @NonNull ProgressBar webProgressbar, @NonNull WebView webview) {
    // Stores the references without checking them, because the NonNull marks are not enforced at
    // runtime; bind only reaches this call after every lookup has succeeded.
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.time = time;
    this.title2 = title2;
    this.titleBar = titleBar;
    this.titleLin = titleLin;
    this.travelsTitle = travelsTitle;
    this.webProgressbar = webProgressbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrateWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrateWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and passes parent only so matching LayoutParams can be
    // built; attaching by hand below keeps the inflated layout root as the value handed to bind.
    View root = inflater.inflate(R.layout.activity_strate_webview, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrateWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      WebViewTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_lin;
      LinearLayout titleLin = ViewBindings.findChildViewById(rootView, id);
      if (titleLin == null) {
        break missingId;
      }

      id = R.id.travelsTitle;
      TextView travelsTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelsTitle == null) {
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

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityStrateWebviewBinding((RelativeLayout) rootView, refreshView, time, title2,
          titleBar, titleLin, travelsTitle, webProgressbar, webview);
    }
    // Example: if refresh_view and time are found but title2 is not, id still holds R.id.title2
    // and the message ends with its full name, of the form package:id/title2. The local String can
    // share the label's name because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
