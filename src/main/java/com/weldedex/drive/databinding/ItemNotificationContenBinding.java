/*
 * Gives typed, final references to the views of the item_notification_conten layout, so callers
 * can reach each widget without repeated id lookups. Control runs from inflate to bind to the
 * constructor. inflate builds the view tree from the layout resource. bind finds each required
 * child by id under that root and stops at the first one that is absent. The constructor only
 * stores what bind found. The binding keeps the same view objects the tree holds, so anything
 * changed through a field changes the live view, and getRoot hands back the top RelativeLayout for
 * callers that need the whole tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.weldedex.drive.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot alone. Field names are
 * the layout ids in camel case, so id tv_dianzan_time becomes tvDianzanTime. The tv, ll and
 * constraintlayout prefixes line up with TextView, LinearLayout and ConstraintLayout. The iv
 * fields are ImageView except ivDingdanLine and ivXitongLine, which are plain View.
 */
public final class ItemNotificationContenBinding implements ViewBinding {
  /**
   * Top of the inflated tree as passed to bind. bind casts it to RelativeLayout, so a layout with
   * any other root type fails at that cast with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Five ConstraintLayout fields follow, one per name group (dianzan, dingdan, jianren, pinglun,
   * xitong). The other fields reuse these same groups in their names, and bind requires every one
   * of them to be present.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutDianzan;

  @NonNull
  public final ConstraintLayout constraintlayoutDingdan;

  @NonNull
  public final ConstraintLayout constraintlayoutJianren;

  @NonNull
  public final ConstraintLayout constraintlayoutPinglun;

  @NonNull
  public final ConstraintLayout constraintlayoutXitong;

  @NonNull
  public final ImageView ivDianzanHeader;

  @NonNull
  public final ImageView ivDianzanImg;

  @NonNull
  public final ImageView ivDianzanXingbie;

  /**
   * Declared as plain View, so only View methods are reachable without a cast. bind accepts any
   * widget class at this id.
   */
  @NonNull
  public final View ivDingdanLine;

  @NonNull
  public final ImageView ivJianrenHeader;

  @NonNull
  public final ImageView ivJianrenXingbie;

  @NonNull
  public final ImageView ivPinglunHeader;

  @NonNull
  public final ImageView ivPinglunImg;

  @NonNull
  public final ImageView ivPinglunXingbie;

  /**
   * Typed as plain View like ivDingdanLine, so bind only tests that some view with this id exists.
   */
  @NonNull
  public final View ivXitongLine;

  @NonNull
  public final ImageView ivXitongShanchu;

  @NonNull
  public final LinearLayout llDianzanTitel;

  @NonNull
  public final LinearLayout llJianrenTitel;

  @NonNull
  public final LinearLayout llPinglunTitel;

