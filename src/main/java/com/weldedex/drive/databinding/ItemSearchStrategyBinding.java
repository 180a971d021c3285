/*
 * Binds the item_search_strategy layout: a LinearLayout root holding a RoundCornerImageView from
 * the tuicore component library, a RelativeLayout, and two TextViews. inflate builds the tree, and
 * bind looks up the four children in a fixed order, throwing on the first one missing. The
 * resulting object holds only final references, so it acts as a fixed cache of views for one
 * inflated item.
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
import com.tencent.qcloud.tuicore.component.RoundCornerImageView;

public final class ItemSearchStrategyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * findChildViewById is generic, so bind assigns this view without an explicit cast. A view with
   * this ID but another type would fail with ClassCastException at that assignment.
   */
  @NonNull
  public final RoundCornerImageView itemServiceGoodImg;

  @NonNull
  public final RelativeLayout itemServiceGoodRel;

  @NonNull
  public final TextView itemServiceGoodTitle1;

  @NonNull
  public final TextView itemServiceGoodTitle2;

  public ItemSearchStrategyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView itemServiceGoodImg,
      @NonNull RelativeLayout itemServiceGoodRel, @NonNull TextView itemServiceGoodTitle1,
      @NonNull TextView itemServiceGoodTitle2) {
    this.rootView = rootView;
    this.itemServiceGoodImg = itemServiceGoodImg;
    this.itemServiceGoodRel = itemServiceGoodRel;
    this.itemServiceGoodTitle1 = itemServiceGoodTitle1;
    this.itemServiceGoodTitle2 = itemServiceGoodTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params from the XML resolve against it, but attaching waits
    // for addView so that bind receives the item root.
    View root = inflater.inflate(R.layout.item_search_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchStrategyBinding bind(@NonNull View rootView) {
    int id;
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

      return new ItemSearchStrategyBinding((LinearLayout) rootView, itemServiceGoodImg,
          itemServiceGoodRel, itemServiceGoodTitle1, itemServiceGoodTitle2);
    }
    // Only the first missing ID is reported; once it is fixed, the next run may report the next
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
