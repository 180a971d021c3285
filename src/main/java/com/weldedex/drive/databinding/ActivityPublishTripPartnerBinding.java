/*
 * Wraps one inflated activity layout and exposes its required child views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up 58 child IDs in a fixed order, stops at the first one that is
 * absent, and reports that ID in a NullPointerException. Only when every lookup succeeds does it
 * call the constructor, which just stores the references. The object holds views and nothing else,
 * and sets no text, listeners or adapters.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.weldedex.drive.R;
import com.ml512.common.ui.widget.TitleBarView;

/**
 * Instances are meant to come from inflate or bind, because those paths check every view before
 * construction, while the public constructor accepts whatever it is given. All fields are final,
 * so a binding always points at the one view tree it was built from.
 */
public final class ActivityPublishTripPartnerBinding implements ViewBinding {
  /**
   * The same object getRoot returns; every other field refers to a descendant of this view, found
   * through bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The EditText fields are only references; reading or validating their text is left to the code
   * that uses the binding.
   */
  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTitle1;

  @NonNull
  public final EditText etTitle2;

  /**
   * A FlexboxLayout container from the flexbox library; the binding adds no children to it.
   */
  @NonNull
  public final FlexboxLayout flexboxTags;

  @NonNull
  public final ImageView ivOnePic;

  @NonNull
  public final ImageView ivSafe;

  @NonNull
  public final ImageView ivThreePic;

  @NonNull
  public final ImageView ivTwoPic;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llGoCity;

  @NonNull
  public final LinearLayout llLifeCity;

  @NonNull
  public final LinearLayout llMeetCity;

  @NonNull
  public final LinearLayout llMeetTime;

  @NonNull
  public final LinearLayout llPartnerFee;

  @NonNull
  public final LinearLayout llPartnerGender;

  @NonNull
  public final LinearLayout llPartnerNum;

  @NonNull
  public final LinearLayout llReturnCity;

  /**
   * The numbered tab rows keep their layout names as they stand; the binding assigns them no
   * meaning or visibility of its own.
   */
  @NonNull
  public final LinearLayout llTab1_1;

  @NonNull
  public final LinearLayout llTab1_2;

  @NonNull
  public final LinearLayout llTab1_3;

  @NonNull
  public final LinearLayout llTab1_4;

  @NonNull
  public final LinearLayout llTab1_6;

  /**
   * The two tab content containers are looked up like any other view, so both must exist in the
   * layout even if only one is shown at a time.
   */
  @NonNull
  public final LinearLayout llTab1Content;

  @NonNull
  public final LinearLayout llTab2_1;

  @NonNull
  public final LinearLayout llTab2_2;

  @NonNull
  public final LinearLayout llTab2_3;

  @NonNull
  public final LinearLayout llTab2_4;

  @NonNull
  public final LinearLayout llTab2Content;

  @NonNull
  public final LinearLayout llTripAvg;

  @NonNull
  public final LinearLayout llTripFee;

  @NonNull
  public final LinearLayout llTripNum;

  /**
   * Declared as a LinearLayout despite its prefix; the type comes from the view in the layout, and
   * bind assigns it to a LinearLayout variable.
   */
  @NonNull
  public final LinearLayout rlIntroduce;

  /**
   * Unlike rlIntroduce, this one is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRemark;

  /**
   * The RecyclerView reference only; bind sets no layout manager or adapter on it, so it shows
   * nothing until other code does.
   */
  @NonNull
  public final RecyclerView rvTripWay;

  /**
   * A TitleBarView from an external UI library, found by ID like the platform widgets.
   */
  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvBackDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGoCityName;

  @NonNull
  public final TextView tvGoDate;

  /**
   * The count and label TextViews sit beside their matching inputs in the layout, but the binding
   * does not link them; any text updates are done elsewhere.
   */
  @NonNull
  public final TextView tvIntroduceCount;

  @NonNull
  public final TextView tvIntroduceLabel;

  @NonNull
  public final TextView tvLifeCityName;

  @NonNull
  public final TextView tvMeetCityName;

  @NonNull
  public final TextView tvMeetTime;

  @NonNull
  public final TextView tvPartnerFee;

