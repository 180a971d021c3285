/*
 * Shows an icon and a message for an error state inside a layout it inflates into itself, and
 * reports clicks on that area with the current error type. Both show calls first check
 * connectivity, so a missing network replaces the requested state with the no-network state. init
 * runs from each constructor: it stores the context that showError needs and immediately applies
 * the default no-data type. The view therefore starts in one of the two built-in states.
 */
package com.ml512.common.ui.widget;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ml512.common.ui.R;

/**
 * 展示错误信息(例如：无网络、无内容等)
 * - default type {@link #TYPE_NO_DATA}
 */
public class ErrorView extends RelativeLayout implements View.OnClickListener {

    /***没有数据*/
    public static final int TYPE_NO_DATA = 0x0001;
    /***无网络连接*/
    public static final int TYPE_NO_NETWORK = 0x0002;

    /**
     * Updated by applyError, and by setErrorType for unknown types. Passed to the listener on each
     * click.
     */
    public int errorType = TYPE_NO_DATA;

    public ImageView errorImage;
    public TextView errorText;
    public Context context;

    public OnErrorClickListener listener;
    // error view
    public View errorView;

    public ErrorView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * 根据{@link #isNetworkAvailable(Context)} 自动设置错误状态
     */
    public void showError(int type) {
        // Network loss takes priority: showError(TYPE_NO_DATA) while offline shows the no-network
        // icon and text.
        if (!isNetworkAvailable(context)){
            setErrorType(TYPE_NO_NETWORK);
        } else {
            setErrorType(type);
        }
    }

    /**
     * The custom icon and text resource ids are used only while a network is available.
     */
    public void showCustomError(int type, int errorIconRes, int errorTextRes) {
        if (!isNetworkAvailable(context)){
            setErrorType(TYPE_NO_NETWORK);
        } else {
            applyError(type, errorIconRes, errorTextRes);
        }
    }

    public final void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        // Inflating with this view as root attaches the layout directly to this RelativeLayout,
        // which is why the ids below are looked up in it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_no_data, this);
        errorImage = view.findViewById(R.id.iv_error_image);
        errorText = view.findViewById(R.id.tv_error_tip);
        errorView = view.findViewById(R.id.rl_error);
        errorView.setOnClickListener(this);

        showError(errorType);
    }

    /**
     * check net state
     *
     * @return true -- avaible ; false -- not avaible
     */
    public final boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission. It returns null when
        // there is no active network, which is counted here as unavailable.
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null) {
            return netInfo.isAvailable();
        } else {
            return false;
        }
    }

    /**
     * 设置错误类型{@link #TYPE_NO_NETWORK}  &  {@link #TYPE_NO_DATA}
     */
    public void setErrorType(int errorType) {
        switch (errorType) {
            case TYPE_NO_NETWORK:
                applyError(errorType, R.drawable.icon_no_network, R.string.common_text_no_network);
                break;

            case TYPE_NO_DATA:
                applyError(errorType, R.drawable.icon_no_data, R.string.common_text_no_data);
                break;

            // Any other type is recorded but leaves the image and text as they were.
            default:
                this.errorType = errorType;
                break;
        }
    }

    /**
     * 设置错误类型(page and icon)
     */
    public void applyError(int errorType, int errorIconRes, int errorTextRes){
        this.errorType = errorType;
        setErrorImage(errorIconRes);
        setErrorText(errorTextRes);
    }

    @Override
    public void onClick(View view) {
        // Only clicks on the error area reach the listener, and only if one is registered.
        if (view.getId() == R.id.rl_error) {
            if (listener != null) {
                listener.onClick(errorType);
            }
        }
    }

    /**
     * 注册按钮监听
     */
    public void setCustomListener(OnErrorClickListener listener) {
        this.listener = listener;
    }


    /**
     * 设置显示图标
     */
    public void setErrorImage(int imageRes) {
        if (errorImage != null)   errorImage.setImageResource(imageRes);
    }

    public void setErrorText(String text){
        if (errorText!=null) errorText.setText(text);
    }

    /**
     * 设置提示文本
     */
    public void setErrorText(int resId) {
        if (errorText!=null) errorText.setText(resId);
    }

    /**
     * 监听器
     */
    public interface OnErrorClickListener {
        /**
         * Receives the errorType in force at the moment the area was clicked.
         */
        void onClick(int errorType);
    }
}
