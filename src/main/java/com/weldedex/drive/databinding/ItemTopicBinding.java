/*
 * Holds direct references to the views of the item_topic layout, so callers can fill them without
 * searching again. Either inflate creates the layout and hands the new root to bind, or bind is
 * called on a view that already holds the layout. bind looks up each required descendant by id,
 * stops at the first one missing and throws, and otherwise builds a holder of final fields. When
 * built by bind, root and cardView hold the same object.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.cardview.YcCardView;

public final class ItemTopicBinding implements ViewBinding {
    @NonNull
    public final YcCardView root;

    @NonNull
    public final ImageView ivNumber;

    /**
     * When built by bind, this is the same object as root. bind casts the root view itself rather
     * than searching for a child.
     */
    @NonNull
    public final YcCardView cardView;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTopicDes;

    @NonNull
    public final TextView tvTopicHeatValue;

    @NonNull
    public final TextView tvTopicName;

    public ItemTopicBinding(@NonNull YcCardView rootView, @NonNull ImageView ivNumber,
            @NonNull YcCardView cardView, @NonNull TextView tvNumber,
            @NonNull TextView tvTopicDes, @NonNull TextView tvTopicHeatValue,
            @NonNull TextView tvTopicName) {
        this.root = rootView;
        this.ivNumber = ivNumber;
        this.cardView = cardView;
        this.tvNumber = tvNumber;
        this.tvTopicDes = tvTopicDes;
        this.tvTopicHeatValue = tvTopicHeatValue;
        this.tvTopicName = tvTopicName;
    }

    @Override
    @NonNull
    public YcCardView getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
        // parent's type without attaching; attaching is then done by hand below. A null parent
        // with attachToParent true reaches parent.addView and throws NullPointerException.
        View root = inflater.inflate(R.layout.item_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_number;
            ImageView ivNumber = ViewBindings.findChildViewById(rootView, id);
            if (ivNumber == null) {
                break missingId;
            }

            // The cast comes only after iv_number is found. A root of another type with iv_number
            // missing therefore fails with the missing-view exception rather than
            // ClassCastException.
            YcCardView cardView = (YcCardView) rootView;

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_topic_des;
            TextView tvTopicDes = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicDes == null) {
                break missingId;
            }

            id = R.id.tv_topic_heat_value;
            TextView tvTopicHeatValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicHeatValue == null) {
                break missingId;
            }

            id = R.id.tv_topic_name;
            TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicName == null) {
                break missingId;
            }

            return new ItemTopicBinding((YcCardView) rootView, ivNumber, cardView, tvNumber,
                    tvTopicDes, tvTopicHeatValue, tvTopicName);
        }
        // getResourceName gives the package:type/entry form. For example, a missing tv_number
        // yields a message ending in id/tv_number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
