/*
 * A full-width dialog pinned to the bottom of the screen, with a confirm view and a cancel view.
 * Clicking either one closes the dialog. It then tells the callback set through setCallback, if
 * there is one, which view was clicked.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.ml512.common.ui.R;

/**
 * 底部权限说明弹窗：同意后由调用方申请权限
 */
public class BottomPermissionDialog extends Dialog implements View.OnClickListener {

    public interface Callback {
        void confirm();

        void cancel();
    }

    private final View confirmView;
    private Callback callback;

    public BottomPermissionDialog(Context context) {
        super(context, R.style.BottomPermissionDialog);
        setContentView(R.layout.dialog_tip_message);
        // Gravity and a MATCH_PARENT width make the window a full-width sheet at the bottom, as
        // tall as its content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes before the null check, so a click closes it even when no callback was
        // set.
        dismiss();
        if (callback == null) {
            return;
        }
        if (view == confirmView) {
            callback.confirm();
        } else {
            callback.cancel();
        }
    }
}
