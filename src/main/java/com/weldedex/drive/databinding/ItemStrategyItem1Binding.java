/*
 * Gives typed access to the five child views of the item_strategy_item1 layout, whose root is a
 * LinearLayout. inflate builds the view tree without attaching it to the inflater's parent and
 * passes the root to bind. bind looks the children up in order and builds the binding once all are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent view.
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
import com.tencent.qcloud.tuicore.component.RoundCornerImageView;

public final class ItemStrategyItem1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind assigns the looked-up view straight to this type, so a view with this ID of another class
   * fails there with ClassCastException.
   */
  @NonNull
  public final RoundCornerImageView itemServiceGoodImg;

  @NonNull
  public final RelativeLayout itemServiceGoodRel;

  @NonNull
  public final TextView itemServiceGoodTitle1;

  @NonNull
  public final TextView itemServiceGoodTitle2;

  @NonNull
  public final ImageView ivHot;

  /**
   * Stores the given views without checking them; bind is what guarantees they exist.
   */
  public ItemStrategyItem1Binding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView itemServiceGoodImg,
      @NonNull RelativeLayout itemServiceGoodRel, @NonNull TextView itemServiceGoodTitle1,
      @NonNull TextView itemServiceGoodTitle2, @NonNull ImageView ivHot) {
    this.rootView = rootView;
    this.itemServiceGoodImg = itemServiceGoodImg;
    this.itemServiceGoodRel = itemServiceGoodRel;
    this.itemServiceGoodTitle1 = itemServiceGoodTitle1;
    this.itemServiceGoodTitle2 = itemServiceGoodTitle2;
    this.ivHot = ivHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategyItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed to the inflater so that parent only supplies layout parameters; the root is
   * added to parent afterwards only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemStrategyItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_strategy_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyItem1Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so leaving the block early reports exactly
    // that view. If item_service_good_rel is missing, for instance, id is
    // R.id.item_service_good_rel, and the two title lookups and iv_hot are never tried.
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

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      // All five lookups succeeded at this point. The cast needs the root to be a LinearLayout.
      return new ItemStrategyItem1Binding((LinearLayout) rootView, itemServiceGoodImg,
          itemServiceGoodRel, itemServiceGoodTitle1, itemServiceGoodTitle2, ivHot);
    }
    // The saved numeric ID is mapped to its package:id/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
