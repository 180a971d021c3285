/*
 * Gives list code typed access to one person row's avatar, badge icons and text lines, found once
 * at bind time rather than on every use. The inflate overloads create the row and pass it to bind,
 * and an adapter can call bind directly on a recycled view. bind looks up seven children in a
 * fixed order and builds the binding only if all of them are present. Otherwise it throws, naming
 * the first id it could not find.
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

/**
 * Holds the views of R.layout.item_nearby_people, one person in the nearby and the fans/follows
 * lists. Every field is non-null once bind succeeds.
 */
public final class ItemNearbyPeopleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivHeartbeat;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvDistanceOnline;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUpWord;

  /**
   * Keeps the references exactly as passed and checks nothing; bind is the path that guarantees
   * they belong to one layout.
   */
  public ItemNearbyPeopleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivVip, @NonNull ImageView ivHeartbeat, @NonNull ImageView ivSex,
      @NonNull TextView tvDistanceOnline, @NonNull TextView tvNickName,
      @NonNull TextView tvUpWord) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.ivHeartbeat = ivHeartbeat;
    this.ivSex = ivSex;
    this.tvDistanceOnline = tvDistanceOnline;
    this.tvNickName = tvNickName;
    this.tvUpWord = tvUpWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the row's layout_ attributes are not turned into layout params, so a list
    // adapter usually prefers the three-argument form with its parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done below, so root stays the
    // inflated layout. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_nearby_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyPeopleBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, skipping the return, and control falls through
    // to the throw below.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_club;
      // ivVip is found under iv_club, not an id matching its field name, so a search of the layout
      // for the field name will not find it.
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_flame;
      // ivHeartbeat comes from iv_flame; renaming that id in the layout means changing it here as
      // well.
      ImageView ivHeartbeat = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartbeat == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      // tvDistanceOnline is found under tv_distance.
      TextView tvDistanceOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceOnline == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_user_sign;
      // tvUpWord is taken from tv_user_sign.
      TextView tvUpWord = ViewBindings.findChildViewById(rootView, id);
      if (tvUpWord == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so changing the layout's root type makes this throw
      // ClassCastException even with every child present.
      return new ItemNearbyPeopleBinding((RelativeLayout) rootView, ivAvatar, ivVip, ivHeartbeat,
          ivSex, tvDistanceOnline, tvNickName, tvUpWord);
    }
    // Lookups stop at the first miss, so if both iv_sex and tv_nick_name were absent, only iv_sex
    // would be named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
