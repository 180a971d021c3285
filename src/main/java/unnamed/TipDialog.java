/*
 * Non-cancelable tip dialog with a title, a message, an optional sub-message and a success or fail
 * icon. The setters fill in the views found in the constructor, and setCountdown schedules an
 * action on a main-thread Handler that the dialog owns.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ml512.common.ui.R;

/**
 * 提示弹窗：标题、内容、副提示，倒计时结束后执行动作
 */
public class TipDialog extends Dialog {
    public static final int MODE_SUCCESS = 0;
    public static final int MODE_FAIL = 1;

    private final TextView titleView;
    private final TextView messageView;
    private final TextView subMessageView;
    private final ImageView iconView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TipDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.tips_dialog);
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_tips);
        subMessageView = findViewById(R.id.tv_tips_2);
        iconView = findViewById(R.id.iv_tips_icon);
        setCancelable(false);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void setSubMessage(CharSequence subMessage) {
        subMessageView.setText(subMessage);
        // An empty or null sub-message hides its line entirely rather than leaving a blank gap.
        subMessageView.setVisibility(TextUtils.isEmpty(subMessage) ? View.GONE : View.VISIBLE);
    }

    public void setMode(int mode) {
        // The icon's selected state carries the mode: MODE_SUCCESS selects it, and any other
        // value, including MODE_FAIL, clears it.
        iconView.setSelected(mode == MODE_SUCCESS);
    }

    /**
     * Runs the action once the given seconds have passed, unless the dialog was dismissed before.
     */
    public void setCountdown(int seconds, Runnable action) {
        handler.postDelayed(() -> {
            // This check runs on the main thread when the delay ends, e.g. 3 seconds gives 3000
            // ms.
            if (isShowing()) {
                action.run();
            }
        }, seconds * 1000L);
    }
}
