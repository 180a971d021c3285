/*
 * Binds the layout_hotel_tags_filter_view layout, a LinearLayout root holding four FlexboxLayout
 * containers and two text views, to typed fields. bind must find all six children by id before it
 * constructs the instance. The inflate overloads create the tree and pass its root to bind.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.weldedex.drive.R;

public final class LayoutHotelTagsFilterViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * flexBox1 comes from the id flexbox, which has no numeral, while flexBox2 to flexBox4 come from
   * flexbox2 to flexbox4. Renaming the first id affects only this field.
   */
  @NonNull
  public final FlexboxLayout flexBox1;

  @NonNull
  public final FlexboxLayout flexBox2;

  @NonNull
  public final FlexboxLayout flexBox3;

  @NonNull
  public final FlexboxLayout flexBox4;

  /**
   * tv_reset and tv_see are the same ids the distance and price filter bindings use; each binding
   * searches only its own tree, so they do not conflict.
   */
  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView seeText;

  public LayoutHotelTagsFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexBox1, @NonNull FlexboxLayout flexBox2,
      @NonNull FlexboxLayout flexBox3, @NonNull FlexboxLayout flexBox4, @NonNull TextView resetText,
      @NonNull TextView seeText) {
    this.rootView = rootView;
    this.flexBox1 = flexBox1;
    this.flexBox2 = flexBox2;
    this.flexBox3 = flexBox3;
    this.flexBox4 = flexBox4;
    this.resetText = resetText;
    this.seeText = seeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotelTagsFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotelTagsFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_hotel_tags_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelTagsFilterViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go flexbox, flexbox2, flexbox3, flexbox4, tv_reset, then tv_see, and the first one
      // missing ends the block.
      id = R.id.flexbox;
      FlexboxLayout flexBox1 = ViewBindings.findChildViewById(rootView, id);
      if (flexBox1 == null) {
        break missingId;
      }

      id = R.id.flexbox2;
      FlexboxLayout flexBox2 = ViewBindings.findChildViewById(rootView, id);
      if (flexBox2 == null) {
        break missingId;
      }

      id = R.id.flexbox3;
      FlexboxLayout flexBox3 = ViewBindings.findChildViewById(rootView, id);
      if (flexBox3 == null) {
        break missingId;
      }

      id = R.id.flexbox4;
      FlexboxLayout flexBox4 = ViewBindings.findChildViewById(rootView, id);
      if (flexBox4 == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView resetText = ViewBindings.findChildViewById(rootView, id);
      if (resetText == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView seeText = ViewBindings.findChildViewById(rootView, id);
      if (seeText == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the layout's root element to
      // be a LinearLayout.
      return new LayoutHotelTagsFilterViewBinding((LinearLayout) rootView, flexBox1, flexBox2,
          flexBox3, flexBox4, resetText, seeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
