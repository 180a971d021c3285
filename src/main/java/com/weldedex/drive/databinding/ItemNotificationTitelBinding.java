/*
 * Holds typed references to the four child views of the item_notification_titel layout plus its
 * RelativeLayout root. inflate builds the tree from that resource and passes it to bind. bind
 * looks up each child by id, throws on the first one that is absent, and otherwise calls the
 * constructor, which only stores the references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class ItemNotificationTitelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView rlBigBg;

  /**
   * rlRedBg is a RelativeLayout and rlBigBg an ImageView despite the shared rl prefix. bind casts
   * each found view to these types, so a different class at either id throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlRedBg;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemNum;

  public ItemNotificationTitelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rlBigBg,
      @NonNull RelativeLayout rlRedBg, @NonNull TextView tvItemName, @NonNull TextView tvItemNum) {
    this.rootView = rootView;
    this.rlBigBg = rlBigBg;
    this.rlRedBg = rlRedBg;
    this.tvItemName = tvItemName;
    this.tvItemNum = tvItemNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationTitelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationTitelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated view rather than parent is returned, while parent
    // still supplies LayoutParams. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification_titel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationTitelBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. If both
    // tv_item_name and tv_item_num are absent, only tv_item_name is reported.
    missingId: {
      id = R.id.rl_big_bg;
      ImageView rlBigBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBigBg == null) {
        break missingId;
      }

      id = R.id.rl_red_bg;
      RelativeLayout rlRedBg = ViewBindings.findChildViewById(rootView, id);
      if (rlRedBg == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      return new ItemNotificationTitelBinding((RelativeLayout) rootView, rlBigBg, rlRedBg,
          tvItemName, tvItemNum);
    }
    // Reached only on a break. A root that is not a RelativeLayout fails instead at the cast in
    // the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
