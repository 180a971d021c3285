/*
 * Binds the item_mine_note layout. The inflate methods build the view tree and pass its root to
 * bind, which looks up nine named children (three ImageViews and six TextViews) and stores them
 * with the root LinearLayout in final fields. If any lookup fails, bind throws with the missing
 * view's resource name instead of returning a partial binding.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class ItemMineNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFavorNum;

  @NonNull
  public final TextView tvHotNote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Assigns each view as given; only bind checks that the views exist.
   */
  public ItemMineNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFavor,
      @NonNull ImageView ivPage, @NonNull ImageView ivUserAvatar, @NonNull TextView tvCityName,
      @NonNull TextView tvCommentNum, @NonNull TextView tvFavorNum, @NonNull TextView tvHotNote,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivFavor = ivFavor;
    this.ivPage = ivPage;
    this.ivUserAvatar = ivUserAvatar;
    this.tvCityName = tvCityName;
    this.tvCommentNum = tvCommentNum;
    this.tvFavorNum = tvFavorNum;
    this.tvHotNote = tvHotNote;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent contributes LayoutParams only, then attaches
   * manually. parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemMineNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, as it is cast to one once all nine lookups succeed.
   */
  @NonNull
  public static ItemMineNoteBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null ends the block with id left at that view.
    // If both tv_hot_note and tv_user_name are missing, tv_hot_note is reported.
    missingId: {
      id = R.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.iv_page;
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_favor_num;
      TextView tvFavorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorNum == null) {
        break missingId;
      }

      id = R.id.tv_hot_note;
      TextView tvHotNote = ViewBindings.findChildViewById(rootView, id);
      if (tvHotNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast throws ClassCastException for any
      // other root type.
      return new ItemMineNoteBinding((LinearLayout) rootView, ivFavor, ivPage, ivUserAvatar,
          tvCityName, tvCommentNum, tvFavorNum, tvHotNote, tvTitle, tvUserName);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
