/*
 * Gives a LinearLayoutCompat a GradientDrawable background configured from XML: solid or
 * three-stop gradient fill, solid or dashed border, uniform or per-corner radii and an optional
 * press color. The two-argument constructor calls initAttributes, which loads the public fields
 * and builds and installs drawable; the other constructors skip it, leaving drawable null.
 * onTouchEvent and the color and stroke setters then change that one drawable in place. The touch
 * restore reads solidColor and the gradient fields, so the setters that update those fields also
 * decide what a release brings back.
 */
package com.ml512.common.widget.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.ml512.common.R;

public class ShapeLinearLayout extends LinearLayoutCompat {
    /**
     * The single background drawable shared by initAttributes, onTouchEvent and the setters;
     * replacing it would break their link to the view background.
     */
    public GradientDrawable drawable;

    /**
     * 颜色值
     */
    public int solidColor;  //实心颜色
    public int strokeColor;  //边框颜色值
    public int gradientStartColor;//渐变开始颜色
    public int gradientEndColor; //渐变结束颜色
    public int gradientCenterColor;//渐变中间颜色
    public int touchSolidColor;//点击选中实心颜色

    /**
     * 角度值
     */
    public int cornerRadius; //统一圆角大小
    public int topLeftRadius;//左上角圆角
    public int topRightRadius;  //右上角圆角
    public int bottomLeftRadius; //左下角圆角
    public int bottomRightRadius; //右下角圆角

    /**
     * 边框宽度
     */
    public int strokeWidth;//边框宽度
    public int strokeDashWidth;//虚线宽度
    public int strokeDashGap;//虚线间隔宽度

    /**
     * 渐变变量
     */
    public int gradientAngle;  //渐变旋转角度
    public int gradientRadius;  //圆形渐变半径
    public int gradientType;  //渐变类型
    public int gradientOrientation; //渐变方向
    public boolean useLevel;  //level颜色渐变

    public int shapeType;  //形状


    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Values 0 through 7 select one of the eight GradientDrawable orientations, and any other
     * value yields null. For example, 0 gives BL_TR, bottom-left to top-right.
     */
    public final GradientDrawable.Orientation toOrientation(int gradientOrientation) {
        GradientDrawable.Orientation orientation = null;
        switch (gradientOrientation) {
            case 0:
                orientation = GradientDrawable.Orientation.BL_TR;
                break;
            case 1:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
            case 2:
                orientation = GradientDrawable.Orientation.BR_TL;
                break;
            case 3:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case 4:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case 5:
                orientation = GradientDrawable.Orientation.TL_BR;
                break;
            case 6:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case 7:
                orientation = GradientDrawable.Orientation.TR_BL;
                break;
            default:
                break;
        }
        return orientation;
    }

