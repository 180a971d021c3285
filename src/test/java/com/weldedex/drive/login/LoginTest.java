/*
 * Covers the login screen: signing in with an SMS code through the shared helper, a wrong code, a
 * missing phone or agreement, WeChat sign-in when WeChat looks installed, and the version prompt
 * that closes the screen when declined. Each test builds its own LoginActivity and checks the
 * outcome through UserSession, the toasts, and the backend's record of sent codes.
 */
package com.weldedex.drive.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.weldedex.drive.AppTest;
import com.weldedex.drive.R;
import com.weldedex.drive.login.ui.activity.LoginActivity;
import com.weldedex.drive.login.ui.activity.VerifyCodeActivity;
import com.weldedex.drive.main.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.UserSession;

public class LoginTest extends AppTest {
    private static final String PHONE = "13800138000";

    /**
     * Idles after setup so the main-thread work queued at launch runs before the test acts.
     */
    private LoginActivity openLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        return login;
    }

    @Test
    public void phoneAndSmsCodeLogIn() {
        // The helper must yield an intent and leave a signed-in session with a non-empty token.
        assertNotNull(logIn(PHONE));
        assertTrue(UserSession.isLogin());
        assertFalse(UserSession.getToken().isEmpty());
    }

    @Test
    public void wrongCodeShowsTheServerMessageAndStays() {
        LoginActivity login = openLogin();
        // Ticks the agreement; without it submission is refused, as the next test shows.
        login.findViewById(R.id.ck_protocol).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        login.findViewById(R.id.tv_submit).performClick();
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, awaitStarted(VerifyCodeActivity.class)).setup().get();
        // Picks a code that differs from the one the backend sent. If the sent code is 000000 the
        // test types 111111, otherwise 000000.
        String wrong = backend.lastSmsCode(PHONE).equals("000000") ? "111111" : "000000";

        ((EditText) verify.findViewById(R.id.et_code)).setText(wrong);

        // No button is pressed after typing, so the screen must check the code by itself. The
        // server's message must come back as a toast.
        awaitToast("验证码错误");
        assertFalse(verify.isFinishing());
        assertFalse(UserSession.isLogin());
        // No further activity may have been started.
        assertNull(nextStarted());
    }

    @Test
    public void loginIsRefusedWithoutPhoneOrAgreement() {
        LoginActivity login = openLogin();
        TextView submit = login.findViewById(R.id.tv_submit);
        submit.performClick();
        // The first refusal comes with no phone entered.
        assertEquals(login.getString(R.string.text_input_phone_number), ShadowToast.getTextOfLatestToast());

        ((EditText) login.findViewById(R.id.et_phone)).setText(PHONE);
        submit.performClick();
        // With a phone but no agreement, both SMS and WeChat are refused with the same toast, and
        // no SMS code is recorded.
        assertEquals("请同意注册协议", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.iv_WX).performClick();
        assertEquals("请同意注册协议", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastSmsCode(PHONE));
    }

    @Test
    public void weChatLogsIn() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers a package named com.tencent.mm with the shadow package manager, so the app
        // finds WeChat installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        LoginActivity login = openLogin();
        login.findViewById(R.id.ck_protocol).performClick();

        login.findViewById(R.id.iv_WX).performClick();

        awaitStarted(MainActivity.class);
        assertTrue(UserSession.isLogin());
    }

    @Test
    public void newerVersionPromptsAndForcedUpdateLeavesTheApp() {
        // Publishes a version on the fake backend so that a prompt dialog shows when the login
        // screen starts.
        backend.publishVersion(100, "9.0.0", "2");
        LoginActivity login = openLogin();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Cancelling the prompt must finish the login screen.
        dialog.findViewById(com.ml512.common.ui.R.id.tv_cancel).performClick();

        assertTrue(login.isFinishing());
    }
}
