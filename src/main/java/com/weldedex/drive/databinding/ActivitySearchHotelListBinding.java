/*
 * Binds activity_search_hotel_list by finding three child views by id and keeping them together
 * with the LinearLayout root. inflate creates the view tree and hands it to bind, which returns a
 * binding only when all three views exist and throws otherwise.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ml512.common.ui.widget.DropDownMenu;

import com.weldedex.drive.R;

/**
 * Holds the views of activity_search_hotel_list: the back button, the hotel name search field and
 * the drop-down filter menu that hosts the hotel list. The fields are final and non-null.
 */
public final class ActivitySearchHotelListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final DropDownMenu dropDownMenu;

  /**
   * Stores the views with no checks; going through bind is what guarantees they were all found.
   */
  public ActivitySearchHotelListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull EditText etSearch, @NonNull DropDownMenu dropDownMenu) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.etSearch = etSearch;
    this.dropDownMenu = dropDownMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_search_hotel_list, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHotelListBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order: iv_back, then et_search, then dropDownMenu. The first
    // missing one ends the block and is the one reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after all
      // three views were found.
      return new ActivitySearchHotelListBinding((LinearLayout) rootView, ivBack, etSearch,
          dropDownMenu);
    }
    // id still holds the failed lookup, so its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
