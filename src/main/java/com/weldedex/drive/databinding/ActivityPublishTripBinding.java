/*
 * Wraps the activity_publish_trip view tree so callers reach its 25 child views through typed
 * final fields instead of repeated lookups. Callers either use inflate, which builds the tree from
 * the layout and hands it to bind, or call bind directly on a tree that already exists. bind looks
 * up each view in a fixed order. Some ids come from R constants, while the rest, and the layout
 * itself, are resolved by name at run time through resId. A binding comes back only when every
 * lookup succeeds; otherwise bind throws, so a binding from bind never holds a null field.
 */
package com.weldedex.drive.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.TitleBarView;

/**
 * Holds the views of the activity_publish_trip layout: title, dates, cities, meet time, people, fee,
 * budget, trip way, remark and three pictures. The layout and the ids that no given R class names
 * are looked up by name.
 */
public final class ActivityPublishTripBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it. bind fills it by casting the view it was given, so the
   * layout root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etTitle;

  /**
   * The three picture fields run in alphabetical order (one, three, two), and constructor
   * arguments follow that order rather than the numeric one.
   */
  @NonNull
  public final ImageView ivPicOne;

  @NonNull
  public final ImageView ivPicThree;

  @NonNull
  public final ImageView ivPicTwo;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutGoCity;

  @NonNull
  public final LinearLayout layoutMeetCity;

  @NonNull
  public final LinearLayout layoutMeetTime;

  @NonNull
  public final LinearLayout layoutReturnCity;

  @NonNull
  public final LinearLayout layoutTripAvg;

  @NonNull
  public final LinearLayout layoutTripFee;

  @NonNull
  public final LinearLayout layoutTripNum;

  @NonNull
  public final RecyclerView rvTripWay;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvBackDate;

  @NonNull
  public final TextView tvGoCity;

  @NonNull
  public final TextView tvGoDate;

  @NonNull
  public final TextView tvMeetCity;

  @NonNull
  public final TextView tvMeetTime;

  @NonNull
  public final TextView tvRemarkCount;

  @NonNull
  public final TextView tvReturnCity;

  @NonNull
  public final TextView tvTripAvg;

  @NonNull
  public final TextView tvTripFee;

  @NonNull
  public final TextView tvTripNum;

  /**
   * Stores each view as given, with no checks. bind is the usual caller and passes only views it
   * has already found non-null. Arguments follow the alphabetical field order, so swapping two
   * views of the same type, such as two of the eight LinearLayouts, still compiles.
   */
  public ActivityPublishTripBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark,
      @NonNull EditText etTitle,
      @NonNull ImageView ivPicOne,
      @NonNull ImageView ivPicThree,
      @NonNull ImageView ivPicTwo,
      @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutGoCity,
      @NonNull LinearLayout layoutMeetCity,
      @NonNull LinearLayout layoutMeetTime,
      @NonNull LinearLayout layoutReturnCity,
      @NonNull LinearLayout layoutTripAvg,
      @NonNull LinearLayout layoutTripFee,
      @NonNull LinearLayout layoutTripNum,
      @NonNull RecyclerView rvTripWay,
      @NonNull TitleBarView titleBar,
      @NonNull TextView tvBackDate,
      @NonNull TextView tvGoCity,
      @NonNull TextView tvGoDate,
      @NonNull TextView tvMeetCity,
      @NonNull TextView tvMeetTime,
      @NonNull TextView tvRemarkCount,
      @NonNull TextView tvReturnCity,
      @NonNull TextView tvTripAvg,
      @NonNull TextView tvTripFee,
      @NonNull TextView tvTripNum) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.etTitle = etTitle;
    this.ivPicOne = ivPicOne;
    this.ivPicThree = ivPicThree;
    this.ivPicTwo = ivPicTwo;
    this.layoutDate = layoutDate;
    this.layoutGoCity = layoutGoCity;
    this.layoutMeetCity = layoutMeetCity;
    this.layoutMeetTime = layoutMeetTime;
    this.layoutReturnCity = layoutReturnCity;
    this.layoutTripAvg = layoutTripAvg;
    this.layoutTripFee = layoutTripFee;
    this.layoutTripNum = layoutTripNum;
    this.rvTripWay = rvTripWay;
    this.titleBar = titleBar;
    this.tvBackDate = tvBackDate;
    this.tvGoCity = tvGoCity;
    this.tvGoDate = tvGoDate;
    this.tvMeetCity = tvMeetCity;
    this.tvMeetTime = tvMeetTime;
    this.tvRemarkCount = tvRemarkCount;
    this.tvReturnCity = tvReturnCity;
    this.tvTripAvg = tvTripAvg;
    this.tvTripFee = tvTripFee;
    this.tvTripNum = tvTripNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPublishTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves the layout by name on every call, and getIdentifier returns 0 when the app package
    // has no layout of that name. attachToRoot is false so inflate returns the layout root, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(resId(inflater.getContext(), "layout", "activity_publish_trip"), parent, false);
    // Attaching happens by hand after inflation. parent must be non-null here or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishTripBinding bind(@NonNull View rootView) {
    // The context is read once and reused for every by-name id lookup below.
    Context context = rootView.getContext();
    // id holds the most recent id tried, so after a break it names the view that was missing.
    int id;
    // Labelled block: each failed lookup breaks out to the throw that follows and skips
    // construction. Lookups run in the listed order, so when several views are missing only the
    // first one is reported.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // This id comes from resId by name. If the name does not resolve, id is 0, the lookup finds
      // no view unless one carries id 0, and getResourceName(0) below throws
      // Resources.NotFoundException instead of reaching the NullPointerException.
      id = resId(context, "id", "iv_pic_one");
      ImageView ivPicOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPicOne == null) {
        break missingId;
      }

      id = resId(context, "id", "iv_pic_three");
      ImageView ivPicThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPicThree == null) {
        break missingId;
      }

      id = resId(context, "id", "iv_pic_two");
      ImageView ivPicTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPicTwo == null) {
        break missingId;
      }

      id = resId(context, "id", "layout_date");
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = resId(context, "id", "layout_go_city");
      LinearLayout layoutGoCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoCity == null) {
        break missingId;
      }

      id = resId(context, "id", "layout_meet_city");
      LinearLayout layoutMeetCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeetCity == null) {
        break missingId;
      }

      id = resId(context, "id", "layout_meet_time");
      LinearLayout layoutMeetTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeetTime == null) {
        break missingId;
      }

      id = resId(context, "id", "layout_return_city");
      LinearLayout layoutReturnCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutReturnCity == null) {
        break missingId;
      }

      id = resId(context, "id", "layout_trip_avg");
      LinearLayout layoutTripAvg = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripAvg == null) {
        break missingId;
      }

      id = resId(context, "id", "layout_trip_fee");
      LinearLayout layoutTripFee = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripFee == null) {
        break missingId;
      }

      id = resId(context, "id", "layout_trip_num");
      LinearLayout layoutTripNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutTripNum == null) {
        break missingId;
      }

      id = R.id.rv_trip_way;
      RecyclerView rvTripWay = ViewBindings.findChildViewById(rootView, id);
      if (rvTripWay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back_date;
      TextView tvBackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDate == null) {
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

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      id = resId(context, "id", "tv_return_city");
      TextView tvReturnCity = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnCity == null) {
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

      // The cast throws ClassCastException when the root is not a LinearLayout, and it runs only
      // after all 25 child lookups have passed.
      return new ActivityPublishTripBinding((LinearLayout) rootView,
          etRemark, etTitle, ivPicOne, ivPicThree, ivPicTwo, layoutDate, layoutGoCity, layoutMeetCity,
          layoutMeetTime, layoutReturnCity, layoutTripAvg, layoutTripFee, layoutTripNum, rvTripWay,
          titleBar, tvBackDate, tvGoCity, tvGoDate, tvMeetCity, tvMeetTime, tvRemarkCount,
          tvReturnCity, tvTripAvg, tvTripFee, tvTripNum);
    }
    // Converts the failed id into its full resource name in package:type/entry form, for example
    // com.weldedex.drive:id/et_title, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Resolves an id from its type and name in the app's own package, taken from the context;
   * Resources.getIdentifier returns 0 when no such resource exists. bind calls this 12 times on
   * every call, and inflate calls it once more for the layout.
   */
  private static int resId(@NonNull Context context, @NonNull String type, @NonNull String name) {
    return context.getResources().getIdentifier(name, type, context.getPackageName());
  }
}
