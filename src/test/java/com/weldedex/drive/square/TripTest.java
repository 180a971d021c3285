/*
 * Exercises the trips feed and a trip's detail page with an applicant account, plus one test that
 * switches to a second account acting as organizer. trips opens the main screen and waits until
 * all four lists have rows; requestToJoin works on whichever TripDetailActivity is opening, asks
 * to join through the dialog and waits for the applicant to show as pending. Tests reach the
 * detail page either from the feed's first row or by routing straight to trip 30001.
 */
package com.weldedex.drive.square;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ml512.common.arouter.LDRouter;
import com.weldedex.drive.AppTest;
import com.weldedex.drive.R;
import com.weldedex.drive.square.ui.activity.TripClassicDetailActivity;
import com.weldedex.drive.square.ui.activity.TripDetailActivity;
import com.weldedex.drive.square.ui.fragment.TripFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 23–26: the trips feed, a trip's join requests and comments, the organizer's answers, classic routes. */
public class TripTest extends AppTest {
    /**
     * The applicant account; the member label 用户9024 the tests look for is the one this account
     * shows up under after asking to join.
     */
    private static final String PHONE = "13900139024";

    private TripFragment trips() {
        TripFragment trips = find(openMain(PHONE).getSupportFragmentManager(), TripFragment.class);
        // All four lists are awaited so any test may read any of them without waiting again.
        await(() -> rows(trips.vb.rvTrip) > 0 && rows(trips.vb.rvHot) > 0 && rows(trips.vb.rvEnd) > 0 && rows(trips.vb.rvClassic) > 0);
        return trips;
    }

    /**
     * Must be called after a TripDetailActivity has been started; the member list is awaited
     * before join is tapped, so the status check reads a loaded list.
     */
    private static TripDetailActivity requestToJoin() {
        TripDetailActivity detail = awaitOpened(TripDetailActivity.class);
        RecyclerView members = detail.findViewById(R.id.rv_members);
        await(() -> rows(members) > 0);
        detail.findViewById(R.id.tv_join_trip).performClick();
        dialogView(detail, "AddTripDialogFragment", R.id.tv_add_trip).performClick();
        // The request stays pending (待审核) until the organizer acts.
        await(() -> text(members).contains("用户9024 待审核"));
        return detail;
    }

    /**
     * The hot list holds destinations and the end list meet cities: 拉萨 only in the first, 北京 in
     * the second and not the first.
     */
    @Test
    public void feedShowsHotDestinationsApartFromMeetCities() {
        TripFragment trips = trips();
        String destinations = text(trips.vb.rvHot), meetCities = text(trips.vb.rvEnd);
        assertTrue(destinations, destinations.contains("拉萨"));
        assertFalse(destinations, destinations.contains("北京"));
        assertTrue(meetCities, meetCities.contains("北京"));
    }

    @Test
    public void tripTakesAJoinRequestItsCancellationAndComments() {
        row(trips().vb.rvTrip, 0).performClick();
        TripDetailActivity detail = requestToJoin();
        RecyclerView members = detail.findViewById(R.id.rv_members);

        detail.findViewById(R.id.tv_cancel_join).performClick();
        dialogView(detail, "LeaveTeamTripDialogFragment", R.id.tv_leave_team).performClick();
        // After cancelling through the confirm dialog, the applicant must vanish from the members,
        // not just change status.
        await(() -> !text(members).contains("用户9024"));

        detail.findViewById(R.id.tv_add_comment).performClick();
        // An empty box is refused with a toast before anything is sent.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.edt_comment)).setText("还有空位吗？");
        detail.findViewById(R.id.tv_add_comment).performClick();
        // The success toast and the new row are awaited together, as either may come first.
        await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()) && text((RecyclerView) detail.findViewById(R.id.rv_comments)).contains("还有空位吗？"));
    }

    @Test
    public void organizerApprovesAnApplicantThenRemovesThem() {
        openMain(PHONE);
        // The applicant asks to join trip 30001 directly through the router.
        LDRouter.INSTANCE.toTripDetail("30001");
        requestToJoin();

        // Signing in as the organizer and reopening the trip loads it under that session.
        logIn("13800138001");
        LDRouter.INSTANCE.toTripDetail("30001");
        TripDetailActivity organizer = awaitOpened(TripDetailActivity.class);
        RecyclerView members = organizer.findViewById(R.id.rv_members);
        await(() -> text(members).contains("用户9024 待审核"));
        rowWith(members, "用户9024").performClick();
        // Tapping the pending applicant opens the handling dialog; agreeing turns the status to
        // 已加入.
        dialogView(organizer, "HandleApplyTripDialogFragment", R.id.tv_agree).performClick();
        await(() -> text(members).contains("用户9024 已加入"));

        rowWith(members, "用户9024").performClick();
        // A second tap on the now-joined member opens the removal dialog instead, and removing
        // drops them from the list.
        dialogView(organizer, "PickOutMemberTripDialogFragment", R.id.tv_pick_out).performClick();
        await(() -> !text(members).contains("用户9024"));
    }

    /**
     * Submits a phone number for a classic route, first an invalid one, then a valid one.
     */
    @Test
    public void classicRouteTakesAPhoneForItsActivity() {
        row(trips().vb.rvClassic, 0).performClick();
        TripClassicDetailActivity classic = awaitOpened(TripClassicDetailActivity.class);
        // The page counts as loaded once submit is enabled and its text contains 318.
        await(() -> classic.findViewById(R.id.tv_submit).isEnabled() && text(classic.getWindow().getDecorView()).contains("318"));

        classic.findViewById(R.id.tv_submit).performClick();
        EditText phone = ShadowDialog.getLatestDialog().findViewById(R.id.et_input);
        // A five-digit number is refused with this toast.
        phone.setText("12345");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        awaitToast("请输入正确的手机号");
        classic.findViewById(R.id.tv_submit).performClick();
        Dialog order = ShadowDialog.getLatestDialog();
        ((EditText) order.findViewById(R.id.et_input)).setText("13900139024");
        // The toast count is taken before saving: a valid number must close the dialog without
        // showing any toast.
        int toasts = ShadowToast.shownToastCount();
        order.findViewById(R.id.tv_save).performClick();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(order.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}
