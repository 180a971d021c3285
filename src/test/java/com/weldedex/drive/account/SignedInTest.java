package com.weldedex.drive.account;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.weldedex.drive.AppTest;
import com.weldedex.drive.R;
import com.weldedex.drive.mine.ui.activity.MineSettingActivity;
import com.weldedex.drive.mine.ui.fragment.MineFragment;

import org.robolectric.shadows.ShadowDialog;

/** Tests that start signed in on the main screen, located in Beijing near the seed members. */
public abstract class SignedInTest extends AppTest {
    /** The fragment of the given type on the main screen, once it is there. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F fragment(Class<F> type) {
        Object[] found = new Object[1];
        await(() -> (found[0] = find(main.get().getSupportFragmentManager(), type)) != null);
        return (F) found[0];
    }

    /** Shows the Mine tab (the user comes back to it, so it reloads) and returns it. */
    protected MineFragment mineTab() {
        main.get().findViewById(R.id.tab_mine).performClick();
        main.pause().resume();
        return fragment(MineFragment.class);
    }

    protected MineSettingActivity openSettings() {
        mineTab().vb.ivSetting.performClick();
        return awaitOpened(MineSettingActivity.class);
    }

    /** The showing dialog that holds the view with the given id. */
    protected static Dialog dialogWith(int id) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    protected static void awaitText(TextView view, String text) {
        await(() -> text.equals(view.getText().toString()));
    }
}
