/*
 * Gives typed access to the item_service_goods2 layout: a rounded image, a RelativeLayout, a
 * ShapeTextView tag and two TextViews under a LinearLayout root. The inflate overloads create the
 * view tree and hand it to bind. bind fetches the five children by id in a fixed order and builds
 * the binding only when all of them are found. Otherwise it throws a NullPointerException carrying
 * the resource name of the first id that was not found. getRoot returns the same LinearLayout
 * passed to the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.widget.shape.ShapeTextView;
import com.tencent.qcloud.tuicore.component.RoundCornerImageView;

public final class ItemServiceGoods2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView itemServiceGoodImg;

  @NonNull
  public final RelativeLayout itemServiceGoodRel;

  @NonNull
  public final ShapeTextView itemServiceGoodTag;

  @NonNull
  public final TextView itemServiceGoodTitle1;

  @NonNull
  public final TextView itemServiceGoodTitle2;

  public ItemServiceGoods2Binding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView itemServiceGoodImg,
      @NonNull RelativeLayout itemServiceGoodRel, @NonNull ShapeTextView itemServiceGoodTag,
      @NonNull TextView itemServiceGoodTitle1, @NonNull TextView itemServiceGoodTitle2) {
    this.rootView = rootView;
    this.itemServiceGoodImg = itemServiceGoodImg;
    this.itemServiceGoodRel = itemServiceGoodRel;
    this.itemServiceGoodTag = itemServiceGoodTag;
    this.itemServiceGoodTitle1 = itemServiceGoodTitle1;
    this.itemServiceGoodTitle2 = itemServiceGoodTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is attached nowhere;
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that the layout params come from parent. The
    // view is added by hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_service_goods2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceGoods2Binding bind(@NonNull View rootView) {
    // The first child view that is missing is reported after the labeled block.
    int id;
    // id is reassigned before every lookup so the failure path knows which one failed. For
    // example, if the image and RelativeLayout are found but the tag is not, the exception reports
    // item_service_good_tag and the two titles are never looked up.
    missingId: {
      id = R.id.item_service_good_img;
      RoundCornerImageView itemServiceGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceGoodImg == null) {
        break missingId;
      }

      id = R.id.item_service_good_rel;
      RelativeLayout itemServiceGoodRel = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceGoodRel == null) {
        break missingId;
      }

      id = R.id.item_service_good_tag;
      ShapeTextView itemServiceGoodTag = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceGoodTag == null) {
        break missingId;
      }

      id = R.id.item_service_good_title1;
      TextView itemServiceGoodTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceGoodTitle1 == null) {
        break missingId;
      }

      id = R.id.item_service_good_title2;
      TextView itemServiceGoodTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceGoodTitle2 == null) {
        break missingId;
      }

      return new ItemServiceGoods2Binding((LinearLayout) rootView, itemServiceGoodImg,
          itemServiceGoodRel, itemServiceGoodTag, itemServiceGoodTitle1, itemServiceGoodTitle2);
    }
    // getResourceName gives the full package:type/entry form, so the message names the id rather
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
