package com.weldedex.drive.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldedex.drive.R;
import com.weldedex.drive.account.SignedInTest;
import com.weldedex.drive.main.ui.activity.SearchActivity;
import com.weldedex.drive.main.ui.fragment.SearchServiceFragment;
import com.weldedex.drive.main.ui.fragment.SearchStrategyFragment;
import com.weldedex.drive.main.ui.fragment.SearchTravelsFragment;
import com.weldedex.drive.main.ui.fragment.SearchTripFragment;
import com.weldedex.drive.main.ui.fragment.SearchUserFragment;
import com.weldedex.drive.square.ui.fragment.FindPartnerFragment;
import com.weldedex.drive.square.ui.fragment.MomentFragment;
import com.weldedex.drive.square.ui.fragment.SquareFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Function;

/** Job 28: the search opened from the Square tab, each of its seven tabs searched in turn. */
public class SearchTest extends SignedInTest {
    private SearchActivity search;

    /**
     * Searches the keyword and waits, with the clock running, until the tab's list is on screen with
     * a height and its first row shows the match. Each search reloads every tab, so a reply to the
     * previous search can still land on this tab after this one's: then, as a user would, it
     * searches again.
     */
    private <F extends Fragment> void finds(Class<F> tab, Function<F, RecyclerView> list, String keyword, String match) {
        ((EditText) search.findViewById(R.id.search_et)).setText(keyword);
        int[] waits = {0};
        await(() -> {
            if (waits[0]++ % 100 == 0) search.findViewById(R.id.search_bt).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            F fragment = find(search.getSupportFragmentManager(), tab);
            RecyclerView rows = list.apply(fragment);
            return rows.isShown() && rows.getHeight() > 0 && rows(rows) > 0 && text(row(rows, 0)).contains(match);
        });
    }

    @Test
    public void searchEveryTabFromTheSquare() {
        openMain("13900139003");
        EditText box = fragment(SquareFragment.class).vb.searchEt;
        box.setText("坝上");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search = awaitOpened(SearchActivity.class);
        await(() -> rows(find(search.getSupportFragmentManager(), MomentFragment.class).vb.momentRecyclerView) == 1);

        finds(FindPartnerFragment.class, f -> f.vb.rvFindPartner, "长城", "慕田峪长城");
        finds(SearchTripFragment.class, f -> f.vb.tripList, "坝上", "坝上草原");
        assertTrue(find(search.getSupportFragmentManager(), SearchTripFragment.class).vb.tripType3Button.getHeight() > 0);
        finds(SearchServiceFragment.class, f -> f.vb.tripList, "长城", "慕田峪长城票务中心");
        finds(SearchStrategyFragment.class, f -> f.vb.tripList, "川西", "川西小环线");
        finds(SearchTravelsFragment.class, f -> f.vb.tripList, "洱海", "洱海");
        finds(SearchUserFragment.class, f -> f.vb.tripList, "老王", "川藏线老王");
    }

    @Test
    public void emptyKeywordIsRefused() {
        openMain("13900139003");
        EditText box = fragment(SquareFragment.class).vb.searchEt;
        box.setText("大理");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search = awaitOpened(SearchActivity.class);
        ((EditText) search.findViewById(R.id.search_et)).setText("  ");
        search.findViewById(R.id.search_bt).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }
}
