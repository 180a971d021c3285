/*
 * Binds the activity_verify_code layout, whose root is a RelativeLayout, to six typed child
 * references, including custom EditText and video view types from the com.ml512.common packages.
 * inflate builds the tree and hands its top view to bind. bind checks each id in turn and either
 * returns a fully populated binding or throws NullPointerException naming the first absent id.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.AliPayEditText;
import com.ml512.common.video.EmptyControlVideo;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AliPayEditText etCode;

  /**
   * bind only checks that this view exists under the guanggao_video id; nothing here configures
   * it.
   */
  @NonNull
  public final EmptyControlVideo guanggaoVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCheckSmsCode;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvSendToTip;

  /**
   * Keeps references exactly as passed; bind is the path that guarantees each is non-null.
   */
  public ActivityVerifyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AliPayEditText etCode, @NonNull EmptyControlVideo guanggaoVideo,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCheckSmsCode,
      @NonNull TextView tvResend, @NonNull TextView tvSendToTip) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.guanggaoVideo = guanggaoVideo;
    this.ivBack = ivBack;
    this.llCheckSmsCode = llCheckSmsCode;
    this.tvResend = tvResend;
    this.tvSendToTip = tvSendToTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's RelativeLayout root; when attaching,
    // the caller's parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported after the block.
    int id;
    // Any null lookup breaks out of this block to the error lines, skipping the constructor call.
    missingId: {
      id = R.id.et_code;
      AliPayEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // Checked after et_code, so if both views were absent the message would name et_code.
      id = R.id.guanggao_video;
      EmptyControlVideo guanggaoVideo = ViewBindings.findChildViewById(rootView, id);
      if (guanggaoVideo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_check_sms_code;
      LinearLayout llCheckSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llCheckSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_send_to_tip;
      TextView tvSendToTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToTip == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded. The root cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new ActivityVerifyCodeBinding((RelativeLayout) rootView, etCode, guanggaoVideo, ivBack,
          llCheckSmsCode, tvResend, tvSendToTip);
    }
    // id still holds the last attempted lookup. For example, a missing tv_resend produces a
    // message ending in :id/tv_resend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
