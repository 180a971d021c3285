/*
 * Binds the activity_publish_note layout to typed fields: a RelativeLayout root, an EditText, an
 * ImageView, five LinearLayouts, a nested RelativeLayout, a TitleBarView and six TextViews. Either
 * inflate overload inflates R.layout.activity_publish_note and passes the root to bind. bind looks
 * up the sixteen children by id in a fixed order and builds the binding only when every lookup
 * succeeds. On the first miss it throws a NullPointerException naming that id.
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

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.TitleBarView;

public final class ActivityPublishNoteBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to RelativeLayout; getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llGoDate;

  @NonNull
  public final LinearLayout llGoDays;

  @NonNull
  public final LinearLayout llMeetCity;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlAddPage;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvAddContent;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoDate;

  @NonNull
  public final TextView tvGoDays;

  @NonNull
  public final TextView tvMeetCityName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Copies each argument into its final field with no checks; bind is the path that makes sure
   * none is null.
   */
  public ActivityPublishNoteBinding(@NonNull RelativeLayout rootView, @NonNull EditText etTitle,
      @NonNull ImageView ivPage, @NonNull LinearLayout llCity, @NonNull LinearLayout llGoDate,
      @NonNull LinearLayout llGoDays, @NonNull LinearLayout llMeetCity,
      @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlAddPage,
      @NonNull TitleBarView tbvTitle, @NonNull TextView tvAddContent, @NonNull TextView tvCityName,
      @NonNull TextView tvCount, @NonNull TextView tvGoDate, @NonNull TextView tvGoDays,
      @NonNull TextView tvMeetCityName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivPage = ivPage;
    this.llCity = llCity;
    this.llGoDate = llGoDate;
    this.llGoDays = llGoDays;
    this.llMeetCity = llMeetCity;
    this.llPrice = llPrice;
    this.rlAddPage = rlAddPage;
    this.tbvTitle = tbvTitle;
    this.tvAddContent = tvAddContent;
    this.tvCityName = tvCityName;
    this.tvCount = tvCount;
    this.tvGoDate = tvGoDate;
    this.tvGoDays = tvGoDays;
    this.tvMeetCityName = tvMeetCityName;
    this.tvPrice = tvPrice;
  }

  /**
   * Returns the root with its RelativeLayout type, narrowing ViewBinding.getRoot so no cast is
   * needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no layout params from a parent and no attaching, so
   * the caller places the root.
   */
  @NonNull
  public static ActivityPublishNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // which is what bind needs to cast.
    View root = inflater.inflate(R.layout.activity_publish_note, parent, false);
    // parent must not be null when attachToParent is true; the root is added before bind runs, so
    // it stays in parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all sixteen ids below; a missing id, a wrong root
   * class or a wrong child class each ends in an exception.
   */
  @NonNull
  public static ActivityPublishNoteBinding bind(@NonNull View rootView) {
    // Written before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.et_title;
      // findChildViewById returns null on a miss, which breaks to the throw; a view of another
      // class under et_title would throw ClassCastException on this assignment instead.
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_page;
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_go_date;
      LinearLayout llGoDate = ViewBindings.findChildViewById(rootView, id);
      if (llGoDate == null) {
        break missingId;
      }

      id = R.id.ll_go_days;
      LinearLayout llGoDays = ViewBindings.findChildViewById(rootView, id);
      if (llGoDays == null) {
        break missingId;
      }

      id = R.id.ll_meet_city;
      LinearLayout llMeetCity = ViewBindings.findChildViewById(rootView, id);
      if (llMeetCity == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_add_page;
      RelativeLayout rlAddPage = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPage == null) {
        break missingId;
      }

      // The view under tbv_title must be a TitleBarView for this assignment to succeed.
      id = R.id.tbv_title;
      TitleBarView tbvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_content;
      TextView tvAddContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddContent == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_go_date;
      TextView tvGoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDate == null) {
        break missingId;
      }

      id = R.id.tv_go_days;
      TextView tvGoDays = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDays == null) {
        break missingId;
      }

      id = R.id.tv_meet_city_name;
      TextView tvMeetCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetCityName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views; a root that is not a
      // RelativeLayout fails this cast.
      return new ActivityPublishNoteBinding((RelativeLayout) rootView, etTitle, ivPage, llCity,
          llGoDate, llGoDays, llMeetCity, llPrice, rlAddPage, tbvTitle, tvAddContent, tvCityName,
          tvCount, tvGoDate, tvGoDays, tvMeetCityName, tvPrice);
    }
    // Turns the numeric id into its package:type/entry resource name; e.g. with ll_price missing,
    // id still holds R.id.ll_price and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
