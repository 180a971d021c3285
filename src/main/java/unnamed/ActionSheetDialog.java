/*
 * A bottom-anchored, full-width dialog with two option rows and a cancel row; setType switches the
 * labels between camera/album and a single report option. Any tap dismisses the dialog first.
 * Then, if a listener is set, it calls onChooseOne, onChooseTwo or onCancel depending on which row
 * was tapped.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ml512.common.ui.R;

/**
 * 底部选项弹窗：类型 1 为拍照/相册，类型 2 为举报
 */
public class ActionSheetDialog extends Dialog implements View.OnClickListener {
    public static final int TYPE_IMAGE_SOURCE = 1;
    public static final int TYPE_REPORT = 2;

    public interface ActionSheetListener {
        void onChooseOne();

        void onChooseTwo();

        void onCancel();
    }

    private final TextView oneView;
    private final TextView twoView;
    private final TextView cancelView;
    private ActionSheetListener listener;

    public ActionSheetDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_bottom);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        oneView = findViewById(R.id.tv_one);
        twoView = findViewById(R.id.tv_two);
        cancelView = findViewById(R.id.tv_cancel);
        oneView.setOnClickListener(this);
        twoView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        setType(TYPE_IMAGE_SOURCE);
    }

    /**
     * Any type other than TYPE_REPORT, such as 0, gets the camera/album labels.
     */
    public void setType(int type) {
        if (type == TYPE_REPORT) {
            oneView.setText(R.string.common_text_report);
            // With the second row gone, onChooseTwo cannot be reached in report mode.
            twoView.setVisibility(View.GONE);
        } else {
            oneView.setText(R.string.common_text_camera);
            twoView.setText(R.string.common_text_photo_album);
            twoView.setVisibility(View.VISIBLE);
        }
    }

    public void setListener(ActionSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Dismissing before the null check closes the dialog even when no listener is set.
        dismiss();
        if (listener == null) {
            return;
        }
        if (view == oneView) {
            listener.onChooseOne();
        } else if (view == twoView) {
            listener.onChooseTwo();
        } else {
            listener.onCancel();
        }
    }
}
