/*
 * Holds typed references to the views of the activity_webview layout under a RelativeLayout root:
 * a refresh layout, two text views, a title bar, a title container, a progress bar and a DWebView.
 * Both inflate overloads inflate that layout and pass its root to bind. bind can also be called on
 * a view inflated elsewhere. It resolves every required child before it builds the holder, so a
 * holder exists only when all seven were found, and otherwise bind throws.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.weldedex.drive.base.bridge.DWebView;
import com.ml512.common.ui.widget.WebViewTitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final WebViewTitleBarView titleBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView travelsTitleView;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final DWebView webView;

  public ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull SmartRefreshLayout refreshView, @NonNull TextView timeView,
      @NonNull WebViewTitleBarView titleBar, @NonNull LinearLayout titleLayout,
      @NonNull TextView travelsTitleView, @NonNull ProgressBar webProgressBar,
      @NonNull DWebView webView) {
    this.rootView = rootView;
    this.refreshView = refreshView;
    this.timeView = timeView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.travelsTitleView = travelsTitleView;
    this.webProgressBar = webProgressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent. Parent is
    // still passed so the root gets layout params from it, and any attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the fixed order refresh_view, time, title_bar, title_lin, travelsTitle,
    // web_progressbar, webview, and each one sets id first, so a break leaves id at the first
    // absent view. For example, if time and webview are both absent, only time is reported.
    missingId: {
      id = R.id.refresh_view;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      WebViewTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_lin;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.travelsTitle;
      TextView travelsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (travelsTitleView == null) {
        break missingId;
      }

      id = R.id.web_progressbar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      DWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityWebviewBinding((RelativeLayout) rootView, refreshView, timeView, titleBar,
          titleLayout, travelsTitleView, webProgressBar, webView);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the message names the
    // view, for example one ending in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
