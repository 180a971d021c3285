/*
 * Gives typed access to the views of the activity_pulish_moment layout, whose root is a
 * DrawerLayout. inflate builds the tree from the layout and passes it to bind. bind looks up ten
 * child views in a fixed order and stops at the first missing one with a NullPointerException that
 * names it. The root itself is not looked up; it is cast once and stored twice, as rootView and as
 * drawerLayout.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.ml512.common.ui.widget.TitleBarView;
import com.ml512.common.ui.widget.mention.MentionEditText;

import com.weldedex.drive.R;

/**
 * Binds activity_pulish_moment. The root is the drawer: the page holds the status bar view, the
 * title bar, the text with its counter, the pictures and the add-topic button; the end drawer
 * holds the topic search with its cancel button and the topic list.
 */
public final class ActivityPulishMomentBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final LinearLayout btnAddTopic;

  @NonNull
  public final TextView btnCancelSearch;

  /**
   * Same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MentionEditText etContent;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvCount;

  /**
   * Found under the id navigationDrawer, not under a name that matches the field.
   */
  @NonNull
  public final LinearLayout viewClickInterceptor;

  /**
   * Found under the id statusBarView and typed as a plain View, so a view of any class may carry
   * that id.
   */
  @NonNull
  public final View viewTopBar;

  /**
   * Takes the root and drawerLayout as separate arguments. bind passes the same DrawerLayout for
   * both, but a direct caller could pass two different ones.
   */
  public ActivityPulishMomentBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout btnAddTopic, @NonNull TextView btnCancelSearch,
      @NonNull DrawerLayout drawerLayout, @NonNull MentionEditText etContent,
      @NonNull EditText etSearch, @NonNull RecyclerView rvImage, @NonNull RecyclerView rvTopic,
      @NonNull TitleBarView tbvTitle, @NonNull TextView tvCount,
      @NonNull LinearLayout viewClickInterceptor, @NonNull View viewTopBar) {
    this.rootView = rootView;
    this.btnAddTopic = btnAddTopic;
    this.btnCancelSearch = btnCancelSearch;
    this.drawerLayout = drawerLayout;
    this.etContent = etContent;
    this.etSearch = etSearch;
    this.rvImage = rvImage;
    this.rvTopic = rvTopic;
    this.tbvTitle = tbvTitle;
    this.tvCount = tvCount;
    this.viewClickInterceptor = viewClickInterceptor;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPulishMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPulishMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; parent, when given, only lends
    // layout params.
    View root = inflater.inflate(R.layout.activity_pulish_moment, parent, false);
    // Needs a non-null parent. The one-argument inflate passes false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPulishMomentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names do not always follow ids: btnAddTopic comes from ll_add_topic and
      // btnCancelSearch from btn_cancel.
      id = R.id.ll_add_topic;
      LinearLayout btnAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTopic == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.et_content;
      MentionEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tbv_title;
      TitleBarView tbvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvTitle == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.navigationDrawer;
      LinearLayout viewClickInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (viewClickInterceptor == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so the drawer, being the root, is obtained by a
      // cast instead of by id. The cast throws ClassCastException if the root is not a
      // DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityPulishMomentBinding((DrawerLayout) rootView, btnAddTopic, btnCancelSearch,
          drawerLayout, etContent, etSearch, rvImage, rvTopic, tbvTitle, tvCount,
          viewClickInterceptor, viewTopBar);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
