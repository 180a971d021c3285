/*
 * Maps the activity_shop_detail layout to typed fields: the root RelativeLayout and seventeen
 * child views. Among them are a FlexboxLayout, an ImageView, a RatingBar, a MagicIndicator, a
 * WrapContentHeightViewPager, a TitleBarView, four LinearLayouts and six TextViews. inflate
 * creates the tree and passes it to bind, which resolves the children one ID at a time. It builds
 * the holder only after every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.weldedex.drive.R;
import com.ml512.common.ui.widget.TitleBarView;
import com.ml512.common.widget.WrapContentHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityShopDetailBinding implements ViewBinding {
  /**
   * Root of the tree, typed as RelativeLayout; bind casts the passed view to this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llShopAddress;

  @NonNull
  public final LinearLayout llShopBusinessTime;

  @NonNull
  public final LinearLayout llShopPreferential;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopAddressGuidance;

  @NonNull
  public final TextView tvShopAddressNavigation;

  @NonNull
  public final TextView tvShopBusinessTime;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TitleBarView tvbTitle;

  @NonNull
  public final WrapContentHeightViewPager vpContent;

  public ActivityShopDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FlexboxLayout flexbox, @NonNull ImageView ivLogo, @NonNull LinearLayout llRating,
      @NonNull LinearLayout llShopAddress, @NonNull LinearLayout llShopBusinessTime,
      @NonNull LinearLayout llShopPreferential, @NonNull MagicIndicator magicIndicator,
      @NonNull RatingBar ratingbar, @NonNull RelativeLayout rlTop, @NonNull TextView tvRating,
      @NonNull TextView tvShopAddress, @NonNull TextView tvShopAddressGuidance,
      @NonNull TextView tvShopAddressNavigation, @NonNull TextView tvShopBusinessTime,
      @NonNull TextView tvShopName, @NonNull TitleBarView tvbTitle,
      @NonNull WrapContentHeightViewPager vpContent) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.ivLogo = ivLogo;
    this.llRating = llRating;
    this.llShopAddress = llShopAddress;
    this.llShopBusinessTime = llShopBusinessTime;
    this.llShopPreferential = llShopPreferential;
    this.magicIndicator = magicIndicator;
    this.ratingbar = ratingbar;
    this.rlTop = rlTop;
    this.tvRating = tvRating;
    this.tvShopAddress = tvShopAddress;
    this.tvShopAddressGuidance = tvShopAddressGuidance;
    this.tvShopAddressNavigation = tvShopAddressNavigation;
    this.tvShopBusinessTime = tvShopBusinessTime;
    this.tvShopName = tvShopName;
    this.tvbTitle = tvbTitle;
    this.vpContent = vpContent;
  }

  /**
   * Returns RelativeLayout rather than View, a covariant override of the ViewBinding method, so
   * callers get the concrete root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, which leaves the root detached and without layout
    // parameters built from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows parent for layout parameters. The
    // explicit addView afterwards needs a non-null parent when attachToParent is true; otherwise
    // it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run from flexbox to vp_content in the order below, and each first stores
    // its ID in id. A null result breaks out of the block, skips the return and reaches the throw.
    // With ratingbar and vp_content both absent, the eighth lookup stops the walk and only
    // ratingbar is reported.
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

      id = R.id.ll_shop_address;
      LinearLayout llShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (llShopAddress == null) {
        break missingId;
      }

      id = R.id.ll_shop_business_time;
      LinearLayout llShopBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (llShopBusinessTime == null) {
        break missingId;
      }

      id = R.id.ll_shop_preferential;
      LinearLayout llShopPreferential = ViewBindings.findChildViewById(rootView, id);
      if (llShopPreferential == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_shop_address;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_address_guidance;
      TextView tvShopAddressGuidance = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddressGuidance == null) {
        break missingId;
      }

      id = R.id.tv_shop_address_navigation;
      TextView tvShopAddressNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddressNavigation == null) {
        break missingId;
      }

      id = R.id.tv_shop_business_time;
      TextView tvShopBusinessTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShopBusinessTime == null) {
        break missingId;
      }

      // The ID is matched exactly as tv_shopName, with its mixed case. The lookup searches the
      // descendants of the root, not the root itself.
      id = R.id.tv_shopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      WrapContentHeightViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Every reference is known to be non-null at this point. The cast throws ClassCastException
      // if the supplied root is not a RelativeLayout.
      return new ActivityShopDetailBinding((RelativeLayout) rootView, flexbox, ivLogo, llRating,
          llShopAddress, llShopBusinessTime, llShopPreferential, magicIndicator, ratingbar, rlTop,
          tvRating, tvShopAddress, tvShopAddressGuidance, tvShopAddressNavigation,
          tvShopBusinessTime, tvShopName, tvbTitle, vpContent);
    }
    // getResourceName converts the int ID into a name of the form package:id/entry, so the
    // exception text identifies the absent view. The String can share the label's name because
    // labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
