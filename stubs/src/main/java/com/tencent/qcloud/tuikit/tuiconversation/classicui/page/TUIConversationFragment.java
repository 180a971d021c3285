// Stand-in for Tencent TUIKit's TUIConversationFragment (not served by a registry): the list of
// the in-memory IM's conversations (V2TIMConversationManager), latest first, each with its name,
// last message and unread count, refreshed whenever the fragment resumes; a tap opens the chat
// page. With no conversation it shows only a short "暂无会话" text.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIChatActivity;

import java.util.List;

public class TUIConversationFragment extends Fragment {
    private LinearLayout list;
    private TextView empty;

    public TUIConversationFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        ScrollView scroll = new ScrollView(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll);
        empty = new TextView(context);
        empty.setText("暂无会话");
        empty.setTextColor(Color.GRAY);
        empty.setTextSize(14);
        root.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    /**
     * Rows are rebuilt only when the fragment resumes, so messages or read changes that arrive
     * while it stays in front show up only after the next resume. TUIKit's own fragment instead
     * updates its list as the IM SDK reports conversation changes. It also shows unread counts as
     * a badge rather than in the name text.
     */
    @Override
    public void onResume() {
        super.onResume();
        Context context = requireContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        List<V2TIMConversation> conversations = V2TIMManager.getConversationManager().getConversationList();
        empty.setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
        list.removeAllViews();
        for (V2TIMConversation conversation : conversations) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            TextView name = new TextView(context);
            int unread = conversation.getUnreadCount();
            name.setText(unread > 0 ? conversation.getShowName() + "（" + unread + "条未读）" : conversation.getShowName());
            name.setTextSize(16);
            name.setTextColor(Color.BLACK);
            name.setTypeface(Typeface.DEFAULT_BOLD);
            row.addView(name);
            TextView last = new TextView(context);
            last.setText(conversation.getLastMessage().getText());
            last.setTextSize(14);
            last.setTextColor(Color.GRAY);
            last.setSingleLine(true);
            row.addView(last);
            boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
            row.setOnClickListener(v -> TUIChatActivity.start(context, group ? conversation.getGroupID() : conversation.getUserID(),
                    conversation.getType(), conversation.getShowName()));
            list.addView(row);
        }
    }
}
