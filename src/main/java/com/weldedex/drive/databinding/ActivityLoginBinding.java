/*
 * Holds final references to the nine child views of the activity_login layout under its
 * RelativeLayout root: four ImageViews, three TextViews, an EditText and an EmptyControlVideo.
 * inflate builds the tree and passes it to bind, and bind may also be given an existing tree. bind
 * resolves every child by id in a fixed order and only then calls the constructor, so an instance
 * never holds a null field.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.video.EmptyControlVideo;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ckProtocol;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EmptyControlVideo guanggaoVideo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameters are positional and several share a type, so swapping two of the ImageViews or
   * TextViews in a call still compiles but binds the wrong views; the call in bind lists them in
   * field order.
   */
  public ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ckProtocol,
      @NonNull EditText etPhone, @NonNull EmptyControlVideo guanggaoVideo,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivWx,
      @NonNull TextView tvCountryCode, @NonNull TextView tvProtocol, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ckProtocol = ckProtocol;
    this.etPhone = etPhone;
    this.guanggaoVideo = guanggaoVideo;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivWx = ivWx;
    this.tvCountryCode = tvCountryCode;
    this.tvProtocol = tvProtocol;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater, so bind always receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks go from ck_protocol to tv_submit and leave at the first null. For example, if
    // iv_clear and tv_submit are both absent, the exception names iv_clear and the later lookups
    // never run.
    missingId: {
      id = R.id.ck_protocol;
      ImageView ckProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ckProtocol == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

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

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_WX;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, ckProtocol, etPhone, guanggaoVideo,
          ivBack, ivClear, ivWx, tvCountryCode, tvProtocol, tvSubmit);
    }
    // This point is reached only by a break, so id is the view that was not found; its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
