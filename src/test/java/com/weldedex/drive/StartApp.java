/*
 * The single test, start, drives the whole walk. Each screen is built by open from the intent the
 * previous step started. The next and awaitNext helpers poll the app for the intent it started,
 * idling the main looper first. settle lets a tab's backend replies land before shot renders the
 * window and any showing dialog to a numbered PNG. The backend must be running and NetManager
 * pointed at it before the first activity is built, and the screenshot numbers follow the order of
 * the shot calls.
 */
package com.weldedex.drive;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.weldedex.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import unnamed.NetManager;

/**
 * The start command (see README): starts the backend replacement on this machine, launches the
 * app in Robolectric as Android does, from the manifest's launcher activity under the real
 * application class, goes the way a first-time user goes (consent, login with an SMS code, the
 * main screen's five tabs) and saves a PNG of each screen it reaches under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final String PHONE = "13800138000";
    /**
     * Relative to the working directory the tests run in.
     */
    private final File dir = new File("target/screens");
    private BackendServer backend;
    /**
     * Counts the screenshots taken so far; it gives each file its two-digit prefix.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        backend = BackendServer.start();
        NetManager.setBaseUrl(backend.url());
        // The launcher activity is resolved from the manifest rather than named, as Android does;
        // the first match is used, and with none, get(0) throws.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);

        Activity welcome = open(launcher);
        // open has already idled the looper, so the dialog the welcome screen shows on start is
        // the latest one.
        Dialog consent = ShadowDialog.getLatestDialog();
        shot(welcome, "consent");
        consent.findViewById(com.ml512.common.ui.R.id.tv_confirm).performClick();

        // After consent the next screen is started without waiting on the backend, so one idle
        // through next() suffices; later steps that wait on a reply use awaitNext.
        Activity login = open(next());
        shot(login, "login");
        login.findViewById(R.id.ck_protocol).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        login.findViewById(R.id.tv_submit).performClick();

        Activity verify = open(awaitNext());
        shot(verify, "verify-code");
        ((EditText) verify.findViewById(R.id.et_code)).setText(backend.lastSmsCode(PHONE));

        // The user allows location when asked, and is near the seed members.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.91);
        here.setLongitude(116.41);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Activity main = open(awaitNext());
        ViewPager2 tabs = main.findViewById(R.id.vp_main);
        String[] names = {"msg", "trip", "square", "service", "mine"};
        // Tabs are visited in this order and named through names[tab], so file numbers follow
        // visit order. With consent, login and verify-code taking 01 to 03, main-square is 04,
        // main-trip 05, main-service 06, main-mine 07 and main-msg 08.
        for (int tab : new int[]{2, 1, 3, 4, 0}) {
            // Passing false jumps straight to the page without animating.
            tabs.setCurrentItem(tab, false);
            settle();
            shot(main, "main-" + names[tab]);
        }
    }

    /** Lets the backend's replies arrive and the screen draw them. */
    private static void settle() throws InterruptedException {
        // Always runs the full 50 rounds of about 20 ms, roughly one second, whether or not
        // anything arrived.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The next activity the app starts once the backend has answered. */
    private Intent awaitNext() throws InterruptedException {
        // Gives up after 500 tries of about 20 ms, roughly ten seconds of sleep.
        for (int i = 0; i < 500; i++) {
            Intent intent = next();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no screen was started");
    }

    private Intent next() {
        // Idling first lets activity starts posted to the main thread be recorded before the
        // shadow is asked.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name its component; the activity class is loaded from that name.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idle after setup so work posted during creation, such as a dialog, is done before the
        // caller looks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Draws the activity's window, with the showing dialog dimmed over it, to a PNG. */
    private void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the window must have been measured
        // and laid out by setup.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Half-opaque black dims the screen, then the dialog is centred: a 900-wide dialog on
            // a 1080-wide screen is shifted 90 pixels right.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // The counter is incremented before formatting, so the third shot named verify-code
        // becomes 03-verify-code.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREEN " + file);
    }
}
