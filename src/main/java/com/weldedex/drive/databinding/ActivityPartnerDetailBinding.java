/*
 * Gives typed access to the views of the partner detail layout, so callers need no repeated
 * findViewById calls. The two inflate methods inflate R.layout.activity_partner_detail and hand
 * the result to bind. bind looks up each required child by ID and passes all of them, with the
 * root, to the constructor. Every field is final and set once in the constructor. A missing child
 * makes bind throw a NullPointerException naming that ID, so the layout and this class must be
 * kept in step when views are added, removed or renamed.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.weldedex.drive.R;
import com.ml512.common.ui.widget.ErrorView;
import com.ml512.common.widget.shape.ShapeTextView;

public final class ActivityPartnerDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. It is a RelativeLayout because bind
   * casts the root it is given to that type.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The child fields below are filled only from bind, each from the descendant with the matching
   * resource ID, so none is null after a successful bind.
   */
  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FlexboxLayout membersFlexbox;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView favorIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView onePicIcon;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final ImageView userAvatarIcon;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RecyclerView commentsList;

  /**
   * Bound from R.id.rv_favor and typed as RelativeLayout, so the element with that ID must be a
   * RelativeLayout or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout favorLayout;

  @NonNull
  public final RecyclerView pictureList;

  @NonNull
  public final ShapeTextView signTag;

  /**
   * Held as a plain View, so any view class at R.id.statusBarView binds without a type constraint.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView addCommentText;

  @NonNull
  public final TextView addGroupTipsText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView favorNumText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView moreCommentText;

  @NonNull
  public final TextView partnerDesText;

  /**
   * Bound from R.id.tv_partner_des_text, while partnerDesText above comes from
   * R.id.tv_partner_des. The two IDs are easy to swap when editing the layout.
   */
  @NonNull
  public final TextView partnerDesContentText;

  @NonNull
  public final TextView partnerNumText;

  @NonNull
  public final TextView partnerTitleText;

  /**
   * Bound from R.id.tv_sendmsg.
   */
  @NonNull
  public final TextView sendMsgText;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tripCommentTotalText;

  @NonNull
  public final TextView userNameText;

  /**
   * Bound from R.id.tv_user_name_lin and typed LinearLayout, so that element must be a
   * LinearLayout whatever its ID prefix.
   */
  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final TextView userSignText;

  /**
   * Takes every view already resolved; bind is the path that supplies them. Parameter order is the
   * contract with the call in bind.
   */
  public ActivityPartnerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText commentEdit, @NonNull ErrorView errorView,
      @NonNull FlexboxLayout membersFlexbox, @NonNull ImageView backIcon,
      @NonNull ImageView favorIcon, @NonNull ImageView moreIcon, @NonNull ImageView onePicIcon,
      @NonNull ImageView sexIcon, @NonNull ImageView tagIcon, @NonNull ImageView userAvatarIcon,
      @NonNull LinearLayout tagLayout, @NonNull ConstraintLayout infoLayout,
      @NonNull RelativeLayout titleLayout, @NonNull RecyclerView commentsList,
      @NonNull RelativeLayout favorLayout, @NonNull RecyclerView pictureList,
      @NonNull ShapeTextView signTag, @NonNull View statusBarView, @NonNull Toolbar toolbar,
      @NonNull TextView addCommentText, @NonNull TextView addGroupTipsText,
      @NonNull TextView cityText, @NonNull TextView endTimeText, @NonNull TextView favorNumText,
      @NonNull TextView feeText, @NonNull TextView moreCommentText,
      @NonNull TextView partnerDesText, @NonNull TextView partnerDesContentText,
      @NonNull TextView partnerNumText, @NonNull TextView partnerTitleText,
      @NonNull TextView sendMsgText, @NonNull TextView sexText, @NonNull TextView tagText,
      @NonNull TextView titleText, @NonNull TextView tripCommentTotalText,
      @NonNull TextView userNameText, @NonNull LinearLayout userNameLayout,
      @NonNull TextView userSignText) {
    // Plain assignments with no lookup or null check. The non-null guarantee comes from bind, so
    // any other caller must supply real views itself.
    this.rootView = rootView;
    this.commentEdit = commentEdit;
    this.errorView = errorView;
    this.membersFlexbox = membersFlexbox;
    this.backIcon = backIcon;
    this.favorIcon = favorIcon;
    this.moreIcon = moreIcon;
    this.onePicIcon = onePicIcon;
    this.sexIcon = sexIcon;
    this.tagIcon = tagIcon;
    this.userAvatarIcon = userAvatarIcon;
    this.tagLayout = tagLayout;
    this.infoLayout = infoLayout;
    this.titleLayout = titleLayout;
    this.commentsList = commentsList;
    this.favorLayout = favorLayout;
    this.pictureList = pictureList;
    this.signTag = signTag;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.addCommentText = addCommentText;
    this.addGroupTipsText = addGroupTipsText;
    this.cityText = cityText;
    this.endTimeText = endTimeText;
    this.favorNumText = favorNumText;
    this.feeText = feeText;
    this.moreCommentText = moreCommentText;
    this.partnerDesText = partnerDesText;
    this.partnerDesContentText = partnerDesContentText;
    this.partnerNumText = partnerNumText;
    this.partnerTitleText = partnerTitleText;
    this.sendMsgText = sendMsgText;
    this.sexText = sexText;
    this.tagText = tagText;
    this.titleText = titleText;
    this.tripCommentTotalText = tripCommentTotalText;
    this.userNameText = userNameText;
    this.userNameLayout = userNameLayout;
    this.userSignText = userSignText;
  }

  /**
   * The covariant RelativeLayout return type lets callers use the root as its real layout class
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to build
   * LayoutParams from. The caller attaches the returned root itself, for example through
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPartnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when parent is given. The parent only supplies
    // LayoutParams for the root, and inflate then returns the layout's own root instead of parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_partner_detail, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The root is added after inflation, so the same view is both attached
    // and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a RelativeLayout. Nothing is inflated here, so bind
   * can also wrap a view inflated elsewhere.
   */
  @NonNull
  public static ActivityPartnerDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block and jumps straight to the throw below,
    // with id still holding the ID that failed. Only a full pass reaches the return inside the
    // block.
    missingId: {
      // id is updated before each lookup, which is what lets the error message name the right
      // view.
      id = R.id.edt_comment;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID.
      EditText commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.flexbox_members;
      FlexboxLayout membersFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (membersFlexbox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView favorIcon = ViewBindings.findChildViewById(rootView, id);
      if (favorIcon == null) {
        break missingId;
      }

      id = R.id.iv_more_black;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      ImageView onePicIcon = ViewBindings.findChildViewById(rootView, id);
      if (onePicIcon == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView sexIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexIcon == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView userAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarIcon == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.rl_info;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      // The local variable types fix what class each lookup must find. A view with the right ID
      // but an incompatible class fails here with a ClassCastException rather than being reported
      // as missing.
      id = R.id.rv_favor;
      RelativeLayout favorLayout = ViewBindings.findChildViewById(rootView, id);
      if (favorLayout == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView pictureList = ViewBindings.findChildViewById(rootView, id);
      if (pictureList == null) {
        break missingId;
      }

      id = R.id.sign_tag;
      ShapeTextView signTag = ViewBindings.findChildViewById(rootView, id);
      if (signTag == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_comment;
      TextView addCommentText = ViewBindings.findChildViewById(rootView, id);
      if (addCommentText == null) {
        break missingId;
      }

      id = R.id.tv_add_group_tips;
      TextView addGroupTipsText = ViewBindings.findChildViewById(rootView, id);
      if (addGroupTipsText == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.tv_favor_num;
      TextView favorNumText = ViewBindings.findChildViewById(rootView, id);
      if (favorNumText == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.tv_more_comment;
      TextView moreCommentText = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentText == null) {
        break missingId;
      }

      id = R.id.tv_partner_des;
      TextView partnerDesText = ViewBindings.findChildViewById(rootView, id);
      if (partnerDesText == null) {
        break missingId;
      }

      id = R.id.tv_partner_des_text;
      TextView partnerDesContentText = ViewBindings.findChildViewById(rootView, id);
      if (partnerDesContentText == null) {
        break missingId;
      }

      id = R.id.tv_partner_num;
      TextView partnerNumText = ViewBindings.findChildViewById(rootView, id);
      if (partnerNumText == null) {
        break missingId;
      }

      id = R.id.tv_partner_title;
      TextView partnerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (partnerTitleText == null) {
        break missingId;
      }

      id = R.id.tv_sendmsg;
      TextView sendMsgText = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgText == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView sexText = ViewBindings.findChildViewById(rootView, id);
      if (sexText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_trip_comment_total;
      TextView tripCommentTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tripCommentTotalText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.tv_user_name_lin;
      LinearLayout userNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameLayout == null) {
        break missingId;
      }

      // Last required lookup. Passing it means every field of the binding can be filled.
      id = R.id.tv_user_sign;
      TextView userSignText = ViewBindings.findChildViewById(rootView, id);
      if (userSignText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Many share the TextView type,
      // so a swap would compile and silently bind the wrong view. The root cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ActivityPartnerDetailBinding((RelativeLayout) rootView, commentEdit, errorView,
          membersFlexbox, backIcon, favorIcon, moreIcon, onePicIcon, sexIcon, tagIcon,
          userAvatarIcon, tagLayout, infoLayout, titleLayout, commentsList, favorLayout,
          pictureList, signTag, statusBarView, toolbar, addCommentText, addGroupTipsText, cityText,
          endTimeText, favorNumText, feeText, moreCommentText, partnerDesText, partnerDesContentText,
          partnerNumText, partnerTitleText, sendMsgText, sexText, tagText, titleText,
          tripCommentTotalText, userNameText, userNameLayout, userSignText);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full name of the form
    // package:id/entry. For example, if tv_fee is absent, all earlier lookups succeed, id is left
    // at R.id.tv_fee, and the message ends in :id/tv_fee.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown directly instead of returning a partial binding, so callers never receive a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
