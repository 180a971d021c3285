/*
 * Binds the fragment_mine_find_partner layout: a RelativeLayout root holding a banner, a filter
 * ConstraintLayout, an ErrorView, a refresh layout with a list, a no-result group and three text
 * views. inflate builds the tree and hands it to bind. bind checks ten child ids in order and
 * throws naming the first one absent; otherwise it builds the binding with the root cast to
 * RelativeLayout. The binding only stores these references.
 */
package com.weldedex.drive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.weldedex.drive.R;
import com.ml512.common.ui.widget.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineFindPartnerBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Found by R.id.bga_banner. The field name drops the prefix.
     */
    @NonNull
    public final BGABanner banner;

    /**
     * Found by R.id.csl_filter, not by an id matching the field name.
     */
    @NonNull
    public final ConstraintLayout filterLayout;

    @NonNull
    public final ErrorView errorView;

    /**
     * A descendant found by R.id.refresh_layout; the root here is a RelativeLayout, not the
     * refresh layout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Found by R.id.rv_find_partner.
     */
    @NonNull
    public final RecyclerView rvFindPartner;

    /**
     * Found by R.id.search_none_lin; searchNoneTv below uses R.id.search_none_tv.
     */
    @NonNull
    public final LinearLayout searchNoneLin;

    @NonNull
    public final TextView searchNoneTv;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvNear;

    /**
     * Eleven references stored as given, in the same order bind passes them; nothing here checks
     * them for null.
     */
    public FragmentMineFindPartnerBinding(@NonNull RelativeLayout rootView,
            @NonNull BGABanner banner, @NonNull ConstraintLayout filterLayout,
            @NonNull ErrorView errorView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvFindPartner, @NonNull LinearLayout searchNoneLin,
            @NonNull TextView searchNoneTv, @NonNull TextView tvAll, @NonNull TextView tvCity,
            @NonNull TextView tvNear) {
        this.root = rootView;
        this.banner = banner;
        this.filterLayout = filterLayout;
        this.errorView = errorView;
        this.refreshLayout = refreshLayout;
        this.rvFindPartner = rvFindPartner;
        this.searchNoneLin = searchNoneLin;
        this.searchNoneTv = searchNoneTv;
        this.tvAll = tvAll;
        this.tvCity = tvCity;
        this.tvNear = tvNear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMineFindPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineFindPartnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, since addView is called on it when
        // the flag is true.
        View root = inflater.inflate(R.layout.fragment_mine_find_partner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineFindPartnerBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error below.
        int id;
        missingId: {
            // The lookup order fixes which id is reported when several are absent. If bga_banner
            // and tv_near are both missing, only bga_banner appears in the message.
            id = R.id.bga_banner;
            BGABanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The id does not match the field name filterLayout, so renaming the id in the layout
            // means changing it here.
            id = R.id.csl_filter;
            ConstraintLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // Looked up among descendants, so the root must not be the view that carries
            // R.id.refresh_layout.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_find_partner;
            RecyclerView rvFindPartner = ViewBindings.findChildViewById(rootView, id);
            if (rvFindPartner == null) {
                break missingId;
            }

            id = R.id.search_none_lin;
            LinearLayout searchNoneLin = ViewBindings.findChildViewById(rootView, id);
            if (searchNoneLin == null) {
                break missingId;
            }

            id = R.id.search_none_tv;
            TextView searchNoneTv = ViewBindings.findChildViewById(rootView, id);
            if (searchNoneTv == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_near;
            TextView tvNear = ViewBindings.findChildViewById(rootView, id);
            if (tvNear == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views. The cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new FragmentMineFindPartnerBinding((RelativeLayout) rootView, banner,
                    filterLayout, errorView, refreshLayout, rvFindPartner, searchNoneLin,
                    searchNoneTv, tvAll, tvCity, tvNear);
        }
        // getResourceName gives the full resource name of the first missing id for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
