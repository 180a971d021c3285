/*
 * Inflates or wraps the fragment_strategy layout and keeps typed references to its RelativeLayout
 * root and nine descendants: a BGABanner, a SmartRefreshLayout, four RecyclerViews and three
 * TextViews. Both inflate overloads end in bind, which checks each id in a fixed order and returns
 * a binding only when every view is found; otherwise it throws, naming the first missing id.
 * Fields are final and are set once in the constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStrategyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView strategyMore1;

  @NonNull
  public final TextView strategyMore2;

  @NonNull
  public final TextView strategyMore3;

  @NonNull
  public final RecyclerView strategyQu1Rv;

  @NonNull
  public final RecyclerView strategyQu2Rv;

  @NonNull
  public final RecyclerView strategyQu3Rv;

  public FragmentStrategyBinding(@NonNull RelativeLayout rootView,
      @NonNull BGABanner bgaBanner, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCity, @NonNull TextView strategyMore1,
      @NonNull TextView strategyMore2, @NonNull TextView strategyMore3,
      @NonNull RecyclerView strategyQu1Rv, @NonNull RecyclerView strategyQu2Rv,
      @NonNull RecyclerView strategyQu3Rv) {
    this.rootView = rootView;
    this.bgaBanner = bgaBanner;
    this.refreshLayout = refreshLayout;
    this.rvCity = rvCity;
    this.strategyMore1 = strategyMore1;
    this.strategyMore2 = strategyMore2;
    this.strategyMore3 = strategyMore3;
    this.strategyQu1Rv = strategyQu1Rv;
    this.strategyQu2Rv = strategyQu2Rv;
    this.strategyQu3Rv = strategyQu3Rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree without a parent, so it comes back unattached and the caller must add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand when asked, so bind
    // receives the layout's own root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.fragment_strategy, parent, false);
    // When attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStrategyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labelled block used as a jump target: any null lookup breaks out with id holding that view's
    // id and skips the rest.
    missingId: {
      // Lookup order follows field order and decides which id is reported when several are absent.
      // For example, with both rv_city and strategy_qu1_rv missing, rv_city is named.
      id = R.id.bga_banner;
      BGABanner bgaBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgaBanner == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.strategy_more1;
      TextView strategyMore1 = ViewBindings.findChildViewById(rootView, id);
      if (strategyMore1 == null) {
        break missingId;
      }

      id = R.id.strategy_more2;
      TextView strategyMore2 = ViewBindings.findChildViewById(rootView, id);
      if (strategyMore2 == null) {
        break missingId;
      }

      id = R.id.strategy_more3;
      TextView strategyMore3 = ViewBindings.findChildViewById(rootView, id);
      if (strategyMore3 == null) {
        break missingId;
      }

      id = R.id.strategy_qu1_rv;
      RecyclerView strategyQu1Rv = ViewBindings.findChildViewById(rootView, id);
      if (strategyQu1Rv == null) {
        break missingId;
      }

      id = R.id.strategy_qu2_rv;
      RecyclerView strategyQu2Rv = ViewBindings.findChildViewById(rootView, id);
      if (strategyQu2Rv == null) {
        break missingId;
      }

      id = R.id.strategy_qu3_rv;
      RecyclerView strategyQu3Rv = ViewBindings.findChildViewById(rootView, id);
      if (strategyQu3Rv == null) {
        break missingId;
      }

      // All nine views exist at this point; the cast requires the root passed to bind to be a
      // RelativeLayout.
      return new FragmentStrategyBinding((RelativeLayout) rootView, bgaBanner, refreshLayout,
          rvCity, strategyMore1, strategyMore2, strategyMore3, strategyQu1Rv, strategyQu2Rv,
          strategyQu3Rv);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