  /**
   * Typed as ShadowLayout from the com.lihang library, so the layout must hold that class, or a
   * subclass, at this id or bind throws ClassCastException.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  /**
   * Same object as rootView, not a child. bind fills it by casting the root with no lookup, so it
   * can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvDianzanContent;

  @NonNull
  public final TextView tvDianzanName;

  @NonNull
  public final TextView tvDianzanShanchu;

  @NonNull
  public final TextView tvDianzanShenhe;

  @NonNull
  public final TextView tvDianzanTime;

  @NonNull
  public final TextView tvDingdanContent;

  @NonNull
  public final TextView tvDingdanStatus;

  @NonNull
  public final TextView tvDingdanTime;

  @NonNull
  public final TextView tvDingdanTitel;

  @NonNull
  public final TextView tvJianrenContent;

  @NonNull
  public final TextView tvJianrenName;

  @NonNull
  public final TextView tvJianrenShanchu;

  @NonNull
  public final TextView tvJianrenShenhe;

  @NonNull
  public final TextView tvJianrenStatus;

  @NonNull
  public final TextView tvJianrenTime;

  @NonNull
  public final TextView tvPinglunContent;

  @NonNull
  public final TextView tvPinglunName;

  @NonNull
  public final TextView tvPinglunShanchu;

  @NonNull
  public final TextView tvPinglunShenhe;

  @NonNull
  public final TextView tvPinglunTime;

  @NonNull
  public final TextView tvXitongContent;

  @NonNull
  public final TextView tvXitongTime;

  @NonNull
  public final TextView tvXitongTitel;

  public ItemNotificationContenBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintlayoutDianzan,
      @NonNull ConstraintLayout constraintlayoutDingdan,
      @NonNull ConstraintLayout constraintlayoutJianren,
      @NonNull ConstraintLayout constraintlayoutPinglun,
      @NonNull ConstraintLayout constraintlayoutXitong, @NonNull ImageView ivDianzanHeader,
      @NonNull ImageView ivDianzanImg, @NonNull ImageView ivDianzanXingbie,
      @NonNull View ivDingdanLine, @NonNull ImageView ivJianrenHeader,
      @NonNull ImageView ivJianrenXingbie, @NonNull ImageView ivPinglunHeader,
      @NonNull ImageView ivPinglunImg, @NonNull ImageView ivPinglunXingbie,
      @NonNull View ivXitongLine, @NonNull ImageView ivXitongShanchu,
      @NonNull LinearLayout llDianzanTitel, @NonNull LinearLayout llJianrenTitel,
      @NonNull LinearLayout llPinglunTitel, @NonNull ShadowLayout mShadowLayout,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvDianzanContent,
      @NonNull TextView tvDianzanName, @NonNull TextView tvDianzanShanchu,
      @NonNull TextView tvDianzanShenhe, @NonNull TextView tvDianzanTime,
      @NonNull TextView tvDingdanContent, @NonNull TextView tvDingdanStatus,
      @NonNull TextView tvDingdanTime, @NonNull TextView tvDingdanTitel,
      @NonNull TextView tvJianrenContent, @NonNull TextView tvJianrenName,
      @NonNull TextView tvJianrenShanchu, @NonNull TextView tvJianrenShenhe,
      @NonNull TextView tvJianrenStatus, @NonNull TextView tvJianrenTime,
      @NonNull TextView tvPinglunContent, @NonNull TextView tvPinglunName,
      @NonNull TextView tvPinglunShanchu, @NonNull TextView tvPinglunShenhe,
      @NonNull TextView tvPinglunTime, @NonNull TextView tvXitongContent,
      @NonNull TextView tvXitongTime, @NonNull TextView tvXitongTitel) {
    this.rootView = rootView;
    this.constraintlayoutDianzan = constraintlayoutDianzan;
    this.constraintlayoutDingdan = constraintlayoutDingdan;
    this.constraintlayoutJianren = constraintlayoutJianren;
    this.constraintlayoutPinglun = constraintlayoutPinglun;
    this.constraintlayoutXitong = constraintlayoutXitong;
    this.ivDianzanHeader = ivDianzanHeader;
    this.ivDianzanImg = ivDianzanImg;
    this.ivDianzanXingbie = ivDianzanXingbie;
    this.ivDingdanLine = ivDingdanLine;
    this.ivJianrenHeader = ivJianrenHeader;
    this.ivJianrenXingbie = ivJianrenXingbie;
    this.ivPinglunHeader = ivPinglunHeader;
    this.ivPinglunImg = ivPinglunImg;
    this.ivPinglunXingbie = ivPinglunXingbie;
    this.ivXitongLine = ivXitongLine;
    this.ivXitongShanchu = ivXitongShanchu;
    this.llDianzanTitel = llDianzanTitel;
    this.llJianrenTitel = llJianrenTitel;
    this.llPinglunTitel = llPinglunTitel;
    this.mShadowLayout = mShadowLayout;
    this.rootLayout = rootLayout;
    this.tvDianzanContent = tvDianzanContent;
    this.tvDianzanName = tvDianzanName;
    this.tvDianzanShanchu = tvDianzanShanchu;
    this.tvDianzanShenhe = tvDianzanShenhe;
    this.tvDianzanTime = tvDianzanTime;
    this.tvDingdanContent = tvDingdanContent;
    this.tvDingdanStatus = tvDingdanStatus;
    this.tvDingdanTime = tvDingdanTime;
    this.tvDingdanTitel = tvDingdanTitel;
    this.tvJianrenContent = tvJianrenContent;
    this.tvJianrenName = tvJianrenName;
    this.tvJianrenShanchu = tvJianrenShanchu;
    this.tvJianrenShenhe = tvJianrenShenhe;
    this.tvJianrenStatus = tvJianrenStatus;
    this.tvJianrenTime = tvJianrenTime;
    this.tvPinglunContent = tvPinglunContent;
    this.tvPinglunName = tvPinglunName;
    this.tvPinglunShanchu = tvPinglunShanchu;
    this.tvPinglunShenhe = tvPinglunShenhe;
    this.tvPinglunTime = tvPinglunTime;
    this.tvXitongContent = tvXitongContent;
    this.tvXitongTime = tvXitongTime;
    this.tvXitongTitel = tvXitongTitel;
  }

  /**
   * Returns the same object that rootLayout holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a parent and is not attached. The
   * caller must add it somewhere itself.
   */
  @NonNull
  public static ItemNotificationContenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemNotificationContenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With false, LayoutInflater returns the inflated view
    // rather than parent, and parent still supplies LayoutParams built from the layout's size
    // attributes. The optional attach is then done by hand below.
    View root = inflater.inflate(R.layout.item_notification_conten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds any tree already built from this layout, not only one made by inflate, as long as its
   * root is a RelativeLayout containing every id looked up below.
   */
  @NonNull
  public static ItemNotificationContenBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The labeled block is a single failure exit. Each step stores its id in id before the lookup,
    // so a break leaves id naming the absent view. The only way out without throwing is the return
    // at the end of the block.
    missingId: {
      // Lookups run in id order, alphabetically, matching the fields. Order only decides which id
      // is named when several are absent: if both iv_pinglun_img and tv_xitong_time are missing,
      // only iv_pinglun_img is reported.
      id = R.id.constraintlayout_dianzan;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      // The result is cast to the variable's type, so a view of the wrong class throws
      // ClassCastException here instead of reaching the missing-view error.
      ConstraintLayout constraintlayoutDianzan = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDianzan == null) {
        break missingId;
      }

      id = R.id.constraintlayout_dingdan;
      ConstraintLayout constraintlayoutDingdan = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDingdan == null) {
        break missingId;
      }

