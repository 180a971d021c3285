/*
 * Binds the item_goods_comment layout to typed fields: a RelativeLayout root, one ImageView and
 * three TextViews. inflate builds the tree and passes it to bind. bind finds each child by ID and
 * builds the binding, or throws naming the first ID it cannot find.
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

public final class ItemGoodsCommentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvUserComment;

  @NonNull
  public final TextView tvUserCommentTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the views as given with no checks. Three of the arguments are TextViews in a row, so
   * their order must match the field order.
   */
  public ItemGoodsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserAvatar, @NonNull TextView tvUserComment,
      @NonNull TextView tvUserCommentTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvUserComment = tvUserComment;
    this.tvUserCommentTime = tvUserCommentTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root, and parent lends layout params
    // only. The add below attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    // Views are checked in the order avatar, comment, comment time, name. For example, a layout
    // missing tv_user_comment_time fails there, and tv_user_name is never looked up.
    missingId: {
      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_comment;
      TextView tvUserComment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserComment == null) {
        break missingId;
      }

      id = R.id.tv_user_comment_time;
      TextView tvUserCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemGoodsCommentBinding((RelativeLayout) rootView, ivUserAvatar, tvUserComment,
          tvUserCommentTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
