/*
 * Binds layout_main_bottom_indicator, holding the root LinearLayout, five tab TextViews and
 * tabMsgBdage in final fields. Either inflate overload creates the tree and passes it to bind,
 * which resolves the six IDs in a fixed order and throws on the first that cannot be found.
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

import com.weldedex.drive.R;

public final class LayoutMainBottomIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tabMine;

  @NonNull
  public final TextView tabMsg;

  @NonNull
  public final TextView tabMsgBdage;

  @NonNull
  public final TextView tabService;

  @NonNull
  public final TextView tabSquare;

  @NonNull
  public final TextView tabTrip;

  public LayoutMainBottomIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabMine, @NonNull TextView tabMsg, @NonNull TextView tabMsgBdage,
      @NonNull TextView tabService, @NonNull TextView tabSquare, @NonNull TextView tabTrip) {
    this.rootView = rootView;
    this.tabMine = tabMine;
    this.tabMsg = tabMsg;
    this.tabMsgBdage = tabMsgBdage;
    this.tabService = tabService;
    this.tabSquare = tabSquare;
    this.tabTrip = tabTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBottomIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBottomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so the
    // root is added exactly once; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_bottom_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBottomIndicatorBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path reports the ID being searched, e.g. tab_service
    // when tab_mine, tab_msg and tab_msg_bdage resolve but tab_service does not.
    int id;
    missingId: {
      id = R.id.tab_mine;
      TextView tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tab_msg;
      TextView tabMsg = ViewBindings.findChildViewById(rootView, id);
      if (tabMsg == null) {
        break missingId;
      }

      id = R.id.tab_msg_bdage;
      TextView tabMsgBdage = ViewBindings.findChildViewById(rootView, id);
      if (tabMsgBdage == null) {
        break missingId;
      }

      id = R.id.tab_service;
      TextView tabService = ViewBindings.findChildViewById(rootView, id);
      if (tabService == null) {
        break missingId;
      }

      id = R.id.tab_square;
      TextView tabSquare = ViewBindings.findChildViewById(rootView, id);
      if (tabSquare == null) {
        break missingId;
      }

      id = R.id.tab_trip;
      TextView tabTrip = ViewBindings.findChildViewById(rootView, id);
      if (tabTrip == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to LinearLayout, so any other
      // root type throws ClassCastException.
      return new LayoutMainBottomIndicatorBinding((LinearLayout) rootView, tabMine, tabMsg,
          tabMsgBdage, tabService, tabSquare, tabTrip);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
