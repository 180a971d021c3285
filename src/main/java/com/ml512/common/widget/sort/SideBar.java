/*
 * A vertical letter index drawn in code. onDraw splits the padded height into equal cells, one for
 * each entry of LETTERS, and draws each letter centred, highlighting the one at index choose.
 * dispatchTouchEvent maps the finger's y position to a cell, updates choose, and notifies the
 * listener and the text view only when the cell changes. Lifting or cancelling the touch clears
 * the highlight.
 */
package com.ml512.common.widget.sort;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 字母索引栏：竖排 A-Z 和 #，按下或滑动时高亮当前字母、在 setTextView 给的 TextView 中显示该字母，
 * 并通过 OnTouchingLetterChangedListener 通知字母变化。
 */
public class SideBar extends View {

    /** The letters, top to bottom. "#" collects entries that start with no letter. */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private static final int NORMAL_COLOR = Color.parseColor("#666666");
    private static final int SELECTED_COLOR = Color.parseColor("#F48F5C");
    private static final int TOUCHED_BACKGROUND = Color.parseColor("#1A000000");

    /**
     * One paint is shared by all letters; onDraw sets its size, colour and typeface before drawing
     * each letter.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /** Index into LETTERS of the touched letter, -1 when not touching. */
    private int choose = -1;
    private TextView textDialog;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The view that shows the touched letter; it is made visible while touching and hidden
     * (INVISIBLE) when the touch ends.
     */
    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn before layout or when padding takes up all the space; this also avoids
        // a zero cell height.
        if (width <= 0 || height <= 0) return;
        float cellHeight = height / (float) LETTERS.length;
        // 12sp at most, and never taller than a cell.
        float textSize = Math.min(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()),
                cellHeight * 0.8f);
        paint.setTextSize(textSize);
        float centerX = getPaddingLeft() + width / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Centres the text's top-to-bottom box in the cell. The box runs from baseline+top to
        // baseline+bottom, so its middle lands at half the cell when the baseline is (cellHeight -
        // top - bottom) / 2.
        float baselineOffset = (cellHeight - fm.bottom - fm.top) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            boolean selected = i == choose;
            paint.setColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            paint.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            float y = getPaddingTop() + cellHeight * i + baselineOffset;
            canvas.drawText(LETTERS[i], centerX, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Maps y to a cell by proportion. For example, with 270 px of content and 27 letters, y =
        // 105 below the top padding gives 105 / 270 * 27 = 10.5, which is cell 10, "K".
        int index = height <= 0 ? -1
                : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        // Clamped so that a finger dragged above or below the bar picks the first or last letter
        // instead of going out of range; the -1 from a zero height also becomes 0 here.
        index = Math.max(0, Math.min(LETTERS.length - 1, index));

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the background set on ACTION_DOWN and resets choose, so the next touch
                // reports its letter even if it is the same one as before.
                setBackgroundColor(Color.TRANSPARENT);
                choose = -1;
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                if (action == MotionEvent.ACTION_DOWN) {
                    setBackgroundColor(TOUCHED_BACKGROUND);
                }
                // Only a change of cell notifies, so moving within one letter's cell sends no
                // repeated callbacks.
                if (index != choose) {
                    choose = index;
                    String letter = LETTERS[index];
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(letter);
                    }
                    if (textDialog != null) {
                        textDialog.setText(letter);
                        textDialog.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
        }
        // Returns true for every event, so the moves and the final up of the gesture keep being
        // sent to this view.
        return true;
    }

    /** Called with the letter under the finger each time it changes while touching. */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
