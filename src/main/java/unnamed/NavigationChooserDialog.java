/*
 * Bottom sheet offering three navigation choices plus cancel. The constructor pins the window to
 * the bottom at full width and wires all four texts to onClick. onClick closes the sheet and then
 * calls the OnChooseListener method matching the tapped view.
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
 * 底部地图选择弹窗：百度地图、高德地图、腾讯地图
 */
public class NavigationChooserDialog extends Dialog implements View.OnClickListener {

    /**
     * One is Baidu, two is AMap, three is Tencent.
     */
    public interface OnChooseListener {
        void onChooseOne();

        void onChooseTwo();

        void onChooseThree();

        void onCancel();
    }

    private final TextView oneView;
    private final TextView twoView;
    private final TextView threeView;
    private final TextView cancelView;
    private OnChooseListener listener;

    public NavigationChooserDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_navigation_choose);
        // Gravity and layout are set on the window after setContentView, so the sheet spans the
        // screen width and is as tall as its content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        oneView = findViewById(R.id.tv_one);
        twoView = findViewById(R.id.tv_two);
        threeView = findViewById(R.id.tv_three);
        cancelView = findViewById(R.id.tv_cancel);
        oneView.setOnClickListener(this);
        twoView.setOnClickListener(this);
        threeView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    public void setOnChooseListener(OnChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Dismissal comes before the listener check, so with no listener a tap only closes the
        // sheet. Closing by back press never reaches onCancel, which only the cancel text
        // triggers.
        dismiss();
        if (listener == null) {
            return;
        }
        if (view == oneView) {
            listener.onChooseOne();
        } else if (view == twoView) {
            listener.onChooseTwo();
        } else if (view == threeView) {
            listener.onChooseThree();
        } else {
            listener.onCancel();
        }
    }
}
