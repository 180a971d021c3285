/*
 * Binds the item_trip_hot_top layout into a holder with the same five views and types as the
 * item_trip_hot binding: two images, a LinearLayout and two text views under a RelativeLayout
 * root. inflate creates the layout and hands the root to bind. bind searches the root's
 * descendants for each id in order, throws NullPointerException naming the first one absent, and
 * builds the holder once all are found.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;

public final class ItemTripHotTopBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView ivHot;

    @NonNull
    public final ImageView ivPage;

    @NonNull
    public final LinearLayout llDesc;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    public ItemTripHotTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHot,
            @NonNull ImageView ivPage, @NonNull LinearLayout llDesc, @NonNull TextView tvSubTitle,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.ivHot = ivHot;
        this.ivPage = ivPage;
        this.llDesc = llDesc;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the RelativeLayout root, narrowing the View type declared by ViewBinding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the root is left unattached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ItemTripHotTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTripHotTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the explicit addView so that bind always receives the layout's own
        // root; with attachToRoot true the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.item_trip_hot_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTripHotTopBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // findChildViewById searches below rootView only, so none of these ids can match the
            // root itself.
            id = R.id.iv_hot;
            ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
            if (ivHot == null) {
                break missingId;
            }

            id = R.id.iv_page;
            ImageView ivPage = ViewBindings.findChildViewById(rootView, id);
            if (ivPage == null) {
                break missingId;
            }

            id = R.id.ll_desc;
            LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
            if (llDesc == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemTripHotTopBinding((RelativeLayout) rootView, ivHot, ivPage, llDesc,
                    tvSubTitle, tvTitle);
        }
        // At this point id holds the id of the failed lookup; getResourceName turns it into
        // package:id/entry text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
