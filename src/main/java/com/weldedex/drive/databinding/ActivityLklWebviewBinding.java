/*
 * Binds the activity_lkl_webview layout to final fields: a RelativeLayout root holding a
 * WebViewTitleBarView, a ProgressBar and a WebView. Callers inflate through the two inflate
 * overloads or hand an existing tree to bind. Either way, bind must find all three children before
 * it builds an instance.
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

public final class ActivityLklWebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final WebViewTitleBarView titleBar;

  @NonNull
  public final ProgressBar webProgressbar;

  @NonNull
  public final WebView webview;

  public ActivityLklWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull WebViewTitleBarView titleBar, @NonNull ProgressBar webProgressbar,
      @NonNull WebView webview) {
    this.rootView = rootView;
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
  public static ActivityLklWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLklWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater; the explicit addView
    // below attaches it only when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.activity_lkl_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLklWebviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run title_bar, web_progressbar, webview. A tree missing both of the last two reports
    // web_progressbar only, since the block is left at the first miss.
    missingId: {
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

      return new ActivityLklWebviewBinding((RelativeLayout) rootView, titleBar, webProgressbar,
          webview);
    }
    // getResourceName turns the int id into the package:type/entry form for the message, which is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