  @NonNull
  public final TextView tvPartnerGender;

  @NonNull
  public final TextView tvPartnerNum;

  /**
   * The two tab captions are plain TextViews; nothing here switches between the tab content
   * containers.
   */
  @NonNull
  public final TextView tvPublishTab1;

  @NonNull
  public final TextView tvPublishTab2;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvReturnCityName;

  @NonNull
  public final TextView tvSafeTips;

  @NonNull
  public final TextView tvTripAvg;

  @NonNull
  public final TextView tvTripFee;

  @NonNull
  public final TextView tvTripNum;

  public ActivityPublishTripPartnerBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etGroupName, @NonNull EditText etIntroduce, @NonNull EditText etRemark,
      @NonNull EditText etTitle1, @NonNull EditText etTitle2, @NonNull FlexboxLayout flexboxTags,
      @NonNull ImageView ivOnePic, @NonNull ImageView ivSafe, @NonNull ImageView ivThreePic,
      @NonNull ImageView ivTwoPic, @NonNull LinearLayout llEndTime, @NonNull LinearLayout llGoCity,
      @NonNull LinearLayout llLifeCity, @NonNull LinearLayout llMeetCity,
      @NonNull LinearLayout llMeetTime, @NonNull LinearLayout llPartnerFee,
      @NonNull LinearLayout llPartnerGender, @NonNull LinearLayout llPartnerNum,
      @NonNull LinearLayout llReturnCity, @NonNull LinearLayout llTab1_1,
      @NonNull LinearLayout llTab1_2, @NonNull LinearLayout llTab1_3,
      @NonNull LinearLayout llTab1_4, @NonNull LinearLayout llTab1_6,
      @NonNull LinearLayout llTab1Content, @NonNull LinearLayout llTab2_1,
      @NonNull LinearLayout llTab2_2, @NonNull LinearLayout llTab2_3,
      @NonNull LinearLayout llTab2_4, @NonNull LinearLayout llTab2Content,
      @NonNull LinearLayout llTripAvg, @NonNull LinearLayout llTripFee,
      @NonNull LinearLayout llTripNum, @NonNull LinearLayout rlIntroduce,
      @NonNull RelativeLayout rlRemark, @NonNull RecyclerView rvTripWay,
      @NonNull TitleBarView tbvTitle, @NonNull TextView tvBackDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvGoCityName, @NonNull TextView tvGoDate,
      @NonNull TextView tvIntroduceCount, @NonNull TextView tvIntroduceLabel,
      @NonNull TextView tvLifeCityName, @NonNull TextView tvMeetCityName,
      @NonNull TextView tvMeetTime, @NonNull TextView tvPartnerFee,
      @NonNull TextView tvPartnerGender, @NonNull TextView tvPartnerNum,
      @NonNull TextView tvPublishTab1, @NonNull TextView tvPublishTab2,
      @NonNull TextView tvRemarkCount, @NonNull TextView tvRemarkLabel,
      @NonNull TextView tvReturnCityName, @NonNull TextView tvSafeTips,
      @NonNull TextView tvTripAvg, @NonNull TextView tvTripFee, @NonNull TextView tvTripNum) {
    // Straight field stores with no copying, so each field is the live view in the inflated
    // hierarchy.
    this.rootView = rootView;
    this.etGroupName = etGroupName;
    this.etIntroduce = etIntroduce;
    this.etRemark = etRemark;
    this.etTitle1 = etTitle1;
    this.etTitle2 = etTitle2;
    this.flexboxTags = flexboxTags;
    this.ivOnePic = ivOnePic;
    this.ivSafe = ivSafe;
    this.ivThreePic = ivThreePic;
    this.ivTwoPic = ivTwoPic;
    this.llEndTime = llEndTime;
    this.llGoCity = llGoCity;
    this.llLifeCity = llLifeCity;
    this.llMeetCity = llMeetCity;
    this.llMeetTime = llMeetTime;
    this.llPartnerFee = llPartnerFee;
    this.llPartnerGender = llPartnerGender;
    this.llPartnerNum = llPartnerNum;
    this.llReturnCity = llReturnCity;
    this.llTab1_1 = llTab1_1;
    this.llTab1_2 = llTab1_2;
    this.llTab1_3 = llTab1_3;
    this.llTab1_4 = llTab1_4;
    this.llTab1_6 = llTab1_6;
    this.llTab1Content = llTab1Content;
    this.llTab2_1 = llTab2_1;
    this.llTab2_2 = llTab2_2;
    this.llTab2_3 = llTab2_3;
    this.llTab2_4 = llTab2_4;
    this.llTab2Content = llTab2Content;
    this.llTripAvg = llTripAvg;
    this.llTripFee = llTripFee;
    this.llTripNum = llTripNum;
    this.rlIntroduce = rlIntroduce;
    this.rlRemark = rlRemark;
    this.rvTripWay = rvTripWay;
    this.tbvTitle = tbvTitle;
    this.tvBackDate = tvBackDate;
    this.tvEndTime = tvEndTime;
    this.tvGoCityName = tvGoCityName;
    this.tvGoDate = tvGoDate;
    this.tvIntroduceCount = tvIntroduceCount;
    this.tvIntroduceLabel = tvIntroduceLabel;
    this.tvLifeCityName = tvLifeCityName;
    this.tvMeetCityName = tvMeetCityName;
    this.tvMeetTime = tvMeetTime;
    this.tvPartnerFee = tvPartnerFee;
    this.tvPartnerGender = tvPartnerGender;
    this.tvPartnerNum = tvPartnerNum;
    this.tvPublishTab1 = tvPublishTab1;
    this.tvPublishTab2 = tvPublishTab2;
    this.tvRemarkCount = tvRemarkCount;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvReturnCityName = tvReturnCityName;
    this.tvSafeTips = tvSafeTips;
    this.tvTripAvg = tvTripAvg;
    this.tvTripFee = tvTripFee;
    this.tvTripNum = tvTripNum;
  }

  /**
   * Narrows the return type from View, as declared by ViewBinding, to RelativeLayout, so callers
   * can use the root's concrete type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root that needs no parent, for example one passed to setContentView.
   */
  @NonNull
  public static ActivityPublishTripPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type from which to build LayoutParams for the
    // root, so layout attributes on the root element are not turned into params here.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, because the parent is
   * dereferenced directly to add the root.
   */
  @NonNull
  public static ActivityPublishTripPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams for that parent type. Passing
    // false keeps inflate from attaching, so it returns the layout root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_publish_trip_partner, parent, false);
    // Attaching is done here as a separate step so the same root is bound whether or not it is
    // added; the root joins the parent before any child lookups happen.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup failures in bind propagate out of inflate unchanged, and if the root is already
    // attached it stays in the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose descendants include every required ID,
   * each of the expected view class. The result holds references into rootView itself, so binding
   * the same view twice gives two objects sharing one tree.
   */
  @NonNull
  public static ActivityPublishTripPartnerBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // The labelled block gives every failed lookup a single exit: break skips the return and goes
    // straight to building the error. The label and the later local String share a name, which
    // Java allows because labels and variables live in separate namespaces.
    missingId: {
      // id is set before each lookup, not after, so at any break it already names the view that
      // was not found.
      id = R.id.et_group_name;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this ID. It is generic, so a view with the right ID but the wrong class fails with
      // ClassCastException at this assignment rather than through the null path.
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      // Each check breaks at the first missing view, so later IDs are never searched. For example,
      // if ll_tab1_3 and tv_safe_tips are both absent, the lookup for ll_tab1_3 returns null, id
      // holds R.id.ll_tab1_3 at the break, and only that name appears in the message. Views
      // already found are discarded.
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.et_introduce;
      EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_title_1;
      EditText etTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (etTitle1 == null) {
        break missingId;
      }

      id = R.id.et_title_2;
      EditText etTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (etTitle2 == null) {
        break missingId;
      }

      id = R.id.flexbox_tags;
      FlexboxLayout flexboxTags = ViewBindings.findChildViewById(rootView, id);
      if (flexboxTags == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      ImageView ivOnePic = ViewBindings.findChildViewById(rootView, id);
      if (ivOnePic == null) {
        break missingId;
      }

      id = R.id.iv_safe;
      ImageView ivSafe = ViewBindings.findChildViewById(rootView, id);
      if (ivSafe == null) {
        break missingId;
      }

      id = R.id.iv_three_pic;
      ImageView ivThreePic = ViewBindings.findChildViewById(rootView, id);
      if (ivThreePic == null) {
        break missingId;
      }

      id = R.id.iv_two_pic;
      ImageView ivTwoPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoPic == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_go_city;
      LinearLayout llGoCity = ViewBindings.findChildViewById(rootView, id);
      if (llGoCity == null) {
        break missingId;
      }

      id = R.id.ll_life_city;
      LinearLayout llLifeCity = ViewBindings.findChildViewById(rootView, id);
      if (llLifeCity == null) {
        break missingId;
      }

      id = R.id.ll_meet_city;
      LinearLayout llMeetCity = ViewBindings.findChildViewById(rootView, id);
      if (llMeetCity == null) {
        break missingId;
      }

      id = R.id.ll_meet_time;
      LinearLayout llMeetTime = ViewBindings.findChildViewById(rootView, id);
      if (llMeetTime == null) {
        break missingId;
      }

      id = R.id.ll_partner_fee;
      LinearLayout llPartnerFee = ViewBindings.findChildViewById(rootView, id);
      if (llPartnerFee == null) {
        break missingId;
      }

      id = R.id.ll_partner_gender;
      LinearLayout llPartnerGender = ViewBindings.findChildViewById(rootView, id);
      if (llPartnerGender == null) {
        break missingId;
      }

      id = R.id.ll_partner_num;
      LinearLayout llPartnerNum = ViewBindings.findChildViewById(rootView, id);
      if (llPartnerNum == null) {
        break missingId;
      }

      id = R.id.ll_return_city;
      LinearLayout llReturnCity = ViewBindings.findChildViewById(rootView, id);
      if (llReturnCity == null) {
        break missingId;
      }

      id = R.id.ll_tab1_1;
      LinearLayout llTab1_1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1_1 == null) {
        break missingId;
      }

      id = R.id.ll_tab1_2;
      LinearLayout llTab1_2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1_2 == null) {
        break missingId;
      }

      id = R.id.ll_tab1_3;
      LinearLayout llTab1_3 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1_3 == null) {
        break missingId;
      }

      id = R.id.ll_tab1_4;
      LinearLayout llTab1_4 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1_4 == null) {
        break missingId;
      }

      // IDs are listed exactly as the layout names them. The lookup order affects only which
      // missing ID gets reported, not the result when all are present.
      id = R.id.ll_tab1_6;
      LinearLayout llTab1_6 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1_6 == null) {
        break missingId;
      }

      id = R.id.ll_tab1_content;
      LinearLayout llTab1Content = ViewBindings.findChildViewById(rootView, id);
      if (llTab1Content == null) {
        break missingId;
      }

      id = R.id.ll_tab2_1;
      LinearLayout llTab2_1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2_1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2_2;
      LinearLayout llTab2_2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2_2 == null) {
        break missingId;
      }

      id = R.id.ll_tab2_3;
      LinearLayout llTab2_3 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2_3 == null) {
        break missingId;
      }

      id = R.id.ll_tab2_4;
      LinearLayout llTab2_4 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2_4 == null) {
        break missingId;
      }

      id = R.id.ll_tab2_content;
      LinearLayout llTab2Content = ViewBindings.findChildViewById(rootView, id);
      if (llTab2Content == null) {
        break missingId;
      }

      id = R.id.ll_trip_avg;
      LinearLayout llTripAvg = ViewBindings.findChildViewById(rootView, id);
      if (llTripAvg == null) {
        break missingId;
      }

      id = R.id.ll_trip_fee;
      LinearLayout llTripFee = ViewBindings.findChildViewById(rootView, id);
      if (llTripFee == null) {
        break missingId;
      }

      id = R.id.ll_trip_num;
      LinearLayout llTripNum = ViewBindings.findChildViewById(rootView, id);
      if (llTripNum == null) {
        break missingId;
      }

      id = R.id.rl_introduce;
      // The target type here is LinearLayout, matching the field, so the layout must declare this
      // ID on a LinearLayout.
      LinearLayout rlIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (rlIntroduce == null) {
        break missingId;
      }

      id = R.id.rl_remark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.rv_trip_way;
      RecyclerView rvTripWay = ViewBindings.findChildViewById(rootView, id);
      if (rvTripWay == null) {
        break missingId;
      }

      id = R.id.tbv_title;
      // A custom view class is found the same way as platform widgets; only its ID and class must
      // match.
      TitleBarView tbvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvTitle == null) {
        break missingId;
      }

      id = R.id.tv_back_date;
      TextView tvBackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_go_city_name;
      TextView tvGoCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCityName == null) {
        break missingId;
      }

      id = R.id.tv_go_date;
      TextView tvGoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDate == null) {
        break missingId;
      }

      id = R.id.tv_introduce_count;
      TextView tvIntroduceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceCount == null) {
        break missingId;
      }

      id = R.id.tv_introduce_label;
      TextView tvIntroduceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceLabel == null) {
        break missingId;
      }

      id = R.id.tv_life_city_name;
      TextView tvLifeCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeCityName == null) {
        break missingId;
      }

      id = R.id.tv_meet_city_name;
      TextView tvMeetCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetCityName == null) {
        break missingId;
      }

      id = R.id.tv_meet_time;
      TextView tvMeetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetTime == null) {
        break missingId;
      }

      id = R.id.tv_partner_fee;
      TextView tvPartnerFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerFee == null) {
        break missingId;
      }

      id = R.id.tv_partner_gender;
      TextView tvPartnerGender = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerGender == null) {
        break missingId;
      }

      id = R.id.tv_partner_num;
      TextView tvPartnerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerNum == null) {
        break missingId;
      }

      id = R.id.tv_publish_tab1;
      TextView tvPublishTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTab1 == null) {
        break missingId;
      }

      id = R.id.tv_publish_tab2;
      TextView tvPublishTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTab2 == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tv_return_city_name;
      TextView tvReturnCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnCityName == null) {
        break missingId;
      }

      id = R.id.tv_safe_tips;
      TextView tvSafeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeTips == null) {
        break missingId;
      }

      id = R.id.tv_trip_avg;
      TextView tvTripAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvTripAvg == null) {
        break missingId;
      }

      id = R.id.tv_trip_fee;
      TextView tvTripFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTripFee == null) {
        break missingId;
      }

      id = R.id.tv_trip_num;
      TextView tvTripNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTripNum == null) {
        break missingId;
      }

      // Reached only after all 58 lookups succeed. The cast is not guarded, so a root of another
      // class fails here with ClassCastException after every child has been found.
      return new ActivityPublishTripPartnerBinding((RelativeLayout) rootView, etGroupName,
          etIntroduce, etRemark, etTitle1, etTitle2, flexboxTags, ivOnePic, ivSafe, ivThreePic,
          ivTwoPic, llEndTime, llGoCity, llLifeCity, llMeetCity, llMeetTime, llPartnerFee,
          llPartnerGender, llPartnerNum, llReturnCity, llTab1_1, llTab1_2, llTab1_3, llTab1_4,
          llTab1_6, llTab1Content, llTab2_1, llTab2_2, llTab2_3, llTab2_4, llTab2Content,
          llTripAvg, llTripFee, llTripNum, rlIntroduce, rlRemark, rvTripWay, tbvTitle, tvBackDate,
          tvEndTime, tvGoCityName, tvGoDate, tvIntroduceCount, tvIntroduceLabel, tvLifeCityName,
          tvMeetCityName, tvMeetTime, tvPartnerFee, tvPartnerGender, tvPartnerNum, tvPublishTab1,
          tvPublishTab2, tvRemarkCount, tvRemarkLabel, tvReturnCityName, tvSafeTips, tvTripAvg,
          tvTripFee, tvTripNum);
    }
    // Reached only through a break. getResourceName gives the full "package:type/entry" form, so
    // the message reads, for example, "Missing required view with ID:
    // com.weldedex.drive:id/et_group_name".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers of bind and inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
