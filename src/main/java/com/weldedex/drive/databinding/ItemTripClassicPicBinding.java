/*
 * Wraps the item_trip_classic_pic layout, a RelativeLayout root holding one image view, so the
 * image can be reached without a search.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class ItemTripClassicPicBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView ivPic;

    public ItemTripClassicPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPic) {
        this.root = rootView;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTripClassicPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTripClassicPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for layout params only, then adds the root to parent when asked;
        // parent must not be null in that case.
        View root = inflater.inflate(R.layout.item_trip_classic_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTripClassicPicBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the exception below can name it; with a single lookup it
        // can only be iv_pic.
        int id;
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after iv_pic is found, so a root of another type
            // throws ClassCastException here.
            return new ItemTripClassicPicBinding((RelativeLayout) rootView, ivPic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
