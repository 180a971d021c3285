/*
 * Binds the item_hotel_goods layout, a LinearLayout root with a picture ImageView, a
 * RelativeLayout named rlBuy, and five TextViews for a goods name, a price and three description
 * lines. Callers get the binding from one of the inflate overloads or from bind on an existing
 * view, then read the public final fields. getRoot hands back the root for adding to a container.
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

public final class ItemHotelGoodsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final TextView tvGoodsDes;

  @NonNull
  public final TextView tvGoodsDes2;

  @NonNull
  public final TextView tvGoodsDes3;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  /**
   * Stores the eight views as given; bind is the path that ensures none of them is null.
   */
  public ItemHotelGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlBuy, @NonNull TextView tvGoodsDes, @NonNull TextView tvGoodsDes2,
      @NonNull TextView tvGoodsDes3, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlBuy = rlBuy;
    this.tvGoodsDes = tvGoodsDes;
    this.tvGoodsDes2 = tvGoodsDes2;
    this.tvGoodsDes3 = tvGoodsDes3;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so bind always receives the item root itself; when
    // attachToParent is true, the root is then added as the parent's last child.
    View root = inflater.inflate(R.layout.item_hotel_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelGoodsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Seven lookups follow, one per field, and each stores its id first so the failure path
      // below knows which one ran last.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_buy;
      RelativeLayout rlBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.tv_goods_des;
      TextView tvGoodsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDes == null) {
        break missingId;
      }

      id = R.id.tv_goods_des2;
      TextView tvGoodsDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDes2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_des3;
      TextView tvGoodsDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDes3 == null) {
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

      // Reached only when all seven views were found; the root is cast to LinearLayout, which
      // throws ClassCastException for other view types.
      return new ItemHotelGoodsBinding((LinearLayout) rootView, ivPic, rlBuy, tvGoodsDes,
          tvGoodsDes2, tvGoodsDes3, tvGoodsName, tvGoodsPrice);
    }
    // Runs only after a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
