/*
 * Binds the activity_submit_order layout, rooted at a LinearLayout, to twenty-seven child views,
 * including an AmountView, three CheckBoxes, two EditTexts, a RecyclerView, many TextViews and a
 * plain View. Both inflate overloads end in bind, which resolves the ids in ascending order of
 * their names and throws at the first one missing. Field names do not always follow the ids:
 * prefixes such as cb_, edt_, iv_, ll_, rl_ and tv_ are mostly dropped and rv_coupons becomes
 * couponsRv. To find a view in the layout, go by the id used in bind, not by the field name.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.AmountView;
import com.ml512.common.ui.widget.TitleBarView;

public final class ActivitySubmitOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AmountView amountView;

  /**
   * Bound from cb_alipay. The three CheckBoxes are independent views, and nothing in this binding
   * makes their checked states exclusive.
   */
  @NonNull
  public final CheckBox alipay;

  @NonNull
  public final CheckBox balancePay;

  @NonNull
  public final CheckBox wechatPay;

  @NonNull
  public final EditText buyRemarks;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final ImageView goodsPic;

  /**
   * From ll_buy_needknow; the TextView bound from tv_buy_needknow is buyNeedknowText, not this
   * field.
   */
  @NonNull
  public final LinearLayout buyNeedknow;

  /**
   * From ll_coupons; the RecyclerView bound from rv_coupons is the separate couponsRv field.
   */
  @NonNull
  public final LinearLayout coupons;

  @NonNull
  public final RelativeLayout receipt;

  @NonNull
  public final RecyclerView couponsRv;

  @NonNull
  public final TextView balanceNum;

  @NonNull
  public final TextView buyNeedknowText;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView payOrder;

  @NonNull
  public final TextView receiptContent;

  @NonNull
  public final TextView receiptTips;

  @NonNull
  public final TextView remarksWordCount;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView skuPrice;

  @NonNull
  public final TextView textBuyInfo;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textPhoneNum;

  @NonNull
  public final TextView textReceipt;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TitleBarView tvbTitle;

  /**
   * Typed as plain View, so any view class placed at view_line_1 is accepted.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Parameters follow the lookup order in bind. Arguments are positional and most share the
   * TextView type, so a swapped pair compiles and silently binds the wrong view. Adding a view
   * means matching positions in the fields, parameters, assignments and the call in bind.
   */
  public ActivitySubmitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AmountView amountView, @NonNull CheckBox alipay, @NonNull CheckBox balancePay,
      @NonNull CheckBox wechatPay, @NonNull EditText buyRemarks, @NonNull EditText phoneNum,
      @NonNull ImageView goodsPic, @NonNull LinearLayout buyNeedknow, @NonNull LinearLayout coupons,
      @NonNull RelativeLayout receipt, @NonNull RecyclerView couponsRv, @NonNull TextView balanceNum,
      @NonNull TextView buyNeedknowText, @NonNull TextView goodsName, @NonNull TextView payOrder,
      @NonNull TextView receiptContent, @NonNull TextView receiptTips,
      @NonNull TextView remarksWordCount, @NonNull TextView skuName, @NonNull TextView skuPrice,
      @NonNull TextView textBuyInfo, @NonNull TextView textNum, @NonNull TextView textPhoneNum,
      @NonNull TextView textReceipt, @NonNull TextView totalMoney, @NonNull TitleBarView tvbTitle,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.alipay = alipay;
    this.balancePay = balancePay;
    this.wechatPay = wechatPay;
    this.buyRemarks = buyRemarks;
    this.phoneNum = phoneNum;
    this.goodsPic = goodsPic;
    this.buyNeedknow = buyNeedknow;
    this.coupons = coupons;
    this.receipt = receipt;
    this.couponsRv = couponsRv;
    this.balanceNum = balanceNum;
    this.buyNeedknowText = buyNeedknowText;
    this.goodsName = goodsName;
    this.payOrder = payOrder;
    this.receiptContent = receiptContent;
    this.receiptTips = receiptTips;
    this.remarksWordCount = remarksWordCount;
    this.skuName = skuName;
    this.skuPrice = skuPrice;
    this.textBuyInfo = textBuyInfo;
    this.textNum = textNum;
    this.textPhoneNum = textPhoneNum;
    this.textReceipt = textReceipt;
    this.totalMoney = totalMoney;
    this.tvbTitle = tvbTitle;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container, so the root gets no LayoutParams from a parent until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the parent only supplies LayoutParams, and attaching is done by hand
    // below so bind still gets the inflated root.
    View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amount_view;
      // The order runs from amount_view to view_line_1 by id name, for example tv_total_money
      // before tvb_title because the underscore sorts before b.
      AmountView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.cb_alipay;
      CheckBox alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.cb_balancepay;
      CheckBox balancePay = ViewBindings.findChildViewById(rootView, id);
      if (balancePay == null) {
        break missingId;
      }

      id = R.id.cb_wechatpay;
      CheckBox wechatPay = ViewBindings.findChildViewById(rootView, id);
      if (wechatPay == null) {
        break missingId;
      }

      id = R.id.edt_buy_remarks;
      EditText buyRemarks = ViewBindings.findChildViewById(rootView, id);
      if (buyRemarks == null) {
        break missingId;
      }

      id = R.id.edt_phone_num;
      EditText phoneNum = ViewBindings.findChildViewById(rootView, id);
      if (phoneNum == null) {
        break missingId;
      }

      // iv_goods_pic is the seventh lookup; a failure here means the six earlier ids were all
      // found.
      id = R.id.iv_goods_pic;
      ImageView goodsPic = ViewBindings.findChildViewById(rootView, id);
      if (goodsPic == null) {
        break missingId;
      }

      id = R.id.ll_buy_needknow;
      LinearLayout buyNeedknow = ViewBindings.findChildViewById(rootView, id);
      if (buyNeedknow == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      LinearLayout coupons = ViewBindings.findChildViewById(rootView, id);
      if (coupons == null) {
        break missingId;
      }

      id = R.id.rl_receipt;
      RelativeLayout receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.rv_coupons;
      RecyclerView couponsRv = ViewBindings.findChildViewById(rootView, id);
      if (couponsRv == null) {
        break missingId;
      }

      id = R.id.tv_balance_num;
      TextView balanceNum = ViewBindings.findChildViewById(rootView, id);
      if (balanceNum == null) {
        break missingId;
      }

      id = R.id.tv_buy_needknow;
      TextView buyNeedknowText = ViewBindings.findChildViewById(rootView, id);
      if (buyNeedknowText == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      TextView payOrder = ViewBindings.findChildViewById(rootView, id);
      if (payOrder == null) {
        break missingId;
      }

      id = R.id.tv_receipt_content;
      TextView receiptContent = ViewBindings.findChildViewById(rootView, id);
      if (receiptContent == null) {
        break missingId;
      }

      id = R.id.tv_receipt_tips;
      TextView receiptTips = ViewBindings.findChildViewById(rootView, id);
      if (receiptTips == null) {
        break missingId;
      }

      id = R.id.tv_remarks_word_count;
      TextView remarksWordCount = ViewBindings.findChildViewById(rootView, id);
      if (remarksWordCount == null) {
        break missingId;
      }

      id = R.id.tv_sku_name;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.tv_sku_price;
      TextView skuPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.tv_text_buy_info;
      TextView textBuyInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBuyInfo == null) {
        break missingId;
      }

      id = R.id.tv_text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.tv_text_phone_num;
      TextView textPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (textPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_text_receipt;
      TextView textReceipt = ViewBindings.findChildViewById(rootView, id);
      if (textReceipt == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      // The local is typed View, so this lookup only checks that the id exists, not its class.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ActivitySubmitOrderBinding((LinearLayout) rootView, amountView, alipay,
          balancePay, wechatPay, buyRemarks, phoneNum, goodsPic, buyNeedknow, coupons, receipt,
          couponsRv, balanceNum, buyNeedknowText, goodsName, payOrder, receiptContent, receiptTips,
          remarksWordCount, skuName, skuPrice, textBuyInfo, textNum, textPhoneNum, textReceipt,
          totalMoney, tvbTitle, viewLine1);
    }
    // Example: with edt_phone_num absent, the block is left after five successful lookups and id
    // still holds R.id.edt_phone_num. The message names that id even if later ones such as
    // tv_total_money are also missing, so fixing one id can reveal the next on a later run.
    String missingId = rootView.getResources().getResourceName(id);
    // The only return is inside the block, after all checks pass, so a caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
