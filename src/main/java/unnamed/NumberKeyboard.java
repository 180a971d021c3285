/*
 * Bottom dialog for typing a whole number on a twelve-key grid. The constructor seeds the input
 * buffer from the target view's text, and KeyAdapter draws KEYS. Grid taps go through onKey, which
 * appends digits to the shared StringBuilder and redraws numberView. The delete icon removes the
 * last digit. The finish text closes the dialog and passes the parsed value and the target view to
 * the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.ml512.common.ui.R;

/**
 * 数字键盘弹窗：输入一个整数，点完成后回传给调用方
 */
public class NumberKeyboard extends Dialog implements View.OnClickListener {
    /**
     * Keys in grid order; the empty key does nothing.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};
    /**
     * Longer input is ignored, so the value always fits an int.
     */
    private static final int MAX_LENGTH = 6;

    public interface OnInputFinishListener {
        void onInputFinish(TextView v, int inputValue);
    }

    private final TextView targetView;
    private final OnInputFinishListener listener;
    private final TextView numberView;
    /**
     * Holds only the digits typed so far and is the single source for both numberView and the
     * final value.
     */
    private final StringBuilder input = new StringBuilder();

    /**
     * The keyboard starts from the number targetView shows.
     */
    public static NumberKeyboard create(Context context, TextView targetView, OnInputFinishListener listener) {
        return new NumberKeyboard(context, targetView, listener);
    }

    public NumberKeyboard(Context context, TextView targetView, OnInputFinishListener listener) {
        super(context, R.style.dialog);
        this.targetView = targetView;
        this.listener = listener;
        setContentView(R.layout.common_shop_cart_keyboard);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        numberView = findViewById(R.id.shop_cart_keybord_number_tv);
        findViewById(R.id.shop_cart_keyboard_delete_iv).setOnClickListener(this);
        findViewById(R.id.shop_car_keyboard_finish_tv).setOnClickListener(this);
        GridView gridView = findViewById(R.id.shop_car_keyboard_number_gv);
        gridView.setAdapter(new KeyAdapter());
        // The grid position indexes KEYS directly, so the adapter's positions and KEYS must stay
        // in the same order.
        gridView.setOnItemClickListener((parent, view, position, id) -> onKey(KEYS[position]));
        // An empty target text passes isDigitsOnly and adds nothing. A text such as "12" seeds the
        // input, so pressing 3 then gives "123".
        if (targetView != null && TextUtils.isDigitsOnly(targetView.getText())) {
            input.append(targetView.getText());
        }
        showInput();
    }

    private void onKey(String key) {
        // Blank keys are also disabled in KeyAdapter; this check still guards them, and the length
        // cap stops the input growing once six digits are in.
        if (TextUtils.isEmpty(key) || input.length() >= MAX_LENGTH) {
            return;
        }
        // A leading zero is replaced rather than kept, so "0" then "5" gives "5".
        if (input.length() == 1 && input.charAt(0) == '0') {
            input.setLength(0);
        }
        input.append(key);
        showInput();
    }

    private void showInput() {
        numberView.setText(input);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.shop_cart_keyboard_delete_iv) {
            if (input.length() > 0) {
                input.deleteCharAt(input.length() - 1);
                showInput();
            }
        } else {
            dismiss();
            // Nothing typed reports 0.
            int value = input.length() == 0 ? 0 : Integer.parseInt(input.toString());
            if (listener != null) {
                // targetView is passed back as given, so it is null when the keyboard was built
                // without one.
                listener.onInputFinish(targetView, value);
            }
        }
    }

    private class KeyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return KEYS.length;
        }

        @Override
        public String getItem(int position) {
            return KEYS[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // Disabled positions are drawn but cannot be clicked, so the two blank keys never fire
            // the item listener.
            return !TextUtils.isEmpty(KEYS[position]);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext())
                        .inflate(R.layout.common_shop_cart_keyboard_item, parent, false);
            }
            TextView keyView = convertView.findViewById(R.id.shop_cart_keyboard_item_number_tv);
            keyView.setText(KEYS[position]);
            return convertView;
        }
    }
}
