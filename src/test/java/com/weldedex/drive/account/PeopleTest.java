/*
 * Each test opens the main screen as a signed-in user near the backend's seed members and checks
 * what the message, mine and note screens show from the backend's data. msgTab switches to the
 * message tab and to one of its pages, index 0 for nearby people and 2 for the notification
 * centre. Row counts such as four nearby people, two of them women, or five notice categories come
 * from the backend's seed data.
 */
package com.weldedex.drive.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldedex.drive.R;
import com.weldedex.drive.mine.ui.activity.FansAndFollowsActivity;
import com.weldedex.drive.mine.ui.activity.PersonalHomeActivity;
import com.weldedex.drive.mine.ui.activity.UserReportActivity;
import com.weldedex.drive.mine.ui.fragment.MineFragment;
import com.weldedex.drive.mine.ui.fragment.MineMomentFragment;
import com.weldedex.drive.msg.ui.fragment.MsgFragment;
import com.weldedex.drive.square.ui.activity.NoteDetailActivity;
import com.weldedex.drive.square.ui.fragment.NearbyPeopleFragment;
import com.weldedex.drive.square.ui.fragment.NoticeFragment;
import com.weldedex.drive.square.ui.fragment.NotificationCenterFragment;
import com.ml512.common.arouter.LDRouter;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 29, 31, 33, 34 and 35: nearby people, notices, follows, my home and reports. */
public class PeopleTest extends SignedInTest {
    private static final String PHONE = "13900139002";

    /**
     * The tab click must come first so the message fragment exists when it is looked up.
     */
    private MsgFragment msgTab(int page) {
        main.get().findViewById(R.id.tab_msg).performClick();
        MsgFragment msg = fragment(MsgFragment.class);
        ((android.view.View) ((BadgePagerTitleView) msg.getCommonNavigator().getPagerTitleView(page)).getInnerPagerTitleView()).performClick();
        return msg;
    }

    @Test
    public void nearbyPeopleFilteredBySex() {
        openMain(PHONE);
        msgTab(0).vb.ivFilter.performClick();
        RecyclerView people = fragment(NearbyPeopleFragment.class).vb.nearbyRecyclerView;
        // Four people are listed before filtering, and two remain once the female option is
        // submitted.
        await(() -> rows(people) == 4);

        dialogWith(R.id.rb_female).findViewById(R.id.rb_female).performClick();
        dialogWith(R.id.tv_submit).findViewById(R.id.tv_submit).performClick();
        await(() -> rows(people) == 2);
    }

    @Test
    public void followSomeoneNearbyAndFindThemInMyFollows() {
        openMain(PHONE);
        msgTab(0);
        RecyclerView people = fragment(NearbyPeopleFragment.class).vb.nearbyRecyclerView;
        await(() -> rows(people) > 0);
        // Tapping a person opens their personal home.
        row(people, 0).performClick();
        PersonalHomeActivity home = awaitOpened(PersonalHomeActivity.class);
        TextView follow = home.findViewById(R.id.tv_follow);
        awaitText(follow, "关注");
        follow.performClick();
        awaitText(follow, "已关注");
        String name = ((TextView) home.findViewById(R.id.tv_name)).getText().toString();

        MineFragment mine = mineTab();
        // The Mine tab's follow count becomes 1, and the follows list holds the person by the name
        // shown on their home.
        awaitText(mine.vb.tvFollowsNum, "1");
        mine.vb.llFollows.performClick();
        FansAndFollowsActivity follows = awaitOpened(FansAndFollowsActivity.class);
        RecyclerView list = follows.findViewById(R.id.rv_list);
        await(() -> rows(list) == 1);
        assertTrue(text(row(list, 0)).contains(name));
    }

    @Test
    public void noticesByCategoryAreListedAndRead() {
        openMain(PHONE);
        msgTab(2);
        NotificationCenterFragment center = fragment(NotificationCenterFragment.class);
        // There are five categories; the last one, index 4, is opened.
        await(() -> rows(center.vb.rvTitel) == 5);
        row(center.vb.rvTitel, 4).performClick();
        await(() -> {
            NoticeFragment notices = find(center.getChildFragmentManager(), NoticeFragment.class);
            // The fragment and its view binding may not exist yet while the page is created, so
            // both are checked before the rows.
            return notices != null && notices.vb != null && rows(notices.vb.nearbyRecyclerView) == 1
                    && text(row(notices.vb.nearbyRecyclerView, 0)).contains("欢迎加入");
        });

        main.recreate(); // a configuration change restores the notice list, back on the first category
        await(() -> {
            // After recreation the old centre fragment is gone, so the search starts again from
            // the new activity's fragment manager.
            NoticeFragment notices = find(main.get().getSupportFragmentManager(), NoticeFragment.class);
            return notices != null && notices.vb != null && notices.getType() == 1;
        });
    }

    @Test
    public void myHomeShowsMyMomentsWalletAndCoupons() {
        // This number's user already has a name, two moments and coupons, as the waits below
        // expect.
        openMain("13800138001");
        MineFragment mine = mineTab();
        awaitText(mine.vb.tvName, "川藏线老王");
        RecyclerView moments = fragment(MineMomentFragment.class).vb.recyclerView;
        await(() -> rows(moments) == 2);
        await(() -> mine.vb.tvCouponSum.getText().toString().endsWith("张"));
        String shown = mine.vb.tvRemainingSum.getText().toString();
        mine.vb.ivEye.performClick();
        String hidden = mine.vb.tvRemainingSum.getText().toString();
        assertNotEquals(shown, hidden);
        // The check holds whichever state the eye starts in: if the sum was hidden as ****, the
        // toggled text must start with "¥ "; otherwise it must become ****.
        assertTrue(shown.equals("****") ? hidden.startsWith("¥ ") : hidden.equals("****"));
    }

    @Test
    public void reportANoteFromItsMenu() {
        openMain(PHONE);
        // The note detail is opened straight through the router with the note id, not from a list.
        LDRouter.INSTANCE.toNoteDetail("50001");
        NoteDetailActivity note = awaitOpened(NoteDetailActivity.class);
        note.findViewById(com.ml512.common.ui.R.id.option_image).performClick();
        int report = com.ml512.common.ui.R.id.tv_one;
        dialogWith(report).findViewById(report).performClick();
        UserReportActivity form = awaitOpened(UserReportActivity.class);
        form.findViewById(R.id.tv_submit).performClick();
        // Submitting without a reason is refused at once with a toast, without waiting on the
        // backend.
        assertEquals("请输入举报原因", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_content)).setText("内容与自驾无关，是广告");
        form.findViewById(R.id.tv_submit).performClick();
        awaitToast("举报成功");
        assertTrue(form.isFinishing());
    }
}
