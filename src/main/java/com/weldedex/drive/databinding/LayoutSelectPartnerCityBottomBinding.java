/*
 * Binds layout_select_partner_city_bottom, keeping its root RelativeLayout and six children in
 * final fields, among them an EditText, a RecyclerView and a SideBar. The inflate overloads build
 * the tree and delegate to bind, which searches the six IDs in order and throws as soon as one is
 * absent, so bind never returns a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.widget.sort.SideBar;

public final class LayoutSelectPartnerCityBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dialog;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final EditText serviceCityEt;

  /**
   * If the view with ID sidrbar is not a SideBar, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SideBar sidrbar;

  @NonNull
  public final RelativeLayout sidrbarRel;

  public LayoutSelectPartnerCityBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialog, @NonNull ImageView ivClose, @NonNull RecyclerView rvContent,
      @NonNull EditText serviceCityEt, @NonNull SideBar sidrbar,
      @NonNull RelativeLayout sidrbarRel) {
    this.rootView = rootView;
    this.dialog = dialog;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.serviceCityEt = serviceCityEt;
    this.sidrbar = sidrbar;
    this.sidrbarRel = sidrbarRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectPartnerCityBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectPartnerCityBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking for no attach lets the inflater give the root the container's
    // layout params without adding it; addView then attaches it once if requested.
    View root = inflater.inflate(R.layout.layout_select_partner_city_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectPartnerCityBottomBinding bind(@NonNull View rootView) {
    // Each lookup first writes its ID here; if only sidrbar_rel is missing, all five earlier
    // lookups succeed and id ends as sidrbar_rel for the message.
    int id;
    missingId: {
      id = R.id.dialog;
      TextView dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.service_city_et;
      EditText serviceCityEt = ViewBindings.findChildViewById(rootView, id);
      if (serviceCityEt == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = ViewBindings.findChildViewById(rootView, id);
      if (sidrbar == null) {
        break missingId;
      }

      id = R.id.sidrbar_rel;
      RelativeLayout sidrbarRel = ViewBindings.findChildViewById(rootView, id);
      if (sidrbarRel == null) {
        break missingId;
      }

      // Reached only when all six children resolved; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LayoutSelectPartnerCityBottomBinding((RelativeLayout) rootView, dialog, ivClose,
          rvContent, serviceCityEt, sidrbar, sidrbarRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, so the
    // caller gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
