/*
 * Binds the activity_trip_topic_hot_list layout. inflate builds the tree and passes its top view
 * to bind, which looks each required child up by id and returns a binding with final fields for
 * all of them. Lookup stops at the first absent id and throws NullPointerException naming it. The
 * root must be a RelativeLayout and is exposed both as rootView and as rlRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.ErrorView;
import com.ml512.common.ui.widget.TitleBarView;

public final class ActivityTripTopicHotListBinding implements ViewBinding {
  /**
   * Same object that bind also stores in rlRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivErrorBack;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlError;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleWhite;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TitleBarView tvbTitle;

  /**
   * No checks happen here; bind supplies only non-null views from one root.
   */
  public ActivityTripTopicHotListBinding(@NonNull RelativeLayout rootView,
      @NonNull ErrorView errorView, @NonNull ImageView ivBackWhite,
      @NonNull ImageView ivErrorBack, @NonNull ImageView ivPage,
      @NonNull NestedScrollView nsv, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlError, @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTitleWhite,
      @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rvList, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull TitleBarView tvbTitle) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.ivBackWhite = ivBackWhite;
    this.ivErrorBack = ivErrorBack;
    this.ivPage = ivPage;
    this.nsv = nsv;
    this.rlContent = rlContent;
    this.rlError = rlError;
    this.rlRoot = rlRoot;
    this.rlTitle = rlTitle;
    this.rlTitleWhite = rlTitleWhite;
    this.rlTopBar = rlTopBar;
    this.rvList = rvList;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvbTitle = tvbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are ignored and the view stays detached.
   */
  @NonNull
  public static ActivityTripTopicHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripTopicHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs for its RelativeLayout casts; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_trip_topic_hot_list, parent, false);
    // A true flag with a null parent fails at addView, so callers must pair true with a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: a layout missing any one of these ids never produces a binding.
   */
  @NonNull
  public static ActivityTripTopicHotListBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported after the block.
    int id;
    // Every failed check breaks to the lines after this block, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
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

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_error;
      RelativeLayout rlError = ViewBindings.findChildViewById(rootView, id);
      if (rlError == null) {
        break missingId;
      }

      // No lookup and no id update. A root that is not a RelativeLayout throws ClassCastException
      // here, once the earlier lookups have passed.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_white;
      RelativeLayout rlTitleWhite = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleWhite == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      // Only reached after all lookups succeed, so every field is non-null.
      return new ActivityTripTopicHotListBinding((RelativeLayout) rootView, errorView, ivBackWhite,
          ivErrorBack, ivPage, nsv, rlContent, rlError, rlRoot, rlTitle, rlTitleWhite, rlTopBar,
          rvList, tvDesc, tvTitle, tvbTitle);
    }
    // For example, if rl_title_white is absent, the checks through rl_title pass, id holds
    // R.id.rl_title_white, and the message ends in :id/rl_title_white.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
