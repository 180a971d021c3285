/*
 * Binds the fragment_trip_route_detail_note layout, holding the empty-state text and the note list
 * under a RelativeLayout root. inflate inflates the layout without attaching it, optionally adds
 * it to the parent, and then calls bind. bind either returns both views or throws with the missing
 * id's name.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;

import com.weldedex.drive.R;

/**
 * Binds fragment_trip_route_detail_note, the notes of a route with the text shown when there are
 * none.
 */
public final class FragmentTripRouteDetailNoteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView noteList;

  /**
   * Takes the views as passed, with no null or type check.
   */
  public FragmentTripRouteDetailNoteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noDataText, @NonNull RecyclerView noteList) {
    this.rootView = rootView;
    this.noDataText = noDataText;
    this.noteList = noteList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripRouteDetailNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripRouteDetailNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws in addView below.
    View root = inflater.inflate(R.layout.fragment_trip_route_detail_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripRouteDetailNoteBinding bind(@NonNull View rootView) {
    int id;
    // tv_no_data is looked up first, so when both views are absent the exception names tv_no_data.
    missingId: {
      id = R.id.tv_no_data;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView noteList = ViewBindings.findChildViewById(rootView, id);
      if (noteList == null) {
        break missingId;
      }

      // Casts the root, so the layout root must be a RelativeLayout; otherwise ClassCastException.
      return new FragmentTripRouteDetailNoteBinding((RelativeLayout) rootView, noDataText,
          noteList);
    }
    // Builds the exception text from the resource name of the id that failed, such as
    // package:id/rv_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
