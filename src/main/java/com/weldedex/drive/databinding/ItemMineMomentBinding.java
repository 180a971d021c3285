/*
 * Binds the item_mine_moment layout. The inflate methods create the view tree and hand its root to
 * bind, which finds fifteen named children and packs them, with the root LinearLayout, into one
 * object with final fields. The children are a ConstraintLayout, four ImageViews, a LinearLayout,
 * a RecyclerView and eight TextViews, and each is looked up once. A layout that lacks any of them
 * yields an exception naming the first missing id, never a binding with null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class ItemMineMomentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTopic;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivOnePic;

  @NonNull
  public final LinearLayout rlTime;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvFavorNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic1;

  @NonNull
  public final TextView tvTopic2;

  @NonNull
  public final TextView tvTopic3;

  /**
   * Plain field assignment, with no null checks. Views passed here directly bypass the lookups
   * that bind performs.
   */
  public ItemMineMomentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTopic, @NonNull ImageView ivDelete, @NonNull ImageView ivFavor,
      @NonNull ImageView ivFire, @NonNull ImageView ivOnePic, @NonNull LinearLayout rlTime,
      @NonNull RecyclerView rvPicture, @NonNull TextView tvAddress, @NonNull TextView tvComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvFavorNum, @NonNull TextView tvTime,
      @NonNull TextView tvTopic1, @NonNull TextView tvTopic2, @NonNull TextView tvTopic3) {
    this.rootView = rootView;
    this.clTopic = clTopic;
    this.ivDelete = ivDelete;
    this.ivFavor = ivFavor;
    this.ivFire = ivFire;
    this.ivOnePic = ivOnePic;
    this.rlTime = rlTime;
    this.rvPicture = rvPicture;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvFavorNum = tvFavorNum;
    this.tvTime = tvTime;
    this.tvTopic1 = tvTopic1;
    this.tvTopic2 = tvTopic2;
    this.tvTopic3 = tvTopic3;
  }

  /**
   * Returns the root LinearLayout, the same object bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies LayoutParams and the returned
   * root is the row itself. Attaching is done separately through addView, which requires a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemMineMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in a fixed order; rootView must be a LinearLayout because
   * of the cast in the final constructor call.
   */
  @NonNull
  public static ItemMineMomentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it pointing at the failed one. For
    // example, with tv_topic_1 present and tv_topic_2 absent, the block exits at the tv_topic_2
    // check and tv_topic_3 is never searched.
    missingId: {
      id = R.id.cl_topic;
      ConstraintLayout clTopic = ViewBindings.findChildViewById(rootView, id);
      if (clTopic == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      ImageView ivOnePic = ViewBindings.findChildViewById(rootView, id);
      if (ivOnePic == null) {
        break missingId;
      }

      id = R.id.rl_time;
      LinearLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_topic_1;
      TextView tvTopic1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic1 == null) {
        break missingId;
      }

      id = R.id.tv_topic_2;
      TextView tvTopic2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic2 == null) {
        break missingId;
      }

      id = R.id.tv_topic_3;
      TextView tvTopic3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new ItemMineMomentBinding((LinearLayout) rootView, clTopic, ivDelete, ivFavor, ivFire,
          ivOnePic, rlTime, rvPicture, tvAddress, tvComment, tvCommentNum, tvFavorNum, tvTime,
          tvTopic1, tvTopic2, tvTopic3);
    }
    // Resolves the failing id to its resource name so the exception text identifies the view, e.g.
    // the tv_topic_2 entry in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
