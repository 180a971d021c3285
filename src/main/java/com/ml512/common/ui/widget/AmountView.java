/*
 * A quantity stepper with minus and plus buttons around a number field, keeping count between
 * minValue and maxValue. Clicks go through onClick to increase or decrease, which move count by
 * step and then call refreshState to redraw and report onButtonChangeValue. Touching the field
 * opens a NumberKeyboard, whose result reaches onInputFinish; that method clamps the value or
 * calls setCountValue and checkRange, then reports onInputChangeValue. A warn listener changes the
 * limits. With one, buttons stay enabled at a bound and a press past it fires a warning instead of
 * moving count. Without one, buttons are disabled at the bound and values are clamped silently.
 */
package com.ml512.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ml512.common.ui.R;

import unnamed.NumberKeyboard;

/**
 * 数量控制布局
 */
public class AmountView extends LinearLayout implements View.OnClickListener, View.OnTouchListener, NumberKeyboard.OnInputFinishListener {
    public final static String TAG = "AmountView";
    public EditText countEditText;
    public ImageView decreaseView;
    public ImageView increaseView;
    /**
     * Current value, kept within [minValue, maxValue] by checkRange and the input handlers.
     */
    public int count = 1;//数量
    public int maxValue = Integer.MAX_VALUE;//最大值
    public int minValue = 1;//最小值
    public boolean canEdit = true;//是否可以编辑
    public int step = 1;//步长
    /**
     * Passed unchanged to every OnChangeValueListener callback, so a list can tell which row
     * changed.
     */
    public int position = 0;//位置

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * 清空编辑框的焦点(countEditText)
     */
    @Override
    public void clearFocus() {
        // Overrides View.clearFocus to clear focus from the count field only, without calling the
        // parent's version.
        countEditText.clearFocus();
    }

    /**
     * 自增方法
     */
    public final void increase() {
        // Example with count 9, step 2, max 10: with a warn listener, 11 > 10, so count stays 9,
        // plus is disabled and onMaxValueWarn(10) fires. Without a listener, count becomes min(11,
        // 10) = 10.
        if (warnListener != null && count + step > maxValue) {
            increaseView.setEnabled(false);
            warnListener.onMaxValueWarn(maxValue);
        } else {
            count = Math.min(count + step, maxValue);
            refreshState();
        }
    }

    /**
     * 刷新状态
     */
    public final void refreshState() {
        // With a warn listener the bounds are inclusive, so a button stays enabled at its limit
        // and the next press warns. Without one, the button is disabled at the limit. Example with
        // min 1 and count 1: minus is enabled with a listener and disabled without one.
        if (warnListener != null) {
            decreaseView.setEnabled(count >= minValue);
            increaseView.setEnabled(count <= maxValue);
        } else {
            decreaseView.setEnabled(count > minValue);
            increaseView.setEnabled(count < maxValue);
        }
        countEditText.setText(String.valueOf(count));
        // Puts the cursor at the end of the new text.
        countEditText.setSelection(countEditText.getText().toString().trim().length());
        clearFocus();
        if (changeValueListener != null) {
            // Only the plus and minus paths reach this; keyboard input reports through
            // onInputChangeValue instead.
            changeValueListener.onButtonChangeValue(this, count, position);
        }
    }

    /**
     * 自减方法
     */
    public final void decrease() {
        // Example with count 2, step 5, min 1: with a warn listener, -3 < 1, so count is unchanged
        // and only a warning fires. Without a listener, count becomes max(-3, 1) = 1.
        if (warnListener != null && count - step < minValue) {
            decreaseView.setEnabled(false);
            warnListener.onMinValueWarn(minValue);
        } else {
            count = Math.max(count - step, minValue);
            refreshState();
        }
    }

