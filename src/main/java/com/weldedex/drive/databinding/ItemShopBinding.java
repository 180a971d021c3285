/*
 * Gives typed access to the item_shop layout, whose root is a YcCardView holding a FlexboxLayout,
 * a logo ImageView, a rating row with a RatingBar, a top RelativeLayout, a RecyclerView and two
 * TextViews. The inflate overloads build the tree and pass it to bind. bind resolves each child by
 * id in a fixed order and constructs the binding only when all are present. The root is stored
 * twice, as rootView and as root, and both refer to the same YcCardView.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.weldedex.drive.R;
import com.ml512.common.ui.widget.cardview.YcCardView;

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  public final YcCardView rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final YcCardView root;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvShopName;

  public ItemShopBinding(@NonNull YcCardView rootView, @NonNull FlexboxLayout flexbox,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llRating, @NonNull RatingBar ratingbar,
      @NonNull RelativeLayout rlTop, @NonNull YcCardView root, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvRating, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.ivLogo = ivLogo;
    this.llRating = llRating;
    this.ratingbar = ratingbar;
    this.rlTop = rlTop;
    this.root = root;
    this.rvGoods = rvGoods;
    this.tvRating = tvRating;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public YcCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the card gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching applies parent-derived layout params. The manual
    // addView runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // The first child view that is missing is reported after the labeled block.
    int id;
    // id is updated before every lookup, so the failure path names the child that was not found.
    // For example, if flexbox, logo, rating row and RatingBar are found but rl_top is not, the
    // message names rl_top and the remaining ids are not searched.
    missingId: {
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // The root is cast here, between the rl_top and rv_goods lookups. A root that is not a
      // YcCardView throws ClassCastException before the last three children are checked.
      YcCardView root = (YcCardView) rootView;

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // rootView and root receive the same cast view, so either field reaches the card.
      return new ItemShopBinding((YcCardView) rootView, flexbox, ivLogo, llRating, ratingbar, rlTop,
          root, rvGoods, tvRating, tvShopName);
    }
    // The NullPointerException message carries the full resource name of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
