package com.weldedex.drive;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the app's tests: each test gets a fresh application, so ARouter, which keeps the
 * application it was initialised with, is let go after each test and set up again by the next
 * application.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void releaseRouter() {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, after the main thread has run what was posted. */
    protected static Intent nextStarted() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
