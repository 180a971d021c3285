/*
 * Inflates or wraps item_comment and holds its RelativeLayout root plus five children: one
 * ImageView and four TextViews. Both inflate overloads inflate the layout unattached, optionally
 * add it to the parent, then call bind. bind resolves every child by id below the root and throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

/**
 * Binds item_comment, one top-level comment: avatar, author, text, time and the reply/delete
 * action. All five views must exist below the root.
 */
public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTimeText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView userNameText;

  /**
   * Arguments follow the field order, not the lookup order in bind, so a binding built by hand
   * must pass the views in this order.
   */
  public ItemCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView commentText, @NonNull TextView commentTimeText, @NonNull TextView replyText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentText = commentText;
    this.commentTimeText = commentTimeText;
    this.replyText = replyText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the comment row itself. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in a fixed order, and each failure breaks out with id left at the failing
    // id. For example, if only tv_reply is absent, the first three succeed and the message names
    // tv_reply.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_user_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_user_comment_time;
      TextView commentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (commentTimeText == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views, which is what lets every field
      // be declared @NonNull.
      return new ItemCommentBinding((RelativeLayout) rootView, avatar, commentText, commentTimeText,
          replyText, userNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
