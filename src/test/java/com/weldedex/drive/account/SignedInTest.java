package com.weldedex.drive.account;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldedex.drive.AppTest;
import com.weldedex.drive.R;
import com.weldedex.drive.main.ui.activity.MainActivity;
import com.weldedex.drive.mine.ui.activity.MineSettingActivity;
import com.weldedex.drive.mine.ui.fragment.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tests that start signed in on the main screen, located in Beijing near the seed members. */
public abstract class SignedInTest extends AppTest {
    protected ActivityController<MainActivity> main;

    protected MainActivity openMain(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.91);
        here.setLongitude(116.41);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        main = Robolectric.buildActivity(MainActivity.class, logIn(phone)).setup();
        return main.get();
    }

    /** The fragment of the given type on the main screen, once it is there. */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F fragment(Class<F> type) {
        Object[] found = new Object[1];
        await(() -> (found[0] = find(main.get().getSupportFragmentManager(), type)) != null);
        return (F) found[0];
    }

    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return (F) fragment;
            }
            F child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Shows the Mine tab (the user comes back to it, so it reloads) and returns it. */
    protected MineFragment mineTab() {
        main.get().findViewById(R.id.tab_mine).performClick();
        main.pause().resume();
        return fragment(MineFragment.class);
    }

    protected MineSettingActivity openSettings() {
        mineTab().vb.ivSetting.performClick();
        return open(MineSettingActivity.class);
    }

    /** Sets up the activity the app starts next of the given type, from the app's own intent. */
    protected static <A extends Activity> A open(Class<A> type) {
        return Robolectric.buildActivity(type, awaitStarted(type)).setup().get();
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row at the position, laid out as on a phone screen. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of every TextView in the view, joined. */
    protected static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(textOf(group.getChildAt(i))).append('\n');
            }
        }
        return text.toString();
    }

    /** The showing dialog that holds the view with the given id. */
    protected static Dialog dialogWith(int id) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void awaitText(TextView view, String text) {
        await(() -> text.equals(view.getText().toString()));
    }
}
