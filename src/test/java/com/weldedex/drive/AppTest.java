package com.weldedex.drive;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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
}
