/*
 * Builds a typed binding for the fragment_moment layout: nine child views plus the root. Either
 * inflate overload inflates the layout and then calls bind. bind resolves each view by id in a
 * fixed order and returns a fully populated binding. Otherwise it throws an exception that names
 * the first id it could not find. Apart from the final fields set in the constructor, the binding
 * keeps no state.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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

import cn.bingoogolapple.bgabanner.BGABanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weldedex.drive.R;

/**
 * Holds the views of R.layout.fragment_moment: the banner, the hot-topic block (grid, end line and
 * more link), the moment list and the no-result row. Every field is non-null once bind succeeds.
 */
public final class FragmentMomentBinding implements ViewBinding {
  /**
   * The layout root itself. getRoot returns it, and it is the only field not found by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BGABanner bannerView;

  @NonNull
  public final ConstraintLayout hotTopicLayout;

  @NonNull
  public final GridView hotTopicGrid;

  @NonNull
  public final ImageView endlineIcon;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView momentRecyclerView;

  @NonNull
  public final LinearLayout searchNoneLayout;

  @NonNull
  public final TextView searchNoneText;

  @NonNull
  public final TextView moreTopicText;

  /**
   * Copies the ten references as given. The parameter order must match the order of the call in
   * bind, since several parameters share a type (two TextView) and a swap would still compile.
   */
  public FragmentMomentBinding(@NonNull RelativeLayout rootView, @NonNull BGABanner bannerView,
      @NonNull ConstraintLayout hotTopicLayout, @NonNull GridView hotTopicGrid,
      @NonNull ImageView endlineIcon, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView momentRecyclerView, @NonNull LinearLayout searchNoneLayout,
      @NonNull TextView searchNoneText, @NonNull TextView moreTopicText) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.hotTopicLayout = hotTopicLayout;
    this.hotTopicGrid = hotTopicGrid;
    this.endlineIcon = endlineIcon;
    this.refreshLayout = refreshLayout;
    this.momentRecyclerView = momentRecyclerView;
    this.searchNoneLayout = searchNoneLayout;
    this.searchNoneText = searchNoneText;
    this.moreTopicText = moreTopicText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is inflated without container layout
    // params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done below, so root stays the
    // inflated layout. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_moment, parent, false);
    // When attachToParent is false, the caller must add getRoot() to a container later, for
    // example by returning it from a fragment's view creation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every view before construction, so a layout change that drops or renames any of these
   * ids fails here at bind time instead of at first use.
   */
  @NonNull
  public static FragmentMomentBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block has a single exit to the failure path: a break from any null check jumps
    // past the return and straight to the throw.
    missingId: {
      // The lookup searches below rootView only. Each id must belong to a descendant of the root,
      // not to the root itself.
      id = R.id.bga_banner;
      BGABanner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.csl_hot_topic;
      ConstraintLayout hotTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicLayout == null) {
        break missingId;
      }

      // A GridView, not a RecyclerView: the fragment fills it with a BaseAdapter.
      id = R.id.gv_hot_topic;
      // The generic findChildViewById infers GridView from the variable type. If the view with
      // this id is of another class, a ClassCastException is thrown instead of the missing-view
      // error.
      GridView hotTopicGrid = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicGrid == null) {
        break missingId;
      }

      id = R.id.iv_hot_topic_endline;
      ImageView endlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (endlineIcon == null) {
        break missingId;
      }

      // refresh_layout is looked up after the hot-topic views. When both a hot-topic view and the
      // refresh layout are missing, the hot-topic id is the one reported.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_moment;
      RecyclerView momentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (momentRecyclerView == null) {
        break missingId;
      }

      // search_none_lin and search_none_tv are separate lookups. The layout and its text can
      // therefore each be missing on their own, and each is reported by its own id.
      id = R.id.search_none_lin;
      LinearLayout searchNoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchNoneLayout == null) {
        break missingId;
      }

      id = R.id.search_none_tv;
      TextView searchNoneText = ViewBindings.findChildViewById(rootView, id);
      if (searchNoneText == null) {
        break missingId;
      }

      id = R.id.tv_more_topic;
      TextView moreTopicText = ViewBindings.findChildViewById(rootView, id);
      if (moreTopicText == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout whose root is another ViewGroup fails here
      // after all nine lookups have succeeded.
      return new FragmentMomentBinding((RelativeLayout) rootView, bannerView, hotTopicLayout,
          hotTopicGrid, endlineIcon, refreshLayout, momentRecyclerView, searchNoneLayout,
          searchNoneText, moreTopicText);
    }
    // For example, if tv_more_topic is the only absent view, the eight earlier checks pass. id
    // then still holds R.id.tv_more_topic, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
