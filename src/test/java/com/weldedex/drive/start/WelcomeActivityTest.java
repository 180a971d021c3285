/*
 * Checks the first screen's consent flow. On first run a dialog appears whose agree button stores
 * the flag, starts login and finishes, whose 隐私政策 link opens the web page, and whose cancel
 * finishes with nothing started. With consent already stored there is no dialog and login follows
 * a second later, but not if the screen is destroyed within that second. start builds
 * WelcomeActivity through setup, then idles before returning the controller.
 */
package com.weldedex.drive.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;


import com.weldedex.drive.AppTest;
import com.weldedex.drive.R;
import com.weldedex.drive.base.WebViewActivity;
import com.weldedex.drive.login.ui.activity.LoginActivity;
import com.weldedex.drive.start.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.AgreementLinks;
import unnamed.SpUtils;

public class WelcomeActivityTest extends AppTest {

    private ActivityController<WelcomeActivity> start() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        idle();
        return controller;
    }

    private TextView button(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void firstRunShowsConsentAndAgreeOpensLogin() {
        WelcomeActivity activity = start().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(com.ml512.common.ui.R.id.tv_tips_message);
        Spanned text = (Spanned) message.getText();
        // lastIndexOf picks the last occurrence of the title, and 6 is its length: 《, four
        // characters, 》.
        int start = text.toString().lastIndexOf("《隐私政策》");
        ForegroundColorSpan[] colours = text.getSpans(start, start + 6, ForegroundColorSpan.class);
        assertEquals(activity.getColor(com.ml512.common.ui.R.color.color_0093F8), colours[0].getForegroundColor());
        assertEquals(activity.getString(R.string.text_agree), button(dialog, com.ml512.common.ui.R.id.tv_confirm).getText().toString());

        // Agreeing must store is_agree_protocol, start login and finish the welcome screen.
        button(dialog, com.ml512.common.ui.R.id.tv_confirm).performClick();

        assertTrue(SpUtils.getBoolean("is_agree_protocol"));
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), target(login));
        assertTrue(activity.isFinishing());
        // Login is built from that very intent; its protocol text must carry three clickable
        // spans.
        TextView protocol = Robolectric.buildActivity(LoginActivity.class, login).setup().get().findViewById(R.id.tv_protocol);
        Spanned links = (Spanned) protocol.getText();
        assertEquals(3, links.getSpans(0, links.length(), ClickableSpan.class).length);
    }

    @Test
    public void policyLinkOpensThePolicyPage() {
        start();
        TextView message = ShadowDialog.getLatestDialog().findViewById(com.ml512.common.ui.R.id.tv_tips_message);
        Spanned text = (Spanned) message.getText();
        int start = text.toString().lastIndexOf("《隐私政策》");
        // Calls the span's onClick directly, as a tap on that text range would.
        text.getSpans(start, start + 6, ClickableSpan.class)[0].onClick(message);

        Intent intent = nextStarted();
        assertEquals(WebViewActivity.class.getName(), target(intent));
        assertEquals(AgreementLinks.PRIVACY_POLICY, intent.getStringExtra("urlPath"));
        // Building the web page from the intent checks it can set up with that url extra.
        Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    @Test
    public void declineClosesTheApp() {
        WelcomeActivity activity = start().get();
        button(ShadowDialog.getLatestDialog(), com.ml512.common.ui.R.id.tv_cancel).performClick();

        assertTrue(activity.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void storedConsentGoesToLoginAfterOneSecond() {
        // The flag is stored before start, so no dialog appears and nothing starts at once.
        SpUtils.putBoolean("is_agree_protocol", true);
        WelcomeActivity activity = start().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(nextStarted());

        // Advancing the main looper by one second lets the delayed jump to login run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(LoginActivity.class.getName(), target(nextStarted()));
        assertTrue(activity.isFinishing());

        // Left within the second: no screen follows.
        start().pause().stop().destroy();
        // The clock moves a full second only after destroy, so anything still posted by the
        // destroyed screen would appear in nextStarted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(nextStarted());
    }
}
