/*
 * Binds the fragment_mine_moment layout: a RelativeLayout root with a refresh layout, a
 * RecyclerView and a no-data TextView. inflate builds the tree and passes it to bind, which looks
 * up the three ids in order and throws naming the first one absent. Otherwise it returns a binding
 * that only stores these references.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldedex.drive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineMomentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Found by R.id.rv_moment; the coupons layout uses R.id.rv_content for its field of the same
     * name.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found by R.id.tv_no_data, the last of the three lookups.
     */
    @NonNull
    public final TextView tvNoData;

    public FragmentMineMomentBinding(@NonNull RelativeLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvNoData) {
        this.root = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMineMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineMomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, then added to parent only when attachToParent is
        // true. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_mine_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineMomentBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        // Each failed lookup breaks here with id already naming the missing view.
        missingId: {
            // The refresh layout is a descendant here, so the root can stay a RelativeLayout.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_moment;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all three lookups succeed, so a
            // missing id is reported before a wrong root type.
            return new FragmentMineMomentBinding((RelativeLayout) rootView, refreshLayout,
                    recyclerView, tvNoData);
        }
        // The exception message carries the full resource name of the id that stopped the lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
