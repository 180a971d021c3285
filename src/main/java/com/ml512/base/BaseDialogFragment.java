/*
 * Base dialog fragment. onCreateView inflates getContentViewId into rootView, and onViewCreated
 * then calls initAllMembersView, so subclasses can find views through rootView by that point.
 */
package com.ml512.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 基础 DialogFragment：加载布局到 rootView 后初始化成员
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container because the fragment manager adds the returned
        // view itself; passing true would give the view a parent too early.
        rootView = inflater.inflate(getContentViewId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAllMembersView(savedInstanceState);
    }

    public abstract int getContentViewId();

    public abstract void initAllMembersView(Bundle savedInstanceState);
}
