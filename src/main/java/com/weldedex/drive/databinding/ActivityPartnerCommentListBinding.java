/*
 * Gathers the views of the activity_partner_comment_list layout into one object with typed,
 * non-null fields. The inflate overloads inflate that layout and pass its root to bind. bind looks
 * up six required child views by id in a nested chain and constructs the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityPartnerCommentListBinding implements ViewBinding {
    /**
     * Binding root returned by getRoot: the view passed to bind, cast to LinearLayout rather than
     * looked up by id.
     */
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
     * Arguments map to fields by position, and bind passes them in this order; the root
     * LinearLayout must come first.
     */
    public ActivityPartnerCommentListBinding(@NonNull LinearLayout linearLayout, @NonNull EditText commentEdit,
            @NonNull ErrorView errorView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull RecyclerView commentsRecycler, @NonNull TextView addCommentView, @NonNull TitleBarView titleBarView) {
        this.rootView = linearLayout;
        this.edtComment = commentEdit;
        this.errorView = errorView;
        this.refreshLayout = smartRefreshLayout;
        this.rvComments = commentsRecycler;
        this.tvAddComment = addCommentView;
        this.tvbTitle = titleBarView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPartnerCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPartnerCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, which bind needs, while
        // parent still supplies layout params. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_partner_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPartnerCommentListBinding bind(@NonNull View rootView) {
        // id tracks the id being searched for, so the exception names the first missing view. For
        // example, if edt_comment and error_view are found but refresh_layout is not, the message
        // names refresh_layout.
        int id = R.id.edt_comment;
        // findChildViewById looks only below rootView and returns null for a root that is not a
        // ViewGroup, which makes this first lookup fail and name edt_comment.
        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.edt_comment);
        if (editText != null) {
            id = R.id.error_view;
            ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, R.id.error_view);
            if (errorView != null) {
                id = R.id.refresh_layout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
                if (smartRefreshLayout != null) {
                    id = R.id.rv_comments;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_comments);
                    if (recyclerView != null) {
                        id = R.id.tv_add_comment;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_add_comment);
                        if (textView != null) {
                            id = R.id.tvb_title;
                            TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, R.id.tvb_title);
                            if (titleBarView != null) {
                                // The root is cast to LinearLayout only after all six lookups
                                // succeed, so a root of another type throws ClassCastException
                                // here, not the NullPointerException below.
                                return new ActivityPartnerCommentListBinding((LinearLayout) rootView, editText, errorView, smartRefreshLayout, recyclerView, textView, titleBarView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
