/*
 * Binds the activity_account_bind layout: inflate creates the view tree and passes its root to
 * bind, which looks up three required children by ID and keeps them in final fields next to the
 * LinearLayout root. A missing child ends bind with a NullPointerException naming that child's
 * resource, so callers never receive a partly filled binding.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.TitleBarView;

public final class ActivityAccountBindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvWxName;

  public ActivityAccountBindBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWx,
      @NonNull TitleBarView tbvTitle, @NonNull TextView tvWxName) {
    this.rootView = rootView;
    this.llWx = llWx;
    this.tbvTitle = tbvTitle;
    this.tvWxName = tvWxName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching and only added to parent when asked, which keeps the
    // returned binding rooted at the layout itself; asking to attach with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so if tv_wx_name alone is missing, id still
    // equals R.id.tv_wx_name when control leaves the block and the message names it.
    missingId: {
      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tbv_title;
      TitleBarView tbvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      TextView tvWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxName == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or the cast throws before any binding is returned.
      return new ActivityAccountBindBinding((LinearLayout) rootView, llWx, tbvTitle, tvWxName);
    }
    // getResourceName yields a name of the form package:id/entry, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
