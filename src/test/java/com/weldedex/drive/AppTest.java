package com.weldedex.drive;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldedex.backend.BackendServer;
import com.weldedex.drive.login.ui.activity.LoginActivity;
import com.weldedex.drive.login.ui.activity.VerifyCodeActivity;
import com.weldedex.drive.main.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.NetManager;

/**
 * Base of the app's tests: the backend replacement runs on this machine with the app pointed at
 * it, and each test gets a fresh application, so ARouter, which keeps the application it was
 * initialised with, is let go after each test and set up again by the next application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer backend;
    /** The main screen that openMain opened. */
    protected ActivityController<MainActivity> main;

    @Before
    public void startBackend() {
        backend = BackendServer.start();
        NetManager.setBaseUrl(backend.url());
    }

    @After
    public void release() {
        backend.stop();
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds, as replies come in from the backend. */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not met in time");
    }

    /** Runs the main thread until the app shows the toast. */
    protected static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The next activity the app started, after the main thread has run what was posted. */
    protected static Intent nextStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts the given activity, and returns the intent. */
    protected static Intent awaitStarted(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (target(intent).equals(type.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Logs in with phone and SMS code through the login screens; returns the main screen's intent. */
    protected Intent logIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ck_protocol).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_submit).performClick();
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, awaitStarted(VerifyCodeActivity.class)).setup().get();
        ((EditText) verify.findViewById(R.id.et_code)).setText(backend.lastSmsCode(phone));
        return awaitStarted(MainActivity.class);
    }

    /** Logs in as a new user near the seed members (location granted) and opens the main screen. */
    protected MainActivity openMain(String phone) {
        locate();
        main = Robolectric.buildActivity(MainActivity.class, logIn(phone)).setup();
        return main.get();
    }

    /** Puts the device at a place in Beijing, near the seed members, granted to the app. */
    protected static void locate() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.91);
        here.setLongitude(116.41);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** Waits until the app starts the given activity, and opens it from that intent. */
    protected static <T extends Activity> T awaitOpened(Class<T> type) {
        return Robolectric.buildActivity(type, awaitStarted(type)).setup().get();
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

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row's view once the list has laid it out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** All the text a view and its children show. */
    protected static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(text(group.getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The text of every row of a list. */
    protected static String text(RecyclerView list) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < rows(list); i++) {
            all.append(text(row(list, i))).append('\n');
        }
        return all.toString();
    }

    /** The first row of a list that shows the words. */
    protected static View rowWith(RecyclerView list, String words) {
        for (int i = 0; i < rows(list); i++) {
            if (text(row(list, i)).contains(words)) return row(list, i);
        }
        throw new AssertionError(words + " not in " + text(list));
    }

    /** A view of the dialog fragment the screen shows under the tag. */
    protected static View dialogView(FragmentActivity screen, String tag, int id) {
        idle();
        return ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(id);
    }
}
