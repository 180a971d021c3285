/*
 * Wraps one row of the item_refund_reason layout: a CheckBox, a TextView and a plain divider View
 * inside a RelativeLayout root. inflate creates the row from the layout, and bind resolves the
 * three children in the order cb_reason, tv_reason, view_line. It returns a binding only when all
 * three are found. The fields are set once in the constructor and never reassigned, so a holder
 * can keep the binding for as long as the row lives.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class ItemRefundReasonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbReason;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final View viewLine;

  public ItemRefundReasonBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbReason,
      @NonNull TextView tvReason, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cbReason = cbReason;
    this.tvReason = tvReason;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_reason;
      CheckBox cbReason = ViewBindings.findChildViewById(rootView, id);
      if (cbReason == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemRefundReasonBinding((RelativeLayout) rootView, cbReason, tvReason, viewLine);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its package:type/name
    // form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
