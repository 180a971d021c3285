/*
 * Fragment counterpart of RxMvpActivity. onCreateView inflates a ViewBinding unless
 * getContentViewId returns a layout id. onViewCreated runs bindView before the base class, and
 * onDestroyView drops the binding. The loading dialog, error toast and status bar margin helper
 * behave as they do in the activity base. initAllMembersView calls initView, initListener and
 * initData in that order.
 */
package com.ml512.common.net.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.ml512.mvp.MvpFragment;

import unnamed.BaseView;
import unnamed.LoadingDialog;
import unnamed.MvpPresenter;
import unnamed.MvpView;
import unnamed.ToastUtils;

/**
 * 需要使用入参Presenter，带Presenter的mvp基类
 */
public abstract class RxMvpFragment<T extends ViewBinding, V extends MvpView, P extends MvpPresenter> extends MvpFragment<V, P> implements BaseView {
    protected LoadingDialog loadingDialog;
    /**
     * Valid only between onCreateView and onDestroyView. It is null before and after, and it is
     * never set when a layout id is used.
     */
    public T vb;

    /**
     * 初始化全部成员变量
     *
     * @param savedInstanceState 保存实例
     */
    @Override
    public void initAllMembersView(Bundle savedInstanceState) {
        initView(savedInstanceState);
        initListener();
        initData();
    }

    @Override
    public int getContentViewId() {
        // -1 makes onCreateView use getViewBinding; any other value hands view creation to the
        // base class.
        return -1;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getContentViewId() != -1) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        vb = getViewBinding(inflater, container);
        // context is taken from the host activity only on the binding path; the layout-id path
        // does not set it here.
        this.context = getActivity();
        return this.vb.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared after the base teardown so the binding, which holds the view tree, is not kept
        // after the view is destroyed. The next onCreateView makes a new one.
        super.onDestroyView();
        vb = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // bindView runs before super.onViewCreated, so views bound here are ready when the base
        // class's onViewCreated runs.
        bindView();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showLoading() {
        // Without a context no dialog is built. Once built, the dialog is reused for every later
        // call.
        if (context == null) return;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (context == null) return;
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    /**
     * 获取ViewBinding
     *
     * @param inflater  inflater
     * @param container 容器
     * @return vb
     */
    public abstract T getViewBinding(@NonNull LayoutInflater inflater, ViewGroup container);

    //绑定初始化view，在onViewCreated中调用
    public void bindView() {
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState 保存实例
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * 监听
     */
    public abstract void initListener();

    /**
     * 加载数据
     */
    public abstract void initData();

    /**
     * 沉浸式状态栏，给view的顶部外边距加上状态栏高度
     *
     * @param view View
     */
    public void setViewStatusBarMargin(View view) {
        // Same rule as the activity helper: the status bar height is added to the existing top
        // margin, and views without margin params are skipped.
        int statsBarHeight = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin += statsBarHeight;
        }
    }
}