    /**
     * Clamps count into range, sets both buttons and rewrites the text, but notifies no listener.
     * With a warn listener, a count exactly at a bound falls into the last branch and both buttons
     * are enabled. Without one, equality counts as being at the bound and that side is disabled.
     */
    public void checkRange() {
        if (warnListener != null) {
            if (count < minValue) {
                count = minValue;
                decreaseView.setEnabled(false);
                increaseView.setEnabled(count < maxValue);
            } else if (count > maxValue) {
                count = maxValue;
                decreaseView.setEnabled(count > minValue);
                increaseView.setEnabled(false);
            } else {
                decreaseView.setEnabled(true);
                increaseView.setEnabled(true);
            }
        } else {
            if (count <= minValue) {
                count = minValue;
                decreaseView.setEnabled(false);
                increaseView.setEnabled(count < maxValue);
            } else if (count >= maxValue) {
                count = maxValue;
                decreaseView.setEnabled(count > minValue);
                increaseView.setEnabled(false);
            } else {
                decreaseView.setEnabled(true);
                increaseView.setEnabled(true);
            }
        }
        countEditText.setText(String.valueOf(count));
    }

    public int getCountValue() {
        return this.count;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivDecrease) {
            decrease();
        } else if (id == R.id.ivIncrease) {
            increase();
        }
    }

    @Override
    public void onInputFinish(TextView v, int inputValue) {
        // Ignores an unchanged or negative value. Out-of-range input is clamped, the matching
        // button is disabled and a warning is sent if a warn listener is set; in-range input goes
        // through setCountValue. Every accepted case ends with onInputChangeValue. Example with
        // min 1, max 10: entering 0 sets count to 1 and disables minus; entering 25 sets 10 and
        // disables plus.
        if (inputValue != count && inputValue >= 0) {
            if (inputValue < minValue) {
                count = minValue;
                countEditText.setText(String.valueOf(minValue));
                decreaseView.setEnabled(false);
                if (warnListener != null) {
                    increaseView.setEnabled(count <= maxValue);
                    warnListener.onMinValueWarn(minValue);
                } else {
                    increaseView.setEnabled(count < maxValue);
                }
                if (changeValueListener != null) {
                    changeValueListener.onInputChangeValue(this, count, position);
                }
                return;
            } else if (inputValue > maxValue) {
                count = maxValue;
                countEditText.setText(String.valueOf(maxValue));
                increaseView.setEnabled(false);
                if (warnListener != null) {
                    decreaseView.setEnabled(count >= minValue);
                    warnListener.onMaxValueWarn(maxValue);
                } else {
                    decreaseView.setEnabled(count > minValue);
                }
                if (changeValueListener != null) {
                    changeValueListener.onInputChangeValue(this, count, position);
                }
                return;
            }

            setCountValue(inputValue);

            if (changeValueListener != null) {
                changeValueListener.onInputChangeValue(this, count, position);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Opening the keyboard on ACTION_DOWN and returning true consumes the touch. The cast
        // holds because this listener is set only on countEditText.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            NumberKeyboard.create(getContext(), (EditText) v, this).show();
            return true;
        }
        return false;
    }

    public void setCountValue(int value) {
        // If the value is unchanged, already at a bound and that button is already disabled, this
        // returns without rewriting the text. Otherwise it assigns the value and lets checkRange
        // clamp and refresh. No listener is notified here.
        if (count == value) {
            if (value == maxValue && !increaseView.isEnabled()) {
                increaseView.setEnabled(false);
                return;
            } else if (value == minValue && !decreaseView.isEnabled()) {
                decreaseView.setEnabled(false);
                return;
            }
        }
        count = value;
        checkRange();
    }

    public void setMaxValue(int maxValue) {
        // count is not clamped here; only the plus button is updated, enabled while count <= the
        // new max. Call setCountValue or checkRange afterwards if count may now be out of range.
        this.maxValue = maxValue;
        if (count == maxValue && !increaseView.isEnabled()) {
            increaseView.setEnabled(false);
        } else {
            increaseView.setEnabled(count <= this.maxValue);
        }
    }

    public void setMinValue(int minValue) {
        // count is not clamped here; only the minus button is updated, enabled while count >= the
        // new min.
        this.minValue = minValue;
        if (count == minValue && !decreaseView.isEnabled()) {
            decreaseView.setEnabled(false);
        } else {
            decreaseView.setEnabled(count >= minValue);
        }
    }

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_amount, this);
        countEditText = (EditText) findViewById(R.id.etAmount);
        decreaseView = (ImageView) findViewById(R.id.ivDecrease);
        increaseView = (ImageView) findViewById(R.id.ivIncrease);

        //属性初始化
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // getDimensionPixelSize returns the default when an attribute is absent, so an unset size
        // is WRAP_CONTENT rather than 0.
        int btnWidth = a.getDimensionPixelSize(R.styleable.AmountView_ivWidth, LayoutParams.WRAP_CONTENT);
        int btnHeight = a.getDimensionPixelSize(R.styleable.AmountView_ivHeight, LayoutParams.WRAP_CONTENT);
        int etWidth = a.getDimensionPixelSize(R.styleable.AmountView_edtMinWidth, 0);
        int etFontSize = a.getDimensionPixelSize(R.styleable.AmountView_edtTextSize, 0);
        int minCount = a.getInt(R.styleable.AmountView_minCount, 1);
        int maxCount = a.getInt(R.styleable.AmountView_maxCount, -1);
        int textColor = a.getColor(R.styleable.AmountView_edtTextColor, getResources().getColor(R.color.color_333333));
        boolean canEdit = a.getBoolean(R.styleable.AmountView_canEdit, true);
        a.recycle();

        //宽高设置
        if (btnWidth != 0 && btnHeight != 0) {
            LayoutParams params = new LayoutParams(btnWidth, btnHeight);
            decreaseView.setLayoutParams(params);
            increaseView.setLayoutParams(params);
        } else if (btnWidth != 0 && btnHeight == 0) {
            LayoutParams params = new LayoutParams(btnWidth, LayoutParams.WRAP_CONTENT);
            decreaseView.setLayoutParams(params);
            increaseView.setLayoutParams(params);
        } else {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            decreaseView.setLayoutParams(params);
            increaseView.setLayoutParams(params);
        }
        if (etWidth != 0) {
            LayoutParams params = new LayoutParams(etWidth, LayoutParams.MATCH_PARENT);
            countEditText.setLayoutParams(params);
        }
        if (etFontSize != 0) {
            countEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, etFontSize);
        }
        countEditText.setTextColor(textColor);
        // The attribute defaults 1 and -1 mean "keep the field default": minValue stays 1 and
        // maxValue stays Integer.MAX_VALUE.
        if (minCount != 1) {
            minValue = minCount;
        }
        if (maxCount != -1) {
            maxValue = maxCount;
        }
        // count starts at the minimum. checkRange runs before any warn listener can be set, so it
        // takes the strict branch and disables minus straight away whenever min < max.
        count = minValue;
        checkRange();
        decreaseView.setOnClickListener(this);
        increaseView.setOnClickListener(this);
        // Uses the local canEdit read from the attributes. TYPE_NULL keeps the system keyboard
        // from opening, leaving input to NumberKeyboard through onTouch. When editing is off, the
        // field is disabled.
        if (canEdit) {
            countEditText.setOnTouchListener(this);
            this.countEditText.clearFocus();
            countEditText.setInputType(InputType.TYPE_NULL);
        } else {
            countEditText.setEnabled(false);
        }
    }

    public OnAmountChangeListener amountChangeListener;
    public OnChangeValueListener changeValueListener;
    /**
     * Whether this is set switches the boundary behaviour of increase, decrease, refreshState,
     * checkRange, onInputFinish, setMaxValue and setMinValue.
     */
    public OnWarnListener warnListener;

    @Deprecated
    public interface OnAmountChangeListener {
        void onAmountIncreased(View view, int value);
        void onAmountDecreased(View view, int value);
    }

    public interface OnChangeValueListener {
        /**
         * onButtonChangeValue comes from refreshState after a plus or minus press;
         * onInputChangeValue comes from onInputFinish after keyboard input.
         */
        void onButtonChangeValue(View view, int value, int position);
        void onInputChangeValue(View view, int value, int position);
    }

    public interface OnWarnListener {
        void onMinValueWarn(int value);
        void onMaxValueWarn(int value);
    }

    @Deprecated
    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.amountChangeListener = onAmountChangeListener;
    }

    public void setOnChangeValueListener(OnChangeValueListener changeValueListener) {
        this.changeValueListener = changeValueListener;
    }

    public void setOnWarnListener(OnWarnListener warnListener) {
        this.warnListener = warnListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
