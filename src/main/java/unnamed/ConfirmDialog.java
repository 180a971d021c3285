/*
 * A two-button dialog built from a fixed layout. Callers fill in the title, message, button texts
 * and colours through the setters before showing it. A click on either button dismisses the dialog
 * first, then calls onConfirm or onCancel on the listener if one is set. The views and the
 * listener are public fields, so callers may also change them directly.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.ml512.common.ui.R;

/**
 * Title, message and two buttons; either button closes the dialog and tells the listener.
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    /**
     * Kept so that setButtonColor can resolve colour resources.
     */
    public Context context;
    public TextView titleView;
    public TextView messageView;
    public TextView cancelButton;
    public TextView confirmButton;
    public ConfirmListener listener;

    public ConfirmDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        setContentView(R.layout.dialog_tip);
        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_tips_message);
        // Lets clickable spans in the message, such as a policy link, receive taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
        // The title is made visible only here, so a dialog that never gets setTitleText keeps the
        // title visibility its layout gives it.
        titleView.setVisibility(View.VISIBLE);
    }

    public void setContent(CharSequence content) {
        messageView.setText(content);
    }

    public void setButtonText(CharSequence cancelText, CharSequence confirmText) {
        cancelButton.setText(cancelText);
        confirmButton.setText(confirmText);
    }

    /**
     * Both arguments are colour resource ids, not colour values. Each is resolved through the
     * dialog's context, so passing a raw colour int here would be taken as a resource id.
     */
    public void setButtonColor(int cancelColorResId, int confirmColorResId) {
        cancelButton.setTextColor(context.getResources().getColor(cancelColorResId));
        confirmButton.setTextColor(context.getResources().getColor(confirmColorResId));
    }

    public void setOnDialogListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the listener is checked, so it closes even without a
        // listener.
        dismiss();
        if (listener == null) {
            return;
        }
        if (view == confirmButton) {
            listener.onConfirm();
        } else {
            // Only cancelButton and confirmButton have this click listener, so any view here other
            // than confirmButton is cancelButton.
            listener.onCancel();
        }
    }
}
