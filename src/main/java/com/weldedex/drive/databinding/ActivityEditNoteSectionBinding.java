/*
 * Exposes the views of the activity_edit_note_section layout as typed final fields under a
 * RelativeLayout root. Both inflate overloads create the view tree from that resource, add it to a
 * parent only on request, and then hand the root to bind. bind resolves ten required children by
 * ID in a fixed order and passes them to the constructor only if none is missing. Any absent child
 * stops the lookups and raises a NullPointerException naming it, so a returned binding never holds
 * a null view.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.TitleBarView;

public final class ActivityEditNoteSectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TitleBarView tbvTitle;

  @NonNull
  public final TextView tvAddSection;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvDeleteSection;

  @NonNull
  public final TextView tvTitleCount;

  /**
   * Assigns each argument to its field without checks; bind is the path that guarantees all ten
   * are non-null before calling it.
   */
  public ActivityEditNoteSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etTitle, @NonNull LinearLayout llOption,
      @NonNull RecyclerView rvImage, @NonNull TitleBarView tbvTitle,
      @NonNull TextView tvAddSection, @NonNull TextView tvCatalog, @NonNull TextView tvContentCount,
      @NonNull TextView tvDeleteSection, @NonNull TextView tvTitleCount) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.llOption = llOption;
    this.rvImage = rvImage;
    this.tbvTitle = tbvTitle;
    this.tvAddSection = tvAddSection;
    this.tvCatalog = tvCatalog;
    this.tvContentCount = tvContentCount;
    this.tvDeleteSection = tvDeleteSection;
    this.tvTitleCount = tvTitleCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNoteSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNoteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The explicit addView that follows runs only
    // when attachToParent is true and requires parent to be non-null. Either way, bind works on
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_edit_note_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNoteSectionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched for. When a search returns null, the break
    // carries that value out of the block. Example: if et_content and et_title are found but
    // ll_option is not, id is R.id.ll_option and the message names it.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      // The search runs only below this rootView, so other layouts that also use the ID tbv_title
      // do not affect which view is found.
      id = R.id.tbv_title;
      TitleBarView tbvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbvTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_section;
      TextView tvAddSection = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSection == null) {
        break missingId;
      }

      id = R.id.tv_catalog;
      TextView tvCatalog = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalog == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_delete_section;
      TextView tvDeleteSection = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSection == null) {
        break missingId;
      }

      id = R.id.tv_title_count;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      // Executed only after all ten lookups succeed; a root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new ActivityEditNoteSectionBinding((RelativeLayout) rootView, etContent, etTitle,
          llOption, rvImage, tbvTitle, tvAddSection, tvCatalog, tvContentCount, tvDeleteSection,
          tvTitleCount);
    }
    // getResourceName gives the ID's full name, package:id/entry, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
