/*
 * Inflates or wraps the order voucher layout and resolves its four child views once, so callers
 * read typed fields instead of searching the tree. Both inflate overloads end in bind. bind looks
 * each id up under the root in field order. It returns a binding only when every view is found,
 * and otherwise throws NullPointerException naming the first missing id.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

/**
 * Binding for R.layout.item_order_qrcode: the voucher card of an order with its QR image, the code,
 * the refund action and the usage tip.
 */
public final class ItemOrderQrcodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of any other type
   * fails with ClassCastException before a binding exists.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvQrCode;

  @NonNull
  public final TextView tvQrCodeRefund;

  @NonNull
  public final TextView tvQrCodeTips;

  public ItemOrderQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull TextView tvQrCode, @NonNull TextView tvQrCodeRefund,
      @NonNull TextView tvQrCodeTips) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvQrCode = tvQrCode;
    this.tvQrCodeRefund = tvQrCodeRefund;
    this.tvQrCodeTips = tvQrCodeTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while root stays the inflated view. Attaching
    // happens below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_order_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labeled block with id still holding the id that failed.
    // For example, if tv_qr_code_refund and tv_qr_code_tips are both absent, only
    // tv_qr_code_refund is named, because it is searched first.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_qr_code;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_refund;
      TextView tvQrCodeRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeRefund == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_tips;
      TextView tvQrCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCodeTips == null) {
        break missingId;
      }

      return new ItemOrderQrcodeBinding((LinearLayout) rootView, ivQrCode, tvQrCode, tvQrCodeRefund,
          tvQrCodeTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
