/*
 * Binds the activity_edit_note_catalog layout, whose root is a RelativeLayout, to five typed child
 * fields. inflate creates the view tree and passes its root to bind. bind searches below that root
 * for each child ID in turn and constructs the binding only when every one is found. Otherwise it
 * throws a NullPointerException whose message carries the resource name of the first child it
 * could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.TitleBarView;

public final class ActivityEditNoteCatalogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TitleBarView tvbTitle;

  public ActivityEditNoteCatalogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPage, @NonNull RecyclerView rvList, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvTip, @NonNull TitleBarView tvbTitle) {
    this.rootView = rootView;
    this.ivPage = ivPage;
    this.rvList = rvList;
    this.tvNoteTitle = tvNoteTitle;
    this.tvTip = tvTip;
    this.tvbTitle = tvbTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNoteCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNoteCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout's own root as the object bound below,
    // while parent still shapes its layout parameters. Attaching is then done explicitly and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_note_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNoteCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before every search, a null result breaks out with id naming
    // exactly the view that failed. For instance, a layout without tv_tip reports tv_tip even
    // though three earlier views were found.
    missingId: {
      id = R.id.iv_page;
      ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvb_title;
      TitleBarView tvbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvbTitle == null) {
        break missingId;
      }

      // Only reached once all five children exist; the root is then cast to RelativeLayout, which
      // throws if it is another type.
      return new ActivityEditNoteCatalogBinding((RelativeLayout) rootView, ivPage, rvList,
          tvNoteTitle, tvTip, tvbTitle);
    }
    // Resolves the failed numeric ID to a name of the form package:id/entry for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
