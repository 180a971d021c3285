/*
 * Binds the fragment_mine_coupons layout, whose top view is itself a SmartRefreshLayout holding an
 * ErrorView and a RecyclerView. inflate builds the tree and passes it to bind; bind looks up the
 * two child ids, throws on the first one missing, and uses the root directly as the refresh
 * layout.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineCouponsBinding implements ViewBinding {
    @NonNull
    public final SmartRefreshLayout root;

    @NonNull
    public final ErrorView errorView;

    /**
     * Not found by id. bind uses the root view for it because findChildViewById would not match
     * the root itself.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMineCouponsBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull ErrorView errorView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.errorView = errorView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMineCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. Attaching is done by addView below, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mine_coupons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineCouponsBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        missingId: {
            id = R.id.error_view;
            // A first lookup that fails reports R.id.error_view, before any cast of the root is
            // tried.
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // The root view is the refresh layout itself.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            // The RecyclerView's id here is R.id.rv_content, while the field is named
            // recyclerView.
            id = R.id.rv_content;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Both the root and refreshLayout arguments receive the same root view.
            return new FragmentMineCouponsBinding((SmartRefreshLayout) rootView, errorView,
                    refreshLayout, recyclerView);
        }
        // Reached only through a break, so id holds whichever of the two lookups failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
