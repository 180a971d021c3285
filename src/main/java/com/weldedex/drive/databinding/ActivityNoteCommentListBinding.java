/*
 * Gives typed access to the views of the activity_note_comment_list layout. inflate creates the
 * layout and routes its root through bind. bind resolves six child views by id, stopping with a
 * NullPointerException that names the first absent view. The object it builds stores the root
 * LinearLayout and the six views in final fields.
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

public final class ActivityNoteCommentListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TitleBarView tvbTitle;

  /**
   * Performs no checks of its own; the guarantee that no field is null comes from bind, which
   * calls this only after every lookup has succeeded.
   */
  public ActivityNoteCommentListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNoteCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Passing parent lets it build matching layout parameters,
    // and addView then attaches on request. A null parent with attachToParent true fails inside
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_note_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteCommentListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the fields, edt_comment first and tvb_title last. id is updated
    // before each search, so the break carries the failing id to the code after the block.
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

      // Runs only after all six lookups found a view. The root view must be a LinearLayout for
      // this cast to succeed.
      return new ActivityNoteCommentListBinding((LinearLayout) rootView, edtComment, errorView,
          refreshLayout, rvComments, tvAddComment, tvbTitle);
    }
    // Resolves the failing integer id to its resource name for the exception message. If the id
    // were not defined in the resources, getResourceName would throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
