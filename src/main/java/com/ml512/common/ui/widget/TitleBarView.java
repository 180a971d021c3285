/*
 * Inflates a shared title-bar layout into this RelativeLayout, keeps public references to its
 * back, cancel, right-button, option-image, title and divider views, and styles the title from XML
 * attributes during construction. Every constructor funnels into initView, so the child references
 * are only usable once construction has finished. Back and cancel clicks share one listener, which
 * finishes the Activity found by walking the context's wrapper chain. The other setters reveal or
 * restyle single children afterwards, in any order.
 */
package com.ml512.common.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.ml512.common.ui.R;

public class TitleBarView extends RelativeLayout {

    public ImageView backButton;
    public TextView titleView;
    public TextView cancelButton;
    public TextView rightButton;

    public View bottomLine;
    public Activity activity;
    public ImageView optionImage;

    public RelativeLayout titleLayout;
    public int backgroundColor;
    public int textColor;
    public float textSize;
    public String text;
    /**
     * Defaults to true so the divider stays visible when the XML does not set isShowBottomLine.
     */
    public boolean showBottomLine = true;

    /**
     * One listener instance is shared by the back and cancel views. It reads the activity field at
     * click time, so it relies on initView having set that field.
     */
    public TitleBarClickListener clickListener = new TitleBarClickListener();

    public TitleBarView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    public final void initView(Context context, AttributeSet attrs, int defStyle) {
        // In the layout editor preview nothing is inflated, and every view field stays null.
        if (isInEditMode()) {
            return;
        }

        View view = LayoutInflater.from(context).inflate(R.layout.layout_global_title_bar, this);

        backButton = view.findViewById(R.id.iv_back);
        titleLayout = view.findViewById(R.id.rl_title);
        titleView = view.findViewById(R.id.tv_title);
        rightButton = view.findViewById(R.id.tv_right_btn);
        cancelButton = findViewById(R.id.tv_cancel);
        optionImage = findViewById(R.id.option_image);
        bottomLine = findViewById(R.id.view_line);

        // Resolved once here and cached; the click listener uses this value later.
        activity = findActivity(getContext());

        backButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);

        Resources resources = getResources();
        int defaultColor = resources.getColor(R.color.color_333333);
        int white = resources.getColor(R.color.color_FFFFFF);

        // Styling only happens for XML-inflated instances. A view built in code keeps the layout
        // file's own colours and text, and the public style fields keep their Java defaults.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GlobalTitleBarView);
            if (typedArray != null) {
                backgroundColor = typedArray.getColor(R.styleable.GlobalTitleBarView_backgroundColor, white);
                textColor = typedArray.getColor(R.styleable.GlobalTitleBarView_android_textColor, defaultColor);
                // -1 marks an absent attribute. The pixel int is stored in a float field.
                textSize = typedArray.getDimensionPixelSize(R.styleable.GlobalTitleBarView_android_textSize, -1);
                text = typedArray.getString(R.styleable.GlobalTitleBarView_android_text);
                showBottomLine = typedArray.getBoolean(R.styleable.GlobalTitleBarView_isShowBottomLine, true);
                String titleText = typedArray.getString(R.styleable.GlobalTitleBarView_titleText);
                // A non-empty titleText overrides android:text; e.g. text="A" with titleText="B"
                // shows B.
                if (!TextUtils.isEmpty(titleText)) {
                    text = titleText;
                }
                // Every value is copied into a field before recycle, because the TypedArray must
                // not be read after it is recycled.
                typedArray.recycle();

                titleLayout.setBackgroundColor(backgroundColor);
                titleView.setText(text);
                // The size was already resolved to pixels, so it is applied as COMPLEX_UNIT_PX.
                // For example, 18sp at density 2 arrives as 36 and is set as 36 px, not scaled a
                // second time.
                if (textSize != -1) {
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                }
                titleView.setTextColor(textColor);
                bottomLine.setVisibility(showBottomLine ? VISIBLE : GONE);
            }
        }
    }

    /**
     * Recursively unwraps ContextWrapper layers until it reaches an Activity. A themed wrapper
     * around an Activity yields that Activity. An application context bottoms out at a non-wrapper
     * base and yields null.
     */
    public final Activity findActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        } else {
            return null;
        }
    }

    /**
     * Back and cancel behave identically: both finish the cached activity.
     */
    public class TitleBarClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.tv_cancel) {
                activity.finish();
            } else if (id == R.id.iv_back) {
                activity.finish();
            }
        }
    }

    public void setCancelVisibility(int visibility) {
        cancelButton.setVisibility(visibility);
    }

    /**
     * Each call replaces the previous listener and image and makes the option image visible.
     */
    public void setOptionImage(int resourceId, OnClickListener listener) {
        optionImage.setOnClickListener(listener);
        optionImage.setImageResource(resourceId);
        optionImage.setVisibility(VISIBLE);
    }

    /**
     * Shows the right-hand text button with the given label and listener, replacing any earlier
     * listener.
     */
    public void setRightButton(String buttonText, OnClickListener listener) {
        rightButton.setVisibility(VISIBLE);
        rightButton.setText(buttonText);
        rightButton.setOnClickListener(listener);
    }

    /**
     * 设置全局背景色
     */
    public void setBackGroundColor(@ColorInt int color) {
        // Colours both the root container and the title strip so the two areas match.
        findViewById(R.id.rl_root).setBackgroundColor(color);
        findViewById(R.id.rl_title).setBackgroundColor(color);
    }

    /**
     * The null check covers preview mode, where initView returned before inflating.
     */
    public void setTitleText(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void setTitleText(int resId) {
        if (titleView != null) {
            titleView.setText(resId);
        }
    }

}
