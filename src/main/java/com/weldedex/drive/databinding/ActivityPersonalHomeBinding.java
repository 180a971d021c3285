/*
 * Wraps the personal home layout in one object that holds typed references to its root
 * CoordinatorLayout and thirty child views, so callers use fields instead of repeated id lookups.
 * Both inflate overloads build the view tree from R.layout.activity_personal_home and pass its
 * root to bind. bind looks up every child by id in a fixed order and calls the constructor only
 * after all of them are found. A missing child ends bind with a NullPointerException naming that
 * id, so a returned binding never holds a null view.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weldedex.drive.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityPersonalHomeBinding implements ViewBinding {
  /**
   * The root of the bound tree, typed as the CoordinatorLayout that bind casts it to; getRoot
   * returns this same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Each child field is final and set once in the constructor, so it keeps pointing at the view
   * found during bind even if the tree is later changed.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMoreBlack;

  @NonNull
  public final ImageView ivMoreWhite;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthTag;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansText;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFollowText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalSignature;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvPraiseText;

  @NonNull
  public final TextView tvSayHi;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Stores each argument in the field of the same name without checks; only bind guarantees that
   * none is null, so a direct caller takes on that duty.
   */
  public ActivityPersonalHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivBackWhite,
      @NonNull ImageView ivBg, @NonNull ImageView ivMoreBlack, @NonNull ImageView ivMoreWhite,
      @NonNull ImageView ivSex, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlTitle, @NonNull View statusBarView, @NonNull Toolbar toolbar,
      @NonNull TextView tvAuthTag, @NonNull TextView tvCity, @NonNull TextView tvFansCount,
      @NonNull TextView tvFansText, @NonNull TextView tvFollow, @NonNull TextView tvFollowCount,
      @NonNull TextView tvFollowText, @NonNull TextView tvName, @NonNull TextView tvPersonalSignature,
      @NonNull TextView tvPraiseCount, @NonNull TextView tvPraiseText, @NonNull TextView tvSayHi,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull View viewSeparator, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBackWhite = ivBackWhite;
    this.ivBg = ivBg;
    this.ivMoreBlack = ivMoreBlack;
    this.ivMoreWhite = ivMoreWhite;
    this.ivSex = ivSex;
    this.magicIndicator = magicIndicator;
    this.rlTitle = rlTitle;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvAuthTag = tvAuthTag;
    this.tvCity = tvCity;
    this.tvFansCount = tvFansCount;
    this.tvFansText = tvFansText;
    this.tvFollow = tvFollow;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowText = tvFollowText;
    this.tvName = tvName;
    this.tvPersonalSignature = tvPersonalSignature;
    this.tvPraiseCount = tvPraiseCount;
    this.tvPraiseText = tvPraiseText;
    this.tvSayHi = tvSayHi;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewSeparator = viewSeparator;
    this.vpContent = vpContent;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type, so callers can
   * use coordinator methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the root gets no layout params
   * from a container and nothing is attached, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; attachToParent set to true requires a non-null parent, because
   * the root is then added with parent.addView.
   */
  @NonNull
  public static ActivityPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so LayoutInflater can build the root's layout
    // params from parent while the attach decision stays with the explicit addView below.
    View root = inflater.inflate(R.layout.activity_personal_home, parent, false);
    // Attaching here keeps root as the layout's own root view; had the inflater attached it,
    // inflate would have returned parent instead, and bind would search and cast the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Binds an already inflated tree; rootView must be a CoordinatorLayout that contains every id
   * looked up below, otherwise the cast or a lookup fails.
   */
  @NonNull
  public static ActivityPersonalHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step writes it before searching, so when a step
    // breaks out it still names the view that was not found.
    int id;
    // The labeled block gives every failed lookup one shared exit: break missingId jumps past the
    // return to the throw below, and the only other way out of the block is that return.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById returns null when no view with this id is found; its result
      // type is inferred from the variable, so a view of another class under this id raises
      // ClassCastException here rather than yielding null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_more_black;
      ImageView ivMoreBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreBlack == null) {
        break missingId;
      }

      id = R.id.iv_more_white;
      ImageView ivMoreWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreWhite == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // The view under magic_indicator must be a MagicIndicator or a subclass, or this assignment
      // throws ClassCastException.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.tv_auth_tag;
      TextView tvAuthTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTag == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_text;
      TextView tvFansText = ViewBindings.findChildViewById(rootView, id);
      if (tvFansText == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_text;
      TextView tvFollowText = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal_signature;
      TextView tvPersonalSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalSignature == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_praise_text;
      TextView tvPraiseText = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseText == null) {
        break missingId;
      }

      id = R.id.tv_say_hi;
      TextView tvSayHi = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHi == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The last lookup; the order of the steps only decides which id is reported when several are
      // missing, e.g. with both tv_city and vp_content absent the message names tv_city.
      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast requires the layout root to be a
      // CoordinatorLayout and throws ClassCastException otherwise.
      return new ActivityPersonalHomeBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, ivAvatar, ivBack, ivBackWhite, ivBg, ivMoreBlack, ivMoreWhite,
          ivSex, magicIndicator, rlTitle, statusBarView, toolbar, tvAuthTag, tvCity, tvFansCount,
          tvFansText, tvFollow, tvFollowCount, tvFollowText, tvName, tvPersonalSignature,
          tvPraiseCount, tvPraiseText, tvSayHi, tvStatus, tvTitle, viewLine, viewSeparator,
          vpContent);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name so the
    // message is readable; it throws Resources.NotFoundException instead if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
