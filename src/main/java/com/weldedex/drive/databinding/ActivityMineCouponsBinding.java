/*
 * Wraps the activity_mine_coupons layout: a LinearLayout root with a MagicIndicator, a
 * TitleBarView and a ViewPager, each held in a final field. Either inflate overload inflates the
 * layout and calls bind, which resolves all three children by id before the constructor runs. A
 * missing child ends in a NullPointerException naming it, so no instance is built with a null
 * field.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMineCouponsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBarView tvbTitle;

  @NonNull
  public final ViewPager vpContent;

  public ActivityMineCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleBarView tvbTitle,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.tvbTitle = tvbTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout itself, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ActivityMineCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_coupons, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCouponsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order is magic_indicator, tvb_title, vp_content. For example, a tree with
    // magic_indicator but neither other child stops at tvb_title.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all lookups succeed, so a wrong root type
      // surfaces as a ClassCastException.
      return new ActivityMineCouponsBinding((LinearLayout) rootView, magicIndicator, tvbTitle,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
