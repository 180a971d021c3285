/*
 * Binds the item_select_meet_city_hot layout: a LinearLayout root with a RoundCornerImageView and
 * a title TextView. inflate builds the view and attaches it only on request. bind resolves
 * meet_city_hot_img and then meet_city_hot_title, throwing with the name of the first missing ID,
 * so a returned binding has both fields set.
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
import com.tencent.qcloud.tuicore.component.RoundCornerImageView;

public final class ItemSelectMeetCityHotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView meetCityHotImg;

  @NonNull
  public final TextView meetCityHotTitle;

  public ItemSelectMeetCityHotBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView meetCityHotImg, @NonNull TextView meetCityHotTitle) {
    this.rootView = rootView;
    this.meetCityHotImg = meetCityHotImg;
    this.meetCityHotTitle = meetCityHotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMeetCityHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's XML layout params; use the three-argument form
    // when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMeetCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_meet_city_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMeetCityHotBinding bind(@NonNull View rootView) {
    // The labelled block lets each failed lookup jump straight to the error code with id still
    // set. Success returns from inside the block, so the code after it runs only on failure.
    int id;
    missingId: {
      id = R.id.meet_city_hot_img;
      RoundCornerImageView meetCityHotImg = ViewBindings.findChildViewById(rootView, id);
      if (meetCityHotImg == null) {
        break missingId;
      }

      id = R.id.meet_city_hot_title;
      TextView meetCityHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetCityHotTitle == null) {
        break missingId;
      }

      return new ItemSelectMeetCityHotBinding((LinearLayout) rootView, meetCityHotImg,
          meetCityHotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
