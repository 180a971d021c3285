/*
 * Base activity with no presenter. onCreate stores the activity as context, sets the layout from
 * getContentViewId and then calls initAllMembersView, so subclasses can already look up views
 * there.
 */
package com.ml512.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 无 Presenter 的基础 Activity：设置布局后初始化成员
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getContentViewId());
        initAllMembersView(savedInstanceState);
    }

    public abstract int getContentViewId();

    public abstract void initAllMembersView(Bundle savedInstanceState);
}
