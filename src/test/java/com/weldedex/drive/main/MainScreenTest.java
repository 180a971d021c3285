/*
 * Checks the main screen for one fixed account. The tests cover the page it opens on and the tabs
 * filled from the backend, the profile prompt and unread badge for a new user, an expired token
 * sending the user back to login, and logging out from settings. Fragments are looked up again on
 * every poll, because tabs attach and load asynchronously.
 */
package com.weldedex.drive.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.weldedex.drive.AppTest;
import com.weldedex.drive.R;
import com.weldedex.drive.login.ui.activity.LoginActivity;
import com.weldedex.drive.main.ui.activity.MainActivity;
import com.weldedex.drive.mine.ui.activity.CompleteinformationActivity;
import com.weldedex.drive.mine.ui.activity.MineSettingActivity;
import com.weldedex.drive.mine.ui.fragment.MineFragment;
import com.weldedex.drive.service.ui.fragment.ServiceFragment;
import com.weldedex.drive.square.ui.fragment.FindPartnerFragment;
import com.weldedex.drive.square.ui.fragment.MomentFragment;
import com.weldedex.drive.square.ui.fragment.NearbyPeopleFragment;
import com.weldedex.drive.square.ui.fragment.NoteFragment;
import com.weldedex.drive.square.ui.fragment.StrategyFragment;
import com.weldedex.drive.square.ui.fragment.TripFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.SpUtils;
import unnamed.UserSession;

public class MainScreenTest extends AppTest {
    /**
     * The Mine tab check depends on this number's last four digits, 9000.
     */
    private static final String PHONE = "13900139000";

    private MainActivity openMain() {
        return openMain(PHONE);
    }

    @Test
    public void opensOnSquareWithEachTabFilledFromTheBackend() {
        MainActivity main = openMain();
        FragmentManager fragments = main.getSupportFragmentManager();
        // The pager starts on index 2.
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.vp_main)).getCurrentItem());

        // Each wait needs at least one row in that tab's list; find runs inside the poll, so a
        // fragment that attaches late is still picked up.
        await(() -> rows(find(fragments, MomentFragment.class).vb.momentRecyclerView) > 0);
        await(() -> rows(find(fragments, FindPartnerFragment.class).vb.rvFindPartner) > 0);
        await(() -> rows(find(fragments, StrategyFragment.class).vb.strategyQu1Rv) > 0);
        await(() -> rows(find(fragments, NoteFragment.class).vb.noteRecyclerView) > 0);
        await(() -> rows(find(fragments, TripFragment.class).vb.rvTrip) > 0);
        await(() -> rows(find(fragments, ServiceFragment.class).vb.qualityList1) > 0);
        await(() -> rows(find(fragments, NearbyPeopleFragment.class).vb.nearbyRecyclerView) > 0);
        // The Mine tab's name must end with the phone's last four digits.
        await(() -> find(fragments, MineFragment.class).vb.tvName.getText().toString().endsWith("9000"));
    }

    @Test
    public void newUserCompletesProfileAndSeesUnreadBadge() {
        MainActivity main = openMain();

        // The new account is sent to complete its profile; the test only waits for that start and
        // stays on the main screen.
        awaitStarted(CompleteinformationActivity.class);
        main.findViewById(R.id.tab_msg).performClick();
        TextView badge = main.findViewById(R.id.tab_msg_bdage);
        // The 消息 badge must show one unread item.
        await(() -> badge.getVisibility() == View.VISIBLE && badge.getText().toString().equals("1"));
    }

    @Test
    public void expiredSessionLogsOutAndReturnsToLogin() {
        logIn(PHONE);
        // Replaces the stored token with an invalid value, so the next main screen's calls are
        // refused.
        SpUtils.putString("token", "expired");

        // Built with no intent, as a cold start would be.
        Robolectric.buildActivity(MainActivity.class).setup();

        awaitStarted(LoginActivity.class);
        assertFalse(UserSession.isLogin());
    }

    @Test
    public void logoutFromSettingsReturnsToLogin() {
        MainActivity main = openMain();
        // Settings is built while the main screen is still open, so the test can check that logout
        // also finishes the main screen.
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class).setup().get();

        settings.findViewById(R.id.tv_logout).performClick();

        awaitStarted(LoginActivity.class);
        assertFalse(UserSession.isLogin());
        assertTrue(main.isFinishing());
    }
}
