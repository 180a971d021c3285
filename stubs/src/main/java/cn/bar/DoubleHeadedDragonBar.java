// Stand-in for DoubleHeadedDragonBar (not served by a registry): a horizontal range bar with two
// draggable thumbs over a fixed 0..100 percent scale. setMinValue/setMaxValue place the thumbs (in
// percent); dragging a thumb reports the chosen range, in whole percent, to the DhdBarCallBack
// given by setCallBack.
package cn.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class DoubleHeadedDragonBar extends View {

    /** The scale the thumb values are given in. */
    public static final int SCALE = 100;

    private static final int TRACK_COLOR = Color.parseColor("#E5E5E5");
    private static final int RANGE_COLOR = Color.parseColor("#F48F5C");
    private static final int THUMB_COLOR = Color.WHITE;
    private static final int THUMB_STROKE_COLOR = Color.parseColor("#F48F5C");

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float thumbRadius;
    private final float trackHeight;

    private int minValue = 0;
    private int maxValue = SCALE;
    private DhdBarCallBack callBack;

    private static final int NONE = 0;
    private static final int MIN_THUMB = 1;
    private static final int MAX_THUMB = 2;
    private int dragging = NONE;

    public DoubleHeadedDragonBar(Context context) {
        this(context, null);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbRadius = dp(10);
        trackHeight = dp(3);
        trackPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(THUMB_COLOR);
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(dp(1.5f));
        thumbStrokePaint.setColor(THUMB_STROKE_COLOR);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Places the left thumb at [value] percent (clamped to 0..the right thumb). */
    public void setMinValue(int value) {
        minValue = clamp(value, 0, SCALE);
        if (minValue > maxValue) maxValue = minValue;
        invalidate();
    }

    /** Places the right thumb at [value] percent (clamped to the left thumb..100). */
    public void setMaxValue(int value) {
        maxValue = clamp(value, 0, SCALE);
        if (maxValue < minValue) minValue = maxValue;
        invalidate();
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setCallBack(DhdBarCallBack callBack) {
        this.callBack = callBack;
    }

    private static int clamp(int v, int lo, int hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius + thumbStrokePaint.getStrokeWidth();
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius - thumbStrokePaint.getStrokeWidth();
    }

    private float xOf(int value) {
        return trackStart() + (trackEnd() - trackStart()) * value / SCALE;
    }

    private int valueAt(float x) {
        float length = trackEnd() - trackStart();
        if (length <= 0) return 0;
        return clamp(Math.round((x - trackStart()) / length * SCALE), 0, SCALE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) Math.ceil(2 * (thumbRadius + thumbStrokePaint.getStrokeWidth()))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = trackHeight / 2f;
        float left = xOf(minValue);
        float right = xOf(maxValue);

        trackPaint.setColor(TRACK_COLOR);
        canvas.drawRoundRect(trackStart(), cy - half, trackEnd(), cy + half, half, half, trackPaint);
        trackPaint.setColor(RANGE_COLOR);
        canvas.drawRect(left, cy - half, right, cy + half, trackPaint);

        // The thumb being dragged is drawn last so it stays on top when both meet.
        if (dragging == MIN_THUMB) {
            drawThumb(canvas, right, cy);
            drawThumb(canvas, left, cy);
        } else {
            drawThumb(canvas, left, cy);
            drawThumb(canvas, right, cy);
        }
    }

    private void drawThumb(Canvas canvas, float cx, float cy) {
        canvas.drawCircle(cx, cy, thumbRadius, thumbPaint);
        canvas.drawCircle(cx, cy, thumbRadius, thumbStrokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float dMin = Math.abs(x - xOf(minValue));
                float dMax = Math.abs(x - xOf(maxValue));
                if (dMin == dMax) {
                    // Stacked thumbs: move the one that can go towards the touch.
                    dragging = x < xOf(minValue) || maxValue == SCALE ? MIN_THUMB : MAX_THUMB;
                } else {
                    dragging = dMin < dMax ? MIN_THUMB : MAX_THUMB;
                }
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                moveTo(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragging == NONE) return false;
                moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging == NONE) return false;
                if (event.getActionMasked() == MotionEvent.ACTION_UP) moveTo(x);
                dragging = NONE;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the dragged thumb to [x]; reports the range when a value changed. */
    private void moveTo(float x) {
        int value = valueAt(x);
        boolean changed;
        if (dragging == MIN_THUMB) {
            value = Math.min(value, maxValue);
            changed = value != minValue;
            minValue = value;
        } else if (dragging == MAX_THUMB) {
            value = Math.max(value, minValue);
            changed = value != maxValue;
            maxValue = value;
        } else {
            return;
        }
        if (changed) {
            invalidate();
            if (callBack != null) callBack.onRangeChanged(minValue, maxValue);
        }
    }

    /**
     * Told of the range while a thumb is dragged. Override onRangeChanged; the base does nothing,
     * so overrides may call super.
     */
    public static class DhdBarCallBack {
        /**
         * The thumbs' positions, in whole percent (0..100) of the track, left one first.
         */
        public void onRangeChanged(float minPercentage, float maxPercentage) {
        }
    }
}
