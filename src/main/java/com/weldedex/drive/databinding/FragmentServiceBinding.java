/*
 * Binds the fragment_service layout, which has the largest set of required children here: fifteen
 * views under a RelativeLayout root. These include a banner, four title and bar layouts, a search
 * field, five lists and four text views. inflate builds the tree and always delegates to bind.
 * bind checks each ID in a fixed sequence and, only if all fifteen resolve, builds the binding
 * through the constructor. One absent view anywhere in that sequence aborts the whole bind with an
 * exception, so a returned instance never holds a null field.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.weldedex.drive.R;

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final LinearLayout titleLayout1;

  @NonNull
  public final LinearLayout titleLayout2;

  @NonNull
  public final LinearLayout titleLayout3;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RecyclerView qualityList1;

  @NonNull
  public final RecyclerView qualityList2;

  @NonNull
  public final RecyclerView qualityList3;

  @NonNull
  public final RecyclerView qualityList4;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  public FragmentServiceBinding(@NonNull RelativeLayout rootView, @NonNull BGABanner banner,
      @NonNull LinearLayout titleLayout1, @NonNull LinearLayout titleLayout2,
      @NonNull LinearLayout titleLayout3, @NonNull LinearLayout titleBarLayout,
      @NonNull EditText searchEditText, @NonNull RecyclerView qualityList1,
      @NonNull RecyclerView qualityList2, @NonNull RecyclerView qualityList3,
      @NonNull RecyclerView qualityList4, @NonNull RecyclerView tabList,
      @NonNull TextView locationText, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.banner = banner;
    this.titleLayout1 = titleLayout1;
    this.titleLayout2 = titleLayout2;
    this.titleLayout3 = titleLayout3;
    this.titleBarLayout = titleBarLayout;
    this.searchEditText = searchEditText;
    this.qualityList1 = qualityList1;
    this.qualityList2 = qualityList2;
    this.qualityList3 = qualityList3;
    this.qualityList4 = qualityList4;
    this.tabList = tabList;
    this.locationText = locationText;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater compute layout params for the root while attachToRoot
    // stays false. Attaching happens only in the addView below, and that needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The banner comes from the BGABanner library and is looked up like any other view. The
      // generic result is cast on assignment, so a view of another class under bga_banner throws
      // ClassCastException here.
      id = R.id.bga_banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_title1;
      LinearLayout titleLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_title2;
      LinearLayout titleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_title3;
      LinearLayout titleLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // Being an EditText is a requirement: if search_et resolves to a plain TextView, this
      // assignment throws ClassCastException rather than breaking to the missing-ID report.
      id = R.id.search_et;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.service_qu1_rv;
      RecyclerView qualityList1 = ViewBindings.findChildViewById(rootView, id);
      if (qualityList1 == null) {
        break missingId;
      }

      id = R.id.service_qu2_rv;
      RecyclerView qualityList2 = ViewBindings.findChildViewById(rootView, id);
      if (qualityList2 == null) {
        break missingId;
      }

      id = R.id.service_qu3_rv;
      RecyclerView qualityList3 = ViewBindings.findChildViewById(rootView, id);
      if (qualityList3 == null) {
        break missingId;
      }

      id = R.id.service_qu4_rv;
      RecyclerView qualityList4 = ViewBindings.findChildViewById(rootView, id);
      if (qualityList4 == null) {
        break missingId;
      }

      // service_tab_rv is the fifth RecyclerView checked. It is reached only after the four
      // service_qu lists have all been found, so if qu1 and the tab list are both absent, only
      // service_qu1_rv is reported.
      id = R.id.service_tab_rv;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // All fifteen views exist at this point. The cast requires the inflated root element to be a
      // RelativeLayout, otherwise ClassCastException.
      return new FragmentServiceBinding((RelativeLayout) rootView, banner, titleLayout1,
          titleLayout2, titleLayout3, titleBarLayout, searchEditText, qualityList1, qualityList2,
          qualityList3, qualityList4, tabList, locationText, text1, text2, text3);
    }
    // id still holds the ID from the lookup that broke out of the block. For example, if only
    // tv_text3 is missing, fourteen lookups succeed and the message names tv_text3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
