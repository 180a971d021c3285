/*
 * Drives the strategy and note screens through the running app as the member PHONE, tapping
 * through lists and dialogs and polling each result with await. The strategy test follows the food
 * section's more button and a city to their screens; the note tests filter notes by city, favor a
 * note, follow and unfollow its author, comment, and publish a whole note. Picture picking, date
 * picking and city search come from PartnerTest's static helpers, and notes finds the note
 * fragment's list and waits for its first rows. Each check after a tap waits on the app's reply
 * rather than reading at once.
 */
package com.weldedex.drive.square;

import static com.weldedex.drive.square.PartnerTest.pickDays;
import static com.weldedex.drive.square.PartnerTest.pickPicture;
import static com.weldedex.drive.square.PartnerTest.searchCity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weldedex.drive.AppTest;
import com.weldedex.drive.R;
import com.weldedex.drive.main.ui.activity.MainActivity;
import com.weldedex.drive.square.ui.activity.EditNoteSectionActivity;
import com.weldedex.drive.square.ui.activity.NoteCommentListActivity;
import com.weldedex.drive.square.ui.activity.NoteDetailActivity;
import com.weldedex.drive.square.ui.activity.PublishNoteActivity;
import com.weldedex.drive.square.ui.activity.StrategyDriveActivity;
import com.weldedex.drive.square.ui.activity.StrategyDriveSecondActivity;
import com.weldedex.drive.square.ui.fragment.StrategySelfDriveFragment;
import com.weldedex.drive.square.ui.fragment.NoteFragment;
import com.weldedex.drive.square.ui.fragment.SquareFragment;
import com.weldedex.drive.square.ui.fragment.StrategyFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs 19–22: strategies, notes by city, a note's author, favor and comments, publishing a note. */
public class NoteTest extends AppTest {
    /**
     * The account every test here opens the main screen as.
     */
    private static final String PHONE = "13900139020";

    /**
     * Waits for at least one note, so callers can read or tap rows without racing the first load.
     */
    private static RecyclerView notes(MainActivity main) {
        RecyclerView notes = find(main.getSupportFragmentManager(), NoteFragment.class).vb.noteRecyclerView;
        await(() -> rows(notes) > 0);
        return notes;
    }

