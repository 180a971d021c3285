/*
 * Base fragment that creates a presenter in onCreate, attaches this fragment to it as the view,
 * inflates the subclass layout in onCreateView and calls the subclass set-up once the view exists.
 * The presenter stays attached until onDestroy, so it outlives any view that onDestroyView drops.
 * The subclass must implement MvpView, because the cast in onCreate checks against that bound.
 */
package com.ml512.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import unnamed.MvpPresenter;
import unnamed.MvpView;

/**
 * Fragment side of MvpActivity: the presenter lives from onCreate to onDestroy, the members are
 * set up once the view exists.
 */
public abstract class MvpFragment<V extends MvpView, P extends MvpPresenter> extends Fragment {
    protected Context context;
    protected P presenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass may return null here; then nothing is attached or detached and the field
        // stays null.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The context is null until the first onCreateView call.
        context = getActivity();
        return inflater.inflate(getContentViewId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initAllMembersView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    public Activity getAttachActivity() {
        return getActivity();
    }

    public abstract int getContentViewId();

    public abstract void initAllMembersView(Bundle savedInstanceState);

    public abstract P createPresenter();
}
