/*
 * Wraps a layout whose top element is a SmartRefreshLayout and exposes an error view, a background
 * container, a RecyclerView and a NestedScrollView. Unlike the other fields, refreshLayout is not
 * searched for: bind reuses the root, so root and refreshLayout are the same object. Both inflate
 * overloads end in bind, which throws on the first required child it cannot find.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoodsCommentBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final ErrorView errorView;

  /**
   * Refers to the same instance as root; changing one changes the other.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final NestedScrollView svError;

  public FragmentGoodsCommentBinding(@NonNull SmartRefreshLayout root,
      @NonNull ErrorView errorView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlBg, @NonNull RecyclerView rvComments,
      @NonNull NestedScrollView svError) {
    this.root = root;
    this.errorView = errorView;
    this.refreshLayout = refreshLayout;
    this.rlBg = rlBg;
    this.rvComments = rvComments;
    this.svError = svError;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; if attachToParent is true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.fragment_goods_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break exits with id set to the lookup that failed, so the exception names the first
    // missing view in the order error_view, rl_bg, rv_comments, sv_error.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only below rootView, so the refresh layout, being
      // the root itself, is taken by casting. A root of another type throws ClassCastException
      // here, after error_view has already been found.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.sv_error;
      NestedScrollView svError = ViewBindings.findChildViewById(rootView, id);
      if (svError == null) {
        break missingId;
      }

      // The first and third arguments are the same object, which makes root and refreshLayout
      // aliases.
      return new FragmentGoodsCommentBinding((SmartRefreshLayout) rootView, errorView, refreshLayout,
          rlBg, rvComments, svError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
