/*
 * Base activity for MVP screens. The content view comes from a ViewBinding unless a subclass
 * returns a layout id from getContentViewId, and every content set also styles the status bar.
 * initAllMembersView calls initView, initListener and initData in that order, for subclasses to
 * fill in. A single LoadingDialog is built on the first showLoading and reused, and errors go to
 * ToastUtils. Helpers push views below the status bar and hide the soft keyboard.
 */
package com.ml512.common.net.mvp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ml512.common.ui.R;
import com.ml512.mvp.MvpActivity;

import unnamed.BaseView;
import unnamed.LoadingDialog;
import unnamed.MvpPresenter;
import unnamed.MvpView;
import unnamed.ToastUtils;
import unnamed.WatermarkManager;

/**
 * 需要使用入参Presenter，带Presenter的mvp基类
 */
public abstract class RxMvpActivity<T extends ViewBinding, V extends MvpView, P extends MvpPresenter> extends MvpActivity<V, P> implements BaseView {
    /**
     * Built lazily by showLoading and reused on each later call.
     */
    protected LoadingDialog loadingDialog;
    /**
     * Set only on the ViewBinding path of setContentView; it stays null when a layout id is used.
     */
    protected T vb;

    private boolean isAddWatermark = false;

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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so fields that ARouter fills are already set when
        // the base class's onCreate runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        // -1 selects the ViewBinding path in setContentView. Subclasses return a real layout id to
        // inflate that layout and then get bindView.
        return -1;
    }

    @Override
    public void showLoading() {
        if (context == null) return;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (context == null) return;
        // Does nothing if showLoading never ran, because the dialog is still null.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    /**
     * 获取ViewBinding
     *
     * @return vb
     */
    public abstract T getViewBinding();

    @Override
    public void setContentView(int layoutResId) {
        // layoutResId is used only when getContentViewId is not -1; otherwise it is ignored and
        // the binding root is set instead.
        if (getContentViewId() != -1) {
            super.setContentView(layoutResId);
            bindView();
        } else {
            vb = getViewBinding();
            // This calls the View overload rather than this int overload, so it does not recurse.
            setContentView(vb.getRoot());
        }
        // Runs after either branch, so every content set re-applies the status bar style.
        initStatusBar();
    }

    public void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .barColor(R.color.color_FFFFFF)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 绑定初始化view
     */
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

    @Override
    public void onStart() {
        // When isAddWatermark is true, a watermark with fixed text in a faint grey is attached
        // before super.onStart.
        if (isAddWatermark) {
            WatermarkManager
                    .getInstance()
                    .setText("\u6f14\u793a\u7248")
                    .setTextColor(context.getResources().getColor(R.color.color_30_999999))
                    .show(this);
        }
        super.onStart();
    }

    /**
     * 沉浸式状态栏，给view的顶部外边距加上状态栏高度
     *
     * @param view view
     */
    public void setViewStatusBarMargin(View view) {
        // Adds to the current top margin instead of replacing it, so calling this twice adds the
        // height twice. For example, an 8px margin with a 24px status bar becomes 32px. Views
        // whose layout params are null or are not margin params are left unchanged.
        int statsBarHeight = ImmersionBar.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin += statsBarHeight;
        }
    }

    /**
     * 收起软键盘
     */
    public void hideSoftInput() {
        // Does nothing when no view in the window has focus.
        View focus = getCurrentFocus();
        if (focus != null) {
            hideSoftInput(focus);
        }
    }

    public void hideSoftInput(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Passing 0 sets neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS, so the request is not
        // limited to a keyboard that was shown implicitly.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
