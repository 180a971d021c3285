/*
 * Turns the fragment_mine_note layout into a binding whose three child views are looked up by id.
 * inflate always defers to bind, and bind either returns a complete binding or throws naming the
 * first id it could not find. The fields are assigned once and never change.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weldedex.drive.R;

/**
 * Binding for R.layout.fragment_mine_note: the paged note list inside its refresh layout, and the
 * text shown when there are no notes.
 */
public final class FragmentMineNoteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigns the views without checking them. bind is the path that guarantees they came from this
   * layout.
   */
  public FragmentMineNoteBinding(@NonNull RelativeLayout rootView, @NonNull TextView noDataText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching is decided separately below, so
    // the returned root is the layout's own root view.
    View root = inflater.inflate(R.layout.fragment_mine_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineNoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order: tv_no_data, rv_note, then refresh_layout. If several views
    // are absent, only the first one in that order is reported.
    missingId: {
      id = R.id.tv_no_data;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.rv_note;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentMineNoteBinding((RelativeLayout) rootView, noDataText, recyclerView,
          refreshLayout);
    }
    // Converts the failing numeric id into its full resource name, so the message shows a name
    // such as package:id/rv_note instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
