package com.ml512.common.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Backgrounds built in code from colour strings such as "#235D87" or "#FF82B8FF". A missing or
 * malformed colour (they come from the server) is drawn transparent instead of throwing.
 */
public final class ShapeUtil {

    private ShapeUtil() {
    }

    /**
     * A vertical gradient from startColor at the top to endColor at the bottom, e.g. a transparent
     * top fading into a dark caption strip.
     */
    public static GradientDrawable gradientBg(String startColor, String endColor) {
        return gradientBg(startColor, endColor, 0f);
    }

    /**
     * The same gradient with rounded corners of the given radius in pixels.
     */
    public static GradientDrawable gradientBg(String startColor, String endColor, float radius) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{parseColor(startColor), parseColor(endColor)});
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * A filled shape with corner radius and stroke in pixels; no stroke is drawn for a width of 0.
     *
     * @param shape one of GradientDrawable.RECTANGLE (0), OVAL, LINE or RING
     */
    public static GradientDrawable shape(int radius, int strokeWidth, String solidColor,
                                         String strokeColor, int shape) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setCornerRadius(radius);
        drawable.setColor(parseColor(solidColor));
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, parseColor(strokeColor));
        }
        return drawable;
    }

    private static int parseColor(String color) {
        if (color == null || color.isEmpty()) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }
}
