/*
 * Binds the item_travel_around layout. inflate builds it, and bind gathers a nested
 * RelativeLayout, a RoundCornerImageView and a ShapeTextView from under the root into a holder of
 * final fields. bind checks the three ids in order and throws NullPointerException naming the
 * first one not found; the root is cast only when the result is built.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.widget.shape.ShapeTextView;
import com.tencent.qcloud.tuicore.component.RoundCornerImageView;

public final class ItemTravelAroundBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Found by id among the root's descendants, so it is a different object from root;
     * ViewBindings.findChildViewById does not match the root view itself.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RoundCornerImageView travelImg;

    @NonNull
    public final ShapeTextView travelTitle;

    public ItemTravelAroundBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rootLayout, @NonNull RoundCornerImageView travelImg,
            @NonNull ShapeTextView travelTitle) {
        this.root = rootView;
        this.rootLayout = rootLayout;
        this.travelImg = travelImg;
        this.travelTitle = travelTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTravelAroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTravelAroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, while attaching is left to the explicit addView
        // below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_travel_around, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTravelAroundBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.root_rel;
            RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.travel_img;
            RoundCornerImageView travelImg = ViewBindings.findChildViewById(rootView, id);
            if (travelImg == null) {
                break missingId;
            }

            id = R.id.travel_title;
            ShapeTextView travelTitle = ViewBindings.findChildViewById(rootView, id);
            if (travelTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after every lookup succeeds, so a root of another
            // type throws ClassCastException here.
            return new ItemTravelAroundBinding((RelativeLayout) rootView, rootLayout, travelImg,
                    travelTitle);
        }
        // With travel_img missing, id still holds R.id.travel_img at the break, and the message
        // names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
