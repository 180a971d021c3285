/*
 * Paints the whole view with a linear gradient built from one color, fading between a fully
 * transparent and a fully opaque copy of that color's RGB channels. onMeasure captures the size,
 * and that size sets both the gradient's end point and the rectangle that is drawn. setColor,
 * setOrientation and update store new state and call refresh, which triggers onDraw. The four
 * orientation constants choose the axis and which end is opaque. The view reports every touch as
 * unhandled, so it never consumes input.
 */
package com.ml512.common.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.ml512.common.ui.R;

public class BannerGradientColorView extends View {

    public static final int ORIENTATION_HORIZONTAL = 101;
    public static final int ORIENTATION_VERTICAL = 102;
    public static final int ORIENTATION_HORIZONTAL_O = 103;
    public static final int ORIENTATION_VERTICAL_O = 104;
    public boolean enabled;
    /**
     * Packed ARGB value, where 0 means nothing is painted. Only the RGB part matters when drawing,
     * because onDraw rebuilds both gradient stops with alpha 0 and 255.
     */
    public int color = 0;
    public int viewWidth = 0;
    public int viewHeight = 0;
    public int orientation = ORIENTATION_VERTICAL;
    public Paint paint;
    public int defaultColor;

    public final void refresh() {
        invalidate();
    }

    public BannerGradientColorView(Context context) {
        super(context);
        paint = new Paint();
    }

    public BannerGradientColorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        defaultColor = R.color.transparent;
    }

    public BannerGradientColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        defaultColor = R.color.transparent;
    }

    /**
     * Sets the color and orientation in one step. Unlike setOrientation, it does not check the
     * orientation, and a value outside the four constants leaves the paint with whatever shader it
     * had before.
     */
    public void update(boolean bottom, int color, int orientation) {
        this.enabled = bottom;
        this.color = color;
        this.orientation = orientation;
        refresh();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the exact value 0 skips drawing. A color such as 0x00FF0000 has zero alpha but
        // nonzero RGB, so it still paints a red gradient.
        if (color == 0) {
            return;
        }
        if (color != 0) {
            // For 0x80FF0000 this gives 0x00FF0000 here and 0xFFFF0000 below, so the input alpha
            // is discarded.
            int color1 = Color.argb(0, Color.red(color), Color.green(color), Color.blue(color));
            int color2 = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color));
            // colors runs from opaque to transparent and colors2 from transparent to opaque.
            // HORIZONTAL and VERTICAL use colors2, so they are clear at the left or top edge,
            // while the _O variants use colors and are opaque there.
            int[] colors = {color2, color1};
            int[] colors2 = {color1, color2};
            if (orientation == ORIENTATION_HORIZONTAL) {
                LinearGradient mLinearGradient = new LinearGradient(0, 0, viewWidth, 0, colors2, new float[]{0, 1}, Shader.TileMode.CLAMP);
                paint.setShader(mLinearGradient);
            } else if (orientation == ORIENTATION_HORIZONTAL_O) {
                LinearGradient mLinearGradient = new LinearGradient(0, 0, viewWidth, 0, colors, new float[]{0, 1}, Shader.TileMode.CLAMP);
                paint.setShader(mLinearGradient);
            } else if (orientation == ORIENTATION_VERTICAL) {
                LinearGradient mLinearGradient = new LinearGradient(0, 0, 0, viewHeight, colors2, new float[]{0, 1}, Shader.TileMode.CLAMP);
                paint.setShader(mLinearGradient);
            } else if (orientation == ORIENTATION_VERTICAL_O) {
                LinearGradient mLinearGradient = new LinearGradient(0, 0, 0, viewHeight, colors, new float[]{0, 1}, Shader.TileMode.CLAMP);
                paint.setShader(mLinearGradient);
            }
        }
        // viewWidth and viewHeight come from the last onMeasure, so before the first measure pass
        // both are 0 and the rectangle is empty.
        canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached because onDraw sizes the gradient and rectangle from these fields rather than
        // from getWidth and getHeight.
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    public void setColor(int color) {
        this.color = color;
        refresh();
    }

    public void setOrientation(int orientation) {
        // Only the four constants are accepted. Anything else throws before the stored orientation
        // changes, so the view keeps its previous direction.
        if (orientation == ORIENTATION_HORIZONTAL || orientation == ORIENTATION_VERTICAL||orientation == ORIENTATION_HORIZONTAL_O || orientation == ORIENTATION_VERTICAL_O) {
            this.orientation = orientation;
        } else {
            throw new RuntimeException("YOU JUST SET ORIENTATION HORIZONTAL("+ORIENTATION_HORIZONTAL+") OR VERTICAL("+ORIENTATION_VERTICAL+") OR HORIZONTAL_O("+ORIENTATION_HORIZONTAL_O+") OR VERTICAL_O("+ORIENTATION_VERTICAL_O+")");
        }
        refresh();
    }
}
