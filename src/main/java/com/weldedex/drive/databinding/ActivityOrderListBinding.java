/*
 * Gathers the views of the activity_order_list layout into one object with typed, non-null fields.
 * Either inflate overload inflates that layout and passes its root to bind. bind looks up the five
 * required child views by id and builds the binding only when all of them are found. If any is
 * missing, it throws a NullPointerException naming the first missing id. getRoot then returns the
 * same LinearLayout that bind received.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.weldedex.drive.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderListBinding implements ViewBinding {
    /**
     * Top view of the layout, returned by getRoot. It is the view handed to bind, cast to
     * LinearLayout, so the layout's root must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RelativeLayout rlTopBar;

    @NonNull
    public final ViewPager vpContent;

    public ActivityOrderListBinding(@NonNull LinearLayout linearLayout, @NonNull EditText searchEdit,
            @NonNull ImageView backImage, @NonNull MagicIndicator magicIndicator,
            @NonNull RelativeLayout topBarLayout, @NonNull ViewPager contentPager) {
        this.rootView = linearLayout;
        this.etSearch = searchEdit;
        this.ivBack = backImage;
        this.magicIndicator = magicIndicator;
        this.rlTopBar = topBarLayout;
        this.vpContent = contentPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent,
        // which is what bind needs; parent still supplies layout params. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderListBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception below names the first missing
        // view. For example, with et_search present but iv_back absent, the message ends in the
        // resource name of iv_back.
        int id = R.id.et_search;
        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search);
        if (editText != null) {
            id = R.id.iv_back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (imageView != null) {
                id = R.id.magic_indicator;
                MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, R.id.magic_indicator);
                if (magicIndicator != null) {
                    id = R.id.rl_top_bar;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_top_bar);
                    if (relativeLayout != null) {
                        id = R.id.vp_content;
                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.vp_content);
                        if (viewPager != null) {
                            return new ActivityOrderListBinding((LinearLayout) rootView, editText, imageView, magicIndicator, relativeLayout, viewPager);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
