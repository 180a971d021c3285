/*
 * Drives the partner-finding screens end to end under Robolectric, signed in with one account, and
 * checks what the list, detail, comment and publish pages show after each tap. The three tests
 * share helpers: partners returns the partner fragment inside the main screen once its list has
 * rows, and the static pick helpers answer the city sheet, calendar sheet, single pickers, city
 * search dialog and image picker the way a user would, each ending with idle. Pages started for a
 * result are not launched by Robolectric, so the tests build them by hand from the recorded intent
 * and hand their result back with receiveResult. The publish test depends on order: the partner
 * post must reach the list before the second form is opened from the same square fragment.
 */
package com.weldedex.drive.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lwkandroid.imagepicker.ImagePickerActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIChatActivity;
import unnamed.CalendarDay;
import com.ml512.common.ui.widget.calendarlist.CalendarList;
import com.weldedex.drive.AppTest;
import com.weldedex.drive.R;
import com.weldedex.drive.main.ui.activity.MainActivity;
import com.weldedex.drive.main.ui.activity.SearchActivity;
import com.weldedex.drive.mine.ui.activity.PersonalHomeActivity;
import com.weldedex.drive.square.ui.activity.PartnerCommentListActivity;
import com.weldedex.drive.square.ui.activity.PartnerDetailActivity;
import com.weldedex.drive.square.ui.activity.PublishTripPartnerActivity;
import com.weldedex.drive.square.ui.activity.SelectMeetCityActivity;
import com.weldedex.drive.square.ui.fragment.FindPartnerFragment;
import com.weldedex.drive.square.ui.fragment.SquareFragment;
import com.weldedex.drive.square.ui.fragment.TripFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;

import unnamed.UserSession;

/** Jobs 16–18: the partner list and its keyword search, a partner post's members, comments and favor, publishing a trip and a partner post. */
public class PartnerTest extends AppTest {
    /**
     * The account all three tests pass to openMain.
     */
    private static final String PHONE = "13900139016";

    /**
     * Finds the FindPartnerFragment already attached under the main screen and returns it only
     * once its list has at least one row, so callers can read rows without racing the first load.
     */
    private FindPartnerFragment partners(MainActivity main) {
        FindPartnerFragment partners = find(main.getSupportFragmentManager(), FindPartnerFragment.class);
        await(() -> rows(partners.vb.rvFindPartner) > 0);
        return partners;
    }

    /** Picks a partner city in the app's city sheet. */
    static void pickPartnerCity(FragmentActivity screen, String city) {
        // The sheet is found by its fragment tag and its list fills later, so the wait comes
        // before the search for a row holding the city; the row's add control is clicked, not the
        // row itself.
        RecyclerView cities = (RecyclerView) dialogView(screen, "SelectPartnerCityDialogFragment", R.id.rv_content);
        await(() -> rows(cities) > 0);
        rowWith(cities, city).findViewById(R.id.item_servicecity_add).performClick();
        idle();
    }

    /** Taps the days this many days ahead in the calendar sheet, then its confirm button. */
    public static void pickDays(FragmentActivity screen, int... daysAhead) {
        // For each offset, builds today plus that many days and scans the calendar adapter for the
        // first day cell with the same year and day-of-year, then presses confirm once for all
        // offsets.
        CalendarList calendar = (CalendarList) dialogView(screen, "CalendarDialogFragment", com.ml512.common.ui.R.id.calendarList);
        for (int ahead : daysAhead) {
            Calendar day = Calendar.getInstance();
            // Adding to DAY_OF_MONTH rolls into the next month or year as needed, which is why the
            // match below compares YEAR and DAY_OF_YEAR rather than the day of the month.
            day.add(Calendar.DAY_OF_MONTH, ahead);
            // The adapter index i doubles as the RecyclerView row position; an offset with no
            // matching cell taps nothing.
            for (int i = 0; i < calendar.adapter.items.size(); i++) {
                CalendarDay item = calendar.adapter.items.get(i);
                Calendar at = Calendar.getInstance();
                // Entries other than TYPE_DAY are skipped before setTime reads their date.
                if (item.getType() != CalendarDay.TYPE_DAY) continue;
                at.setTime(item.getDate());
                if (at.get(Calendar.YEAR) == day.get(Calendar.YEAR) && at.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                    // break keeps each offset to exactly one tapped cell.
                    row(calendar.recyclerView, i).performClick();
                    break;
                }
            }
        }
        // Confirm comes after the loop, so every offset lands in the same sheet before it closes.
        dialogView(screen, "CalendarDialogFragment", com.ml512.common.ui.R.id.tv_confirm).performClick();
        idle();
    }

