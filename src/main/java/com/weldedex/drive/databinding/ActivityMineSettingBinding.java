/*
 * Collects typed references to the twenty-five child views of the activity_mine_setting layout
 * under its RelativeLayout root: two ImageViews, twelve LinearLayouts, three SwitchCompat toggles,
 * seven TextViews and a TitleBarView. The inflate overloads produce the tree and hand its root to
 * bind, which can also wrap a tree built elsewhere. bind resolves every child by id and stops at
 * the first one missing, so only a complete set reaches the constructor. The constructor stores
 * each view in a final field without further checks. The class holds no other state and neither
 * reads nor changes any of the views.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.TitleBarView;

public final class ActivityMineSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The two ImageViews come first in the fields, the parameters and the lookups, matching the
   * alphabetical order used throughout.
   */
  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserBg;

  /**
   * The twelve LinearLayout fields from here to llThirdBind are only stored; this class sets no
   * listeners, text or visibility on them.
   */
  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccountDisable;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llSetPhone;

  @NonNull
  public final LinearLayout llSetPwd;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llThirdBind;

  /**
   * The three switches are exposed as SwitchCompat so callers get its API directly; no checked
   * state is read or set here.
   */
  @NonNull
  public final SwitchCompat swNotify;

  @NonNull
  public final SwitchCompat swPush;

  @NonNull
  public final SwitchCompat swRecommend;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvChangeUserBg;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TitleBarView tvbTitle;

  /**
   * There are twenty-six positional parameters, twelve of them LinearLayout and seven TextView.
   * Arguments of the same type can be swapped without a compile error, so the order must match the
   * call in bind.
   */
  public ActivityMineSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUserAvatar, @NonNull ImageView ivUserBg, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llAccountDisable, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAuth, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llSetPhone, @NonNull LinearLayout llSetPwd,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llSign, @NonNull LinearLayout llThirdBind,
      @NonNull SwitchCompat swNotify, @NonNull SwitchCompat swPush,
      @NonNull SwitchCompat swRecommend, @NonNull TextView tvAddress,
      @NonNull TextView tvBirthday, @NonNull TextView tvChangeUserBg, @NonNull TextView tvLogout,
      @NonNull TextView tvNickName, @NonNull TextView tvSex, @NonNull TextView tvSign,
      @NonNull TitleBarView tvbTitle) {
    // The constructor only assigns. The @NonNull annotations are not enforced at runtime, so a
    // direct call with null stores null; only bind guarantees the fields are filled.
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserBg = ivUserBg;
    this.llAboutUs = llAboutUs;
    this.llAccountDisable = llAccountDisable;
    this.llAddress = llAddress;
    this.llAuth = llAuth;
    this.llBirthday = llBirthday;
    this.llClearCache = llClearCache;
    this.llNickName = llNickName;
    this.llSetPhone = llSetPhone;
    this.llSetPwd = llSetPwd;
    this.llSex = llSex;
    this.llSign = llSign;
    this.llThirdBind = llThirdBind;
    this.swNotify = swNotify;
    this.swPush = swPush;
    this.swRecommend = swRecommend;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvChangeUserBg = tvChangeUserBg;
    this.tvLogout = tvLogout;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
    this.tvbTitle = tvbTitle;
  }

  /**
   * Returns the RelativeLayout root, narrowing ViewBinding's View type so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The explicit addView does, so root stays the layout's own
    // RelativeLayout, and a null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // There are twenty-five lookups in alphabetical order of id name, from iv_user_avatar to
    // tvb_title. A new view should follow the same pattern of assigning id before searching, so a
    // miss reports the right name.
    missingId: {
      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_bg;
      ImageView ivUserBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBg == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_account_disable;
      LinearLayout llAccountDisable = ViewBindings.findChildViewById(rootView, id);
      if (llAccountDisable == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_set_phone;
      LinearLayout llSetPhone = ViewBindings.findChildViewById(rootView, id);
      if (llSetPhone == null) {
        break missingId;
      }

      id = R.id.ll_set_pwd;
      LinearLayout llSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (llSetPwd == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.ll_third_bind;
      LinearLayout llThirdBind = ViewBindings.findChildViewById(rootView, id);
      if (llThirdBind == null) {
        break missingId;
      }

      // With sw_notify and tv_logout both absent, the block exits at sw_notify. tv_logout is
      // reported only on a later run once sw_notify exists, since each failure names a single id.
      id = R.id.sw_notify;
      SwitchCompat swNotify = ViewBindings.findChildViewById(rootView, id);
      if (swNotify == null) {
        break missingId;
      }

      id = R.id.sw_push;
      SwitchCompat swPush = ViewBindings.findChildViewById(rootView, id);
      if (swPush == null) {
        break missingId;
      }

      id = R.id.sw_recommend;
      SwitchCompat swRecommend = ViewBindings.findChildViewById(rootView, id);
      if (swRecommend == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_change_user_bg;
      TextView tvChangeUserBg = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeUserBg == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty-five children were
      // found.
      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      // The cast is the only check made on the root view itself, and it runs after all twenty-five
      // lookups, so a root of another type throws a ClassCastException.
      return new ActivityMineSettingBinding((RelativeLayout) rootView, ivUserAvatar, ivUserBg,
          llAboutUs, llAccountDisable, llAddress, llAuth, llBirthday, llClearCache, llNickName,
          llSetPhone, llSetPwd, llSex, llSign, llThirdBind, swNotify, swPush, swRecommend,
          tvAddress, tvBirthday, tvChangeUserBg, tvLogout, tvNickName, tvSex, tvSign, tvbTitle);
    }
    // id is still the view that caused the break, and getResourceName turns it into a readable
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
