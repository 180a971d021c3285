/*
 * Binds the layout_hotel_price_filter_view layout to typed fields, all under a LinearLayout root.
 * The fields are a DoubleHeadedDragonBar, six table text views, a TableLayout, a price range text
 * and two text views for reset and see. bind resolves these eleven children by id in a fixed order
 * and builds the instance only when every one is present. The inflate overloads differ only in
 * whether the new tree is added to a parent.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bar.DoubleHeadedDragonBar;

import com.weldedex.drive.R;

public final class LayoutHotelPriceFilterViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the id dragonbar. The lookup's result is cast to the type of the variable it is
   * assigned to, so a view of another class at that id fails with ClassCastException.
   */
  @NonNull
  public final DoubleHeadedDragonBar priceBar;

  /**
   * table1 through table6 map one to one onto the ids table_1 through table_6, while the separate
   * tableLayout field is the TableLayout found at the id tablelayout.
   */
  @NonNull
  public final TextView table1;

  @NonNull
  public final TextView table2;

  @NonNull
  public final TextView table3;

  @NonNull
  public final TextView table4;

  @NonNull
  public final TextView table5;

  @NonNull
  public final TextView table6;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView priceRangeText;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView seeText;

  public LayoutHotelPriceFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull DoubleHeadedDragonBar priceBar, @NonNull TextView table1, @NonNull TextView table2,
      @NonNull TextView table3, @NonNull TextView table4, @NonNull TextView table5,
      @NonNull TextView table6, @NonNull TableLayout tableLayout, @NonNull TextView priceRangeText,
      @NonNull TextView resetText, @NonNull TextView seeText) {
    this.rootView = rootView;
    this.priceBar = priceBar;
    this.table1 = table1;
    this.table2 = table2;
    this.table3 = table3;
    this.table4 = table4;
    this.table5 = table5;
    this.table6 = table6;
    this.tableLayout = tableLayout;
    this.priceRangeText = priceRangeText;
    this.resetText = resetText;
    this.seeText = seeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotelPriceFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotelPriceFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates layout_hotel_price_filter_view; no id is checked until bind runs on the result.
    View root = inflater.inflate(R.layout.layout_hotel_price_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelPriceFilterViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With eleven lookups, a layout lacking both tv_reset and tv_see reports only tv_reset, since
    // it comes earlier in the sequence.
    missingId: {
      id = R.id.dragonbar;
      DoubleHeadedDragonBar priceBar = ViewBindings.findChildViewById(rootView, id);
      if (priceBar == null) {
        break missingId;
      }

      id = R.id.table_1;
      TextView table1 = ViewBindings.findChildViewById(rootView, id);
      if (table1 == null) {
        break missingId;
      }

      id = R.id.table_2;
      TextView table2 = ViewBindings.findChildViewById(rootView, id);
      if (table2 == null) {
        break missingId;
      }

      id = R.id.table_3;
      TextView table3 = ViewBindings.findChildViewById(rootView, id);
      if (table3 == null) {
        break missingId;
      }

      id = R.id.table_4;
      TextView table4 = ViewBindings.findChildViewById(rootView, id);
      if (table4 == null) {
        break missingId;
      }

      id = R.id.table_5;
      TextView table5 = ViewBindings.findChildViewById(rootView, id);
      if (table5 == null) {
        break missingId;
      }

      id = R.id.table_6;
      TextView table6 = ViewBindings.findChildViewById(rootView, id);
      if (table6 == null) {
        break missingId;
      }

      // The TableLayout is looked up on its own, and finding the six table_N text views above does
      // not depend on it.
      id = R.id.tablelayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      TextView priceRangeText = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeText == null) {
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

      // All eleven views were found. They are passed in the same order as the constructor's
      // parameters, and that order must be kept in step if a view is added or removed.
      return new LayoutHotelPriceFilterViewBinding((LinearLayout) rootView, priceBar, table1,
          table2, table3, table4, table5, table6, tableLayout, priceRangeText, resetText, seeText);
    }
    // The message carries the resource name of the first missing id rather than its bare integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
