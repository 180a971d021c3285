/*
 * Draws an AppCompatTextView's background with a GradientDrawable configured from XML attributes.
 * It offers setters that change the fill, stroke and corners at runtime, plus a pressed fill
 * color. Every constructor runs initFromAttributes, even with a null AttributeSet, so
 * shapeDrawable exists before any setter or touch handler uses it. The public fields hold the
 * current configuration: setters write both the field and the drawable, and onTouchEvent reads the
 * fields back to restore the resting fill after a press.
 */
package com.ml512.common.widget.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

import com.ml512.common.R;

public class ShapeTextView extends AppCompatTextView {
    /**
     * ARGB colors from the attributes, 0 (transparent) when unset. The int setters below treat 0
     * as "no change", and a touchSolidColor of 0 means no pressed color.
     */
    public int solidColor;
    public int strokeColor;
    public int gradientStartColor;
    public int gradientEndColor;
    public int gradientCenterColor;
    public int touchSolidColor;
    /**
     * Pixel dimensions truncated to int, 0 when unset; the stroke setters reuse the stored width
     * and dash values.
     */
    public int cornerRadius;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int bottomRightRadius;
    public int strokeWidth;
    public int strokeDashWidth;
    public int strokeDashGap;
    public int gradientAngle;
    public int gradientRadius;

    /**
     * These stay -1 when the attribute is missing, which means "keep the drawable's default".
     * gradientOrientation also decides whether a touch release restores a gradient or solidColor.
     */
    public int gradientType;
    public int gradientOrientation;
    public int shapeType;
    public boolean gradientUseLevel;
    public GradientDrawable shapeDrawable;

