/*
 * Gives typed access to the five child views of the item_strategy_item3 layout under a
 * LinearLayout root. inflate creates the tree, optionally adds it to a parent, and calls bind.
 * bind checks each child in a fixed order, so the binding it returns always has all five views. A
 * missing child makes it throw with that child's resource name.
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

public final class ItemStrategyItem3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The lookup result is assigned directly to RoundCornerImageView, so a view of a different class
   * under this ID throws ClassCastException inside bind.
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
   * Performs no checks of its own; only bind confirms the views were found.
   */
  public ItemStrategyItem3Binding(@NonNull LinearLayout rootView,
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
  public static ItemStrategyItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, so parent shapes only the layout parameters. The manual
   * addView when attachToParent is true needs parent to be non-null.
   */
  @NonNull
  public static ItemStrategyItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_strategy_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyItem3Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id first, so the break leaves the failing ID behind. Example:
    // with item_service_good_img present but item_service_good_rel missing, id is
    // R.id.item_service_good_rel and later lookups are skipped.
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

      // Only reached with every lookup non-null. The LinearLayout cast fails for any other root
      // type.
      return new ItemStrategyItem3Binding((LinearLayout) rootView, itemServiceGoodImg,
          itemServiceGoodRel, itemServiceGoodTitle1, itemServiceGoodTitle2, ivHot);
    }
    // The ID is resolved to its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
