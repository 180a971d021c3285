/*
 * Gives list code typed access to the images and text lines of one note card, looked up once when
 * the binding is made. inflate creates the card and passes it to bind, while bind alone serves a
 * view that already exists. bind resolves nine children in a fixed order and constructs the
 * binding only when every one is found. A missing child stops the lookups and ends in an exception
 * naming its id.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

/**
 * Holds the views of R.layout.item_note, one note card in the note list. Every field is non-null
 * once bind succeeds.
 */
public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView favorView;

  @NonNull
  public final ImageView hotView;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView favorText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userText;

  /**
   * Assigns the references without validating them; only bind guarantees that they are non-null
   * and come from one card.
   */
  public ItemNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView favorView,
      @NonNull ImageView hotView, @NonNull ImageView pageImage, @NonNull ImageView avatarView,
      @NonNull TextView cityText, @NonNull TextView commentText, @NonNull TextView favorText,
      @NonNull TextView titleText, @NonNull TextView userText) {
    this.rootView = rootView;
    this.favorView = favorView;
    this.hotView = hotView;
    this.pageImage = pageImage;
    this.avatarView = avatarView;
    this.cityText = cityText;
    this.commentText = commentText;
    this.favorText = favorText;
    this.titleText = titleText;
    this.userText = userText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the card's layout_ attributes unapplied until it is added
    // somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching is done below, so root stays the
    // inflated layout. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Labeled block: any failed lookup breaks out past the return below, leaving id set to the
    // view that was missing.
    missingId: {
      id = R.id.iv_favor;
      // favorView and hotView come from iv_favor and iv_hot, while favorText further on is a
      // separate TextView from tv_favor_num.
      ImageView favorView = ViewBindings.findChildViewById(rootView, id);
      if (favorView == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView hotView = ViewBindings.findChildViewById(rootView, id);
      if (hotView == null) {
        break missingId;
      }

      id = R.id.iv_note_page;
      // pageImage is bound to iv_note_page and avatarView to iv_user_avatar, so field names do not
      // match ids one for one.
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_favor_num;
      TextView favorText = ViewBindings.findChildViewById(rootView, id);
      if (favorText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // titleText comes from tv_title and userText from tv_user_name, the last lookup; a missing
      // tv_user_name is only reported when every earlier view was found.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to the layout's root type; a different root
      // makes this line throw ClassCastException.
      return new ItemNoteBinding((LinearLayout) rootView, favorView, hotView, pageImage, avatarView,
          cityText, commentText, favorText, titleText, userText);
    }
    // Builds the message from the resource name of the failed id, in package:id/name form, so a
    // card missing tv_city and tv_title reports tv_city, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