    /**
     * Shorthand for a text view's text as a String, used by every label comparison here.
     */
    private static String label(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void moreFoodStrategiesOpenOnTheFoodTab() {
        StrategyFragment strategies = find(openMain(PHONE).getSupportFragmentManager(), StrategyFragment.class);
        // Waits for this list to fill before tapping the more button, so the tap meets a loaded
        // page.
        await(() -> rows(strategies.vb.strategyQu3Rv) > 0);
        strategies.vb.strategyMore3.performClick();
        StrategyDriveActivity drive = awaitOpened(StrategyDriveActivity.class);
        ViewPager2 pages = drive.findViewById(R.id.view_pager);
        // Polls in 100 ms steps until the pager settles on index 2, the page the tab title is then
        // checked against.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pages.getCurrentItem() == 2;
        });
        TabLayout tabs = drive.findViewById(R.id.tab);
        assertEquals("美食攻略", tabs.getTabAt(tabs.getSelectedTabPosition()).getText().toString());
        // The fragment at index 2 is taken as the page the pager now shows, and its list is
        // awaited before the tap.
        RecyclerView food = drive.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.recycler_view);
        await(() -> rows(food) > 0);

        row(food, 0).performClick();
        StrategyDriveSecondActivity articles = awaitOpened(StrategyDriveSecondActivity.class);
        RecyclerView list = articles.findViewById(R.id.recycler_view);
        await(() -> rows(list) > 0);

        // Goes back to the strategies fragment still held from the main screen and opens a city
        // from its city list.
        await(() -> rows(strategies.vb.rvCity) > 0);
        rowWith(strategies.vb.rvCity, "呼伦贝尔").performClick();
        StrategyDriveActivity region = awaitOpened(StrategyDriveActivity.class);
        TabLayout regionTabs = region.findViewById(R.id.tab);
        // The region screen must show two tabs, and its self-drive list exactly one route with
        // that name.
        await(() -> regionTabs.getTabCount() == 2);
        RecyclerView drives = find(region.getSupportFragmentManager(), StrategySelfDriveFragment.class).requireView().findViewById(R.id.recycler_view);
        await(() -> rows(drives) == 1 && text(drives).contains("呼伦贝尔草原环线"));
    }

    @Test
    public void notesFilterByCityAndTakeAFavor() {
        MainActivity main = openMain(PHONE);
        RecyclerView notes = notes(main);
        RecyclerView cities = find(main.getSupportFragmentManager(), NoteFragment.class).vb.cityRecyclerView;
        await(() -> rows(cities) > 0);
        rowWith(cities, "大理").performClick();
        // The filter counts as applied once no row mentions 拉萨; the assertion then passes the
        // whole list text as its failure message.
        await(() -> rows(notes) > 0 && !text(notes).contains("拉萨"));
        assertTrue(text(notes), text(notes).contains("大理"));

        TextView count = row(notes, 0).findViewById(R.id.tv_favor_num);
        // The favor count is parsed so the test can expect exactly one more after the tap.
        int before = Integer.parseInt(label(count));
        row(notes, 0).findViewById(R.id.iv_favor).performClick();
        await(() -> label(row(notes, 0).findViewById(R.id.tv_favor_num)).equals(String.valueOf(before + 1)));
    }

    @Test
    public void noteAuthorIsFollowedAndUnfollowedAndTheNoteTakesAFavorAndComments() {
        RecyclerView notes = notes(openMain(PHONE));
        rowWith(notes, "环洱海").performClick();
        NoteDetailActivity note = awaitOpened(NoteDetailActivity.class);
        TextView follow = note.findViewById(R.id.tv_follow);
        // the layout says 关注 before the note has loaded, so wait for the note too
        await(() -> label(follow).equals("关注") && label(note.findViewById(R.id.tv_note_title)).length() > 0);
        follow.performClick();
        await(() -> label(follow).equals("已关注"));
        TextView favors = note.findViewById(R.id.tv_favor_num);
        int before = Integer.parseInt(label(favors));
        note.findViewById(R.id.ll_favor).performClick();
        await(() -> label(favors).equals(String.valueOf(before + 1)));
        // Closing the note lets the second open from the list start a fresh screen, which must
        // load the follow state as 已关注.
        note.finish();

        rowWith(notes, "环洱海").performClick();
        NoteDetailActivity again = awaitOpened(NoteDetailActivity.class);
        TextView followAgain = again.findViewById(R.id.tv_follow);
        await(() -> label(followAgain).equals("已关注"));
        followAgain.performClick();
        // Tapping again unfollows, turning the label back to 关注.
        await(() -> label(followAgain).equals("关注"));

        again.findViewById(R.id.ll_comment).performClick();
        NoteCommentListActivity comments = awaitOpened(NoteCommentListActivity.class);
        // the note has no comments yet: wait for the empty page, or its reply would replace the new comment
        await(() -> comments.findViewById(R.id.error_view).getVisibility() == View.VISIBLE);
        comments.findViewById(R.id.tv_add_comment).performClick();
        // An empty comment must only raise the prompt toast.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) comments.findViewById(R.id.edt_comment)).setText("喜洲粑粑哪家好吃？");
        comments.findViewById(R.id.tv_add_comment).performClick();
        await(() -> text((RecyclerView) comments.findViewById(R.id.rv_comments)).contains("喜洲粑粑哪家好吃？"));
    }

    @Test
    public void publishedNoteOpensAndTopsTheNoteList() throws Exception {
        MainActivity main = openMain(PHONE);
        RecyclerView notes = notes(main);
        SquareFragment square = find(main.getSupportFragmentManager(), SquareFragment.class);
        square.getView().findViewById(R.id.iv_add).performClick();
        square.getView().findViewById(R.id.tv_publish_note).performClick();
        PublishNoteActivity publish = awaitOpened(PublishNoteActivity.class);
        publish.findViewById(R.id.tv_add_content).performClick();
        // Adding content before a cover is picked is refused with this toast.
        assertEquals("添加封面图片", ShadowToast.getTextOfLatestToast());

        pickPicture(publish, publish.findViewById(R.id.rl_add_page), "cover.jpg");
        ((EditText) publish.findViewById(R.id.et_title)).setText("苍山洱海五日");
        publish.findViewById(R.id.ll_city).performClick();
        // Confirms the dialog the city row opens, then searchCity chooses 大理.
        ShadowDialog.getLatestDialog().findViewById(com.ml512.common.ui.R.id.tv_ui_confirm).performClick();
        searchCity("大理");
        // The go date is picked, read back, and the calendar reopened and confirmed with no
        // change; the date must stay the same.
        publish.findViewById(R.id.ll_go_date).performClick();
        pickDays(publish, 2);
        String goDate = label(publish.findViewById(R.id.tv_go_date));
        publish.findViewById(R.id.ll_go_date).performClick();
        pickDays(publish); // the calendar opens on the chosen date
        assertEquals(goDate, label(publish.findViewById(R.id.tv_go_date)));
        // The days and price dialogs share the same input and save views, so the same steps fill
        // both.
        publish.findViewById(R.id.ll_go_days).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("5");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        publish.findViewById(R.id.ll_price).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("3000");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        publish.findViewById(R.id.ll_meet_city).performClick();
        // The dialog and its city list may not exist yet, so both are checked; two rows are needed
        // because row 1 is tapped.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_city) != null
                && rows(ShadowDialog.getLatestDialog().findViewById(R.id.rv_city)) > 1);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_city), 1).performClick();
        assertEquals("北京", label(publish.findViewById(R.id.tv_meet_city_name)));
        // Repeats the tap on each poll until an activity start is recorded; peeking leaves that
        // start queued for awaitOpened below.
        await(() -> {
            publish.findViewById(R.id.tv_add_content).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });

        EditNoteSectionActivity section = awaitOpened(EditNoteSectionActivity.class);
        ((EditText) section.findViewById(R.id.et_title)).setText("第一天 古城");
        ((EditText) section.findViewById(R.id.et_content)).setText("从古城南门出发，沿人民路一路逛到洋人街。");
        RecyclerView pictures = section.findViewById(R.id.rv_image);
        // Picking one picture into the first slot must make the picture list hold two rows.
        pickPicture(section, row(pictures, 0), "oldtown.jpg");
        await(() -> rows(pictures) == 2);
        section.findViewById(com.ml512.common.ui.R.id.tv_right_btn).performClick();
        // Saving the section asks for confirmation in a dialog, whose button is awaited before the
        // tap.
        await(() -> ShadowDialog.getLatestDialog().findViewById(com.ml512.common.ui.R.id.tv_confirm) != null);
        ShadowDialog.getLatestDialog().findViewById(com.ml512.common.ui.R.id.tv_confirm).performClick();

        // Confirming opens the new note's detail, which must show its title, its section and the
        // meeting city with its 集合地： prefix.
        NoteDetailActivity detail = awaitOpened(NoteDetailActivity.class);
        await(() -> label(detail.findViewById(R.id.tv_note_title)).equals("苍山洱海五日")
                && text((RecyclerView) detail.findViewById(R.id.rv_note_section)).contains("第一天 古城"));
        assertEquals("集合地：北京", label(detail.findViewById(R.id.tv_meet_city_name)));
        // The new note is expected at the top of the note list in the main screen.
        await(() -> label(row(notes, 0).findViewById(R.id.tv_title)).equals("苍山洱海五日"));
    }
}
