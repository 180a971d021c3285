/*
 * Binds the activity_trip_comment_list layout to typed fields so callers reach its views directly.
 * Either inflate method inflates the layout and hands the root to bind, which also accepts a tree
 * inflated elsewhere. bind searches six ids in turn, from edt_comment to tvb_title, and throws on
 * the first one it cannot find; only when all six are present does it build the binding. The
 * constructor does no checking, so bind is what guarantees that no field is null.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.ErrorView;
import com.ml512.common.ui.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTripCommentListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ErrorView errorView;

  /**
   * Typed as SmartRefreshLayout, so the view with id refresh_layout must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TitleBarView tvbTitle;

  /**
   * Parameter order must match the argument order in bind.
   */
  public ActivityTripCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtComment, @NonNull ErrorView errorView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComments,
      @NonNull TextView tvAddComment, @NonNull TitleBarView tvbTitle) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.errorView = errorView;
    this.refreshLayout = refreshLayout;
    this.rvComments = rvComments;
    this.tvAddComment = tvAddComment;
    this.tvbTitle = tvbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below so the method
    // still returns the layout root, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_trip_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripCommentListBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump straight to the error path, with id still holding
    // the id that was being searched; if edt_comment is found but error_view is not, the exception
    // names error_view.
    missingId: {
      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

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

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tv_add_comment;
      TextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups succeed.
      return new ActivityTripCommentListBinding((LinearLayout) rootView, edtComment, errorView,
          refreshLayout, rvComments, tvAddComment, tvbTitle);
    }
    // Turns the numeric id into its resource name so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
