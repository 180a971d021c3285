/*
 * Holds the root RelativeLayout of layout_leave_team_trip_bottom and four of its child views as
 * final fields. Both inflate overloads end in bind, which finds each child by ID and either builds
 * the binding or throws, so an instance returned from bind has every field filled.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class LayoutLeaveTeamTripBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TextView tvLeaveTeam;

  @NonNull
  public final TextView tvTripNameTips;

  public LayoutLeaveTeamTripBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvMembers,
      @NonNull TextView tvLeaveTeam, @NonNull TextView tvTripNameTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvMembers = rvMembers;
    this.tvLeaveTeam = tvLeaveTeam;
    this.tvTripNameTips = tvTripNameTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaveTeamTripBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeaveTeamTripBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, and the view is added by
    // hand below. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_leave_team_trip_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeaveTeamTripBottomBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the missing view: with iv_close found
    // but rv_members absent, the block exits there and the message names rv_members, leaving both
    // TextViews unchecked.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.tv_leave_team;
      TextView tvLeaveTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTeam == null) {
        break missingId;
      }

      id = R.id.tv_trip_name_tips;
      TextView tvTripNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNameTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new LayoutLeaveTeamTripBottomBinding((RelativeLayout) rootView, ivClose, rvMembers,
          tvLeaveTeam, tvTripNameTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as a NullPointerException, not as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
