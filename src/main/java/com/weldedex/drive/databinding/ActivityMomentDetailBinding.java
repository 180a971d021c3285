/*
 * Gives typed access to the views of the activity_moment_detail layout. inflate creates the layout
 * and passes its root to bind. bind finds five child views by id in a fixed order and throws a
 * NullPointerException naming the first missing one. The object then holds the root LinearLayout
 * and those five views in final fields, which stay the same for its whole life.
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
import com.ml512.common.ui.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMomentDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TitleBarView tvbTitle;

  /**
   * Assigns without validation; only bind checks that every view exists before calling this.
   */
  public ActivityMomentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtComment, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvComments, @NonNull TextView tvAddComment,
      @NonNull TitleBarView tvbTitle) {
    this.rootView = rootView;
    this.edtComment = edtComment;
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
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout parameters, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attachToRoot is false. Attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_moment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentDetailBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it identifies the view
    // that was not found. Lookups stop at the first failure, so later missing views go unreported.
    missingId: {
      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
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

      // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityMomentDetailBinding((LinearLayout) rootView, edtComment, refreshLayout,
          rvComments, tvAddComment, tvbTitle);
    }
    // The message holds the full resource name of the missing id, such as one ending in
    // rv_comments, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
