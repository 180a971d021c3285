/*
 * Builds a confirm-or-cancel message dialog on the shared ui_dialog frame. The constructor finds
 * the title and button views, inflates the message layout into the frame's container, and routes
 * both button taps to onClick. The setters fill in texts and return the builder for chaining.
 * onClick closes the dialog before telling the optional OnListener which button was pressed.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.ml512.common.ui.R;

/**
 * 消息对话框：标题、内容、取消和确定按钮
 */
public final class MessageDialog {

    public interface OnListener {
        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends BaseDialog.Builder<Builder> implements View.OnClickListener {
        private final TextView titleView;
        private final TextView messageView;
        private final TextView cancelView;
        private final TextView confirmView;
        private OnListener listener;

        public Builder(Context context) {
            super(context, R.style.dialog);
            setContentView(R.layout.ui_dialog);
            titleView = findViewById(R.id.tv_ui_title);
            cancelView = findViewById(R.id.tv_ui_cancel);
            confirmView = findViewById(R.id.tv_ui_confirm);
            // View.inflate with a root attaches the layout to ll_ui_container and returns that
            // container, so the message TextView is looked up inside it.
            messageView = (TextView) View.inflate(context, R.layout.message_dialog, findViewById(R.id.ll_ui_container))
                    .findViewById(R.id.tv_message_message);
            cancelView.setOnClickListener(this);
            confirmView.setOnClickListener(this);
        }

        public Builder setTitle(CharSequence title) {
            titleView.setText(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            messageView.setText(message);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            confirmView.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            cancelView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void onClick(View view) {
            // The dialog closes on every tap, even when no listener is set.
            dismiss();
            if (listener == null) {
                return;
            }
            if (view == confirmView) {
                listener.onConfirm(getDialog());
            } else {
                listener.onCancel(getDialog());
            }
        }
    }
}
