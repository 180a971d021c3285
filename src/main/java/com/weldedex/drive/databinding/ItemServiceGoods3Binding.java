/*
 * Maps the item_service_goods3 layout onto final fields: a rounded image, a RelativeLayout, a
 * ShapeTextView tag and two TextViews inside a LinearLayout root. Calling inflate builds the views
 * and forwards the root to bind. bind searches for each child by id, stops at the first one it
 * cannot find, and reports it through a NullPointerException. When every child is present, bind
 * casts the root to LinearLayout and wraps all six views in one immutable binding object.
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

public final class ItemServiceGoods3Binding implements ViewBinding {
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

  public ItemServiceGoods3Binding(@NonNull LinearLayout rootView,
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
  public static ItemServiceGoods3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceGoods3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the view is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_service_goods3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceGoods3Binding bind(@NonNull View rootView) {
    // The first child view that is missing is reported after the labeled block.
    int id;
    // Each break leaves id at the id that just failed. For example, if item_service_good_title1 is
    // missing, the search stops there, item_service_good_title2 is not checked, and the message
    // names title1.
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

      // This cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // all children were found.
      return new ItemServiceGoods3Binding((LinearLayout) rootView, itemServiceGoodImg,
          itemServiceGoodRel, itemServiceGoodTag, itemServiceGoodTitle1, itemServiceGoodTitle2);
    }
    // The resource name, not the raw integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
