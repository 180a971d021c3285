/*
 * Binds the views of the fragment_mine layout to typed, final fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which pass the new view tree to bind, or hands an already inflated tree to bind
 * directly. bind looks up every required child id in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. Only when all are present does it call the
 * constructor, which just stores the references. The object keeps no other state, and getRoot
 * returns the top RelativeLayout for the caller to attach or return.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.weldedex.drive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and is set once in the constructor, so a binding always points at the view
 * tree it was built from. Inflating again gives a new binding; it never updates this one.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Top view of the inflated layout and the value of getRoot. It is a RelativeLayout only
     * because bind casts the tree's root to that type.
     */
    @NonNull
    public final RelativeLayout root;

    /**
     * Found under the root by R.id.appBarLayout. Like every field below, it refers to the view
     * object inside the tree, not a snapshot of its state.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView ivClub;

    @NonNull
    public final ImageView ivEye;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final ImageView ivUserAvatar;

    @NonNull
    public final LinearLayout linSex;

    @NonNull
    public final LinearLayout llCoupons;

    @NonNull
    public final LinearLayout llFans;

    @NonNull
    public final LinearLayout llFavor;

    @NonNull
    public final LinearLayout llFollows;

    @NonNull
    public final LinearLayout llRemainingSum;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llTripFilter;

    /**
     * Found by R.id.magic_indicator, the fourteenth lookup in bind.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * Here the refresh layout is a descendant found by R.id.refresh_layout, not the root itself as
     * in the coupons binding.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlUser;

    /**
     * Declared as a plain View, so any view class with R.id.statusBarView is accepted without a
     * type check.
     */
    @NonNull
    public final View statusBarView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAuthTag;

    @NonNull
    public final TextView tvCanceledTrip;

    @NonNull
    public final TextView tvCouponSum;

    @NonNull
    public final TextView tvFansNum;

    @NonNull
    public final TextView tvFavorNum;

    @NonNull
    public final TextView tvFollowsNum;

    @NonNull
    public final TextView tvMyTrip;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderCancel;

    @NonNull
    public final TextView tvOrderComplete;

    @NonNull
    public final TextView tvOrderWaitPay;

    @NonNull
    public final TextView tvOrderWaitVerification;

    @NonNull
    public final TextView tvParticipatedTrip;

    @NonNull
    public final TextView tvRemainingSum;

    @NonNull
    public final TextView tvSign;

    /**
     * Found by R.id.vp_content, the last lookup in bind, so it is reported missing only when every
     * earlier id was found.
     */
    @NonNull
    public final ViewPager vpContent;

    public FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull ImageView ivClub, @NonNull ImageView ivEye, @NonNull ImageView ivSetting,
            @NonNull ImageView ivSex, @NonNull ImageView ivUserAvatar, @NonNull LinearLayout linSex,
            @NonNull LinearLayout llCoupons, @NonNull LinearLayout llFans, @NonNull LinearLayout llFavor,
            @NonNull LinearLayout llFollows, @NonNull LinearLayout llRemainingSum,
            @NonNull LinearLayout llTop, @NonNull LinearLayout llTripFilter,
            @NonNull MagicIndicator magicIndicator, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlUser,
            @NonNull View statusBarView, @NonNull Toolbar toolbar, @NonNull TextView tvAuthTag,
            @NonNull TextView tvCanceledTrip, @NonNull TextView tvCouponSum,
            @NonNull TextView tvFansNum, @NonNull TextView tvFavorNum,
            @NonNull TextView tvFollowsNum, @NonNull TextView tvMyTrip, @NonNull TextView tvName,
            @NonNull TextView tvOrderCancel, @NonNull TextView tvOrderComplete,
            @NonNull TextView tvOrderWaitPay, @NonNull TextView tvOrderWaitVerification,
            @NonNull TextView tvParticipatedTrip, @NonNull TextView tvRemainingSum,
            @NonNull TextView tvSign, @NonNull ViewPager vpContent) {
        // The parameter is named rootView but fills the field root.
        this.root = rootView;
        this.appBarLayout = appBarLayout;
        this.ivClub = ivClub;
        this.ivEye = ivEye;
        this.ivSetting = ivSetting;
        this.ivSex = ivSex;
        this.ivUserAvatar = ivUserAvatar;
        this.linSex = linSex;
        this.llCoupons = llCoupons;
        this.llFans = llFans;
        this.llFavor = llFavor;
        this.llFollows = llFollows;
        this.llRemainingSum = llRemainingSum;
        this.llTop = llTop;
        this.llTripFilter = llTripFilter;
        this.magicIndicator = magicIndicator;
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.rlUser = rlUser;
        this.statusBarView = statusBarView;
        this.toolbar = toolbar;
        this.tvAuthTag = tvAuthTag;
        this.tvCanceledTrip = tvCanceledTrip;
        this.tvCouponSum = tvCouponSum;
        this.tvFansNum = tvFansNum;
        this.tvFavorNum = tvFavorNum;
        this.tvFollowsNum = tvFollowsNum;
        this.tvMyTrip = tvMyTrip;
        this.tvName = tvName;
        this.tvOrderCancel = tvOrderCancel;
        this.tvOrderComplete = tvOrderComplete;
        this.tvOrderWaitPay = tvOrderWaitPay;
        this.tvOrderWaitVerification = tvOrderWaitVerification;
        this.tvParticipatedTrip = tvParticipatedTrip;
        this.tvRemainingSum = tvRemainingSum;
        this.tvSign = tvSign;
        this.vpContent = vpContent;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers need
     * no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the layout_ attributes on the layout's top element have nothing to be
     * resolved against, and the caller must attach the returned root itself.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the parent type
        // while leaving the attach to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // The attach happens before bind. If bind then throws for a missing view, the inflated
        // tree has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Ids are resolved only after inflation, so the same bind path serves both inflate
        // overloads and callers with an existing tree.
        return bind(root);
    }

    /**
     * Resolves all 36 child views and returns a binding only if every one exists. A layout variant
     * that lacks any id fails here, not later at first use.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code after it with
        // id still set. Falling out of the block any other way is impossible, since its last
        // statement returns.
        missingId: {
            // The id is assigned before each lookup so that after a break it names the view that
            // was missing. For example, if iv_eye and tv_name are both absent, the break at the
            // iv_eye check leaves id equal to R.id.iv_eye, and only that name is reported.
            id = R.id.appBarLayout;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            // Assigning its generic result to a typed local adds a cast, so a view with the right
            // id but the wrong class throws ClassCastException here instead of returning null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.iv_club;
            ImageView ivClub = ViewBindings.findChildViewById(rootView, id);
            if (ivClub == null) {
                break missingId;
            }

            id = R.id.iv_eye;
            ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
            if (ivEye == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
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

            id = R.id.lin_sex;
            LinearLayout linSex = ViewBindings.findChildViewById(rootView, id);
            if (linSex == null) {
                break missingId;
            }

            id = R.id.ll_coupons;
            LinearLayout llCoupons = ViewBindings.findChildViewById(rootView, id);
            if (llCoupons == null) {
                break missingId;
            }

            id = R.id.ll_fans;
            LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
            if (llFans == null) {
                break missingId;
            }

            id = R.id.ll_favor;
            LinearLayout llFavor = ViewBindings.findChildViewById(rootView, id);
            if (llFavor == null) {
                break missingId;
            }

            id = R.id.ll_follows;
            LinearLayout llFollows = ViewBindings.findChildViewById(rootView, id);
            if (llFollows == null) {
                break missingId;
            }

            id = R.id.ll_remaining_sum;
            LinearLayout llRemainingSum = ViewBindings.findChildViewById(rootView, id);
            if (llRemainingSum == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.ll_trip_filter;
            LinearLayout llTripFilter = ViewBindings.findChildViewById(rootView, id);
            if (llTripFilter == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rl_user;
            RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
            if (rlUser == null) {
                break missingId;
            }

            id = R.id.statusBarView;
            // Assigned to View, so this lookup adds no cast and can fail only by being absent.
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_auth_tag;
            TextView tvAuthTag = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthTag == null) {
                break missingId;
            }

            id = R.id.tv_canceled_trip;
            TextView tvCanceledTrip = ViewBindings.findChildViewById(rootView, id);
            if (tvCanceledTrip == null) {
                break missingId;
            }

            id = R.id.tv_coupon_sum;
            TextView tvCouponSum = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponSum == null) {
                break missingId;
            }

            id = R.id.tv_fans_num;
            TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFansNum == null) {
                break missingId;
            }

            id = R.id.tv_favor_num;
            TextView tvFavorNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFavorNum == null) {
                break missingId;
            }

            id = R.id.tv_follows_num;
            TextView tvFollowsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowsNum == null) {
                break missingId;
            }

            id = R.id.tv_my_trip;
            TextView tvMyTrip = ViewBindings.findChildViewById(rootView, id);
            if (tvMyTrip == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order_cancel;
            TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCancel == null) {
                break missingId;
            }

            id = R.id.tv_order_complete;
            TextView tvOrderComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderComplete == null) {
                break missingId;
            }

            id = R.id.tv_order_wait_pay;
            TextView tvOrderWaitPay = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderWaitPay == null) {
                break missingId;
            }

            id = R.id.tv_order_wait_verification;
            TextView tvOrderWaitVerification = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderWaitVerification == null) {
                break missingId;
            }

            id = R.id.tv_participated_trip;
            TextView tvParticipatedTrip = ViewBindings.findChildViewById(rootView, id);
            if (tvParticipatedTrip == null) {
                break missingId;
            }

            id = R.id.tv_remaining_sum;
            TextView tvRemainingSum = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingSum == null) {
                break missingId;
            }

            id = R.id.tv_sign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.vp_content;
            ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
            if (vpContent == null) {
                break missingId;
            }

            // Reached only after all 36 lookups succeeded. The cast on rootView throws
            // ClassCastException if the tree's top view is not a RelativeLayout.
            return new FragmentMineBinding((RelativeLayout) rootView, appBarLayout, ivClub, ivEye,
                    ivSetting, ivSex, ivUserAvatar, linSex, llCoupons, llFans, llFavor, llFollows,
                    llRemainingSum, llTop, llTripFilter, magicIndicator, refreshLayout, rlTitle,
                    rlUser, statusBarView, toolbar, tvAuthTag, tvCanceledTrip, tvCouponSum,
                    tvFansNum, tvFavorNum, tvFollowsNum, tvMyTrip, tvName, tvOrderCancel,
                    tvOrderComplete, tvOrderWaitPay, tvOrderWaitVerification, tvParticipatedTrip,
                    tvRemainingSum, tvSign, vpContent);
        }
        // getResourceName turns the numeric id into its package:type/name form, which makes the
        // error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown here for any missing id, so callers cannot tell a
        // missing view from other null failures by exception type alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
