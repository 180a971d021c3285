/*
 * Binds the item_strategy_drive_second layout: a LinearLayout root with a RoundCornerImageView, a
 * RelativeLayout and two TextViews. The inflate overloads create the tree and call bind. bind
 * resolves each child by ID in a fixed order and builds the binding only after all four are found.
 * The first missing one aborts with a NullPointerException that names its resource.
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

public final class ItemStrategyDriveSecondBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as RoundCornerImageView, so the view found under item_strategy_self_img must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundCornerImageView itemStrategySelfImg;

  @NonNull
  public final RelativeLayout itemStrategySelfRel;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  public ItemStrategyDriveSecondBinding(@NonNull LinearLayout rootView,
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
  public static ItemStrategyDriveSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, and parent is used only for layout parameters. When
   * attachToParent is true the root is added with addView, which requires parent to be non-null.
   */
  @NonNull
  public static ItemStrategyDriveSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_strategy_drive_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStrategyDriveSecondBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the ID being sought. On a null result the break carries that
    // value out of the block, so if title1 is missing, id equals R.id.title1 at the throw.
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

      // Runs only after every lookup succeeded. The root is cast to LinearLayout and throws
      // ClassCastException otherwise.
      return new ItemStrategyDriveSecondBinding((LinearLayout) rootView, itemStrategySelfImg,
          itemStrategySelfRel, title1, title2);
    }
    // getResourceName yields the package:id/name string used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
