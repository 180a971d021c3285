/*
 * View binding for the order rating screen. inflate builds activity_order_appraise, and bind finds
 * fourteen children below the root in a fixed order, from the comment box through the three rating
 * labels. It stops at the first absent one with a NullPointerException that names its id. Each
 * rating row is held as three separate fields: its RelativeLayout, its ImageView icon and its
 * TextView label.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ml512.common.ui.widget.TitleBarView;
import com.weldedex.drive.R;

/**
 * Binding for R.layout.activity_order_appraise: the goods row, the three rating rows (good, neutral,
 * bad) each with its icon and label, the comment input and the submit button.
 */
public final class ActivityOrderAppraiseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  /**
   * Icon of the bad rating row, looked up by rl_bad_star; ivGood and ivNeutral use rl_good_star
   * and rl_neutral_star the same way.
   */
  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivGood;

  /**
   * Picture of the rated goods, looked up by iv_goods_pic.
   */
  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivNeutral;

  /**
   * Whole bad rating row, found by rl_bad; layoutGood and layoutNeutral use rl_good and
   * rl_neutral.
   */
  @NonNull
  public final RelativeLayout layoutBad;

  @NonNull
  public final RelativeLayout layoutGood;

  @NonNull
  public final RelativeLayout layoutNeutral;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Labels of the three rows, found by tv_text_bad, tv_text_good and tv_text_neutral.
   */
  @NonNull
  public final TextView tvTextBad;

  @NonNull
  public final TextView tvTextGood;

  @NonNull
  public final TextView tvTextNeutral;

  /**
   * Takes every view already found; bind is the path that checks none is null before calling this.
   */
  public ActivityOrderAppraiseBinding(@NonNull LinearLayout rootView, @NonNull EditText edtContent,
      @NonNull ImageView ivBad, @NonNull ImageView ivGood, @NonNull ImageView ivGoods,
      @NonNull ImageView ivNeutral, @NonNull RelativeLayout layoutBad,
      @NonNull RelativeLayout layoutGood, @NonNull RelativeLayout layoutNeutral,
      @NonNull TitleBarView tbvTitle, @NonNull TextView tvGoodsName, @NonNull TextView tvSubmit,
      @NonNull TextView tvTextBad, @NonNull TextView tvTextGood, @NonNull TextView tvTextNeutral) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.ivBad = ivBad;
    this.ivGood = ivGood;
    this.ivGoods = ivGoods;
    this.ivNeutral = ivNeutral;
    this.layoutBad = layoutBad;
    this.layoutGood = layoutGood;
    this.layoutNeutral = layoutNeutral;
    this.tbvTitle = tbvTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvSubmit = tvSubmit;
    this.tvTextBad = tvTextBad;
    this.tvTextGood = tvTextGood;
    this.tvTextNeutral = tvTextNeutral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_order_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAppraiseBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.edt_content;
      // findChildViewById searches below rootView and returns null when no view there has this id,
      // which leads to the break.
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      // The star icons use rl_*_star ids, distinct from the rl_* ids of the rows. If a
      // RelativeLayout sat under one of these ids, the assignment to an ImageView variable would
      // throw ClassCastException instead of breaking out.
      id = R.id.rl_bad_star;
      ImageView ivBad = ViewBindings.findChildViewById(rootView, id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.rl_good_star;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.rl_neutral_star;
      ImageView ivNeutral = ViewBindings.findChildViewById(rootView, id);
      if (ivNeutral == null) {
        break missingId;
      }

      id = R.id.rl_bad;
      RelativeLayout layoutBad = ViewBindings.findChildViewById(rootView, id);
      if (layoutBad == null) {
        break missingId;
      }

      id = R.id.rl_good;
      RelativeLayout layoutGood = ViewBindings.findChildViewById(rootView, id);
      if (layoutGood == null) {
        break missingId;
      }

      id = R.id.rl_neutral;
      RelativeLayout layoutNeutral = ViewBindings.findChildViewById(rootView, id);
      if (layoutNeutral == null) {
        break missingId;
      }

      id = R.id.tbv_title;
      TitleBarView tbvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text_bad;
      TextView tvTextBad = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBad == null) {
        break missingId;
      }

      id = R.id.tv_text_good;
      TextView tvTextGood = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGood == null) {
        break missingId;
      }

      id = R.id.tv_text_neutral;
      TextView tvTextNeutral = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNeutral == null) {
        break missingId;
      }

      // All fourteen children are non-null by now; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityOrderAppraiseBinding((LinearLayout) rootView, edtContent, ivBad, ivGood,
          ivGoods, ivNeutral, layoutBad, layoutGood, layoutNeutral, tbvTitle, tvGoodsName, tvSubmit,
          tvTextBad, tvTextGood, tvTextNeutral);
    }
    // Turns the failed id into its full resource name, for example one ending in id/tv_submit when
    // the submit button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
