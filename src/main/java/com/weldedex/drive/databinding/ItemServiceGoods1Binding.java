/*
 * Holds typed references to the views of the item_service_goods1 layout so callers can reach the
 * rounded image, the title and the inner LinearLayout without their own lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each required child by id, casts
 * the root to LinearLayout and returns the binding. If a child is absent, it throws a
 * NullPointerException that names that id.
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
import com.tencent.qcloud.tuicore.component.RoundCornerImageView;

public final class ItemServiceGoods1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView itemServiceGoodImg;

  @NonNull
  public final TextView itemServiceGoodTitle;

  @NonNull
  public final LinearLayout rootLin;

  public ItemServiceGoods1Binding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView itemServiceGoodImg, @NonNull TextView itemServiceGoodTitle,
      @NonNull LinearLayout rootLin) {
    this.rootView = rootView;
    this.itemServiceGoodImg = itemServiceGoodImg;
    this.itemServiceGoodTitle = itemServiceGoodTitle;
    this.rootLin = rootLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceGoods1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceGoods1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from parent
    // without adding the view. The add happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_service_goods1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceGoods1Binding bind(@NonNull View rootView) {
    // The first child view that is missing is reported after the labeled block.
    int id;
    // Lookups run in field order, and id always holds the last id tried. For example, if the image
    // is found but the title is not, the exception names item_service_good_title and root_lin is
    // never searched.
    missingId: {
      id = R.id.item_service_good_img;
      RoundCornerImageView itemServiceGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceGoodImg == null) {
        break missingId;
      }

      id = R.id.item_service_good_title;
      TextView itemServiceGoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemServiceGoodTitle == null) {
        break missingId;
      }

      id = R.id.root_lin;
      LinearLayout rootLin = ViewBindings.findChildViewById(rootView, id);
      if (rootLin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemServiceGoods1Binding((LinearLayout) rootView, itemServiceGoodImg,
          itemServiceGoodTitle, rootLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
