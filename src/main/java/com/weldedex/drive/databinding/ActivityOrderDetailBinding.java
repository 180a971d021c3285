/*
 * View binding for the order detail screen. inflate builds activity_order_detail under a
 * RelativeLayout root, and bind finds thirty-six required children in a fixed order, cb_alipay
 * first and tv_wechatpay_text last. It stops at the first absent one with a NullPointerException
 * naming its id. Each field is found by the id matching its name in snake case, except
 * statusBarView, whose id keeps that camelCase spelling.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

/**
 * Binding for R.layout.activity_order_detail: the title bar, the order header, the containers the
 * screen fills with the voucher and detail cards, the price rows, the payment choices (balance,
 * WeChat, Alipay) and the bottom action bar.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so a different root type fails there.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * First of three payment check boxes, with cbBalancePay and cbWechatPay. No code here ties them
   * together, so any rule allowing only one choice lives with the screen that reads them.
   */
  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbBalancePay;

  @NonNull
  public final CheckBox cbWechatPay;

  /**
   * The one ConstraintLayout child; changing its type in the layout makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bottom bar found by ll_bottom; the action views such as tvPayOrder, tvDeleteOrder,
   * tvApplyRefund and tvAppraiseOrder are separate required fields.
   */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * Found by ll_content; llContentLayout below is a different view found by ll_content_layout, and
   * both are required.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentLayout;

  /**
   * Title row found by rl_title, a RelativeLayout like the root.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as plain View, so any view type under the id statusBarView satisfies it.
   */
  @NonNull
  public final View statusBarView;

  /**
   * This field uses tv_actual_pay_text, and its neighbour tvTvActualPay uses tv_tv_actual_pay, so
   * the two ids differ by a suffix and by a repeated tv.
   */
  @NonNull
  public final TextView tvActualPayText;

  @NonNull
  public final TextView tvAlipayText;

  @NonNull
  public final TextView tvApplyRefund;

  @NonNull
  public final TextView tvAppraiseOrder;

  @NonNull
  public final TextView tvBalanceNum;

  /**
   * Found by tv_balancepay_text, written without an underscore between balance and pay, unlike
   * cb_balance_pay.
   */
  @NonNull
  public final TextView tvBalancepayText;

  @NonNull
  public final TextView tvCopySn;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Fields whose names end in Text take the id ending in _text. The same rule holds for the create
   * time, goods price, invoice, preferential and three payment pairs.
   */
  @NonNull
  public final TextView tvCreateTimeText;

  @NonNull
  public final TextView tvDeleteOrder;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceText;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvInvoiceMoneyText;

  @NonNull
  public final TextView tvInvoiceParty;

  @NonNull
  public final TextView tvInvoicePartyText;

  @NonNull
  public final TextView tvOrderCall;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTag;

  /**
   * tvPayOrder, tvDeleteOrder, tvApplyRefund, tvAppraiseOrder and tvOrderCall are all required, so
   * a layout that drops one of these actions must still keep a view with that id.
   */
  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvPreferential;

  @NonNull
  public final TextView tvPreferentialText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTvActualPay;

  /**
   * Found by tv_wechatpay_text, the last view bind checks.
   */
  @NonNull
  public final TextView tvWechatpayText;

  /**
   * Takes all thirty-six children already found; only bind checks them for null before this runs.
   */
  public ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAlipay,
      @NonNull CheckBox cbBalancePay, @NonNull CheckBox cbWechatPay,
      @NonNull ConstraintLayout clPay, @NonNull ImageView ivBack, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llContentLayout,
      @NonNull RelativeLayout rlTitle, @NonNull View statusBarView,
      @NonNull TextView tvActualPayText, @NonNull TextView tvAlipayText,
      @NonNull TextView tvApplyRefund, @NonNull TextView tvAppraiseOrder,
      @NonNull TextView tvBalanceNum, @NonNull TextView tvBalancepayText,
      @NonNull TextView tvCopySn, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateTimeText, @NonNull TextView tvDeleteOrder,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceText,
      @NonNull TextView tvInvoiceMoney, @NonNull TextView tvInvoiceMoneyText,
      @NonNull TextView tvInvoiceParty, @NonNull TextView tvInvoicePartyText,
      @NonNull TextView tvOrderCall, @NonNull TextView tvOrderSn, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTag, @NonNull TextView tvPayOrder, @NonNull TextView tvPreferential,
      @NonNull TextView tvPreferentialText, @NonNull TextView tvTitle,
      @NonNull TextView tvTvActualPay, @NonNull TextView tvWechatpayText) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.cbBalancePay = cbBalancePay;
    this.cbWechatPay = cbWechatPay;
    this.clPay = clPay;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llContentLayout = llContentLayout;
    this.rlTitle = rlTitle;
    this.statusBarView = statusBarView;
    this.tvActualPayText = tvActualPayText;
    this.tvAlipayText = tvAlipayText;
    this.tvApplyRefund = tvApplyRefund;
    this.tvAppraiseOrder = tvAppraiseOrder;
    this.tvBalanceNum = tvBalanceNum;
    this.tvBalancepayText = tvBalancepayText;
    this.tvCopySn = tvCopySn;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeText = tvCreateTimeText;
    this.tvDeleteOrder = tvDeleteOrder;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceText = tvGoodsPriceText;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvInvoiceMoneyText = tvInvoiceMoneyText;
    this.tvInvoiceParty = tvInvoiceParty;
    this.tvInvoicePartyText = tvInvoicePartyText;
    this.tvOrderCall = tvOrderCall;
    this.tvOrderSn = tvOrderSn;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTag = tvOrderTag;
    this.tvPayOrder = tvPayOrder;
    this.tvPreferential = tvPreferential;
    this.tvPreferentialText = tvPreferentialText;
    this.tvTitle = tvTitle;
    this.tvTvActualPay = tvTvActualPay;
    this.tvWechatpayText = tvWechatpayText;
  }

  /**
   * Returns the root typed as RelativeLayout, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height from the XML get no params to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only generates layout params; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw, so a layout missing any required id fails here, right after inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break leaves it on the missing view.
    int id;
    missingId: {
      // findChildViewById returns null when no view below the root has this id; that null breaks
      // out to the throw, and later lookups are skipped, so one run reports at most one missing
      // id.
      id = R.id.cb_alipay;
      CheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_balance_pay;
      CheckBox cbBalancePay = ViewBindings.findChildViewById(rootView, id);
      if (cbBalancePay == null) {
        break missingId;
      }

      id = R.id.cb_wechat_pay;
      CheckBox cbWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (cbWechatPay == null) {
        break missingId;
      }

      id = R.id.cl_pay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // ll_content is checked before ll_content_layout, so with both absent the message names
      // ll_content.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // The remaining twenty-six lookups all expect a TextView. A view under one of these ids that
      // is not a TextView throws ClassCastException at the assignment rather than reaching the
      // missing-id throw.
      id = R.id.tv_actual_pay_text;
      TextView tvActualPayText = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPayText == null) {
        break missingId;
      }

      id = R.id.tv_alipay_text;
      TextView tvAlipayText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipayText == null) {
        break missingId;
      }

      // tv_apply_refund is also used by the refund form binding; each binding searches only below
      // its own root, so the two do not clash.
      id = R.id.tv_apply_refund;
      TextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tv_appraise_order;
      TextView tvAppraiseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAppraiseOrder == null) {
        break missingId;
      }

      id = R.id.tv_balance_num;
      TextView tvBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNum == null) {
        break missingId;
      }

      id = R.id.tv_balancepay_text;
      TextView tvBalancepayText = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancepayText == null) {
        break missingId;
      }

      id = R.id.tv_copy_sn;
      TextView tvCopySn = ViewBindings.findChildViewById(rootView, id);
      if (tvCopySn == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_text;
      TextView tvCreateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeText == null) {
        break missingId;
      }

      id = R.id.tv_delete_order;
      TextView tvDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOrder == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_text;
      TextView tvGoodsPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_money;
      TextView tvInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.tv_invoice_money_text;
      TextView tvInvoiceMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoneyText == null) {
        break missingId;
      }

      id = R.id.tv_invoice_party;
      TextView tvInvoiceParty = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceParty == null) {
        break missingId;
      }

      id = R.id.tv_invoice_party_text;
      TextView tvInvoicePartyText = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoicePartyText == null) {
        break missingId;
      }

      id = R.id.tv_order_call;
      TextView tvOrderCall = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCall == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_tag;
      TextView tvOrderTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTag == null) {
        break missingId;
      }

      id = R.id.tv_pay_order;
      TextView tvPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = R.id.tv_preferential;
      TextView tvPreferential = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferential == null) {
        break missingId;
      }

      id = R.id.tv_preferential_text;
      TextView tvPreferentialText = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The field tvTvActualPay matches the id tv_tv_actual_pay with its doubled tv.
      id = R.id.tv_tv_actual_pay;
      TextView tvTvActualPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTvActualPay == null) {
        break missingId;
      }

      id = R.id.tv_wechatpay_text;
      TextView tvWechatpayText = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatpayText == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups found a view; the cast needs the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, cbAlipay, cbBalancePay,
          cbWechatPay, clPay, ivBack, llBottom, llContent, llContentLayout, rlTitle, statusBarView,
          tvActualPayText, tvAlipayText, tvApplyRefund, tvAppraiseOrder, tvBalanceNum,
          tvBalancepayText, tvCopySn, tvCreateTime, tvCreateTimeText, tvDeleteOrder, tvGoodsPrice,
          tvGoodsPriceText, tvInvoiceMoney, tvInvoiceMoneyText, tvInvoiceParty, tvInvoicePartyText,
          tvOrderCall, tvOrderSn, tvOrderStatus, tvOrderTag, tvPayOrder, tvPreferential,
          tvPreferentialText, tvTitle, tvTvActualPay, tvWechatpayText);
    }
    // Converts the failed id to its full name, for example one ending in id/tv_order_call when
    // that view is missing, and throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
