/*
 * A CardView whose background colour, corner radius and elevation can be set through ycCard
 * attributes. It also has a shadow colour setter that only takes effect on API 28 and above.
 */
package com.ml512.common.ui.widget.cardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.ml512.common.ui.R;

/**
 * 带阴影色的卡片：背景色、圆角和阴影高度取自 ycCard 属性
 */
public class YcCardView extends CardView {

    public YcCardView(Context context) {
        this(context, null);
    }

    public YcCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.YcCardView);
        // Without this attribute, the CardView keeps its own background colour, and the 0 default
        // is never used.
        if (a.hasValue(R.styleable.YcCardView_ycCardBackgroundColor)) {
            setCardBackgroundColor(a.getColor(R.styleable.YcCardView_ycCardBackgroundColor, 0));
        }
        // If the radius or elevation attribute is missing, the value CardView already set is kept.
        setRadius(a.getDimension(R.styleable.YcCardView_ycCardCornerRadius, getRadius()));
        setCardElevation(a.getDimension(R.styleable.YcCardView_ycCardElevation, getCardElevation()));
        a.recycle();
    }

    public void setStartShadowColor(int color) {
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            setOutlineAmbientShadowColor(color);
            setOutlineSpotShadowColor(color);
        }
    }
}
