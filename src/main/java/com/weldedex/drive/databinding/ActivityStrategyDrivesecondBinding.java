/*
 * Binds the activity_strategy_drivesecond layout, whose root is a RelativeLayout, to eight child
 * views. These are a BannerGradientColorView, a ConstraintLayout named constaint, a RecyclerView,
 * two TextViews, a RoundCornerImageView, a LinearLayout and a TitleBarView. inflate creates the
 * hierarchy and hands its root to bind, which checks each id in turn and calls the constructor
 * only when all eight are present. Otherwise it throws with the first missing id's resource name.
 * The binding keeps no state besides these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.BannerGradientColorView;
import com.ml512.common.ui.widget.TitleBarView;
import com.tencent.qcloud.tuicore.component.RoundCornerImageView;

public final class ActivityStrategyDrivesecondBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BannerGradientColorView colorView;

  @NonNull
  public final ConstraintLayout constaint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final RoundCornerImageView titleImage;

  @NonNull
  public final LinearLayout titleLinear;

  @NonNull
  public final TitleBarView tvbTitle;

  /**
   * Parameters are positional, and title1 and title2 share the TextView type, so swapping them
   * compiles but binds the wrong views.
   */
  public ActivityStrategyDrivesecondBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerGradientColorView colorView, @NonNull ConstraintLayout constaint,
      @NonNull RecyclerView recyclerView, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull RoundCornerImageView titleImage, @NonNull LinearLayout titleLinear,
      @NonNull TitleBarView tvbTitle) {
    this.rootView = rootView;
    this.colorView = colorView;
    this.constaint = constaint;
    this.recyclerView = recyclerView;
    this.title1 = title1;
    this.title2 = title2;
    this.titleImage = titleImage;
    this.titleLinear = titleLinear;
    this.tvbTitle = tvbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyDrivesecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a container, so the root's layout_ attributes do not yet
    // become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyDrivesecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when asked, the root is added to the parent below, and bind
    // still receives the inflated root.
    View root = inflater.inflate(R.layout.activity_strategy_drivesecond, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyDrivesecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.color_view;
      // findChildViewById searches below rootView, so the root's own id never satisfies any of
      // these lookups.
      BannerGradientColorView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.constaint;
      ConstraintLayout constaint = ViewBindings.findChildViewById(rootView, id);
      if (constaint == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.title_image;
      RoundCornerImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_linear;
      LinearLayout titleLinear = ViewBindings.findChildViewById(rootView, id);
      if (titleLinear == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ActivityStrategyDrivesecondBinding((RelativeLayout) rootView, colorView, constaint,
          recyclerView, title1, title2, titleImage, titleLinear, tvbTitle);
    }
    // Example: with title_image missing, five lookups succeed, from color_view to title2, and id
    // still holds R.id.title_image. The message therefore names title_image even if title_linear
    // or tvb_title are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
