/*
 * Dialog with a title, one text field and confirm and cancel buttons, inflated from dialog_input
 * in the constructor. Setters change texts, colors, hint, maximum length and the empty-input
 * message after construction. Confirm with empty text shows a toast and keeps the dialog open.
 * Otherwise the listener gets the text, the field is cleared and the dialog closes. Cancel
 * notifies the listener and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ml512.common.ui.R;

public class InputDialog extends Dialog implements View.OnClickListener{

    /**
     * -1 means no custom message, so an empty confirm shows common_text_please_input instead.
     */
    public int emptyHintResId = -1;

    /**
     * Receives the result of the dialog.
     */
    public interface InputDialogListener {
        void onConfirm(String text);

        void onCancel();
    }

    /**
     * Used to resolve color and string resource ids in the setters and the empty-input toast.
     */
    public Context context;
    public TextView titleView;
    public EditText inputEdit;
    public TextView cancelButton;
    public TextView confirmButton;
    /**
     * May stay null; the buttons then just close the dialog without a callback.
     */
    public InputDialogListener listener;

    public InputDialog(Context context) {
        this(context, R.style.inputDialog);
    }

    /**
     * The content view must be set before bindViews, because findViewById searches it.
     */
    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        setContentView(R.layout.dialog_input);
        bindViews();
    }

    public final void bindViews() {
        titleView = (TextView) findViewById(R.id.titleTextView);
        inputEdit = (EditText) findViewById(R.id.etInput);
        confirmButton = (TextView) findViewById(R.id.confirmTextView);
        cancelButton = (TextView) findViewById(R.id.cancelTextView);
        confirmButton.setSelected(true);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The field takes focus as soon as the dialog is built.
        inputEdit.requestFocus();
    }

    /**
     * Both arguments are color resource ids resolved through the stored context, not color values.
     */
    public void setButtonColors(int cancelColorResId, int confirmColorResId) {
        cancelButton.setTextColor(context.getResources().getColor(cancelColorResId));
        confirmButton.setTextColor(context.getResources().getColor(confirmColorResId));
    }

    public void setButtonTextIds(int cancelTextId, int confirmTextId) {
        cancelButton.setText(cancelTextId);
        confirmButton.setText(confirmTextId);
    }

    public void setButtonTexts(CharSequence cancelText, CharSequence confirmText) {
        cancelButton.setText(cancelText);
        confirmButton.setText(confirmText);
    }

    public void setCancelColor(int cancelColorResId) {
        cancelButton.setTextColor(context.getResources().getColor(cancelColorResId));
    }

    public void setCancelTextId(int cancelTextId) {
        cancelButton.setText(cancelTextId);
    }

    public void setCancelText(CharSequence text) {
        cancelButton.setText(text);
    }

    public void setConfirmColor(int confirmColorResId) {
        confirmButton.setTextColor(context.getResources().getColor(confirmColorResId));
    }

    public void setConfirmTextId(int confirmTextId) {
        confirmButton.setText(confirmTextId);
    }

    public void setConfirmText(CharSequence text) {
        confirmButton.setText(text);
    }

    public void setListener(InputDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces any existing input filters with a single length filter; text beyond maxLength is
     * cut off.
     */
    public void setMaxLength(int maxLength) {
        InputFilter[] filters = new InputFilter[]{
                new InputFilter.LengthFilter(maxLength)
        };
        inputEdit.setFilters(filters);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.confirmTextView) {
            // Only zero length counts as empty, so text of just spaces passes through to the
            // listener.
            if(TextUtils.isEmpty(inputEdit.getText())) {
                ToastUtils.show(context.getString(emptyHintResId==-1?R.string.common_text_please_input:emptyHintResId));
                return;
            }
            if (listener != null) {
                listener.onConfirm(inputEdit.getText().toString());
            }
            // Cleared after the callback, so the listener reads the text first and a reused dialog
            // opens empty.
            inputEdit.setText("");
            dismiss();
        } else if (id == R.id.cancelTextView) {
            if (listener != null) {
                listener.onCancel();
            }
            // Unlike confirm, cancel leaves the typed text in place.
            dismiss();
        }
    }

    /**
     * Takes a string resource id, not text.
     */
    public void setInputTextId(int inputTextId) {
        inputEdit.setText(inputTextId);
    }

    public void setInputText(CharSequence text) {
        inputEdit.setText(text);
    }

    /**
     * Read only when confirm is pressed with an empty field.
     */
    public void setEmptyHintResId(int emptyHintResId) {
        this.emptyHintResId = emptyHintResId;
    }

    public void setHintId(int textHintId) {
        inputEdit.setHint(textHintId);
    }

    public void setHint(CharSequence hint) {
        inputEdit.setHint(hint);
    }

    /**
     * A color resource id, resolved through the context like the button colors.
     */
    public void setTitleColor(int titleColorResId) {
        titleView.setTextColor(context.getResources().getColor(titleColorResId));
    }

    public void setTitleId(int titleId) {
        titleView.setText(titleId);
    }

    public void setTitleText(CharSequence title) {
        titleView.setText(title);
    }
}
