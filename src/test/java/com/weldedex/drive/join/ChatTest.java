/*
 * Drives a chat end to end across two signed-in accounts. The first account opens member 10002's
 * home page, says hi, sends a text from the chat screen, and then finds that conversation on its
 * own 消息 tab. A second account then signs in on a fresh main screen and must see the same message,
 * unread, with a badge. Each screen is built with Robolectric from the intent the app started, so
 * the steps only work in this order.
 */
package com.weldedex.drive.join;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ml512.common.arouter.LDRouter;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;
import com.weldedex.drive.AppTest;
import com.weldedex.drive.R;
import com.weldedex.drive.main.ui.activity.MainActivity;
import com.weldedex.drive.mine.ui.activity.PersonalHomeActivity;
import com.weldedex.drive.msg.ui.fragment.MsgFragment;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

public class ChatTest extends AppTest {
    /**
     * The message text; it is matched once on the chat page and once in each account's
     * conversation list.
     */
    private static final String TEXT = "周六一起去慕田峪吗";

    /** The one view under root whose text (or description) contains the given text. */
    private static View only(View root, String text, int flags) {
        // Gathers every view under root whose text or content description, depending on flags,
        // contains the given text. The assertion fails on zero matches and on several, so the text
        // must be unique on that screen.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, flags);
        assertEquals(1, found.size());
        return found.get(0);
    }

    @Test
    public void sayHiOpensChatAndSentMessageLeadsTheConversationList() {
        // The main screen is built from the intent that logIn returns and is kept open, so the
        // test can switch it to the 消息 tab after chatting.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("13800138001")).setup().get();
        LDRouter.INSTANCE.toPersonalHome("10002");
        // The router starts the home page; awaitStarted returns that intent, and the test builds
        // the activity from it.
        PersonalHomeActivity home = Robolectric.buildActivity(PersonalHomeActivity.class, awaitStarted(PersonalHomeActivity.class)).setup().get();
        // Say hi is pressed only after the profile name has loaded.
        await(() -> ((TextView) home.findViewById(R.id.tv_name)).getText().toString().equals("阿离在路上"));
        home.findViewById(R.id.tv_say_hi).performClick();

        TUIChatActivity chat = Robolectric.buildActivity(TUIChatActivity.class, awaitStarted(TUIChatActivity.class)).setup().get();
        View page = chat.getWindow().getDecorView();
        ((EditText) only(page, "输入消息", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)).setText(TEXT);
        only(page, "发送", View.FIND_VIEWS_WITH_TEXT).performClick();
        // The sent text must now appear exactly once on the chat page.
        only(page, TEXT, View.FIND_VIEWS_WITH_TEXT);

        main.findViewById(R.id.tab_msg).performClick();
        // Idling after the tab click lets the fragment attach before the lookup below.
        idle();
        // findFirst().get() throws if no MsgFragment is attached. The conversation list is a child
        // fragment of it.
        Fragment msg = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MsgFragment).findFirst().get();
        View list = msg.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TUIConversationFragment).findFirst().get().requireView();
        // The row is named after the member chatted with and shows the last message.
        only(list, "阿离在路上", View.FIND_VIEWS_WITH_TEXT);
        only(list, TEXT, View.FIND_VIEWS_WITH_TEXT);

        // The receiver finds the message under the sender's name, unread, and counted on the 消息 tab;
        // the notify the send handler sent marks 消息 for them once the notices are counted.
        MainActivity other = Robolectric.buildActivity(MainActivity.class, logIn("13800138002")).setup().get();
        other.findViewById(R.id.tab_msg).performClick();
        idle();
        MsgFragment inbox = find(other.getSupportFragmentManager(), MsgFragment.class);
        View received = find(inbox.getChildFragmentManager(), TUIConversationFragment.class).requireView();
        // On the receiver's side, the row carries the sender's name with an unread count of 1.
        only(received, "川藏线老王（1条未读）", View.FIND_VIEWS_WITH_TEXT);
        only(received, TEXT, View.FIND_VIEWS_WITH_TEXT);
        TextView badge = other.findViewById(R.id.tab_msg_bdage);
        // The bottom 消息 badge must become visible and read 1.
        await(() -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("1"));
        ((View) ((BadgePagerTitleView) inbox.getCommonNavigator().getPagerTitleView(2)).getInnerPagerTitleView()).performClick();
        await(() -> ((BadgePagerTitleView) inbox.getCommonNavigator().getPagerTitleView(1)).getBadgeView() != null);
    }
}
