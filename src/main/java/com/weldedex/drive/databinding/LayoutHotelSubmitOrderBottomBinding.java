/*
 * Binds the layout_hotel_submit_order_bottom layout to typed fields for its 23 required children,
 * all beneath a LinearLayout root. They are three check boxes, three edit texts, a close image, a
 * LinearLayout named tagContainer and fifteen text views. Either inflate overload creates the tree
 * and calls bind, which resolves each child by id in field order and constructs the instance only
 * when all 23 are present. Callers then read and write the views through these fields; the binding
 * stores nothing else and adds no listeners.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class LayoutHotelSubmitOrderBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three check boxes come from cb_alipay, cb_balancepay and cb_wechatpay. Nothing in this
   * class groups them, so checking one leaves the others unchanged unless other code acts on them.
   */
  @NonNull
  public final CheckBox alipayCheck;

  @NonNull
  public final CheckBox balancePayCheck;

  @NonNull
  public final CheckBox wechatPayCheck;

  /**
   * The edit texts come from edt_email, edt_phone and edt_room_people; this class never reads
   * their text and only exposes the views.
   */
  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText roomPeopleEdit;

  @NonNull
  public final ImageView closeIcon;

  /**
   * A LinearLayout found at the id tagContainer, the only id here not written in snake_case. It is
   * bound as a plain container, so views inside it get no fields of their own.
   */
  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView balanceNumText;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView endDateText;

  /**
   * endWeekText and startWeekText map to the longer ids tv_end_week_of_date and
   * tv_start_week_of_date.
   */
  @NonNull
  public final TextView endWeekText;

  @NonNull
  public final TextView goodsDesText;

  @NonNull
  public final TextView goodsDes2Text;

  @NonNull
  public final TextView goodsDes3Text;

  @NonNull
  public final TextView goodsNameText;

  @NonNull
  public final TextView goodsReadMeText;

  @NonNull
  public final TextView payOrderText;

  @NonNull
  public final TextView roomCountText;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final TextView startWeekText;

  @NonNull
  public final TextView totalMoneyText;

  /**
   * Takes twenty-four parameters: the root first, then the children in the order bind looks them
   * up. bind is the usual caller, and a direct call skips every id check.
   */
  public LayoutHotelSubmitOrderBottomBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox alipayCheck, @NonNull CheckBox balancePayCheck,
      @NonNull CheckBox wechatPayCheck, @NonNull EditText emailEdit, @NonNull EditText phoneEdit,
      @NonNull EditText roomPeopleEdit, @NonNull ImageView closeIcon,
      @NonNull LinearLayout tagContainer, @NonNull TextView balanceNumText,
      @NonNull TextView daysText, @NonNull TextView endDateText, @NonNull TextView endWeekText,
      @NonNull TextView goodsDesText, @NonNull TextView goodsDes2Text,
      @NonNull TextView goodsDes3Text, @NonNull TextView goodsNameText,
      @NonNull TextView goodsReadMeText, @NonNull TextView payOrderText,
      @NonNull TextView roomCountText, @NonNull TextView shopNameText,
      @NonNull TextView startDateText, @NonNull TextView startWeekText,
      @NonNull TextView totalMoneyText) {
    this.rootView = rootView;
    this.alipayCheck = alipayCheck;
    this.balancePayCheck = balancePayCheck;
    this.wechatPayCheck = wechatPayCheck;
    this.emailEdit = emailEdit;
    this.phoneEdit = phoneEdit;
    this.roomPeopleEdit = roomPeopleEdit;
    this.closeIcon = closeIcon;
    this.tagContainer = tagContainer;
    this.balanceNumText = balanceNumText;
    this.daysText = daysText;
    this.endDateText = endDateText;
    this.endWeekText = endWeekText;
    this.goodsDesText = goodsDesText;
    this.goodsDes2Text = goodsDes2Text;
    this.goodsDes3Text = goodsDes3Text;
    this.goodsNameText = goodsNameText;
    this.goodsReadMeText = goodsReadMeText;
    this.payOrderText = payOrderText;
    this.roomCountText = roomCountText;
    this.shopNameText = shopNameText;
    this.startDateText = startDateText;
    this.startWeekText = startWeekText;
    this.totalMoneyText = totalMoneyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHotelSubmitOrderBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHotelSubmitOrderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's own root, which is the view bind must
    // receive and cast.
    View root = inflater.inflate(R.layout.layout_hotel_submit_order_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHotelSubmitOrderBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so at the break id names the view that failed. For
    // example, for a layout missing edt_phone, id is R.id.edt_phone, and the three check boxes
    // plus edt_email already found are dropped.
    missingId: {
      id = R.id.cb_alipay;
      CheckBox alipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheck == null) {
        break missingId;
      }

      id = R.id.cb_balancepay;
      CheckBox balancePayCheck = ViewBindings.findChildViewById(rootView, id);
      if (balancePayCheck == null) {
        break missingId;
      }

      id = R.id.cb_wechatpay;
      CheckBox wechatPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayCheck == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.edt_room_people;
      EditText roomPeopleEdit = ViewBindings.findChildViewById(rootView, id);
      if (roomPeopleEdit == null) {
        break missingId;
      }

      // iv_close is also used by LayoutHandleApplyTripBottomBinding, but the search is limited to
      // rootView, so the same id in another layout does not clash.
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Typed as LinearLayout, so the view at tagContainer must be a LinearLayout or a subclass of
      // it.
      id = R.id.tagContainer;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      // tv_balance_num and the fourteen text views after it are plain TextView lookups; this class
      // sets none of their content.
      id = R.id.tv_balance_num;
      TextView balanceNumText = ViewBindings.findChildViewById(rootView, id);
      if (balanceNumText == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.tv_end_week_of_date;
      TextView endWeekText = ViewBindings.findChildViewById(rootView, id);
      if (endWeekText == null) {
        break missingId;
      }

      id = R.id.tv_goods_des;
      TextView goodsDesText = ViewBindings.findChildViewById(rootView, id);
      if (goodsDesText == null) {
        break missingId;
      }

      id = R.id.tv_goods_des2;
      TextView goodsDes2Text = ViewBindings.findChildViewById(rootView, id);
      if (goodsDes2Text == null) {
        break missingId;
      }

      id = R.id.tv_goods_des3;
      TextView goodsDes3Text = ViewBindings.findChildViewById(rootView, id);
      if (goodsDes3Text == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameText == null) {
        break missingId;
      }

      id = R.id.tv_goods_read_me;
      TextView goodsReadMeText = ViewBindings.findChildViewById(rootView, id);
      if (goodsReadMeText == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      TextView payOrderText = ViewBindings.findChildViewById(rootView, id);
      if (payOrderText == null) {
        break missingId;
      }

      id = R.id.tv_room_count;
      TextView roomCountText = ViewBindings.findChildViewById(rootView, id);
      if (roomCountText == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView shopNameText = ViewBindings.findChildViewById(rootView, id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.tv_start_week_of_date;
      TextView startWeekText = ViewBindings.findChildViewById(rootView, id);
      if (startWeekText == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 23 views exist.
      id = R.id.tv_total_money;
      TextView totalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Since most of them are
      // TextView, swapping two would still compile, so the order needs checking whenever the
      // layout changes.
      return new LayoutHotelSubmitOrderBottomBinding((LinearLayout) rootView, alipayCheck,
          balancePayCheck, wechatPayCheck, emailEdit, phoneEdit, roomPeopleEdit, closeIcon,
          tagContainer, balanceNumText, daysText, endDateText, endWeekText, goodsDesText,
          goodsDes2Text, goodsDes3Text, goodsNameText, goodsReadMeText, payOrderText, roomCountText,
          shopNameText, startDateText, startWeekText, totalMoneyText);
    }
    // Only one missing id is reported per call, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