    /**
     * 初始化属性值
     *
     * @param context
     * @param attrs
     */
    public final void initAttributes(final Context context, final AttributeSet attrs) {

        // Missing attributes take the defaults passed to each read: 0 for colors and sizes, false
        // for useLevel and -1 for the enum-like ints.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout);
        solidColor = typedArray.getColor(R.styleable.ShapeLinearLayout_solidColor, 0);
        strokeColor = typedArray.getColor(R.styleable.ShapeLinearLayout_stroke_Color, 0);
        gradientStartColor = typedArray.getColor(R.styleable.ShapeLinearLayout_gradientStartColor, 0);
        gradientEndColor = typedArray.getColor(R.styleable.ShapeLinearLayout_gradientEndColor, 0);
        gradientCenterColor = typedArray.getColor(R.styleable.ShapeLinearLayout_gradientCenterColor, 0);
        touchSolidColor = typedArray.getColor(R.styleable.ShapeLinearLayout_touchSolidColor, 0);

        // The float pixel size from getDimension is truncated. For example, 2dp at density 2.625
        // is 5.25 px and becomes 5.
        cornerRadius = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_cornesRadius, 0);
        topLeftRadius = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_topLeftRadius, 0);
        topRightRadius = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_topRightRadius, 0);
        bottomLeftRadius = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_bottomLeftRadius, 0);
        bottomRightRadius = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_bottomRightRadius, 0);

        strokeWidth = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_stroke_Width, 0);
        strokeDashWidth = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_strokeDashWidth, 0);
        strokeDashGap = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_strokeDashGap, 0);

        gradientAngle = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_gradientAngle, 0);
        gradientRadius = (int) typedArray.getDimension(R.styleable.ShapeLinearLayout_gradientRadius, 0);
        useLevel = typedArray.getBoolean(R.styleable.ShapeLinearLayout_gradientUseLevel, false);
        gradientType = typedArray.getInt(R.styleable.ShapeLinearLayout_gradientType, -1);
        // -1 stands for no orientation, since 0 is the valid BL_TR value.
        gradientOrientation = typedArray.getInt(R.styleable.ShapeLinearLayout_gradientOrientation, -1);

        shapeType = typedArray.getInt(R.styleable.ShapeLinearLayout_shapeType, -1);
        typedArray.recycle();
        drawable = new GradientDrawable();
        drawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
        //如果是渐变

        if (gradientOrientation != -1) {
            // The presence of an orientation alone picks gradient over solid fill.
            drawable.setOrientation(toOrientation(gradientOrientation));
            // Three stops are always passed, so an unset center color of 0 puts full transparency
            // at the middle of the gradient.
            drawable.setColors(new int[]{
                    gradientStartColor, gradientCenterColor, gradientEndColor
            }
            );
        } else {
            drawable.setColor(solidColor);
        }


        if (shapeType != -1) {
            drawable.setShape(shapeType);
        }

        //圆角设置
        if (shapeType != GradientDrawable.OVAL) {
            // A nonzero cornerRadius overrides the four per-corner values. With it at 0, corners
            // of 4, 4, 0, 0 round only the top two. A shapeType left at -1 is not OVAL, so corners
            // still apply.
            if (cornerRadius != 0) {
                drawable.setCornerRadius(cornerRadius);
            } else {
                // Four radii become eight floats, an x and a y for each corner, clockwise from
                // top-left.
                drawable.setCornerRadii(new float[]
                        {topLeftRadius, topLeftRadius,
                                topRightRadius, topRightRadius,
                                bottomRightRadius, bottomRightRadius,
                                bottomLeftRadius, bottomLeftRadius});
            }
        }

        if (useLevel) {
            drawable.setUseLevel(useLevel);
        }

        if (gradientType != -1) {
            drawable.setGradientType(gradientType);
        }

        // Used only by a radial gradient type; when unset it is applied as 0.
        drawable.setGradientRadius(gradientRadius);
        setBackground(drawable);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touchSolidColor of 0 means no press color. The restore on UP or CANCEL happens only
        // when those events reach this view, which needs super to accept DOWN, as on a clickable
        // layout, so only a clickable layout takes the press color.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (touchSolidColor != 0 && (isClickable() || isLongClickable())) {
                drawable.setColor(touchSolidColor);
                setBackground(drawable);
                postInvalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (touchSolidColor != 0) {
                if (gradientOrientation != -1) {
                    // Reapplies all three gradient stops, because the press color set on DOWN
                    // replaced them with a single color.
                    drawable.setColors(new int[]{gradientStartColor, gradientCenterColor, gradientEndColor});
                } else {
                    drawable.setColor(solidColor);
                }
                setBackground(drawable);
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * 动态修改背景色
     */
    public void setSolidColor(int solidColor) {
        // The solidColor field is updated as well, so a touch release restores this color when
        // touchSolidColor is set.
        this.solidColor = solidColor;
        // setColor switches the fill to solid, so calling this on a gradient layout drops the
        // gradient until another restore sets it again.
        drawable.setColor(solidColor);
        setBackground(drawable);
    }

    public void setSolidColor(String solidColor) {
        // An unreadable color string makes Color.parseColor throw before the field is assigned, so
        // the old color stays.
        this.solidColor = Color.parseColor(solidColor);
        drawable.setColor(this.solidColor);
        setBackground(drawable);
    }

    public void setStrokeColor(int strokeColor) {
        // Changes only the drawable's stroke and leaves the strokeColor field as it was; width and
        // dash values come from the fields.
        drawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
        setBackground(drawable);
    }

    public void setStrokeColor(String strokeColor) {
        drawable.setStroke(strokeWidth, Color.parseColor(strokeColor), strokeDashWidth, strokeDashGap);
        setBackground(drawable);
    }

    /**
     * Unlike setStrokeColor, it stores both color and width in the fields, so later setStrokeColor
     * calls keep this width, and the dash settings from XML still apply. It does not call
     * setBackground.
     */
    public void setStroke2(int strokeColor, int strokeWidth) {
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        drawable.setStroke(this.strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
    }
}
