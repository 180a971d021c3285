/*
 * Binds the item_note_section layout, a LinearLayout root containing a RecyclerView for pictures
 * plus section title and words text views. Every inflate path ends in bind, which searches the
 * root's descendants for the three IDs in order and builds the object only when all are present.
 * The RecyclerView reference is exposed as is; this class sets no adapter or layout manager on it.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class ItemNoteSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView picturesView;

  @NonNull
  public final TextView sectionTitleView;

  @NonNull
  public final TextView sectionWordsView;

  /**
   * Accepts the references without checking them, so views passed from another layout bypass
   * bind's checks.
   */
  public ItemNoteSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView picturesView, @NonNull TextView sectionTitleView,
      @NonNull TextView sectionWordsView) {
    this.rootView = rootView;
    this.picturesView = picturesView;
    this.sectionTitleView = sectionTitleView;
    this.sectionWordsView = sectionWordsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching happens below and requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_note_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteSectionBinding bind(@NonNull View rootView) {
    // The first required child that is missing ends the lookup and is reported by its ID.
    int id;
    missingId: {
      id = R.id.rv_pictures;
      RecyclerView picturesView = ViewBindings.findChildViewById(rootView, id);
      if (picturesView == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView sectionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleView == null) {
        break missingId;
      }

      id = R.id.tv_section_words;
      TextView sectionWordsView = ViewBindings.findChildViewById(rootView, id);
      if (sectionWordsView == null) {
        break missingId;
      }

      // Built only after all three lookups pass; the cast requires a LinearLayout root, otherwise
      // a ClassCastException follows.
      return new ItemNoteSectionBinding((LinearLayout) rootView, picturesView, sectionTitleView,
          sectionWordsView);
    }
    // If rv_pictures is found but tv_section_title is missing, id is R.id.tv_section_title here
    // and tv_section_words is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
