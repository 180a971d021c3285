/*
 * A webview-oriented title bar that inflates its own layout, keeps references to its back, cancel,
 * option-image and title views, and styles the title from the GlobalTitleBarView attributes. Every
 * constructor runs initView, which casts the view's own context directly to an Activity, so the
 * view must be created with an Activity context. The shared click listener finishes that activity
 * only for the cancel view. Further behaviour is added by callers through the setters.
 */
package com.ml512.common.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ml512.common.ui.R;

public class WebViewTitleBarView extends RelativeLayout {

    public ImageView backButton;
    public TextView titleView;
    public TextView cancelButton;

    public Activity activity;
    public ImageView optionImage;

    public int textColor;
    public float textSize;
    public String text;

    public WebViewTitleBarClickListener clickListener = new WebViewTitleBarClickListener();

    public WebViewTitleBarView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public WebViewTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public WebViewTitleBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyle) {
        // This is a direct cast, not an unwrapping lookup like TitleBarView.findActivity, so a
        // context that is not itself an Activity throws ClassCastException here.
        activity = (Activity) getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_global_webview_title_bar, this);

        backButton = view.findViewById(R.id.iv_back);
        titleView = view.findViewById(R.id.tv_title);
        cancelButton = findViewById(R.id.tv_cancel);
        optionImage = findViewById(R.id.option_image);

        backButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        Resources resources = getResources();
        int defaultColor = resources.getColor(R.color.color_333333);

        // Attributes apply only when the view is inflated from XML. Of the shared styleable, only
        // text colour, text size and text are read here.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GlobalTitleBarView);
            if (typedArray != null) {
                textColor = typedArray.getColor(R.styleable.GlobalTitleBarView_android_textColor, defaultColor);
                // -1 marks an unset size, so the layout's own size stays. A set value is already
                // in pixels and is applied as COMPLEX_UNIT_PX.
                textSize = typedArray.getDimensionPixelSize(R.styleable.GlobalTitleBarView_android_textSize, -1);
                text = typedArray.getString(R.styleable.GlobalTitleBarView_android_text);

                typedArray.recycle();

                titleView.setText(text);
                if (textSize != -1) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                titleView.setTextColor(textColor);
            }
        }
    }

    public class WebViewTitleBarClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // The back view is also registered with this listener, but only the cancel view's id
            // leads to finish().
            if (v.getId() == R.id.tv_cancel) {
                activity.finish();
            }
        }
    }

    public void setCancelVisibility(int visibility) {
        cancelButton.setVisibility(visibility);
    }

    public void setOptionImage(int resourceId, OnClickListener listener) {
        optionImage.setOnClickListener(listener);
        optionImage.setImageResource(resourceId);
        optionImage.setVisibility(VISIBLE);
    }

    /**
     * Hides or shows the whole bar by passing the value straight to setVisibility.
     */
    public void setVisibilityState(int visibility) {
        setVisibility(visibility);
    }

    public void setTitleText(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }
}
