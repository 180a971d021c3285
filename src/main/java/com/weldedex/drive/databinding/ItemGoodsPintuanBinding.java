/*
 * Binds the item_goods_pintuan layout to typed fields: a RelativeLayout root, a
 * DiscussionAvatarView and two TextViews. inflate builds the tree and passes it to bind. bind
 * finds the three children by ID and constructs the binding, throwing on the first one absent.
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

import com.weldedex.drive.R;
import com.weldedex.drive.service.ui.widget.DiscussionAvatarView;

public final class ItemGoodsPintuanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field is looked up under R.id.daview, not an ID matching the field name, so changing that
   * layout ID means changing the lookup in bind.
   */
  @NonNull
  public final DiscussionAvatarView discussionAvatarView;

  @NonNull
  public final TextView tvPdz;

  @NonNull
  public final TextView tvPeopleCount;

  public ItemGoodsPintuanBinding(@NonNull RelativeLayout rootView,
      @NonNull DiscussionAvatarView discussionAvatarView, @NonNull TextView tvPdz,
      @NonNull TextView tvPeopleCount) {
    this.rootView = rootView;
    this.discussionAvatarView = discussionAvatarView;
    this.tvPdz = tvPdz;
    this.tvPeopleCount = tvPeopleCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsPintuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsPintuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attaching is done below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_pintuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsPintuanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.daview;
      DiscussionAvatarView discussionAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (discussionAvatarView == null) {
        break missingId;
      }

      id = R.id.tv_pdz;
      TextView tvPdz = ViewBindings.findChildViewById(rootView, id);
      if (tvPdz == null) {
        break missingId;
      }

      id = R.id.tv_people_count;
      TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed. The root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemGoodsPintuanBinding((RelativeLayout) rootView, discussionAvatarView, tvPdz,
          tvPeopleCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
