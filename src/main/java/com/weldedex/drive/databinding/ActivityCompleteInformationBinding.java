/*
 * Holds typed references to every required view of the activity_complete_information layout, with
 * a RelativeLayout at its root. The inflate overloads create the view tree from that resource and
 * delegate to bind. bind looks up thirteen children by ID in a fixed order, and only when each one
 * is found does it call the constructor, which stores them in final fields. If any lookup returns
 * null, bind stops there and throws a NullPointerException naming the missing ID, so callers
 * always get either a complete binding or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class ActivityCompleteInformationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as TextView, not EditText, matching the type used by its lookup in bind; callers only
   * get TextView methods on it without a cast.
   */
  @NonNull
  public final TextView etBirthday;

  @NonNull
  public final EditText etInvitation;

  @NonNull
  public final EditText etNicknname;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llNan;

  @NonNull
  public final LinearLayout llNv;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores its arguments without checking them; bind only calls it after all thirteen lookups have
   * returned non-null views.
   */
  public ActivityCompleteInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView etBirthday, @NonNull EditText etInvitation, @NonNull EditText etNicknname,
      @NonNull EditText etSignature, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llNan, @NonNull LinearLayout llNv,
      @NonNull RelativeLayout rlTitle, @NonNull View statusBarView, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etBirthday = etBirthday;
    this.etInvitation = etInvitation;
    this.etNicknname = etNicknname;
    this.etSignature = etSignature;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivHeader = ivHeader;
    this.llNan = llNan;
    this.llNv = llNv;
    this.rlTitle = rlTitle;
    this.statusBarView = statusBarView;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true it is added to
    // parent afterwards, which fails with a NullPointerException if parent is null. bind therefore
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_complete_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteInformationBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups share one id variable, updated before each search. For example, if the
    // first eight views exist but ll_nv does not, id equals R.id.ll_nv when the break leaves this
    // block. The later lookups never run, and the thrown message names ll_nv.
    missingId: {
      id = R.id.et_birthday;
      TextView etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      id = R.id.et_invitation;
      EditText etInvitation = ViewBindings.findChildViewById(rootView, id);
      if (etInvitation == null) {
        break missingId;
      }

      id = R.id.et_nicknname;
      EditText etNicknname = ViewBindings.findChildViewById(rootView, id);
      if (etNicknname == null) {
        break missingId;
      }

      id = R.id.et_signature;
      EditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_nan;
      LinearLayout llNan = ViewBindings.findChildViewById(rootView, id);
      if (llNan == null) {
        break missingId;
      }

      id = R.id.ll_nv;
      LinearLayout llNv = ViewBindings.findChildViewById(rootView, id);
      if (llNv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; a root that is not a RelativeLayout makes the cast
      // throw ClassCastException instead.
      return new ActivityCompleteInformationBinding((RelativeLayout) rootView, etBirthday,
          etInvitation, etNicknname, etSignature, ivBack, ivBg, ivHeader, llNan, llNv, rlTitle,
          statusBarView, tvSubmit, tvTitle);
    }
    // The numeric ID is turned into its full resource name, package:id/entry, so the error text
    // identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
