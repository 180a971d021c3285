/*
 * A dialog fragment that shows a title and a wheel of strings, and reports the chosen wheel
 * position or a cancellation to a PickerListener. setTitle and setData fill fields that bindViews
 * copies into the views when initAllMembersView runs. Both buttons dismiss the dialog after
 * notifying the listener.
 */
package com.weldedex.drive.square.ui.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.weldedex.drive.R;
import com.ml512.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SinglePicker extends BaseDialogFragment implements View.OnClickListener {


    public String      title;
    public TextView      titleView;
    public RelativeLayout titleLayout;

    public void setTitle(String title) {
        this.title = title;
    }

    public View           cancelView ;
    public WheelPicker wheelPicker;
    public TextView        saveView ;
    public List<String> items = new ArrayList<>();
    public PickerListener listener = null;

    @Override
    public int getContentViewId() {
        return R.layout.layout_choose_picker;
    }

    @Override
    public void initAllMembersView(Bundle savedInstanceState) {
        bindViews();
        initListener();
    }

    public final void bindViews() {
        titleLayout = (RelativeLayout)rootView.findViewById(R.id.rl_title);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        cancelView = (View) rootView.findViewById(R.id.iv_cancel);
        wheelPicker = (WheelPicker) rootView.findViewById(R.id.wp_choose);
        saveView = (TextView) rootView.findViewById(R.id.tv_save);
        titleView.setText(title);
        wheelPicker.setData(items);
        // The wheel always opens on the first item, whatever was chosen before.
        wheelPicker.setSelectedItemPosition(0);
        cancelView.setOnClickListener(this);
        saveView.setOnClickListener(this);
    }

    public final void initListener() {
        wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Either id counts as a cancel. Only the cancel and save views get this listener here.
        if (id == R.id.iv_cancel || id == R.id.rl_root) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        } else if (id == R.id.tv_save) {
            if (listener != null) {
                // The listener receives the wheel's index, not the string, so it must map the
                // index back into the list it supplied.
                listener.onConfirm(wheelPicker.getCurrentItemPosition());
            }

            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    public void setOnChooseListener(PickerListener listener) {
        this.listener = listener;
    }

    /**
     * Appends rather than replaces. A null or empty list leaves the items unchanged.
     */
    public void setData(List<String> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
    }

    public static interface PickerListener {
        void onConfirm(int index);

        void onCancel();
    }

}
