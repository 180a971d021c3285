package com.ml512.mvp;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.MvpPresenter;
import unnamed.MvpView;

/**
 * Creates the presenter, attaches this view to it, sets the content and lets the subclass set up
 * its members; the presenter is detached when the activity is destroyed.
 */
public abstract class MvpActivity<V extends MvpView, P extends MvpPresenter> extends AppCompatActivity {
    protected Context context;
    protected P presenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        setContentView(getContentViewId());
        initAllMembersView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    public abstract int getContentViewId();

    public abstract void initAllMembersView(Bundle savedInstanceState);

    public abstract P createPresenter();
}