    /**
     * With null attributes obtainStyledAttributes yields only defaults, so the result is a
     * transparent rectangle with square corners and no visible stroke settings.
     */
    public ShapeTextView(Context context) {
        super(context);
        initFromAttributes(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
    }

    /**
     * Converts the 0–7 code to a GradientDrawable.Orientation, e.g. 6 gives TOP_BOTTOM; any value
     * outside 0–7 returns null.
     */
    public final GradientDrawable.Orientation toOrientation(int orientation) {
        GradientDrawable.Orientation orientationType = null;

        switch (orientation) {
            case 0:
                orientationType = GradientDrawable.Orientation.BL_TR;
                break;

            case 1:
                orientationType = GradientDrawable.Orientation.BOTTOM_TOP;
                break;

            case 2:
                orientationType = GradientDrawable.Orientation.BR_TL;
                break;

            case 3:
                orientationType = GradientDrawable.Orientation.LEFT_RIGHT;
                break;

            case 4:
                orientationType = GradientDrawable.Orientation.RIGHT_LEFT;
                break;

            case 5:
                orientationType = GradientDrawable.Orientation.TL_BR;
                break;

            case 6:
                orientationType = GradientDrawable.Orientation.TOP_BOTTOM;
                break;

            case 7:
                orientationType = GradientDrawable.Orientation.TR_BL;
                break;
        }

        return orientationType;
    }

    public final void initFromAttributes(Context context, AttributeSet attrs) {
        // All reads happen before recycle(), after which the TypedArray must not be touched.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        this.solidColor = a.getColor(R.styleable.ShapeTextView_solidColor, 0);
        this.strokeColor = a.getColor(R.styleable.ShapeTextView_stroke_Color, 0);
        this.gradientStartColor = a.getColor(R.styleable.ShapeTextView_gradientStartColor, 0);
        this.gradientEndColor = a.getColor(R.styleable.ShapeTextView_gradientEndColor, 0);
        this.gradientCenterColor = a.getColor(R.styleable.ShapeTextView_gradientCenterColor, 0);
        this.touchSolidColor = a.getColor(R.styleable.ShapeTextView_touchSolidColor, 0);

        this.cornerRadius = (int)a.getDimension(R.styleable.ShapeTextView_cornesRadius, 0.0F);
        this.topLeftRadius = (int)a.getDimension(R.styleable.ShapeTextView_topLeftRadius, 0.0F);
        this.topRightRadius = (int)a.getDimension(R.styleable.ShapeTextView_topRightRadius, 0.0F);
        this.bottomLeftRadius = (int)a.getDimension(R.styleable.ShapeTextView_bottomLeftRadius, 0.0F);
        this.bottomRightRadius = (int)a.getDimension(R.styleable.ShapeTextView_bottomRightRadius, 0.0F);
        this.strokeWidth = (int)a.getDimension(R.styleable.ShapeTextView_stroke_Width, 0.0F);
        this.strokeDashWidth = (int)a.getDimension(R.styleable.ShapeTextView_strokeDashWidth, 0.0F);
        this.strokeDashGap = (int)a.getDimension(R.styleable.ShapeTextView_strokeDashGap, 0.0F);
        this.gradientAngle = (int)a.getDimension(R.styleable.ShapeTextView_gradientAngle, 0.0F);
        this.gradientRadius = (int)a.getDimension(R.styleable.ShapeTextView_gradientRadius, 0.0F);
        this.gradientUseLevel  = a.getBoolean(R.styleable.ShapeTextView_gradientUseLevel, false);
        this.gradientType =  a.getInt(R.styleable.ShapeTextView_gradientType, -1);
        this.gradientOrientation =  a.getInt(R.styleable.ShapeTextView_gradientOrientation, -1);
        this.shapeType =  a.getInt(R.styleable.ShapeTextView_shapeType, -1);
        a.recycle();
        this.shapeDrawable = new GradientDrawable();
        this.shapeDrawable.setStroke(this.strokeWidth, this.strokeColor, this.strokeDashWidth, this.strokeDashGap);

        // With an orientation the fill is a gradient. A center color of 0 gives two stops, {start,
        // end}; any other center gives three. Without an orientation solidColor fills the shape.
        if (this.gradientOrientation != -1) {
            this.shapeDrawable.setOrientation(this.toOrientation(this.gradientOrientation));

            if (this.gradientCenterColor == 0) {
                this.shapeDrawable.setColors(new int[]{this.gradientStartColor, this.gradientEndColor});
            } else {
                this.shapeDrawable.setColors(new int[]{this.gradientStartColor, this.gradientCenterColor, this.gradientEndColor});
            }
        } else {
            this.shapeDrawable.setColor(this.solidColor);
        }

        // -1 leaves the default rectangle in place.
        if (this.shapeType != -1) {
            this.shapeDrawable.setShape(this.shapeType);
        }

        // Shape 1 (GradientDrawable.OVAL) gets no corners. A nonzero cornerRadius wins over the
        // per-corner values, which are laid out as x,y pairs clockwise from top-left:
        // bottomRight=10 alone gives {0,0,0,0,10,10,0,0}.
        if (this.shapeType != 1) {
            if (this.cornerRadius != 0) {
                this.shapeDrawable.setCornerRadius((float) this.cornerRadius);
            } else {
                this.shapeDrawable.setCornerRadii(new float[]{
                        (float) this.topLeftRadius,
                        (float) this.topLeftRadius,
                        (float) this.topRightRadius,
                        (float) this.topRightRadius,
                        (float) this.bottomRightRadius,
                        (float) this.bottomRightRadius,
                        (float) this.bottomLeftRadius,
                        (float) this.bottomLeftRadius
                });
            }
        }

        // The drawable starts with level use off, so the call is only needed when the attribute is
        // true.
        if (gradientUseLevel) {
            this.shapeDrawable.setUseLevel(this.gradientUseLevel);
        }

        if (this.gradientType != -1) {
            this.shapeDrawable.setGradientType(this.gradientType);
        }

        // Applied even when 0; GradientDrawable only uses this radius for the radial gradient
        // type.
        this.shapeDrawable.setGradientRadius((float) this.gradientRadius);

        // This is the instance every setter and onTouchEvent later mutates.
        this.setBackground(shapeDrawable);
    }

    /**
     * Returns early on 0, so transparent cannot be set through this overload; the String overload
     * accepts it. setColor drops any gradient in favor of this color. If gradientOrientation was
     * set and touchSolidColor is nonzero, a later touch release re-applies the gradient.
     */
    public void setSolidColor(int color) {
        if (color == 0) {
            return;
        }
        this.solidColor = color;
        this.shapeDrawable.setColor(color);
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
     * IllegalArgumentException for an unknown string, before any field changes.
     */
    public void setSolidColor(String color) {
        this.solidColor = Color.parseColor(color);
        this.shapeDrawable.setColor(this.solidColor);
    }

    /**
     * Swaps only the outline color and keeps the stored width and dash settings; 0 is ignored here
     * as well.
     */
    public void setStokeColor(int color) {
        if (color == 0) {
            return;
        }
        this.strokeColor = color;
        this.shapeDrawable.setStroke(this.strokeWidth, color, this.strokeDashWidth, this.strokeDashGap);
    }

    /**
     * Unlike the int overload, a parsed transparent color is applied.
     */
    public void setStokeColor(String color) {
        this.strokeColor = Color.parseColor(color);
        this.shapeDrawable.setStroke(this.strokeWidth, this.strokeColor, this.strokeDashWidth, this.strokeDashGap);
    }

    /**
     * Redraws the outline at the new pixel width, using the stored color and dash values.
     */
    public void setStokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.shapeDrawable.setStroke(this.strokeWidth, this.strokeColor, this.strokeDashWidth, this.strokeDashGap);
    }

    /**
     * Sets color and width in a single setStroke call, without the zero-color check of
     * setStokeColor(int).
     */
    public void setStroke3(int strokeColor, int strokeWidth) {
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.shapeDrawable.setStroke(this.strokeWidth, this.strokeColor, this.strokeDashWidth, this.strokeDashGap);
    }

    /**
     * The parameter order is top-left, top-right, bottom-left, bottom-right, but the array is
     * built clockwise, so bottomRight comes before bottomLeft: setCorners(4, 4, 0, 12) yields
     * {4,4,4,4,12,12,0,0}. Unlike initFromAttributes there is no shape check, and the cornerRadius
     * field is left unchanged while the per-corner array takes over on the drawable.
     */
    public void setCorners(int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;

        this.shapeDrawable.setCornerRadii(new float[]{
                (float) this.topLeftRadius,
                (float) this.topLeftRadius,
                (float) this.topRightRadius,
                (float) this.topRightRadius,
                (float) this.bottomRightRadius,
                (float) this.bottomRightRadius,
                (float) this.bottomLeftRadius,
                (float) this.bottomLeftRadius
        });

        this.setBackground(shapeDrawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touchSolidColor of 0 disables the pressed color. Release or cancel restores
        // solidColor. Only a clickable view, whose superclass accepts the press, gets the release.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // setColor replaces any gradient with the single pressed color until release.
            if (touchSolidColor != 0 && (isClickable() || isLongClickable())) {
                shapeDrawable.setColor(touchSolidColor);
                setBackground(shapeDrawable);
                postInvalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (touchSolidColor != 0) {
                // A view configured with an orientation gets its gradient back, using the same
                // two- or three-stop rule as initFromAttributes; for example, a center color of 0
                // restores {start, end}.
                if (gradientOrientation != -1) {
                    shapeDrawable.setColors(gradientCenterColor == 0
                            ? new int[]{gradientStartColor, gradientEndColor}
                            : new int[]{gradientStartColor, gradientCenterColor, gradientEndColor});
                } else {
                    shapeDrawable.setColor(solidColor);
                }
                setBackground(shapeDrawable);
            }
        }

        // The superclass still runs click handling and decides, through its return value, whether
        // the rest of the gesture arrives here.
        return super.onTouchEvent(event);
    }
}