      id = R.id.constraintlayout_jianren;
      ConstraintLayout constraintlayoutJianren = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutJianren == null) {
        break missingId;
      }

      id = R.id.constraintlayout_pinglun;
      ConstraintLayout constraintlayoutPinglun = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutPinglun == null) {
        break missingId;
      }

      id = R.id.constraintlayout_xitong;
      ConstraintLayout constraintlayoutXitong = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutXitong == null) {
        break missingId;
      }

      id = R.id.iv_dianzan_header;
      ImageView ivDianzanHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivDianzanHeader == null) {
        break missingId;
      }

      id = R.id.iv_dianzan_img;
      ImageView ivDianzanImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDianzanImg == null) {
        break missingId;
      }

      id = R.id.iv_dianzan_xingbie;
      ImageView ivDianzanXingbie = ViewBindings.findChildViewById(rootView, id);
      if (ivDianzanXingbie == null) {
        break missingId;
      }

      id = R.id.iv_dingdan_line;
      // Because the variable is a plain View, any widget at this id passes; only absence triggers
      // the break.
      View ivDingdanLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDingdanLine == null) {
        break missingId;
      }

      id = R.id.iv_jianren_header;
      ImageView ivJianrenHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivJianrenHeader == null) {
        break missingId;
      }

      id = R.id.iv_jianren_xingbie;
      ImageView ivJianrenXingbie = ViewBindings.findChildViewById(rootView, id);
      if (ivJianrenXingbie == null) {
        break missingId;
      }

      id = R.id.iv_pinglun_header;
      ImageView ivPinglunHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivPinglunHeader == null) {
        break missingId;
      }

      id = R.id.iv_pinglun_img;
      ImageView ivPinglunImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPinglunImg == null) {
        break missingId;
      }

      id = R.id.iv_pinglun_xingbie;
      ImageView ivPinglunXingbie = ViewBindings.findChildViewById(rootView, id);
      if (ivPinglunXingbie == null) {
        break missingId;
      }

      id = R.id.iv_xitong_line;
      View ivXitongLine = ViewBindings.findChildViewById(rootView, id);
      if (ivXitongLine == null) {
        break missingId;
      }

      id = R.id.iv_xitong_shanchu;
      ImageView ivXitongShanchu = ViewBindings.findChildViewById(rootView, id);
      if (ivXitongShanchu == null) {
        break missingId;
      }

      id = R.id.ll_dianzan_titel;
      LinearLayout llDianzanTitel = ViewBindings.findChildViewById(rootView, id);
      if (llDianzanTitel == null) {
        break missingId;
      }

      id = R.id.ll_jianren_titel;
      LinearLayout llJianrenTitel = ViewBindings.findChildViewById(rootView, id);
      if (llJianrenTitel == null) {
        break missingId;
      }

      id = R.id.ll_pinglun_titel;
      LinearLayout llPinglunTitel = ViewBindings.findChildViewById(rootView, id);
      if (llPinglunTitel == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      // The cast to ShadowLayout happens on this assignment, so a different view class at this id
      // fails here rather than at the null check.
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      // Taken straight from the root with no null check, so this step cannot break out of the
      // block. It throws ClassCastException if the root is not a RelativeLayout, but only after
      // all the earlier lookups have succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_dianzan_content;
      // Any TextView subclass found at a tv id passes the cast, since the variable only needs to
      // be assignable to TextView.
      TextView tvDianzanContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzanContent == null) {
        break missingId;
      }

      id = R.id.tv_dianzan_name;
      TextView tvDianzanName = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzanName == null) {
        break missingId;
      }

      id = R.id.tv_dianzan_shanchu;
      TextView tvDianzanShanchu = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzanShanchu == null) {
        break missingId;
      }

      id = R.id.tv_dianzan_shenhe;
      TextView tvDianzanShenhe = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzanShenhe == null) {
        break missingId;
      }

      id = R.id.tv_dianzan_time;
      TextView tvDianzanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDianzanTime == null) {
        break missingId;
      }

      id = R.id.tv_dingdan_content;
      TextView tvDingdanContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDingdanContent == null) {
        break missingId;
      }

      id = R.id.tv_dingdan_status;
      TextView tvDingdanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDingdanStatus == null) {
        break missingId;
      }

      id = R.id.tv_dingdan_time;
      TextView tvDingdanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDingdanTime == null) {
        break missingId;
      }

      id = R.id.tv_dingdan_titel;
      TextView tvDingdanTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvDingdanTitel == null) {
        break missingId;
      }

      id = R.id.tv_jianren_content;
      TextView tvJianrenContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJianrenContent == null) {
        break missingId;
      }

      id = R.id.tv_jianren_name;
      TextView tvJianrenName = ViewBindings.findChildViewById(rootView, id);
      if (tvJianrenName == null) {
        break missingId;
      }

      id = R.id.tv_jianren_shanchu;
      TextView tvJianrenShanchu = ViewBindings.findChildViewById(rootView, id);
      if (tvJianrenShanchu == null) {
        break missingId;
      }

      id = R.id.tv_jianren_shenhe;
      TextView tvJianrenShenhe = ViewBindings.findChildViewById(rootView, id);
      if (tvJianrenShenhe == null) {
        break missingId;
      }

      id = R.id.tv_jianren_status;
      TextView tvJianrenStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJianrenStatus == null) {
        break missingId;
      }

      id = R.id.tv_jianren_time;
      TextView tvJianrenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJianrenTime == null) {
        break missingId;
      }

      id = R.id.tv_pinglun_content;
      TextView tvPinglunContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglunContent == null) {
        break missingId;
      }

      id = R.id.tv_pinglun_name;
      TextView tvPinglunName = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglunName == null) {
        break missingId;
      }

      id = R.id.tv_pinglun_shanchu;
      TextView tvPinglunShanchu = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglunShanchu == null) {
        break missingId;
      }

      id = R.id.tv_pinglun_shenhe;
      TextView tvPinglunShenhe = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglunShenhe == null) {
        break missingId;
      }

      id = R.id.tv_pinglun_time;
      TextView tvPinglunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPinglunTime == null) {
        break missingId;
      }

      id = R.id.tv_xitong_content;
      TextView tvXitongContent = ViewBindings.findChildViewById(rootView, id);
      if (tvXitongContent == null) {
        break missingId;
      }

      id = R.id.tv_xitong_time;
      TextView tvXitongTime = ViewBindings.findChildViewById(rootView, id);
      if (tvXitongTime == null) {
        break missingId;
      }

      id = R.id.tv_xitong_titel;
      // Last lookup in the block; once it passes, every child id the constructor needs has been
      // found.
      TextView tvXitongTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvXitongTitel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the first argument,
      // so rootView and rootLayout end up as one object. Arguments follow the constructor's
      // parameter order exactly.
      return new ItemNotificationContenBinding((RelativeLayout) rootView, constraintlayoutDianzan,
          constraintlayoutDingdan, constraintlayoutJianren, constraintlayoutPinglun,
          constraintlayoutXitong, ivDianzanHeader, ivDianzanImg, ivDianzanXingbie, ivDingdanLine,
          ivJianrenHeader, ivJianrenXingbie, ivPinglunHeader, ivPinglunImg, ivPinglunXingbie,
          ivXitongLine, ivXitongShanchu, llDianzanTitel, llJianrenTitel, llPinglunTitel,
          mShadowLayout, rootLayout, tvDianzanContent, tvDianzanName, tvDianzanShanchu,
          tvDianzanShenhe, tvDianzanTime, tvDingdanContent, tvDingdanStatus, tvDingdanTime,
          tvDingdanTitel, tvJianrenContent, tvJianrenName, tvJianrenShanchu, tvJianrenShenhe,
          tvJianrenStatus, tvJianrenTime, tvPinglunContent, tvPinglunName, tvPinglunShanchu,
          tvPinglunShenhe, tvPinglunTime, tvXitongContent, tvXitongTime, tvXitongTitel);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // ending in id/ and the entry name (for example id/tv_dingdan_time), so the message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so neither bind nor either inflate overload ever returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
