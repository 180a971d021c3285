/*
 * Binds the item_meet_city_parent layout, a LinearLayout root with a TextView field named name and
 * a RecyclerView field named provinceList, found by the item_meetcity_pname and item_meetcity_prv
 * ids. The binding only locates the RecyclerView and sets no adapter or layout manager. inflate
 * and bind work as in the other bindings: inflate detached, optionally attach, then look up each
 * child and fail on the first missing id.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class ItemMeetCityParentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView provinceList;

  public ItemMeetCityParentBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull RecyclerView provinceList) {
    this.rootView = rootView;
    this.name = name;
    this.provinceList = provinceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetCityParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetCityParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_meet_city_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetCityParentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // name is looked up first, so if both views are missing the error reports
      // item_meetcity_pname.
      id = R.id.item_meetcity_pname;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.item_meetcity_prv;
      RecyclerView provinceList = ViewBindings.findChildViewById(rootView, id);
      if (provinceList == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; otherwise ClassCastException is thrown before any
      // binding exists.
      return new ItemMeetCityParentBinding((LinearLayout) rootView, name, provinceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
