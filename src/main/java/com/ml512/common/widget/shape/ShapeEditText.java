/*
 * Gives an AppCompatEditText a GradientDrawable background built from XML attributes, with a solid
 * or three-stop gradient fill, a solid or dashed border, rounded corners and a press color.
 * Inflation through the two-argument constructor calls initAttributes, which fills the public
 * fields and installs the drawable. onTouchEvent later switches that drawable's fill between
 * touchSolidColor and the stored fill. There are no setters, so after inflation the look changes
 * only through the public fields and drawable.
 */
package com.ml512.common.widget.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.ml512.common.R;

public class ShapeEditText extends AppCompatEditText {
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


    public ShapeEditText(Context context) {
        super(context);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ShapeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Turns the orientation attribute, 0 to 7, into a GradientDrawable orientation and returns
     * null for anything else. For example, 6 becomes TOP_BOTTOM.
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

        // Each read falls back to its given default when the attribute is absent: 0 for colors and
        // dimensions, -1 for type, orientation and shape.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeEditText);
        solidColor = typedArray.getColor(R.styleable.ShapeTextView_solidColor, 0);
        strokeColor = typedArray.getColor(R.styleable.ShapeTextView_stroke_Color, 0);
        gradientStartColor = typedArray.getColor(R.styleable.ShapeTextView_gradientStartColor, 0);
        gradientEndColor = typedArray.getColor(R.styleable.ShapeTextView_gradientEndColor, 0);
        gradientCenterColor = typedArray.getColor(R.styleable.ShapeTextView_gradientCenterColor, 0);
        touchSolidColor = typedArray.getColor(R.styleable.ShapeTextView_touchSolidColor, 0);

        // Dimensions arrive as float pixels and are cut down to int. For example, 5dp at density
        // 1.5 is 7.5 px and becomes 7.
        cornerRadius = (int) typedArray.getDimension(R.styleable.ShapeTextView_cornesRadius, 0);
        topLeftRadius = (int) typedArray.getDimension(R.styleable.ShapeTextView_topLeftRadius, 0);
        topRightRadius = (int) typedArray.getDimension(R.styleable.ShapeTextView_topRightRadius, 0);
        bottomLeftRadius = (int) typedArray.getDimension(R.styleable.ShapeTextView_bottomLeftRadius, 0);
        bottomRightRadius = (int) typedArray.getDimension(R.styleable.ShapeTextView_bottomRightRadius, 0);

        strokeWidth = (int) typedArray.getDimension(R.styleable.ShapeTextView_stroke_Width, 0);
        strokeDashWidth = (int) typedArray.getDimension(R.styleable.ShapeTextView_strokeDashWidth, 0);
        strokeDashGap = (int) typedArray.getDimension(R.styleable.ShapeTextView_strokeDashGap, 0);

        gradientAngle = (int) typedArray.getDimension(R.styleable.ShapeTextView_gradientAngle, 0);
        gradientRadius = (int) typedArray.getDimension(R.styleable.ShapeTextView_gradientRadius, 0);
        useLevel = typedArray.getBoolean(R.styleable.ShapeTextView_gradientUseLevel, false);
        // -1 means not set, so that 0, a real orientation or type value, stays usable.
        gradientType = typedArray.getInt(R.styleable.ShapeTextView_gradientType, -1);
        gradientOrientation = typedArray.getInt(R.styleable.ShapeTextView_gradientOrientation, -1);

        shapeType = typedArray.getInt(R.styleable.ShapeTextView_shapeType, -1);
        typedArray.recycle();
        drawable = new GradientDrawable();
        // With dash width and gap both 0 the border is solid, and with width 0 it is not drawn.
        drawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
        //如果是渐变

        if (gradientOrientation != -1) {
            // Giving an orientation is what turns on the gradient fill; solidColor is then
            // ignored.
            drawable.setOrientation(toOrientation(gradientOrientation));
            // The center stop is always included, so leaving it unset puts transparent color 0 in
            // the middle of the gradient.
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
            // cornerRadius wins when nonzero. For example, cornerRadius 12 rounds every corner to
            // 12 whatever the per-corner attributes say. The unset shapeType -1 also passes the
            // OVAL check.
            if (cornerRadius != 0) {
                drawable.setCornerRadius(cornerRadius);
            } else {
                // The radii array holds x,y pairs for top-left, top-right, bottom-right and
                // bottom-left, so the eight entries come from four values.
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

        // Matters only for a radial gradient type; it is 0 when the attribute is absent.
        drawable.setGradientRadius(gradientRadius);
        setBackground(drawable);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touchSolidColor of 0 disables the press color. UP and CANCEL restore the gradient or solidColor only
        // if they reach this view, which requires super to return true for DOWN, so only a clickable view takes it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (touchSolidColor != 0 && (isClickable() || isLongClickable())) {
                drawable.setColor(touchSolidColor);
                setBackground(drawable);
                postInvalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (touchSolidColor != 0) {
                if (gradientOrientation != -1) {
                    // setColor on DOWN discarded the gradient colors, so all three stops are
                    // reapplied here to restore it.
                    drawable.setColors(new int[]{gradientStartColor, gradientCenterColor, gradientEndColor});
                } else {
                    drawable.setColor(solidColor);
                }
                setBackground(drawable);
            }
        }

        return super.onTouchEvent(event);
    }

}
