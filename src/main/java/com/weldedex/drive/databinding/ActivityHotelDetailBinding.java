/*
 * Binds the activity_hotel_detail layout to typed view references. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up thirty views by id under
 * that root, casts the root to RelativeLayout, and passes everything to the constructor. The
 * result holds only final references: callers reach views through its fields and reach the top of
 * the tree through getRoot. Every listed id is required, and the first one not found makes bind
 * throw a NullPointerException that names the resource, so a partly filled binding is never
 * returned.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.weldedex.drive.R;

/**
 * Holds one final reference per required view plus the root. All of them are assigned once in the
 * constructor, so an instance stays tied to the single tree it was built from.
 */
public final class ActivityHotelDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to RelativeLayout, so a root of any
   * other class fails with ClassCastException at that cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llLiveDate;

  @NonNull
  public final LinearLayout llLiveInfo;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as LinearLayout because that is the type bind asks for at rl_top. The view's class
   * must match this field type, whatever the id is called.
   */
  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Typed as plain View, so any view class at statusBarView is accepted.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllTips;

  @NonNull
  public final TextView tvChildrenTips;

  @NonNull
  public final TextView tvChildrenTipsText;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvRoomCount;

  @NonNull
  public final TextView tvShopAlias;

  @NonNull
  public final TextView tvShopLassiCategory;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeDays;

  @NonNull
  public final TextView tvTimeTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Stores the given references with no lookup and no null check. bind is the path that finds each
   * view and ensures none is null before calling this.
   */
  public ActivityHotelDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FlexboxLayout flexbox, @NonNull Flow flow,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackWhite, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llLiveDate, @NonNull LinearLayout llLiveInfo,
      @NonNull LinearLayout llLocation, @NonNull RelativeLayout rlTitle,
      @NonNull LinearLayout rlTop, @NonNull RecyclerView rvGoods, @NonNull View statusBarView,
      @NonNull Toolbar toolbar, @NonNull TextView tvAllTips, @NonNull TextView tvChildrenTips,
      @NonNull TextView tvChildrenTipsText, @NonNull TextView tvEndTime,
      @NonNull TextView tvLocation, @NonNull TextView tvPeopleCount,
      @NonNull TextView tvRoomCount, @NonNull TextView tvShopAlias,
      @NonNull TextView tvShopLassiCategory, @NonNull TextView tvShopName,
      @NonNull TextView tvStartTime, @NonNull TextView tvTimeDays, @NonNull TextView tvTimeTips,
      @NonNull TextView tvTitle, @NonNull View viewGradient, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flexbox = flexbox;
    this.flow = flow;
    this.ivBack = ivBack;
    this.ivBackWhite = ivBackWhite;
    this.ivLogo = ivLogo;
    this.llLiveDate = llLiveDate;
    this.llLiveInfo = llLiveInfo;
    this.llLocation = llLocation;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.rvGoods = rvGoods;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvAllTips = tvAllTips;
    this.tvChildrenTips = tvChildrenTips;
    this.tvChildrenTipsText = tvChildrenTipsText;
    this.tvEndTime = tvEndTime;
    this.tvLocation = tvLocation;
    this.tvPeopleCount = tvPeopleCount;
    this.tvRoomCount = tvRoomCount;
    this.tvShopAlias = tvShopAlias;
    this.tvShopLassiCategory = tvShopLassiCategory;
    this.tvShopName = tvShopName;
    this.tvStartTime = tvStartTime;
    this.tvTimeDays = tvTimeDays;
    this.tvTimeTips = tvTimeTips;
    this.tvTitle = tvTitle;
    this.viewGradient = viewGradient;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // parent. The caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, and bind receives that root. Passing parent still lets the inflater build
    // layout params that suit it.
    View root = inflater.inflate(R.layout.activity_hotel_detail, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block. That skips the return at its end and
    // falls through to the throw, with id still holding the id that failed. For example, if flow
    // is absent, id equals R.id.flow when the block exits and the twenty-seven lookups after it
    // never run.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic and returns whatever type the assignment asks for. A view at
      // this id of another class therefore fails here with ClassCastException rather than
      // producing null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_live_date;
      LinearLayout llLiveDate = ViewBindings.findChildViewById(rootView, id);
      if (llLiveDate == null) {
        break missingId;
      }

      id = R.id.ll_live_info;
      LinearLayout llLiveInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLiveInfo == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Same id name as in the home screen binding, but resolved only under this rootView, so the
      // two layouts do not interfere.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_tips;
      TextView tvAllTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTips == null) {
        break missingId;
      }

      id = R.id.tv_children_tips;
      TextView tvChildrenTips = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenTips == null) {
        break missingId;
      }

      id = R.id.tv_children_tips_text;
      TextView tvChildrenTipsText = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenTipsText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_people_count;
      TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      id = R.id.tv_room_count;
      TextView tvRoomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCount == null) {
        break missingId;
      }

      id = R.id.tv_shop_alias;
      TextView tvShopAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAlias == null) {
        break missingId;
      }

      id = R.id.tv_shop_lassi_category;
      TextView tvShopLassiCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLassiCategory == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_days;
      TextView tvTimeDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDays == null) {
        break missingId;
      }

      id = R.id.tv_time_tips;
      TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.vp_content;
      // Last required lookup. Once it succeeds, every local is known to be non-null.
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when none of the thirty lookups broke out. The cast of rootView is the one
      // check here that the labeled block does not guard.
      return new ActivityHotelDetailBinding((RelativeLayout) rootView, appBarLayout, flexbox, flow,
          ivBack, ivBackWhite, ivLogo, llLiveDate, llLiveInfo, llLocation, rlTitle, rlTop, rvGoods,
          statusBarView, toolbar, tvAllTips, tvChildrenTips, tvChildrenTipsText, tvEndTime,
          tvLocation, tvPeopleCount, tvRoomCount, tvShopAlias, tvShopLassiCategory, tvShopName,
          tvStartTime, tvTimeDays, tvTimeTips, tvTitle, viewGradient, vpContent);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and both inflate overloads need no try block. The
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
