/*
 * Binds a LinearLayout-rooted layout to its single required child, a ContactListView. With only
 * one view to check, bind throws directly instead of using a labeled block.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;

public final class FragmentGroupChatListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ContactListView groupList;

  public FragmentGroupChatListBinding(@NonNull LinearLayout root,
      @NonNull ContactListView groupList) {
    this.root = root;
    this.groupList = groupList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGroupChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupChatListBinding bind(@NonNull View rootView) {
    // Only views below rootView are searched. If group_list is absent, the exception message
    // carries its resource name, ending in id/group_list.
    ContactListView groupList = ViewBindings.findChildViewById(rootView, R.id.group_list);
    if (groupList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.group_list)));
    }

    // The root is cast unchecked, so a non-LinearLayout root throws ClassCastException.
    return new FragmentGroupChatListBinding((LinearLayout) rootView, groupList);
  }
}
