// Stand-in for Tencent TUIKit's ContactListView (not served by a registry): a plain list of the
// groups its ContactPresenter loads, one row a group named by remark, name or id; a tap hands the
// row to the item click listener. With no groups it shows the not-found tip.
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.util.List;

public class ContactListView extends LinearLayout {
    /**
     * loadDataSource's value for the joined groups.
     */
    private static final int GROUP_LIST = 3;

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    private final TextView notFoundView;
    private ContactPresenter presenter;
    private OnItemClickListener onItemClickListener;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        notFoundView = row("");
        notFoundView.setGravity(Gravity.CENTER);
        notFoundView.setTextColor(Color.GRAY);
        addView(notFoundView);
    }

    public void setPresenter(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every row here is a group, so there is nothing to switch.
     */
    public void setIsGroupList(boolean isGroupList) {
    }

    public void setNotFoundTip(String tip) {
        notFoundView.setText(tip);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void loadDataSource(int dataSource) {
        if (presenter != null && dataSource == GROUP_LIST) {
            presenter.loadGroupListData();
        }
    }

    public void onDataSourceChanged(List<ContactItemBean> data) {
        removeViews(1, getChildCount() - 1);
        notFoundView.setVisibility(data.isEmpty() ? VISIBLE : GONE);
        for (int i = 0; i < data.size(); i++) {
            ContactItemBean bean = data.get(i);
            String name = !TextUtils.isEmpty(bean.getRemark()) ? bean.getRemark()
                    : !TextUtils.isEmpty(bean.getNickName()) ? bean.getNickName() : bean.getId();
            TextView row = row(name);
            int position = i;
            row.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position, bean);
            });
            addView(row);
        }
    }

    private TextView row(String text) {
        TextView view = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(15);
        view.setTextColor(Color.parseColor("#333333"));
        view.setText(text);
        return view;
    }
}
