/*
 * Binds the item_strategy_self_drive layout: a LinearLayout root holding a RoundCornerImageView, a
 * RelativeLayout and two TextViews. inflate builds the view tree and passes it to bind. bind looks
 * up each child in order and returns the binding only when all four exist. Otherwise it throws
 * naming the first missing ID.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.tencent.qcloud.tuicore.component.RoundCornerImageView;

public final class ItemStrategySelfDriveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind assigns the found view to RoundCornerImageView, so a view of another class with this ID
   * fails with ClassCastException.
   */
  @NonNull
  public final RoundCornerImageView itemStrategySelfImg;

  @NonNull
  public final RelativeLayout itemStrategySelfRel;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  public ItemStrategySelfDriveBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView itemStrategySelfImg,
      @NonNull RelativeLayout itemStrategySelfRel, @NonNull TextView title1,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.itemStrategySelfImg = itemStrategySelfImg;
    this.itemStrategySelfRel = itemStrategySelfRel;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategySelfDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach, so parent only supplies layout parameters. addView is called
   * only for attachToParent true, which needs a non-null parent.
   */
  @NonNull
  public static ItemStrategySelfDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_strategy_self_drive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategySelfDriveBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, the break exits with the ID that failed. If only
    // title2 is missing, all earlier lookups succeed and id ends as R.id.title2.
    missingId: {
      id = R.id.item_strategy_self_img;
      RoundCornerImageView itemStrategySelfImg = ViewBindings.findChildViewById(rootView, id);
      if (itemStrategySelfImg == null) {
        break missingId;
      }

      id = R.id.item_strategy_self_rel;
      RelativeLayout itemStrategySelfRel = ViewBindings.findChildViewById(rootView, id);
      if (itemStrategySelfRel == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Every lookup succeeded here. The root must be a LinearLayout for the cast to pass.
      return new ItemStrategySelfDriveBinding((LinearLayout) rootView, itemStrategySelfImg,
          itemStrategySelfRel, title1, title2);
    }
    // Converts the failing numeric ID into its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
