/*
 * Holds direct references to the views of the item_shop_goods layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds each required child by ID and either returns a filled binding or
 * throws, naming the first ID it could not find. The root must be a LinearLayout, because bind
 * casts it to that type.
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

import com.google.android.flexbox.FlexboxLayout;
import com.weldedex.drive.R;

public final class ItemShopGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxLabel;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlFlexbox;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvGoodsMktprice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSoldCount;

  /**
   * Only stores the references and does no lookup or checking, so a direct caller must pass views
   * from one tree; bind is the path that verifies them first.
   */
  public ItemShopGoodsBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout flexboxLabel,
      @NonNull ImageView ivPic, @NonNull RelativeLayout rlFlexbox, @NonNull RelativeLayout rlPrice,
      @NonNull TextView tvBuy, @NonNull TextView tvGoodsMktprice, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvSoldCount) {
    this.rootView = rootView;
    this.flexboxLabel = flexboxLabel;
    this.ivPic = ivPic;
    this.rlFlexbox = rlFlexbox;
    this.rlPrice = rlPrice;
    this.tvBuy = tvBuy;
    this.tvGoodsMktprice = tvGoodsMktprice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSoldCount = tvSoldCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout parameters from a container
   * and is left unattached.
   */
  @NonNull
  public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets it use parent only to create matching layout parameters.
   * The root is then added by hand when attachToParent is true, so that case needs a non-null
   * parent.
   */
  @NonNull
  public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine required views below rootView in a fixed order and returns a binding only
   * when every lookup succeeds.
   */
  @NonNull
  public static ItemShopGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // failed. For example, if flexbox_label is found but iv_pic is not, the block exits with id =
    // R.id.iv_pic.
    missingId: {
      id = R.id.flexbox_label;
      FlexboxLayout flexboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLabel == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_flexbox;
      RelativeLayout rlFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (rlFlexbox == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_goods_mktprice;
      TextView tvGoodsMktprice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMktprice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_sold_count;
      TextView tvSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldCount == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemShopGoodsBinding((LinearLayout) rootView, flexboxLabel, ivPic, rlFlexbox,
          rlPrice, tvBuy, tvGoodsMktprice, tvGoodsName, tvGoodsPrice, tvSoldCount);
    }
    // Turns the numeric ID into its full resource name in package:id/name form, so the exception
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
