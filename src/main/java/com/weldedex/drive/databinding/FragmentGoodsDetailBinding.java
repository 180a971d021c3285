/*
 * Binds a layout rooted in a NestedScrollView that holds an error view and a LinearLayout content
 * container, giving typed access to both. The inflate overloads end in bind, which checks
 * error_view before ll_content and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.ErrorView;

public final class FragmentGoodsDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LinearLayout llContent;

  public FragmentGoodsDetailBinding(@NonNull NestedScrollView root, @NonNull ErrorView errorView,
      @NonNull LinearLayout llContent) {
    this.root = root;
    this.errorView = errorView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params without
    // attaching it; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If error_view is absent, ll_content is never looked up and id still holds R.id.error_view
    // for the message.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The unchecked cast means bind only works on a NestedScrollView root.
      return new FragmentGoodsDetailBinding((NestedScrollView) rootView, errorView, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
