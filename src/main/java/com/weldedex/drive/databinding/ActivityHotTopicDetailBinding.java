/*
 * Binds the hot-topic detail screen built from R.layout.activity_hot_topic_detail, whose root is a
 * RelativeLayout, to eleven typed child references. The views cover a banner, an error view, a
 * pull-to-refresh container around a RecyclerView of moments, a status-bar spacer, text fields for
 * the topic and a title bar. inflate creates the tree and then calls bind, and bind is also used
 * directly on existing trees. bind returns a binding only when every listed id is present;
 * otherwise it throws, naming the first id it could not find.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.ErrorView;
import com.ml512.common.ui.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHotTopicDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under R.id.bga_banner, the same id the goods-detail layout uses, because resource ids
   * are shared across layouts; the field name differs, but the lookup does not.
   */
  @NonNull
  public final BGABanner bannerId;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMoment;

  /**
   * Held as a plain View, so whatever widget carries R.id.statusBarView is accepted without a
   * narrower type check.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvBrowseCount;

  @NonNull
  public final TextView tvMomentCount;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTopicHeatValue;

  @NonNull
  public final TextView tvTopicName;

  @NonNull
  public final TitleBarView tvbTitle;

  /**
   * Stores the references as given without null checks; bind is the path that makes sure none is
   * null.
   */
  public ActivityHotTopicDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BGABanner bannerId, @NonNull ErrorView errorView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMoment,
      @NonNull View statusBarView, @NonNull TextView tvBrowseCount,
      @NonNull TextView tvMomentCount, @NonNull TextView tvPost,
      @NonNull TextView tvTopicHeatValue, @NonNull TextView tvTopicName,
      @NonNull TitleBarView tvbTitle) {
    this.rootView = rootView;
    this.bannerId = bannerId;
    this.errorView = errorView;
    this.refreshLayout = refreshLayout;
    this.rvMoment = rvMoment;
    this.statusBarView = statusBarView;
    this.tvBrowseCount = tvBrowseCount;
    this.tvMomentCount = tvMomentCount;
    this.tvPost = tvPost;
    this.tvTopicHeatValue = tvTopicHeatValue;
    this.tvTopicName = tvTopicName;
    this.tvbTitle = tvbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_hot_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a failed lookup leaves it inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHotTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow declaration order from bga_banner to tvb_title, and the first null ends the
    // block, so only one missing id is ever reported.
    missingId: {
      id = R.id.bga_banner;
      BGABanner bannerId = ViewBindings.findChildViewById(rootView, id);
      if (bannerId == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_moment;
      RecyclerView rvMoment = ViewBindings.findChildViewById(rootView, id);
      if (rvMoment == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_browse_count;
      TextView tvBrowseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseCount == null) {
        break missingId;
      }

      id = R.id.tv_moment_count;
      TextView tvMomentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentCount == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_topic_heat_value;
      TextView tvTopicHeatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicHeatValue == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      // Succeeds only if the root is a RelativeLayout; any other root type throws
      // ClassCastException after all children were found.
      return new ActivityHotTopicDetailBinding((RelativeLayout) rootView, bannerId, errorView,
          refreshLayout, rvMoment, statusBarView, tvBrowseCount, tvMomentCount, tvPost,
          tvTopicHeatValue, tvTopicName, tvbTitle);
    }
    // id still holds the failed lookup's value, so the resource name in the message matches the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
