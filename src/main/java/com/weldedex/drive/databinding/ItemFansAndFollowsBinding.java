/*
 * Binds the item_fans_and_follows layout to typed fields: a RelativeLayout root, four ImageViews
 * and one TextView. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by ID and hands them to the constructor, and it can also be called on a view inflated
 * elsewhere. The references are final, so a binding always points at the one tree it was made
 * from.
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

public final class ItemFansAndFollowsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClub;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvName;

  public ItemFansAndFollowsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClub,
      @NonNull ImageView ivOnline, @NonNull ImageView ivSex, @NonNull ImageView ivUserAvatar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClub = ivClub;
    this.ivOnline = ivOnline;
    this.ivSex = ivSex;
    this.ivUserAvatar = ivUserAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansAndFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansAndFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value, while
    // parent still supplies layout params. The add happens below instead, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fans_and_follows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansAndFollowsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    // IDs are checked in field order and only the first missing one is reported. For example, if
    // iv_club is found but iv_online is not, id is R.id.iv_online at the break and the later IDs
    // go unchecked.
    missingId: {
      id = R.id.iv_club;
      ImageView ivClub = ViewBindings.findChildViewById(rootView, id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new ItemFansAndFollowsBinding((RelativeLayout) rootView, ivClub, ivOnline, ivSex,
          ivUserAvatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
