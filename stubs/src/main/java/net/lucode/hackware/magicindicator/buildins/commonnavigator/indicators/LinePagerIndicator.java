// Stand-in for MagicIndicator's LinePagerIndicator (not served by a registry): draws a (rounded)
// line under the selected title and slides it while the pager scrolls. MODE_MATCH_EDGE spans the
// title view, MODE_WRAP_CONTENT its text, MODE_EXACTLY is lineWidth wide and centred; xOffset
// insets the ends (first two modes), yOffset lifts the line from the bottom.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    private float xOffset;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<Integer> colors = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private List<PositionData> positions = new ArrayList<>();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) return;
        // Positions outside the list are clamped to the first or last title, so at the last page
        // the next title is the same one and the line does not move. MagicIndicator instead makes
        // up a position past either end, shifted from the nearest title by that title's width.
        int index = Math.max(0, Math.min(position, positions.size() - 1));
        PositionData cur = positions.get(index);
        PositionData next = positions.get(Math.min(index + 1, positions.size() - 1));
        float curLeft = leftOf(cur), curRight = rightOf(cur);
        float nextLeft = leftOf(next), nextRight = rightOf(next);
        float left = curLeft + (nextLeft - curLeft) * startInterpolator.getInterpolation(offset);
        float right = curRight + (nextRight - curRight) * endInterpolator.getInterpolation(offset);
        float bottom = getHeight() - yOffset;
        rect.set(left, bottom - lineHeight, right, bottom);
        if (!colors.isEmpty()) {
            int c1 = colors.get(Math.abs(index) % colors.size());
            int c2 = colors.get(Math.abs(index + 1) % colors.size());
            paint.setColor((Integer) argb.evaluate(offset, c1, c2));
        }
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }

    private float leftOf(PositionData d) {
        if (mode == MODE_EXACTLY) return d.mLeft + (d.width() - lineWidth) / 2f;
        if (mode == MODE_WRAP_CONTENT) return d.mContentLeft + xOffset;
        return d.mLeft + xOffset;
    }

    private float rightOf(PositionData d) {
        if (mode == MODE_EXACTLY) return d.mLeft + (d.width() + lineWidth) / 2f;
        if (mode == MODE_WRAP_CONTENT) return d.mContentRight - xOffset;
        return d.mRight - xOffset;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // MagicIndicator's onPageSelected does nothing. This stub also moves the line to the new
        // page, but only when the last scroll offset was 0.
        if (offset == 0f) {
            this.position = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
        invalidate();
    }

    public Interpolator getStartInterpolator() {
        return startInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return endInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(Integer... colors) {
        this.colors = new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }
}
