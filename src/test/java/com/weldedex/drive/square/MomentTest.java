/*
 * Drives the square tab's moment features through the running app, each test opening the main
 * screen as the member PHONE and then tapping, routing and asserting on the texts and toasts the
 * screens show. The feed helper finds the moment fragment's list and waits for its first rows, and
 * the first three tests start from it. Every step after a tap polls a condition with await instead
 * of reading at once, because lists, counts and toasts change only after the app's replies arrive.
 * The tests cover liking a moment, H5 and banner links, commenting, publishing a moment with a
 * topic, and a hot topic's list.
 */
package com.weldedex.drive.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ml512.common.arouter.LDRouter;
import com.weldedex.drive.AppTest;
import com.weldedex.drive.R;
import com.weldedex.drive.main.ui.activity.MainActivity;
import com.weldedex.drive.square.ui.activity.HotTopicDetailActivity;
import com.weldedex.drive.square.ui.activity.MomentDetailActivity;
import com.weldedex.drive.square.ui.activity.PublishMomentActivity;
import com.weldedex.drive.square.ui.activity.StrategyWebViewContentActivity;
import com.weldedex.drive.square.ui.fragment.MomentFragment;
import com.weldedex.drive.base.WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 12–15: the moment feed, a moment's comments, publishing a moment, a hot topic. */
public class MomentTest extends AppTest {
    /**
     * The account every test here opens the main screen as.
     */
    private static final String PHONE = "13900139012";

    /**
     * Waits until the feed holds at least one row, so callers can read row 0 without racing the
     * first load.
     */
    private RecyclerView feed(MainActivity main) {
        RecyclerView feed = find(main.getSupportFragmentManager(), MomentFragment.class).vb.momentRecyclerView;
        await(() -> rows(feed) > 0);
        return feed;
    }

    @Test
    public void feedLikesAMomentAndOpensH5BannersWithTheirWholeUrl() {
        MainActivity main = openMain(PHONE);
        RecyclerView feed = feed(main);
        TextView count = row(feed, 0).findViewById(R.id.tv_favor_num);
        // The like count is parsed as a number so the test can expect exactly one more after the
        // tap, for example 12 becoming 13.
        int before = Integer.parseInt(count.getText().toString());

        row(feed, 0).findViewById(R.id.ll_favor).performClick();

        // Row 0 is looked up again on each poll rather than reusing the count view read above, so
        // the check follows whatever view the list binds after its refresh.
        await(() -> ((TextView) row(feed, 0).findViewById(R.id.tv_favor_num)).getText().toString().equals(String.valueOf(before + 1)));
        // Both the URL and the title carry a '#', and the URL also has a query; the assertions
        // check the web screen gets them whole.
        String url = "https://h5.example/app/#/pages/activity/index?id=7";
        LDRouter.INSTANCE.toH5(url, "夏日 #自驾", false, false);
        Intent web = awaitStarted(WebViewActivity.class);
        assertEquals(url, web.getStringExtra("urlPath"));
        assertEquals("夏日 #自驾", web.getStringExtra("title"));

        BGABanner banners = find(main.getSupportFragmentManager(), MomentFragment.class).vb.bannerView;
        // Waits for both banners to load before moving the pager to the second one.
        await(() -> banners.getItemCount() == 2);
        banners.setCurrentItem(1);
        banners.getViewPager().getChildAt(0).performClick();
        // The banner tap must open the strategy article screen, whose title is then awaited.
        StrategyWebViewContentActivity strategy = awaitOpened(StrategyWebViewContentActivity.class);
        await(() -> ((TextView) strategy.findViewById(R.id.travelsTitle)).getText().toString().equals("滇西北大环线八日路书"));
    }

    @Test
    public void momentDetailShowsTheMomentAndTakesComments() {
        RecyclerView feed = feed(openMain(PHONE));
        // The first moment's text is kept so the detail screen can be shown to be that same
        // moment.
        String content = ((TextView) row(feed, 0).findViewById(R.id.tv_comment)).getText().toString();
        row(feed, 0).performClick();
        MomentDetailActivity detail = awaitOpened(MomentDetailActivity.class);
        await(() -> content.equals(((TextView) detail.findViewById(R.id.tv_comment)).getText().toString()));
        RecyclerView comments = detail.findViewById(R.id.rv_comments);

        // An empty comment is submitted first; it must only raise the prompt toast and post
        // nothing.
        detail.findViewById(R.id.tv_add_comment).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.edt_comment)).setText("路况怎么样？");
        detail.findViewById(R.id.tv_add_comment).performClick();

        // Both the success toast and the new comment in the list are required, so a toast alone
        // does not pass.
        await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()) && text(comments).contains("路况怎么样？"));
    }

    @Test
    public void publishedMomentWithATopicTopsTheFeed() {
        MainActivity main = openMain(PHONE);
        RecyclerView feed = feed(main);
        LDRouter.INSTANCE.toPublishMoment();
        PublishMomentActivity publish = awaitOpened(PublishMomentActivity.class);
        // Publishing with no content must stop at the prompt toast.
        publish.findViewById(com.ml512.common.ui.R.id.tv_right_btn).performClick();
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());

        EditText text = publish.findViewById(R.id.et_content);
        text.setText("周末去密云水库看日落");
        // Picking the first topic must insert a '#' into the content, as the assertion below
        // checks.
        publish.findViewById(R.id.ll_add_topic).performClick();
        RecyclerView topics = publish.findViewById(R.id.rv_topic);
        await(() -> rows(topics) > 0);
        row(topics, 0).performClick();
        assertTrue(text.getText().toString().contains("#"));
        publish.findViewById(com.ml512.common.ui.R.id.tv_right_btn).performClick();

        // The publish screen finishing is the sign the post went through, after which the toast is
        // read.
        await(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The new moment is expected at the top of the feed, so only row 0 is checked.
        await(() -> ((TextView) row(feed, 0).findViewById(R.id.tv_comment)).getText().toString().contains("周末去密云水库看日落"));
    }

    @Test
    public void hotTopicListsItsMoments() {
        openMain(PHONE);
        LDRouter.INSTANCE.toHotTopicDetali("川西自驾");
        HotTopicDetailActivity topic = awaitOpened(HotTopicDetailActivity.class);
        RecyclerView moments = topic.findViewById(R.id.rv_moment);
        await(() -> rows(moments) > 0);
        // Every listed moment must show at least one of its two topic labels, so the summed text
        // length is above zero.
        for (int i = 0; i < rows(moments); i++) {
            assertTrue(((TextView) row(moments, i).findViewById(R.id.tv_topic_1)).getText().length()
                    + ((TextView) row(moments, i).findViewById(R.id.tv_topic_2)).getText().length() > 0);
        }
    }
}
