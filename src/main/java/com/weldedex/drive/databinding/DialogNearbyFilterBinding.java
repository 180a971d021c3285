/*
 * Gives typed access to the dialog_nearby_filter layout under a RelativeLayout root: a cancel
 * image, five distance rows, three radio buttons, a SwitchCompat and a submit text view. inflate
 * inflates the layout and hands it to bind. bind searches the root for all eleven ids in a fixed
 * order and builds the holder only when each one is found. Holder fields are final and assigned
 * once, so the references stay tied to the root passed to bind. If any id is absent, bind throws a
 * NullPointerException naming it instead of returning a holder.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class DialogNearbyFilterBinding implements ViewBinding {
  /**
   * The layout root as bound; getRoot returns this same reference.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final LinearLayout distance10kmLayout;

  @NonNull
  public final LinearLayout distance15kmLayout;

  @NonNull
  public final LinearLayout distance20kmLayout;

  @NonNull
  public final LinearLayout distance2kmLayout;

  @NonNull
  public final LinearLayout distance5kmLayout;

  @NonNull
  public final RadioButton femaleButton;

  @NonNull
  public final RadioButton maleButton;

  @NonNull
  public final RadioButton unlimitedButton;

  @NonNull
  public final SwitchCompat findOnlineSwitch;

  @NonNull
  public final TextView submitView;

  public DialogNearbyFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelView, @NonNull LinearLayout distance10kmLayout,
      @NonNull LinearLayout distance15kmLayout, @NonNull LinearLayout distance20kmLayout,
      @NonNull LinearLayout distance2kmLayout, @NonNull LinearLayout distance5kmLayout,
      @NonNull RadioButton femaleButton, @NonNull RadioButton maleButton,
      @NonNull RadioButton unlimitedButton, @NonNull SwitchCompat findOnlineSwitch,
      @NonNull TextView submitView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.distance10kmLayout = distance10kmLayout;
    this.distance15kmLayout = distance15kmLayout;
    this.distance20kmLayout = distance20kmLayout;
    this.distance2kmLayout = distance2kmLayout;
    this.distance5kmLayout = distance5kmLayout;
    this.femaleButton = femaleButton;
    this.maleButton = maleButton;
    this.unlimitedButton = unlimitedButton;
    this.findOnlineSwitch = findOnlineSwitch;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNearbyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNearbyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than parent relies on attachToRoot being false here. parent
    // only provides layout params. If attachment is requested it follows through addView, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_nearby_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNearbyFilterBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The order is iv_cancel, ll_10km, ll_15km, ll_20km, ll_2km, ll_5km, rb_female, rb_male,
    // rb_unlimited, sw_find_online, tv_submit, and id is set before each search. For example, if
    // ll_2km and tv_submit are both missing, the break at ll_2km leaves id on it and tv_submit is
    // never checked.
    missingId: {
      id = R.id.iv_cancel;
      ImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.ll_10km;
      LinearLayout distance10kmLayout = ViewBindings.findChildViewById(rootView, id);
      if (distance10kmLayout == null) {
        break missingId;
      }

      id = R.id.ll_15km;
      LinearLayout distance15kmLayout = ViewBindings.findChildViewById(rootView, id);
      if (distance15kmLayout == null) {
        break missingId;
      }

      id = R.id.ll_20km;
      LinearLayout distance20kmLayout = ViewBindings.findChildViewById(rootView, id);
      if (distance20kmLayout == null) {
        break missingId;
      }

      id = R.id.ll_2km;
      LinearLayout distance2kmLayout = ViewBindings.findChildViewById(rootView, id);
      if (distance2kmLayout == null) {
        break missingId;
      }

      id = R.id.ll_5km;
      LinearLayout distance5kmLayout = ViewBindings.findChildViewById(rootView, id);
      if (distance5kmLayout == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton femaleButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.rb_unlimited;
      RadioButton unlimitedButton = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedButton == null) {
        break missingId;
      }

      id = R.id.sw_find_online;
      SwitchCompat findOnlineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (findOnlineSwitch == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return a view; the root cast throws
      // ClassCastException for a root that is not a RelativeLayout.
      return new DialogNearbyFilterBinding((RelativeLayout) rootView, cancelView,
          distance10kmLayout, distance15kmLayout, distance20kmLayout, distance2kmLayout,
          distance5kmLayout, femaleButton, maleButton, unlimitedButton, findOnlineSwitch,
          submitView);
    }
    // getResourceName converts the id left by the break into its package:type/entry form, which
    // the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
