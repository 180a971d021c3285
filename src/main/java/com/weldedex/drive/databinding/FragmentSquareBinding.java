/*
 * Inflates or wraps the fragment_square layout and keeps typed references to its RelativeLayout
 * root and eight named descendants. Both inflate overloads end in bind, which looks each view up
 * by id in a fixed order and either returns a binding with every field set or throws, so no
 * instance built through bind holds a null view. The included add-publish menu is exposed as a
 * nested LayoutAddPublishMenuBinding rather than a raw View.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldedex.drive.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding that bind builds from the view with id inc_add_menu.
   */
  @NonNull
  public final LayoutAddPublishMenuBinding incAddMenu;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ViewPager vpContent;

  public FragmentSquareBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutAddPublishMenuBinding incAddMenu, @NonNull ImageView ivAdd,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llTop, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlTopBar, @NonNull EditText searchEt,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.incAddMenu = incAddMenu;
    this.ivAdd = ivAdd;
    this.ivLogo = ivLogo;
    this.llTop = llTop;
    this.magicIndicator = magicIndicator;
    this.rlTopBar = rlTopBar;
    this.searchEt = searchEt;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view, and
    // later views are never searched.
    missingId: {
      id = R.id.inc_add_menu;
      // findChildViewById searches below rootView, not rootView itself, and yields null when
      // nothing matches.
      View incAddMenu = ViewBindings.findChildViewById(rootView, id);
      if (incAddMenu == null) {
        break missingId;
      }
      LayoutAddPublishMenuBinding binding_incAddMenu = LayoutAddPublishMenuBinding.bind(incAddMenu);

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a RelativeLayout fails
      // this cast.
      return new FragmentSquareBinding((RelativeLayout) rootView, binding_incAddMenu, ivAdd, ivLogo,
          llTop, magicIndicator, rlTopBar, searchEt, vpContent);
    }
    // Example: if iv_add is absent, id still holds R.id.iv_add, and the message ends with a name
    // of the form package:id/iv_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
