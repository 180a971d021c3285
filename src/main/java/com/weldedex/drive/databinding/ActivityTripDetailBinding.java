/*
 * Gives typed access to forty-one required views of the activity_trip_detail layout, plus its
 * LinearLayout root, so callers reach them without repeated lookups. Both inflate methods inflate
 * that layout and pass the result to bind, which can also be called on a view tree built
 * elsewhere. bind searches the root's descendants in a fixed order, stops at the first id it
 * cannot find and throws with that id's resource name. Otherwise it passes every view to the
 * constructor, so a binding that exists holds a non-null reference in each field. The fields are
 * final and never change after construction.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weldedex.drive.R;
import com.ml512.common.ui.widget.ErrorView;
import com.ml512.common.widget.shape.ShapeTextView;

/**
 * Implements ViewBinding, so code that knows only that interface can still reach the root through
 * getRoot.
 */
public final class ActivityTripDetailBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so a root of any other class fails there.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field maps to one id, with the field name taken from the id, for example R.id.bga_banner
   * to bgaBanner and R.id.appBarLayout to appBarLayout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BGABanner bgaBanner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * This field and rlInfo share the ConstraintLayout type and are told apart only by id, so
   * swapping the two ids in the layout would swap them here with no error.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutBgaBanner;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ErrorView errorView;

  /**
   * One of four ImageView fields; a view with the matching id that is not an ImageView makes bind
   * throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMoreBlack;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ConstraintLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * rvComments and rvMembers are both RecyclerView, so as with the two ConstraintLayouts only the
   * id keeps them apart.
   */
  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvMembers;

  /**
   * Typed as ShapeTextView rather than TextView, so the view with id sign_tag must be that class
   * or a subclass.
   */
  @NonNull
  public final ShapeTextView signTag;

  /**
   * Declared as plain View, so bind accepts any view type that carries the statusBarView id.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvCancelJoin;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvGoCity;

  @NonNull
  public final TextView tvGoDate;

  @NonNull
  public final TextView tvJoinTrip;

  @NonNull
  public final TextView tvMeetCity;

  @NonNull
  public final TextView tvMeetTime;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final TextView tvSendmsg;

  @NonNull
  public final TextView tvTargetCity;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTripAvg;

  @NonNull
  public final TextView tvTripCommentTotal;

  @NonNull
  public final TextView tvTripFee;

  @NonNull
  public final TextView tvTripMembersText;

  @NonNull
  public final TextView tvTripName;

  @NonNull
  public final TextView tvTripNum;

  @NonNull
  public final TextView tvTripRemark;

  @NonNull
  public final TextView tvTripRemarkText;

  @NonNull
  public final TextView tvTripWay;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as LinearLayout, unlike the TextView fields around it, so code that treats it as text
   * will not compile.
   */
  @NonNull
  public final LinearLayout tvUserNameLin;

  @NonNull
  public final TextView tvUserSign;

  /**
   * Copies each argument into the field of the same name with no checks; many neighbouring
   * parameters share the TextView type, so a change in order here or in bind would still compile
   * but bind views to the wrong fields.
   */
  public ActivityTripDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BGABanner bgaBanner,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout constraintlayoutBgaBanner, @NonNull EditText edtComment,
      @NonNull ErrorView errorView, @NonNull ImageView ivBack, @NonNull ImageView ivMoreBlack,
      @NonNull ImageView ivSex, @NonNull ImageView ivUserAvatar, @NonNull ConstraintLayout rlInfo,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvComments,
      @NonNull RecyclerView rvMembers, @NonNull ShapeTextView signTag,
      @NonNull View statusBarView, @NonNull Toolbar toolbar, @NonNull TextView tvAddComment,
      @NonNull TextView tvCancelJoin, @NonNull TextView tvEndDate, @NonNull TextView tvGoCity,
      @NonNull TextView tvGoDate, @NonNull TextView tvJoinTrip, @NonNull TextView tvMeetCity,
      @NonNull TextView tvMeetTime, @NonNull TextView tvMoreComment, @NonNull TextView tvSendmsg,
      @NonNull TextView tvTargetCity, @NonNull TextView tvTitle, @NonNull TextView tvTripAvg,
      @NonNull TextView tvTripCommentTotal, @NonNull TextView tvTripFee,
      @NonNull TextView tvTripMembersText, @NonNull TextView tvTripName,
      @NonNull TextView tvTripNum, @NonNull TextView tvTripRemark,
      @NonNull TextView tvTripRemarkText, @NonNull TextView tvTripWay,
      @NonNull TextView tvUserName, @NonNull LinearLayout tvUserNameLin,
      @NonNull TextView tvUserSign) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgaBanner = bgaBanner;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintlayoutBgaBanner = constraintlayoutBgaBanner;
    this.edtComment = edtComment;
    this.errorView = errorView;
    this.ivBack = ivBack;
    this.ivMoreBlack = ivMoreBlack;
    this.ivSex = ivSex;
    this.ivUserAvatar = ivUserAvatar;
    this.rlInfo = rlInfo;
    this.rlTitle = rlTitle;
    this.rvComments = rvComments;
    this.rvMembers = rvMembers;
    this.signTag = signTag;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.tvAddComment = tvAddComment;
    this.tvCancelJoin = tvCancelJoin;
    this.tvEndDate = tvEndDate;
    this.tvGoCity = tvGoCity;
    this.tvGoDate = tvGoDate;
    this.tvJoinTrip = tvJoinTrip;
    this.tvMeetCity = tvMeetCity;
    this.tvMeetTime = tvMeetTime;
    this.tvMoreComment = tvMoreComment;
    this.tvSendmsg = tvSendmsg;
    this.tvTargetCity = tvTargetCity;
    this.tvTitle = tvTitle;
    this.tvTripAvg = tvTripAvg;
    this.tvTripCommentTotal = tvTripCommentTotal;
    this.tvTripFee = tvTripFee;
    this.tvTripMembersText = tvTripMembersText;
    this.tvTripName = tvTripName;
    this.tvTripNum = tvTripNum;
    this.tvTripRemark = tvTripRemark;
    this.tvTripRemarkText = tvTripRemarkText;
    this.tvTripWay = tvTripWay;
    this.tvUserName = tvUserName;
    this.tvUserNameLin = tvUserNameLin;
    this.tvUserSign = tvUserSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps inflate
    // returning the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_trip_detail, parent, false);
    // Attaching is done here instead of by the inflater; a true attachToParent with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, not rootView itself, and stops at the first missing
   * id.
   */
  @NonNull
  public static ActivityTripDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and reaches the error
    // path.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found; if appBarLayout, bga_banner and collapsingToolbarLayout are found but
    // constraintlayout_bga_banner is not, the exception names constraintlayout_bga_banner and the
    // remaining thirty-seven ids are never searched.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById returns a generic type, so the class check happens at this assignment: a
      // view with this id but another class throws ClassCastException here, not
      // NullPointerException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bga_banner;
      BGABanner bgaBanner = ViewBindings.findChildViewById(rootView, id);
      if (bgaBanner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.constraintlayout_bga_banner;
      ConstraintLayout constraintlayoutBgaBanner = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutBgaBanner == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more_black;
      ImageView ivMoreBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreBlack == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rl_info;
      // Resolved as a ConstraintLayout, so the layout must give rl_info that class.
      ConstraintLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rv_members;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.sign_tag;
      ShapeTextView signTag = ViewBindings.findChildViewById(rootView, id);
      if (signTag == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      // With plain View as the target type this lookup can fail only by being absent.
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the appcompat Toolbar, so a platform Toolbar with this id fails the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_comment;
      TextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tv_cancel_join;
      TextView tvCancelJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelJoin == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_go_city;
      TextView tvGoCity = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCity == null) {
        break missingId;
      }

      id = R.id.tv_go_date;
      TextView tvGoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDate == null) {
        break missingId;
      }

      id = R.id.tv_join_trip;
      TextView tvJoinTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTrip == null) {
        break missingId;
      }

      id = R.id.tv_meet_city;
      TextView tvMeetCity = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetCity == null) {
        break missingId;
      }

      id = R.id.tv_meet_time;
      TextView tvMeetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetTime == null) {
        break missingId;
      }

      id = R.id.tv_more_comment;
      TextView tvMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreComment == null) {
        break missingId;
      }

      id = R.id.tv_sendmsg;
      TextView tvSendmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendmsg == null) {
        break missingId;
      }

      id = R.id.tv_target_city;
      TextView tvTargetCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trip_avg;
      TextView tvTripAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvTripAvg == null) {
        break missingId;
      }

      id = R.id.tv_trip_comment_total;
      TextView tvTripCommentTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCommentTotal == null) {
        break missingId;
      }

      id = R.id.tv_trip_fee;
      TextView tvTripFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTripFee == null) {
        break missingId;
      }

      id = R.id.tv_trip_members_text;
      TextView tvTripMembersText = ViewBindings.findChildViewById(rootView, id);
      if (tvTripMembersText == null) {
        break missingId;
      }

      id = R.id.tv_trip_name;
      TextView tvTripName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripName == null) {
        break missingId;
      }

      id = R.id.tv_trip_num;
      TextView tvTripNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNum == null) {
        break missingId;
      }

      id = R.id.tv_trip_remark;
      TextView tvTripRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTripRemark == null) {
        break missingId;
      }

      id = R.id.tv_trip_remark_text;
      TextView tvTripRemarkText = ViewBindings.findChildViewById(rootView, id);
      if (tvTripRemarkText == null) {
        break missingId;
      }

      id = R.id.tv_trip_way;
      TextView tvTripWay = ViewBindings.findChildViewById(rootView, id);
      if (tvTripWay == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_lin;
      // Resolved as a LinearLayout, so a TextView with this id fails at the assignment.
      LinearLayout tvUserNameLin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameLin == null) {
        break missingId;
      }

      id = R.id.tv_user_sign;
      // Last lookup; reaching the return below means all forty-one ids were found.
      TextView tvUserSign = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSign == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one, and the cast to
      // LinearLayout runs only after every lookup has succeeded.
      return new ActivityTripDetailBinding((LinearLayout) rootView, appBarLayout, bgaBanner,
          collapsingToolbarLayout, constraintlayoutBgaBanner, edtComment, errorView, ivBack,
          ivMoreBlack, ivSex, ivUserAvatar, rlInfo, rlTitle, rvComments, rvMembers, signTag,
          statusBarView, toolbar, tvAddComment, tvCancelJoin, tvEndDate, tvGoCity, tvGoDate, tvJoinTrip,
          tvMeetCity, tvMeetTime, tvMoreComment, tvSendmsg, tvTargetCity, tvTitle, tvTripAvg,
          tvTripCommentTotal, tvTripFee, tvTripMembersText, tvTripName, tvTripNum, tvTripRemark,
          tvTripRemarkText, tvTripWay, tvUserName, tvUserNameLin, tvUserSign);
    }
    // The name has the form package:type/entry, for example com.weldedex.drive:id/tv_trip_fee, which
    // identifies the missing view better than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as NullPointerException with the resource name, distinct from
    // the ClassCastException raised when a view has the right id but the wrong class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
