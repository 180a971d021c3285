/*
 * Binds the item_simple_goods_list layout to three TextView references under a LinearLayout root.
 * inflate creates the tree and hands its root to bind. bind checks the views in order and throws
 * with the resource name of the first one that is missing.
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

public final class ItemSimpleGoodsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLabel;

  public ItemSimpleGoodsListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBuyCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvBuyCount = tvBuyCount;
    this.tvGoodsName = tvGoodsName;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so parent only supplies layout parameters. addView runs
   * only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ItemSimpleGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleGoodsListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id holds
    // that view's ID. If tv_goods_name is absent, the message names tv_goods_name and never
    // reaches tv_label.
    missingId: {
      id = R.id.tv_buy_count;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast fails with ClassCastException for
      // a root that is not a LinearLayout.
      return new ItemSimpleGoodsListBinding((LinearLayout) rootView, tvBuyCount, tvGoodsName,
          tvLabel);
    }
    // getResourceName maps the saved ID back to its package:id/name text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
