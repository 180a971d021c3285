/*
 * Exposes the views of the activity_set_toauth layout: the root LinearLayout, two content
 * TextViews, two AppCompatImageViews, a RelativeLayout, a TitleBarView and another TextView.
 * inflate builds the tree and delegates to bind. bind looks up all seven child IDs before creating
 * the holder, so the fields are filled only when the layout contains every one of them.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.TitleBarView;

public final class ActivitySetToauthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final AppCompatImageView imgtitle2;

  @NonNull
  public final AppCompatImageView imgtitle3;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView toAuth;

  public ActivitySetToauthBinding(@NonNull LinearLayout rootView, @NonNull TextView content2,
      @NonNull TextView content3, @NonNull AppCompatImageView imgtitle2,
      @NonNull AppCompatImageView imgtitle3, @NonNull RelativeLayout relContent,
      @NonNull TitleBarView tbvTitle, @NonNull TextView toAuth) {
    this.rootView = rootView;
    this.content2 = content2;
    this.content3 = content3;
    this.imgtitle2 = imgtitle2;
    this.imgtitle3 = imgtitle3;
    this.relContent = relContent;
    this.tbvTitle = tbvTitle;
    this.toAuth = toAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetToauthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout parameters from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetToauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_set_toauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetToauthBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in the order content2, content3, imgtitle2, imgtitle3, rel_content,
    // tbv_title, to_auth. The first that returns null breaks out with id still set to that ID; for
    // example, a missing imgtitle3 stops the search after four tries.
    missingId: {
      id = R.id.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.imgtitle2;
      AppCompatImageView imgtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (imgtitle2 == null) {
        break missingId;
      }

      id = R.id.imgtitle3;
      AppCompatImageView imgtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (imgtitle3 == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.tbv_title;
      TitleBarView tbvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvTitle == null) {
        break missingId;
      }

      id = R.id.to_auth;
      TextView toAuth = ViewBindings.findChildViewById(rootView, id);
      if (toAuth == null) {
        break missingId;
      }

      // The root cast demands a LinearLayout at the top of the tree; a different type throws
      // ClassCastException here.
      return new ActivitySetToauthBinding((LinearLayout) rootView, content2, content3, imgtitle2,
          imgtitle3, relContent, tbvTitle, toAuth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