    /** Confirms the first choice of the single picker shown under the tag. */
    static void pickFirst(FragmentActivity screen, String tag) {
        // Saving without scrolling accepts whatever the picker shows first.
        dialogView(screen, tag, R.id.tv_save).performClick();
        idle();
    }

    /** Types a city into the city search dialog and picks the first hit. */
    static void searchCity(String city) {
        // Both views come from the latest dialog, so the city search dialog must be the last one
        // shown when this runs.
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.et_input);
        RecyclerView hits = ShadowDialog.getLatestDialog().findViewById(R.id.rv_city);
        input.setText(city);
        // Fires the keyboard's search action after the text is set, as pressing search on the
        // keyboard would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> rows(hits) > 0);
        // The first hit is taken, so the typed name must bring its city up first.
        row(hits, 0).performClick();
        idle();
    }

    /** Taps the view, agrees to the permission note, chooses the gallery and answers the picker with a picture. */
    static void pickPicture(Activity screen, View add, String name) throws Exception {
        // Tap the add view, then answer two dialogs in turn: the permission note, then the source
        // chooser.
        add.performClick();
        // Confirming the note brings up the chooser, which is the latest dialog for the next line.
        ShadowDialog.getLatestDialog().findViewById(com.ml512.common.ui.R.id.tv_ui_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ml512.common.ui.R.id.tv_two).performClick();
        // The picker page was only recorded as started for a result, so it is built here from that
        // intent; it in turn starts the gallery for a result.
        IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        // The file only has to exist with some content: its name doubles as its bytes, so "a.jpg"
        // is written as those five bytes.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), name.getBytes());
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The picker's own result code and intent are forwarded under the screen's original
        // request, so the screen sees whatever the picker set after taking the gallery answer.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private static void publish(Activity screen) {
        // Both publish forms submit through the title bar's right button.
        screen.findViewById(com.ml512.common.ui.R.id.tv_right_btn).performClick();
        idle();
    }

    /**
     * Narrows the partner list to one city, likes the first post, then runs a keyword search from
     * the square's search box.
     */
    @Test
    public void partnersFilterByCityAndTakeAFavor() {
        MainActivity main = openMain(PHONE);
        FindPartnerFragment partners = partners(main);
        RecyclerView list = partners.vb.rvFindPartner;

        partners.vb.tvCity.performClick();
        pickPartnerCity(main, "成都");
        // The condition also needs 北京 gone, so rows still showing the unfiltered list do not pass
        // early.
        await(() -> rows(list) > 0 && !text(list).contains("北京"));
        assertTrue(text(list), text(list).contains("成都"));
        assertEquals("成都", partners.vb.tvCity.getText().toString());

        TextView count = row(list, 0).findViewById(R.id.tv_favor_num);
        // parseInt fails the test unless the count is a plain integer; a count of 4 means the wait
        // below looks for "5".
        int before = Integer.parseInt(count.getText().toString());
        row(list, 0).findViewById(R.id.iv_favor).performClick();
        // Row 0 is looked up again inside the condition instead of reusing count, since the list
        // may rebind that row to another view.
        await(() -> ((TextView) row(list, 0).findViewById(R.id.tv_favor_num)).getText().toString().equals(String.valueOf(before + 1)));

        SquareFragment square = find(main.getSupportFragmentManager(), SquareFragment.class);
        ArrayList<View> titles = new ArrayList<>();
        // The tab is found by its visible text 找搭子 and the first match tapped, so the search runs
        // with that tab selected.
        square.getView().findViewsWithText(titles, "找搭子", View.FIND_VIEWS_WITH_TEXT);
        titles.get(0).performClick();
        square.vb.searchEt.setText("越野");
        square.vb.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchActivity search = awaitOpened(SearchActivity.class);
        // The results live in SearchActivity's own FindPartnerFragment, not the main screen's.
        RecyclerView found = find(search.getSupportFragmentManager(), FindPartnerFragment.class).vb.rvFindPartner;
        await(() -> rows(found) > 0);
        // 野三坡 present and 长城 absent shows the search narrowed the list rather than returning it
        // whole.
        assertTrue(text(found), text(found).contains("野三坡") && !text(found).contains("长城"));
    }

    /**
     * Joins a partner post, likes it, adds three comments, then reopens it and checks the full
     * comment list.
     */
    @Test
    public void partnerPostTakesAMemberCommentsAndAFavor() {
        RecyclerView list = partners(openMain(PHONE)).vb.rvFindPartner;
        rowWith(list, "野三坡").performClick();
        PartnerDetailActivity detail = awaitOpened(PartnerDetailActivity.class);
        ViewGroup members = detail.findViewById(R.id.flexbox_members);
        // At this point child 1 is the join control, and the count is still two after joining, so
        // the wait further down tells the states apart by padding.
        await(() -> members.getChildCount() == 2);

        members.getChildAt(1).performClick();
        // after the join the plus item gives way to the new member's avatar
        TUIChatActivity chat = awaitOpened(TUIChatActivity.class);
        ArrayList<View> hello = new ArrayList<>();
        chat.getWindow().getDecorView().findViewsWithText(hello, "朋友们，我来了。", View.FIND_VIEWS_WITH_TEXT);
        // Joining opens the group chat, whose window must show the greeting exactly once.
        assertEquals(1, hello.size());
        // With the count unchanged, the avatar replacing the plus item is detected by its top
        // padding being above zero.
        await(() -> members.getChildCount() == 2 && members.getChildAt(1).getPaddingTop() > 0);
        members.getChildAt(1).performClick();
        // The new avatar must open the signed-in user's own home page, matched on the userId
        // extra.
        assertEquals(UserSession.getUserId(), awaitStarted(PersonalHomeActivity.class).getStringExtra("userId"));

        detail.findViewById(R.id.rv_favor).performClick();
        // One tap must bring the count to "1", so this user starts out not having liked the post.
        await(() -> "1".equals(((TextView) detail.findViewById(R.id.tv_favor_num)).getText().toString()));

        detail.findViewById(R.id.tv_add_comment).performClick();
        // An empty box is refused with this toast before anything is sent.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        for (String words : new String[]{"我有四驱", "带电台", "周六几点出发？"}) {
            ((EditText) detail.findViewById(R.id.edt_comment)).setText(words);
            detail.findViewById(R.id.tv_add_comment).performClick();
            // Each comment is awaited in the list before the next is typed; words is a fresh
            // variable per pass, so the lambda captures the right text.
            await(() -> text((RecyclerView) detail.findViewById(R.id.rv_comments)).contains(words));
        }
        // Finishing and reopening from the same list row gives a fresh load rather than the rows
        // added on the first detail page.
        detail.finish();
        rowWith(list, "野三坡").performClick();
        PartnerDetailActivity again = awaitOpened(PartnerDetailActivity.class);
        // 查看更多 acts once the post itself has loaded, which may come after the comments
        await(() -> again.findViewById(R.id.tv_more_comment).getVisibility() == View.VISIBLE
                && ((TextView) again.findViewById(R.id.tv_partner_title)).length() > 0);
        again.findViewById(R.id.tv_more_comment).performClick();
        PartnerCommentListActivity comments = awaitOpened(PartnerCommentListActivity.class);
        RecyclerView all = comments.findViewById(R.id.rv_comments);
        // The full list must hold exactly three comments, 带电台 among them.
        await(() -> rows(all) == 3 && text(all).contains("带电台"));
    }

    /**
     * Publishes a partner post and then a trip through the same form, checking the first refusal
     * toast of each form and that each result appears in its list.
     */
    @Test
    public void publishedPartnerPostAndTripShowInTheirLists() throws Exception {
        MainActivity main = openMain(PHONE);
        RecyclerView partnerList = partners(main).vb.rvFindPartner;
        SquareFragment square = find(main.getSupportFragmentManager(), SquareFragment.class);
        // The add button opens a menu whose tv_publish_trip entry opens the form; tab 2 is the
        // partner post form.
        square.getView().findViewById(R.id.iv_add).performClick();
        square.getView().findViewById(R.id.tv_publish_trip).performClick();
        PublishTripPartnerActivity partner = awaitOpened(PublishTripPartnerActivity.class);
        partner.findViewById(R.id.tv_publish_tab2).performClick();
        publish(partner);
        // An empty form stops at the title check first.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        ((EditText) partner.findViewById(R.id.et_title_2)).setText("五一去稻城亚丁");
        partner.findViewById(R.id.ll_life_city).performClick();
        pickPartnerCity(partner, "成都");
        partner.findViewById(R.id.ll_end_time).performClick();
        // The end date is set three days ahead.
        pickDays(partner, 3);
        partner.findViewById(R.id.ll_partner_num).performClick();
        // Each single picker is found by its fragment tag.
        pickFirst(partner, "chooseParterNum");
        partner.findViewById(R.id.ll_partner_gender).performClick();
        pickFirst(partner, "chooseSex");
        partner.findViewById(R.id.ll_partner_fee).performClick();
        pickFirst(partner, "chooseTripFee");
        ((EditText) partner.findViewById(R.id.et_group_name)).setText("稻城小队");
        ((EditText) partner.findViewById(R.id.et_introduce)).setText("两辆车，还差一人");
        publish(partner);
        // With all text and picker fields set, the three pictures are what is still missing.
        assertEquals("请上传三张行程图片", ShadowToast.getTextOfLatestToast());
        pickPicture(partner, partner.findViewById(R.id.iv_one_pic), "a.jpg");
        pickPicture(partner, partner.findViewById(R.id.iv_two_pic), "b.jpg");
        pickPicture(partner, partner.findViewById(R.id.iv_three_pic), "c.jpg");
        ViewGroup tags = partner.findViewById(R.id.flexbox_tags);
        // The tag chips fill in later; the first one is selected before the last publish.
        await(() -> tags.getChildCount() > 0);
        tags.getChildAt(0).performClick();
        publish(partner);
        // The form finishing marks success; the post must then show in the partner list held from
        // before the form opened.
        await(partner::isFinishing);
        await(() -> text(partnerList).contains("五一去稻城亚丁"));

        square.getView().findViewById(R.id.iv_add).performClick();
        square.getView().findViewById(R.id.tv_publish_trip).performClick();
        // A fresh form from the same menu; the check below shows it starts empty.
        PublishTripPartnerActivity trip = awaitOpened(PublishTripPartnerActivity.class);
        trip.findViewById(R.id.tv_publish_tab2).performClick();
        ((EditText) trip.findViewById(R.id.et_title_2)).setText("再约一次");
        publish(trip);
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast()); // the last post's city is not kept
        // Tab 1 is the trip form, with its own title field.
        trip.findViewById(R.id.tv_publish_tab1).performClick();
        ((EditText) trip.findViewById(R.id.et_title_1)).setText("国庆自驾去额济纳");
        // The first travel way in the list is chosen.
        row(trip.findViewById(R.id.rv_trip_way), 0).performClick();
        trip.findViewById(R.id.ll_tab1_2).performClick();
        pickDays(trip, 9); // the range starts on today, which the calendar holds chosen
        trip.findViewById(R.id.ll_go_city).performClick();
        // Each city search must follow its row tap, so the search dialog is the latest one shown.
        searchCity("呼伦贝尔");
        trip.findViewById(R.id.ll_return_city).performClick();
        searchCity("北京");
        trip.findViewById(R.id.ll_meet_time).performClick();
        pickDays(trip, 4);
        trip.findViewById(R.id.ll_meet_city).performClick();
        // The meet-city row is answered through await202, which passes over any starts logged
        // without request code 202.
        IntentForResult choose = await202(trip);
        SelectMeetCityActivity meet = Robolectric.buildActivity(SelectMeetCityActivity.class, choose.intent).setup().get();
        RecyclerView hot = meet.findViewById(R.id.select_meetcity_hot_rv);
        await(() -> rows(hot) > 0);
        // The first hot city is tapped and the page's result handed back to the form.
        row(hot, 0).performClick();
        shadowOf(trip).receiveResult(choose.intent, shadowOf(meet).getResultCode(), shadowOf(meet).getResultIntent());
        // The form must show 北京, so the first hot city here is 北京.
        assertEquals("北京", ((TextView) trip.findViewById(R.id.tv_meet_city_name)).getText().toString());
        trip.findViewById(R.id.ll_trip_num).performClick();
        pickFirst(trip, "chooseTripNum");
        trip.findViewById(R.id.ll_trip_fee).performClick();
        pickFirst(trip, "chooseTripFee");
        trip.findViewById(R.id.ll_trip_avg).performClick();
        pickFirst(trip, "chooseTripAvg");
        ((EditText) trip.findViewById(R.id.et_remark)).setText("轮流开车，油费平摊");
        pickPicture(trip, trip.findViewById(R.id.iv_one_pic), "d.jpg");
        pickPicture(trip, trip.findViewById(R.id.iv_two_pic), "e.jpg");
        pickPicture(trip, trip.findViewById(R.id.iv_three_pic), "f.jpg");
        publish(trip);
        await(trip::isFinishing);
        TripFragment trips = find(main.getSupportFragmentManager(), TripFragment.class);
        // The new trip must show in the TripFragment list inside the same main screen.
        await(() -> text(trips.vb.rvTrip).contains("国庆自驾去额济纳"));
    }

    /** The meet-city page the screen starts for result 202, past the plain starts logged before it. */
    private static IntentForResult await202(Activity screen) {
        // A one-element array lets the lambda store its find for the return below.
        IntentForResult[] found = new IntentForResult[1];
        await(() -> {
            // Each poll drains recorded starts until one has request code 202; others are consumed
            // and not seen again. If the queue empties, found[0] is null and the condition returns
            // false to poll again.
            while ((found[0] = shadowOf(screen).getNextStartedActivityForResult()) != null) {
                if (found[0].requestCode == 202) return true;
            }
            return false;
        });
        return found[0];
    }
}
