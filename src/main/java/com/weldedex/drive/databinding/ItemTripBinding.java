/*
 * Holds references to twenty views of the item_trip layout: the YcCardView root, exposed twice,
 * and eighteen descendants. With these the row can be filled without repeated searches. inflate
 * creates the layout and passes its root to bind. bind searches the root's descendants for
 * eighteen ids in a fixed order, quits at the first miss with a NullPointerException naming it,
 * and otherwise builds the holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.cardview.YcCardView;
import com.ml512.common.widget.shape.ShapeTextView;

public final class ItemTripBinding implements ViewBinding {
    @NonNull
    public final YcCardView root;

    /**
     * Typed as LinearLayout and found under the img_sex id, while ivSex comes from iv_sex; the two
     * are separate views.
     */
    @NonNull
    public final LinearLayout imgSexLayout;

    @NonNull
    public final ImageView ivClub;

    @NonNull
    public final ImageView ivOnePic;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final ImageView ivUserAvatar;

    /**
     * When built by bind, this is the same object as root. bind casts the root view rather than
     * searching, since findChildViewById only looks below the root.
     */
    @NonNull
    public final YcCardView cardView;

    /**
     * Only the reference is held; nothing here sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvPicture;

    @NonNull
    public final ShapeTextView signTag;

    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvGoCity;

    @NonNull
    public final TextView tvMeetCity;

    @NonNull
    public final TextView tvMeetTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTargetCity;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTripNum;

    /**
     * Stores the views as given and checks nothing; bind is the path that confirms all twenty are
     * present.
     */
    public ItemTripBinding(@NonNull YcCardView rootView, @NonNull LinearLayout imgSexLayout,
            @NonNull ImageView ivClub, @NonNull ImageView ivOnePic, @NonNull ImageView ivSex,
            @NonNull ImageView ivUserAvatar, @NonNull YcCardView cardView,
            @NonNull RecyclerView rvPicture, @NonNull ShapeTextView signTag,
            @NonNull TextView tvCommentNum, @NonNull TextView tvGoCity,
            @NonNull TextView tvMeetCity, @NonNull TextView tvMeetTime, @NonNull TextView tvName,
            @NonNull TextView tvSign, @NonNull TextView tvStatus, @NonNull TextView tvTargetCity,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTripNum) {
        this.root = rootView;
        this.imgSexLayout = imgSexLayout;
        this.ivClub = ivClub;
        this.ivOnePic = ivOnePic;
        this.ivSex = ivSex;
        this.ivUserAvatar = ivUserAvatar;
        this.cardView = cardView;
        this.rvPicture = rvPicture;
        this.signTag = signTag;
        this.tvCommentNum = tvCommentNum;
        this.tvGoCity = tvGoCity;
        this.tvMeetCity = tvMeetCity;
        this.tvMeetTime = tvMeetTime;
        this.tvName = tvName;
        this.tvSign = tvSign;
        this.tvStatus = tvStatus;
        this.tvTargetCity = tvTargetCity;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTripNum = tvTripNum;
    }

    /**
     * Returns the card typed as YcCardView, narrowing the View return type of the interface.
     */
    @Override
    @NonNull
    public YcCardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_trip using the parent only as a source of layout params, then attaches by hand
     * if asked; parent must be non-null when attachToParent is true. Because it returns bind's
     * result, a layout missing any required id fails here, at inflation time.
     */
    @NonNull
    public static ItemTripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_trip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs only lookups and casts, never inflation, so it can wrap a view inflated elsewhere
     * as long as that root is a YcCardView with all eighteen ids below it.
     */
    @NonNull
    public static ItemTripBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order, so when several views are missing only the earliest is
        // reported. With both tv_name and tv_title absent, the message names tv_name.
        missingId: {
            id = R.id.img_sex;
            LinearLayout imgSexLayout = ViewBindings.findChildViewById(rootView, id);
            if (imgSexLayout == null) {
                break missingId;
            }

            id = R.id.iv_club;
            ImageView ivClub = ViewBindings.findChildViewById(rootView, id);
            if (ivClub == null) {
                break missingId;
            }

            id = R.id.iv_one_pic;
            ImageView ivOnePic = ViewBindings.findChildViewById(rootView, id);
            if (ivOnePic == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            // Reached only after the five preceding lookups succeed. A non-YcCardView root then
            // throws ClassCastException, while an earlier missing view gives the missing-view
            // exception instead.
            YcCardView cardView = (YcCardView) rootView;

            id = R.id.rv_picture;
            RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
            if (rvPicture == null) {
                break missingId;
            }

            id = R.id.sign_tag;
            ShapeTextView signTag = ViewBindings.findChildViewById(rootView, id);
            if (signTag == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_go_city;
            TextView tvGoCity = ViewBindings.findChildViewById(rootView, id);
            if (tvGoCity == null) {
                break missingId;
            }

            id = R.id.tv_meet_city;
            TextView tvMeetCity = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetCity == null) {
                break missingId;
            }

            id = R.id.tv_meet_time;
            TextView tvMeetTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMeetTime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_target_city;
            TextView tvTargetCity = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetCity == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_trip_num;
            TextView tvTripNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTripNum == null) {
                break missingId;
            }

            // The root is cast again here; it is the same object already held in cardView.
            return new ItemTripBinding((YcCardView) rootView, imgSexLayout, ivClub, ivOnePic,
                    ivSex, ivUserAvatar, cardView, rvPicture, signTag, tvCommentNum, tvGoCity,
                    tvMeetCity, tvMeetTime, tvName, tvSign, tvStatus, tvTargetCity, tvTime, tvTitle,
                    tvTripNum);
        }
        // Turns the int id into its package:id/entry name, so a missing rv_picture is reported by
        // name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
