/*
 * Binds the item_select_meet_city layout, a LinearLayout root holding an ImageView, a
 * RoundCornerImageView, two TextViews and a ShapeTextView. Both inflate paths end in bind, which
 * fetches the five children in declaration order and returns the binding only when none is null. A
 * missing child stops the search and throws a NullPointerException carrying that child's resource
 * name.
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
import com.ml512.common.widget.shape.ShapeTextView;
import com.tencent.qcloud.tuicore.component.RoundCornerImageView;

public final class ItemSelectMeetCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView itemMeetcityAdd;

  @NonNull
  public final RoundCornerImageView itemMeetcityImg;

  @NonNull
  public final TextView itemMeetcityName;

  @NonNull
  public final TextView itemMeetcityOthername;

  /**
   * The ID item_meetctity_jianyi must match the layout exactly as spelled, or bind throws for it.
   */
  @NonNull
  public final ShapeTextView itemMeetctityJianyi;

  public ItemSelectMeetCityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemMeetcityAdd, @NonNull RoundCornerImageView itemMeetcityImg,
      @NonNull TextView itemMeetcityName, @NonNull TextView itemMeetcityOthername,
      @NonNull ShapeTextView itemMeetctityJianyi) {
    this.rootView = rootView;
    this.itemMeetcityAdd = itemMeetcityAdd;
    this.itemMeetcityImg = itemMeetcityImg;
    this.itemMeetcityName = itemMeetcityName;
    this.itemMeetcityOthername = itemMeetcityOthername;
    this.itemMeetctityJianyi = itemMeetctityJianyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMeetCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMeetCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws at addView; the one-argument inflate
    // always passes false and so avoids this.
    View root = inflater.inflate(R.layout.item_select_meet_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMeetCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_meetcity_add;
      // Each lookup returns a typed view through a generic method. A child whose class differs
      // from the declared type therefore fails with ClassCastException at the assignment, not
      // through the missing-ID path.
      ImageView itemMeetcityAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetcityAdd == null) {
        break missingId;
      }

      id = R.id.item_meetcity_img;
      RoundCornerImageView itemMeetcityImg = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetcityImg == null) {
        break missingId;
      }

      id = R.id.item_meetcity_name;
      TextView itemMeetcityName = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetcityName == null) {
        break missingId;
      }

      id = R.id.item_meetcity_othername;
      TextView itemMeetcityOthername = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetcityOthername == null) {
        break missingId;
      }

      id = R.id.item_meetctity_jianyi;
      ShapeTextView itemMeetctityJianyi = ViewBindings.findChildViewById(rootView, id);
      if (itemMeetctityJianyi == null) {
        break missingId;
      }

      // The cast needs item_select_meet_city to have a LinearLayout root; getRoot then returns it
      // with that type.
      return new ItemSelectMeetCityBinding((LinearLayout) rootView, itemMeetcityAdd, itemMeetcityImg,
          itemMeetcityName, itemMeetcityOthername, itemMeetctityJianyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
