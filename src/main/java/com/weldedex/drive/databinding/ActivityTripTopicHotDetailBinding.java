/*
 * Holds typed, final references to the root and to each required child of the
 * activity_trip_topic_hot_detail layout, so callers can reach them without repeated lookups.
 * inflate builds the view tree and hands its top view to bind. bind looks each child up by id in a
 * fixed order and returns a binding only if every lookup succeeds; otherwise it throws
 * NullPointerException naming the first id it could not find. The root must be a RelativeLayout
 * and is stored twice, as rootView and as rlRoot, so one instance always describes one inflated
 * tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.weldedex.drive.R;
import com.ml512.common.ui.widget.ErrorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTripTopicHotDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind passes this same object again as
   * rlRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivErrorBack;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final LinearLayout llBestTimes;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llDriveTimes;

  @NonNull
  public final LinearLayout llMiles;

  /**
   * bind only checks that this indicator exists; nothing in this class links it to vpContent.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvPicture;

  /**
   * Declared as a plain View, so bind accepts any view type carrying the statusBarView id;
   * vGradientBg below is typed the same way.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBestTimes;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDriveTimes;

  @NonNull
  public final TextView tvMiles;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final View vGradientBg;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Stores each argument as given, with no null or hierarchy checks; bind is the path that
   * guarantees every argument is non-null and found under one root.
   */
  public ActivityTripTopicHotDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ErrorView errorView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackWhite, @NonNull ImageView ivErrorBack, @NonNull ImageView ivPage,
      @NonNull LinearLayout llBestTimes, @NonNull LinearLayout llDays,
      @NonNull LinearLayout llDriveTimes, @NonNull LinearLayout llMiles,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlError,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvPicture, @NonNull View statusBarView, @NonNull Toolbar toolbar,
      @NonNull TextView tvBestTimes, @NonNull TextView tvDays, @NonNull TextView tvDesc,
      @NonNull TextView tvDriveTimes, @NonNull TextView tvMiles, @NonNull TextView tvTitle,
      @NonNull TextView tvTopicName, @NonNull View vGradientBg, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.ivBackWhite = ivBackWhite;
    this.ivErrorBack = ivErrorBack;
    this.ivPage = ivPage;
    this.llBestTimes = llBestTimes;
    this.llDays = llDays;
    this.llDriveTimes = llDriveTimes;
    this.llMiles = llMiles;
    this.magicIndicator = magicIndicator;
    this.rlError = rlError;
    this.rlRoot = rlRoot;
    this.rlTitle = rlTitle;
    this.rvPicture = rvPicture;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvBestTimes = tvBestTimes;
    this.tvDays = tvDays;
    this.tvDesc = tvDesc;
    this.tvDriveTimes = tvDriveTimes;
    this.tvMiles = tvMiles;
    this.tvTitle = tvTitle;
    this.tvTopicName = tvTopicName;
    this.vGradientBg = vGradientBg;
    this.vpContent = vpContent;
  }

  /**
   * Returns the RelativeLayout that bind searched, which is the view to place on screen or add to
   * a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not resolved against any container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityTripTopicHotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it receives addView directly.
   */
  @NonNull
  public static ActivityTripTopicHotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return parent rather than the
    // layout's own top view, and bind would then search and cast the wrong view; parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_trip_topic_hot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first and binding second means a missing-view exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, so it can also bind a view that was inflated
   * elsewhere.
   */
  @NonNull
  public static ActivityTripTopicHotDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported after the block.
    int id;
    // A break jumps past the return to the error lines after the block, so the only ways out are a
    // full binding or the exception.
    missingId: {
      // Order of checks decides which id is reported: if both ll_days and tv_days were absent,
      // only ll_days would appear in the message, because its check runs first.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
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

      id = R.id.iv_error_back;
      ImageView ivErrorBack = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorBack == null) {
        break missingId;
      }

      id = R.id.iv_page;
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.ll_best_times;
      LinearLayout llBestTimes = ViewBindings.findChildViewById(rootView, id);
      if (llBestTimes == null) {
        break missingId;
      }

      id = R.id.ll_days;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.ll_drive_times;
      LinearLayout llDriveTimes = ViewBindings.findChildViewById(rootView, id);
      if (llDriveTimes == null) {
        break missingId;
      }

      id = R.id.ll_miles;
      LinearLayout llMiles = ViewBindings.findChildViewById(rootView, id);
      if (llMiles == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_error;
      RelativeLayout rlError = ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      // The root itself serves as rlRoot with no lookup, so id is not updated here. If the root is
      // not a RelativeLayout, this cast throws ClassCastException instead of the missing-view
      // error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_picture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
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

      id = R.id.tv_best_times;
      TextView tvBestTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvBestTimes == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_drive_times;
      TextView tvDriveTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvDriveTimes == null) {
        break missingId;
      }

      id = R.id.tv_miles;
      TextView tvMiles = ViewBindings.findChildViewById(rootView, id);
      if (tvMiles == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.v_gradient_bg;
      View vGradientBg = ViewBindings.findChildViewById(rootView, id);
      if (vGradientBg == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again and passed
      // alongside rlRoot, so the rootView and rlRoot fields hold the same object.
      return new ActivityTripTopicHotDetailBinding((RelativeLayout) rootView, appBarLayout,
          errorView, ivBack, ivBackWhite, ivErrorBack, ivPage, llBestTimes, llDays, llDriveTimes,
          llMiles, magicIndicator, rlError, rlRoot, rlTitle, rvPicture, statusBarView, toolbar,
          tvBestTimes, tvDays, tvDesc, tvDriveTimes, tvMiles, tvTitle, tvTopicName, vGradientBg,
          vpContent);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // a missing tv_days yields a message ending in :id/tv_days.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
