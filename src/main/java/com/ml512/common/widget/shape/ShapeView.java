/*
 * Draws a plain View as a shape filled by a GradientDrawable built from XML attributes, with
 * runtime setters for a solid fill or a three-stop gradient and an optional pressed fill color.
 * Each constructor calls initFromAttributes, which reads all attributes into the public fields,
 * builds the drawable and installs it as the background. setSolidColor and setGradient mutate that
 * same drawable. onTouchEvent swaps in touchSolidColor on press and rebuilds the resting fill from
 * the fields on release.
 */
package com.ml512.common.widget.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ml512.common.R;

public class ShapeView extends View {
    /**
     * ARGB colors, 0 (transparent) when the attribute is absent; a touchSolidColor of 0 turns the
     * pressed effect off.
     */
    public int solidColor;
    public int strokeColor;
    public int gradientStartColor;
    public int gradientEndColor;
    public int gradientCenterColor;
    public int touchSolidColor;
    /**
     * Pixel sizes truncated to int, 0 when unset.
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
     * -1 marks an absent attribute. gradientOrientation is also what onTouchEvent checks to pick
     * between restoring a gradient and restoring solidColor.
     */
    public int gradientType;
    public int gradientOrientation;
    public int shapeType;
    public boolean gradientUseLevel;
    public GradientDrawable shapeDrawable;

    /**
     * Null attributes make every field take its default, giving a transparent rectangle.
     */
    public ShapeView(Context context) {
        super(context);
        initFromAttributes(context, null);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
    }

    /**
     * Code 0–7 to GradientDrawable.Orientation, e.g. 0 gives BL_TR (start color at the
     * bottom-left); any other code returns null.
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
        // The TypedArray is fully read before recycle(), since it must not be used afterwards.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        this.solidColor = a.getColor(R.styleable.ShapeView_solidColor, 0);
        this.strokeColor = a.getColor(R.styleable.ShapeView_stroke_Color, 0);
        this.gradientStartColor = a.getColor(R.styleable.ShapeView_gradientStartColor, 0);
        this.gradientEndColor = a.getColor(R.styleable.ShapeView_gradientEndColor, 0);
        this.gradientCenterColor = a.getColor(R.styleable.ShapeView_gradientCenterColor, 0);
        this.touchSolidColor = a.getColor(R.styleable.ShapeView_touchSolidColor, 0);
        this.cornerRadius = (int)a.getDimension(R.styleable.ShapeView_cornesRadius, 0.0F);
        this.topLeftRadius = (int)a.getDimension(R.styleable.ShapeView_topLeftRadius, 0.0F);
        this.topRightRadius = (int)a.getDimension(R.styleable.ShapeView_topRightRadius, 0.0F);
        this.bottomLeftRadius = (int)a.getDimension(R.styleable.ShapeView_bottomLeftRadius, 0.0F);
        this.bottomRightRadius = (int)a.getDimension(R.styleable.ShapeView_bottomRightRadius, 0.0F);
        this.strokeWidth = (int)a.getDimension(R.styleable.ShapeView_stroke_Width, 0.0F);
        this.strokeDashWidth = (int)a.getDimension(R.styleable.ShapeView_strokeDashWidth, 0.0F);
        this.strokeDashGap = (int)a.getDimension(R.styleable.ShapeView_strokeDashGap, 0.0F);
        this.gradientAngle = (int)a.getDimension(R.styleable.ShapeView_gradientAngle, 0.0F);
        this.gradientRadius = (int)a.getDimension(R.styleable.ShapeView_gradientRadius, 0.0F);
        this.gradientUseLevel  = a.getBoolean(R.styleable.ShapeView_gradientUseLevel, false);
        this.gradientType =  a.getInt(R.styleable.ShapeView_gradientType, -1);
        this.gradientOrientation =  a.getInt(R.styleable.ShapeView_gradientOrientation, -1);
        this.shapeType =  a.getInt(R.styleable.ShapeView_shapeType, -1);
        a.recycle();
        this.shapeDrawable = new GradientDrawable();
        this.shapeDrawable.setStroke(this.strokeWidth, this.strokeColor, this.strokeDashWidth, this.strokeDashGap);

        // Gradient mode when an orientation is set, with two stops if the center color is 0 and
        // three otherwise; solid fill with solidColor when it is not set.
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

        // Without the attribute the drawable keeps its default rectangle.
        if (this.shapeType != -1) {
            this.shapeDrawable.setShape(this.shapeType);
        }

        // Corners are skipped for shape 1, GradientDrawable.OVAL, and a nonzero cornerRadius
        // overrides the per-corner values. The eight floats are x,y pairs clockwise from top-left,
        // so topLeft=6 alone gives {6,6,0,0,0,0,0,0}.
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

        // Level use is off by default, so only a true attribute needs the call.
        if (gradientUseLevel) {
            this.shapeDrawable.setUseLevel(this.gradientUseLevel);
        }

        if (this.gradientType != -1) {
            this.shapeDrawable.setGradientType(this.gradientType);
        }

        // Applied even when 0; only the radial gradient type uses it.
        this.shapeDrawable.setGradientRadius((float) this.gradientRadius);

        // The background is the instance the setters and onTouchEvent mutate.
        this.setBackground(shapeDrawable);
    }

    /**
     * Storing the parsed value lets a touch release restore it when no orientation attribute was
     * set. parseColor throws IllegalArgumentException on an unrecognized string before anything
     * changes.
     */
    public void setSolidColor(String color) {
        this.solidColor = Color.parseColor(color);
        this.shapeDrawable.setColor(this.solidColor);
        this.setBackground(shapeDrawable);
    }

    /**
     * orientation uses the same 0–7 codes as toOrientation, and all three strings must parse. The
     * colors go only to the drawable, and gradientOrientation keeps its attribute value. A release
     * after a press with a nonzero touchSolidColor therefore restores the attribute gradient or
     * solidColor, not these colors.
     */
    public void setGradient(int orientation, String colorStart, String colorCenter, String colorEnd) {
        this.shapeDrawable.setOrientation(this.toOrientation(orientation));

        this.shapeDrawable.setColors(new int[]{Color.parseColor(colorStart), Color.parseColor(colorCenter), Color.parseColor(colorEnd)});

        this.setBackground(shapeDrawable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touchSolidColor of 0 disables the pressed color. Release or cancel restores the
        // configured gradient or solidColor. Only a clickable view, whose superclass accepts the
        // press, gets the release.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // setColor replaces the gradient with the single pressed color; the view must be
            // clickable or long-clickable for this branch to run.
            if (touchSolidColor != 0 && (isClickable() || isLongClickable())) {
                shapeDrawable.setColor(touchSolidColor);
                setBackground(shapeDrawable);
                postInvalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (touchSolidColor != 0) {
                // The restored gradient follows the same rule as initFromAttributes, two stops
                // when the center color is 0 and three otherwise.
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

        // Click handling stays with the superclass, whose return value decides whether later
        // events of this gesture are delivered.
        return super.onTouchEvent(event);
    }
}
