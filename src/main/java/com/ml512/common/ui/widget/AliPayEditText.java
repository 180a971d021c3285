/*
 * A numeric input capped at CODE_LENGTH characters. It reports every text change to a listener and
 * signals completion when the text reaches that length. The constructor sets the input type and
 * the length filter, and a single TextWatcher forwards each change to whichever listener is set at
 * that moment.
 */
package com.ml512.common.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码输入框：输入满 6 位数字时回调完成
 */
public class AliPayEditText extends AppCompatEditText {
    public static final int CODE_LENGTH = 6;

    public interface OnInputListener {
        void onInput(String text, int currentLength);

        void onFinish(String text);
    }

    private OnInputListener onInputListener;

    public AliPayEditText(Context context) {
        this(context, null);
    }

    public AliPayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes made before a listener is set are not reported, and they are not
                // replayed later.
                if (onInputListener == null) {
                    return;
                }
                String text = s.toString();
                onInputListener.onInput(text, text.length());
                // onFinish can fire more than once. For example, deleting the last digit and
                // typing it again brings the length back to 6 and fires it again.
                if (text.length() == CODE_LENGTH) {
                    onInputListener.onFinish(text);
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }
}
