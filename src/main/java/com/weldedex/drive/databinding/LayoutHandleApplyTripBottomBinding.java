/*
 * Gives typed access to the views of the layout_handle_apply_trip_bottom layout, a RelativeLayout
 * root holding two image views and five text views. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id and calls the constructor only
 * after all of them are found. bind can also be called on its own for a tree inflated elsewhere,
 * and beyond the view references the object holds no state.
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

public final class LayoutHandleApplyTripBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView memberNameText;

  @NonNull
  public final TextView promoterText;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final TextView tripNameTipsText;

  public LayoutHandleApplyTripBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView closeIcon, @NonNull TextView agreeText,
      @NonNull TextView memberNameText, @NonNull TextView promoterText,
      @NonNull TextView refuseText, @NonNull TextView tripNameTipsText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.closeIcon = closeIcon;
    this.agreeText = agreeText;
    this.memberNameText = memberNameText;
    this.promoterText = promoterText;
    this.refuseText = refuseText;
    this.tripNameTipsText = tripNameTipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHandleApplyTripBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHandleApplyTripBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built for that container. Attaching is
    // left to the step below so that bind receives the inflated root itself, rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.layout_handle_apply_trip_bottom, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHandleApplyTripBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first one in the
    // order is reported, starting with iv_avatar.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView memberNameText = ViewBindings.findChildViewById(rootView, id);
      if (memberNameText == null) {
        break missingId;
      }

      id = R.id.tv_promoter;
      TextView promoterText = ViewBindings.findChildViewById(rootView, id);
      if (promoterText == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView refuseText = ViewBindings.findChildViewById(rootView, id);
      if (refuseText == null) {
        break missingId;
      }

      id = R.id.tv_trip_name_tips;
      TextView tripNameTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tripNameTipsText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast fails with ClassCastException if
      // the given root is not a RelativeLayout.
      return new LayoutHandleApplyTripBottomBinding((RelativeLayout) rootView, avatar, closeIcon,
          agreeText, memberNameText, promoterText, refuseText, tripNameTipsText);
    }
    // id still holds the lookup that failed, and getResourceName turns that integer into the full
    // resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
