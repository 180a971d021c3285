/*
 * Gives order-detail code typed access to the seventeen text views of a hotel stay-info block,
 * each looked up once when the binding is made. inflate creates the block and passes it to bind,
 * which can also run alone on a block already in a view tree. bind resolves the children in a
 * fixed order and constructs the binding only when every one is found. The first missing child
 * ends the lookups with an exception naming its id.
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

/**
 * Binding for R.layout.item_order_hotel_live_info: the stay details of a hotel order, each value
 * beside its label.
 */
public final class ItemOrderHotelLiveInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelPolicy;

  @NonNull
  public final TextView tvCancelPolicyText;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPlayDay;

  @NonNull
  public final TextView tvPredictArrivalTime;

  @NonNull
  public final TextView tvPredictArrivalTimeText;

  @NonNull
  public final TextView tvPredictLeaveTime;

  @NonNull
  public final TextView tvPredictLeaveTimeText;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvRoomCount;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomNameText;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopNameText;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameText;

  /**
   * Takes the seventeen views in the order bind finds them; the references are stored unchecked,
   * so only bind guarantees they come from one block.
   */
  public ItemOrderHotelLiveInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelPolicy, @NonNull TextView tvCancelPolicyText,
      @NonNull TextView tvEndTime, @NonNull TextView tvPlayDay,
      @NonNull TextView tvPredictArrivalTime, @NonNull TextView tvPredictArrivalTimeText,
      @NonNull TextView tvPredictLeaveTime, @NonNull TextView tvPredictLeaveTimeText,
      @NonNull TextView tvRemark, @NonNull TextView tvRemarkLabel, @NonNull TextView tvRoomCount,
      @NonNull TextView tvRoomName, @NonNull TextView tvRoomNameText, @NonNull TextView tvShopName,
      @NonNull TextView tvShopNameText, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNameText) {
    this.rootView = rootView;
    this.tvCancelPolicy = tvCancelPolicy;
    this.tvCancelPolicyText = tvCancelPolicyText;
    this.tvEndTime = tvEndTime;
    this.tvPlayDay = tvPlayDay;
    this.tvPredictArrivalTime = tvPredictArrivalTime;
    this.tvPredictArrivalTimeText = tvPredictArrivalTimeText;
    this.tvPredictLeaveTime = tvPredictLeaveTime;
    this.tvPredictLeaveTimeText = tvPredictLeaveTimeText;
    this.tvRemark = tvRemark;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvRoomCount = tvRoomCount;
    this.tvRoomName = tvRoomName;
    this.tvRoomNameText = tvRoomNameText;
    this.tvShopName = tvShopName;
    this.tvShopNameText = tvShopNameText;
    this.tvUserName = tvUserName;
    this.tvUserNameText = tvUserNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHotelLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the block's layout_ attributes stay unapplied until it is added to a
    // parent with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHotelLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the block itself; the parent only lends layout params, and attaching
    // happens below. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_order_hotel_live_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHotelLiveInfoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the error can name the view that was not found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw.
    missingId: {
      id = R.id.tv_cancel_policy;
      TextView tvCancelPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPolicy == null) {
        break missingId;
      }

      id = R.id.tv_cancel_policy_text;
      TextView tvCancelPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPolicyText == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      // tv_end_time has no _text partner here, unlike the predicted arrival and leave views that
      // follow.
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      // This id is tv_playDay, in mixed case unlike the other ids, so a search for tv_play_day in
      // the layout will not find it.
      id = R.id.tv_playDay;
      TextView tvPlayDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayDay == null) {
        break missingId;
      }

      id = R.id.tv_predict_arrival_time;
      TextView tvPredictArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_predict_arrival_time_text;
      TextView tvPredictArrivalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictArrivalTimeText == null) {
        break missingId;
      }

      id = R.id.tv_predict_leave_time;
      TextView tvPredictLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_predict_leave_time_text;
      TextView tvPredictLeaveTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictLeaveTimeText == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      // tv_room_count is a single view, while room name, shop name and user name each have a
      // second view with a _text suffix.
      id = R.id.tv_room_count;
      TextView tvRoomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCount == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_name_text;
      TextView tvRoomNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomNameText == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name_text;
      TextView tvShopNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_text;
      TextView tvUserNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameText == null) {
        break missingId;
      }

      // The cast ties the binding to a LinearLayout root; any other root type throws
      // ClassCastException here even with every child found.
      return new ItemOrderHotelLiveInfoBinding((LinearLayout) rootView, tvCancelPolicy,
          tvCancelPolicyText, tvEndTime, tvPlayDay, tvPredictArrivalTime, tvPredictArrivalTimeText,
          tvPredictLeaveTime, tvPredictLeaveTimeText, tvRemark, tvRemarkLabel, tvRoomCount,
          tvRoomName, tvRoomNameText, tvShopName, tvShopNameText, tvUserName, tvUserNameText);
    }
    // Only the first miss is reported: a block lacking tv_room_count and tv_user_name names
    // tv_room_count, which is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
