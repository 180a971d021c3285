/*
 * Gives direct access to the seven named children of the item_hotel layout under its
 * RelativeLayout root: a logo ImageView, a LinearLayout wrapping a price line, and five TextViews.
 * Every field is final and set once in the constructor, so a binding always points at the views it
 * was built with. Both inflate overloads end in bind, which checks the ids one after another and
 * stops at the first absent one. A layout missing several views therefore reports only the
 * earliest in that order.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class ItemHotelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout pricePeopleLayout;

  @NonNull
  public final TextView tvHotelHistory;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPricePeople;

  @NonNull
  public final TextView tvTag;

  /**
   * Takes views the caller has already found; unlike bind, it does no lookups or null checks
   * itself.
   */
  public ItemHotelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logo,
      @NonNull LinearLayout pricePeopleLayout, @NonNull TextView tvHotelHistory,
      @NonNull TextView tvHotelName, @NonNull TextView tvLocation, @NonNull TextView tvPricePeople,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.logo = logo;
    this.pricePeopleLayout = pricePeopleLayout;
    this.tvHotelHistory = tvHotelHistory;
    this.tvHotelName = tvHotelName;
    this.tvLocation = tvLocation;
    this.tvPricePeople = tvPricePeople;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order. For example, if both tv_location and tv_tag were absent, id
      // would still hold tv_location when control leaves the block, and that name goes into the
      // message.
      id = R.id.iv_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.ll_price_people;
      LinearLayout pricePeopleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricePeopleLayout == null) {
        break missingId;
      }

      id = R.id.tv_hotel_history;
      TextView tvHotelHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelHistory == null) {
        break missingId;
      }

      id = R.id.tv_hotel_name;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_price_people;
      TextView tvPricePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePeople == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemHotelBinding((RelativeLayout) rootView, logo, pricePeopleLayout,
          tvHotelHistory, tvHotelName, tvLocation, tvPricePeople, tvTag);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
