/*
 * Binds the item_strategy_select_textview layout, a LinearLayout root with a single TextView.
 * inflate creates the tree and passes it to bind. With only one required view, bind checks it
 * directly, without a labeled block, and throws with its resource name if it is absent.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class ItemStrategySelectTextviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public ItemStrategySelectTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStrategySelectTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters, because the inflater is told not to attach. A true
   * attachToParent then calls addView, so parent must be non-null.
   */
  @NonNull
  public static ItemStrategySelectTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_strategy_select_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up R.id.text below the root; a null result ends in a NullPointerException whose message
   * carries the ID's package:id/name form.
   */
  @NonNull
  public static ItemStrategySelectTextviewBinding bind(@NonNull View rootView) {
    TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout, or ClassCastException is thrown.
    return new ItemStrategySelectTextviewBinding((LinearLayout) rootView, text);
  }
}
