/*
 * Turns an inflated goods-detail screen layout into one object that holds a typed reference to
 * each of its 27 required child views, plus the LinearLayout root. Callers either use inflate,
 * which builds the view tree from R.layout.activity_goods_detail and optionally adds it to a
 * parent, or bind, which works on a tree that already exists. Both end in bind, which looks the
 * views up one by one and builds the binding only if every one of them is found. If any is
 * missing, no binding is returned and an exception names the first id that could not be found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.flexbox.FlexboxLayout;
import com.weldedex.drive.R;
import com.ml512.common.ui.widget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * After bind succeeds, every field refers to a view inside the same tree and none is null; the
 * fields are final, so they keep pointing at those views for the life of the binding.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, obtained by casting the view given to bind; getRoot hands out this same
   * object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView ivGuidance;

  @NonNull
  public final ImageView ivMapNavigation;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout llGoodsSku;

  @NonNull
  public final LinearLayout llPintuan;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlSales;

  @NonNull
  public final ConstraintLayout rlShopInfo;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvPintuan;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCashbackRate;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvGoodsMktprice;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPintuan;

  @NonNull
  public final TextView tvSalesPrice;

  @NonNull
  public final TextView tvShopGrade;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSoldCount;

  @NonNull
  public final TitleBarView tvbTitle;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Only assigns the references and checks nothing, so the non-null guarantee holds only when the
   * arguments come from bind's lookups.
   */
  public ActivityGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull BGABanner bgaBanner,
      @NonNull FlexboxLayout flexbox, @NonNull ImageView ivGuidance,
      @NonNull ImageView ivMapNavigation, @NonNull ImageView ivShopLogo,
      @NonNull LinearLayout llGoodsSku, @NonNull LinearLayout llPintuan,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlSales,
      @NonNull ConstraintLayout rlShopInfo, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvPintuan, @NonNull RecyclerView rvSku, @NonNull TextView tvBuy,
      @NonNull TextView tvCashbackRate, @NonNull TextView tvCollect,
      @NonNull TextView tvGoodsMktprice, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvLabel, @NonNull TextView tvPintuan,
      @NonNull TextView tvSalesPrice, @NonNull TextView tvShopGrade, @NonNull TextView tvShopName,
      @NonNull TextView tvSoldCount, @NonNull TitleBarView tvbTitle,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.bgaBanner = bgaBanner;
    this.flexbox = flexbox;
    this.ivGuidance = ivGuidance;
    this.ivMapNavigation = ivMapNavigation;
    this.ivShopLogo = ivShopLogo;
    this.llGoodsSku = llGoodsSku;
    this.llPintuan = llPintuan;
    this.magicIndicator = magicIndicator;
    this.rlSales = rlSales;
    this.rlShopInfo = rlShopInfo;
    this.rlTop = rlTop;
    this.rvPintuan = rvPintuan;
    this.rvSku = rvSku;
    this.tvBuy = tvBuy;
    this.tvCashbackRate = tvCashbackRate;
    this.tvCollect = tvCollect;
    this.tvGoodsMktprice = tvGoodsMktprice;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLabel = tvLabel;
    this.tvPintuan = tvPintuan;
    this.tvSalesPrice = tvSalesPrice;
    this.tvShopGrade = tvShopGrade;
    this.tvShopName = tvShopName;
    this.tvSoldCount = tvSoldCount;
    this.tvbTitle = tvbTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, so code that adds it to an activity or window
    // gets the tree these fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no LayoutParams from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes can produce matching
    // LayoutParams; attachment is always false here and is done separately below.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so once the block is left early it holds the id of the lookup that
    // failed.
    int id;
    // Falling through to the return inside this labeled block is the only way to succeed; any
    // break skips to the throw below. Lookups run in declaration order and stop at the first null,
    // so if both flexbox and tv_buy were absent, only flexbox would be reported.
    missingId: {
      id = R.id.bga_banner;
      // findChildViewById searches the views below rootView and returns null when none carries
      // this id, which triggers the break.
      BGABanner bgaBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgaBanner == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.iv_guidance;
      ImageView ivGuidance = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidance == null) {
        break missingId;
      }

      id = R.id.iv_map_navigation;
      ImageView ivMapNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivMapNavigation == null) {
        break missingId;
      }

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_goods_sku;
      LinearLayout llGoodsSku = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsSku == null) {
        break missingId;
      }

      id = R.id.ll_pintuan;
      LinearLayout llPintuan = ViewBindings.findChildViewById(rootView, id);
      if (llPintuan == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_sales;
      RelativeLayout rlSales = ViewBindings.findChildViewById(rootView, id);
      if (rlSales == null) {
        break missingId;
      }

      id = R.id.rl_shop_info;
      // Declared as a ConstraintLayout even though the id name starts with rl_; the view found
      // under this id must be a ConstraintLayout for the assignment to succeed.
      ConstraintLayout rlShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlShopInfo == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_pintuan;
      RecyclerView rvPintuan = ViewBindings.findChildViewById(rootView, id);
      if (rvPintuan == null) {
        break missingId;
      }

      id = R.id.rv_sku;
      RecyclerView rvSku = ViewBindings.findChildViewById(rootView, id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cashback_rate;
      TextView tvCashbackRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackRate == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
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

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_pintuan;
      TextView tvPintuan = ViewBindings.findChildViewById(rootView, id);
      if (tvPintuan == null) {
        break missingId;
      }

      id = R.id.tv_sales_price;
      TextView tvSalesPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_grade;
      TextView tvShopGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvShopGrade == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_sold_count;
      TextView tvSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldCount == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; passing the root of another layout
      // throws ClassCastException here even if every child id was found.
      return new ActivityGoodsDetailBinding((LinearLayout) rootView, bgaBanner, flexbox,
          ivGuidance, ivMapNavigation, ivShopLogo, llGoodsSku, llPintuan, magicIndicator, rlSales,
          rlShopInfo, rlTop, rvPintuan, rvSku, tvBuy, tvCashbackRate, tvCollect, tvGoodsMktprice,
          tvGoodsName, tvGoodsPrice, tvLabel, tvPintuan, tvSalesPrice, tvShopGrade, tvShopName,
          tvSoldCount, tvbTitle, vpContent);
    }
    // Converts the numeric id into its package:type/entry resource name so the message shows
    // something like an id/tv_buy entry rather than a raw number; an id the resources cannot
    // resolve would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a more specific type, so
    // callers that want to catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
