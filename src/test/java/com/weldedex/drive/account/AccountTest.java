/*
 * Each test signs a fresh user in through openMain with the class's phone number, then drives one
 * account screen by clicks and typed text. It waits with await for the backend's replies and
 * checks toasts, views or UserSession. The backend is started anew for each test by the base
 * class, so no test sees another's changes. The pick helper walks the two-step image-picker chain
 * that both picture uploads share.
 */
package com.weldedex.drive.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lwkandroid.imagepicker.ImagePickerActivity;
import com.weldedex.drive.R;
import com.weldedex.drive.base.WebViewActivity;
import com.weldedex.drive.login.ui.activity.LoginActivity;
import com.weldedex.drive.mine.ui.activity.AboutActivity;
import com.weldedex.drive.mine.ui.activity.AccountBindActivity;
import com.weldedex.drive.mine.ui.activity.CompleteinformationActivity;
import com.weldedex.drive.mine.ui.activity.HuManFaceWebViewActivity;
import com.weldedex.drive.mine.ui.activity.MineSettingActivity;
import com.weldedex.drive.mine.ui.activity.MineSettingEditActivity;
import com.weldedex.drive.mine.ui.activity.SetPersonIdCardActivity;
import com.weldedex.drive.mine.ui.activity.SetPhoneNumActivity;
import com.weldedex.drive.mine.ui.activity.ToAuthActivity;
import com.weldedex.drive.mine.ui.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.AgreementLinks;
import unnamed.UserSession;

/** Jobs 5–11: the profile, the settings screen and what it opens. */
public class AccountTest extends SignedInTest {
    private static final String PHONE = "13900139001";
    /**
     * The confirm button of the common dialogs, used for unbinding and for deleting the account.
     */
    private static final int CONFIRM = com.ml512.common.ui.R.id.tv_confirm;

    @Test
    public void newUserCompletesTheProfile() {
        openMain(PHONE);
        // A user signing in for the first time is sent to the profile completion screen.
        CompleteinformationActivity complete = awaitOpened(CompleteinformationActivity.class);
        EditText nickname = complete.findViewById(R.id.et_nicknname);
        nickname.setText("");
        complete.findViewById(R.id.tv_submit).performClick();
        // The empty-nickname toast is read right after the click, with no waiting, so this check
        // runs on the screen without a backend call.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        nickname.setText("云上的鲸");
        ((EditText) complete.findViewById(R.id.et_signature)).setText("一路向西");
        complete.findViewById(R.id.et_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so 4 is May: the date set is 20 May 1993.
        picker.updateDate(1993, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        complete.findViewById(R.id.ll_nv).performClick();
        complete.findViewById(R.id.tv_submit).performClick();

        // The screen finishes only once the save has been accepted, and the Mine tab then shows
        // the new name and signature.
        await(complete::isFinishing);
        MineFragment mine = mineTab();
        awaitText(mine.vb.tvName, "云上的鲸");
        assertEquals("一路向西", mine.vb.tvSign.getText().toString());
    }

    @Test
    public void settingsEditNicknameAndSex() {
        openMain(PHONE);
        MineSettingActivity settings = openSettings();
        settings.findViewById(R.id.ll_nick_name).performClick();
        MineSettingEditActivity edit = awaitOpened(MineSettingEditActivity.class);
        EditText input = edit.findViewById(R.id.et_input);
        input.setText("");
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals(edit.getString(R.string.text_please_input_nick_name), ShadowToast.getTextOfLatestToast());

        input.setText("山路十八弯");
        edit.findViewById(R.id.tv_save).performClick();
        await(edit::isFinishing);
        assertEquals("山路十八弯", ((TextView) settings.findViewById(R.id.tv_nick_name)).getText().toString());

        settings.findViewById(R.id.ll_sex).performClick();
        MineSettingEditActivity sex = awaitOpened(MineSettingEditActivity.class);
        sex.findViewById(R.id.tv_female).performClick();
        sex.findViewById(R.id.tv_complete).performClick();
        awaitText(settings.findViewById(R.id.tv_sex), "女");
        awaitText(mineTab().vb.tvName, "山路十八弯");
    }

    @Test
    public void settingsUploadAvatarAndBackground() throws Exception {
        openMain(PHONE);
        MineSettingActivity settings = openSettings();
        settings.findViewById(R.id.iv_user_avatar).performClick();
        // Tapping the avatar first shows a dialog to confirm before the gallery sheet.
        dialogWith(com.ml512.common.ui.R.id.tv_ui_confirm).findViewById(com.ml512.common.ui.R.id.tv_ui_confirm).performClick();
        byte[] face = pick(settings, "face.jpg");
        // String.valueOf turns a null avatar into "null", so the wait goes on instead of throwing
        // until the uploaded URL appears.
        await(() -> String.valueOf(UserSession.getUserInfo().getAvatar()).contains("upload/1/"));
        try (InputStream in = new URL(UserSession.getUserInfo().getAvatar()).openStream()) {
            // The stored file is fetched back from the backend and must match the picked bytes
            // exactly.
            assertArrayEquals(face, in.readAllBytes());
        }

        settings.findViewById(R.id.tv_change_user_bg).performClick();
        pick(settings, "road.jpg");
        // Only the URL is checked for the background, not its bytes.
        await(() -> String.valueOf(UserSession.getUserInfo().getUserPage()).contains("upload/0/"));
    }

    /** Chooses the gallery in the sheet and a new picture there; returns the picture's bytes. */
    private static byte[] pick(Activity host, String name) throws Exception {
        dialogWith(com.ml512.common.ui.R.id.tv_two).findViewById(com.ml512.common.ui.R.id.tv_two).performClick();
        // The host has started the picker for a result; that picker in turn starts the gallery for
        // a result.
        IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        // The bytes are only compared, never decoded, so plain text serves as the picture.
        byte[] picture = ("picture " + name).getBytes(StandardCharsets.UTF_8);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), picture);
        // The picker must receive the gallery's answer before its own result code and intent are
        // read and passed back to the host.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(host).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return picture;
    }

    @Test
    public void changeThePhoneNumberWithItsSmsCode() {
        String newPhone = "13700137001";
        openMain(PHONE);
        String userId = UserSession.getUserId();
        openSettings().findViewById(R.id.ll_set_phone).performClick();
        SetPhoneNumActivity phone = awaitOpened(SetPhoneNumActivity.class);
        ((EditText) phone.findViewById(R.id.et_input)).setText(newPhone);
        phone.findViewById(R.id.tv_send_code).performClick();
        // wait for the send's reply (its toast, then the countdown), or its toast would come after the next one
        await(() -> !phone.findViewById(R.id.tv_send_code).isEnabled());
        EditText code = phone.findViewById(R.id.et_code);
        // Whichever of 000000 and 111111 differs from the sent code is entered, so the code is
        // wrong even if the backend sent 000000.
        code.setText(backend.lastSmsCode(newPhone).equals("000000") ? "111111" : "000000");
        phone.findViewById(R.id.tv_submit).performClick();
        awaitToast("验证码错误");
        // A wrong code leaves the screen open.
        assertFalse(phone.isFinishing());

        code.setText(backend.lastSmsCode(newPhone));
        phone.findViewById(R.id.tv_submit).performClick();
        awaitToast("手机号修改成功");
        assertTrue(phone.isFinishing());
        // Logging in with the new number gives the same user id, so the number was moved and no
        // new account was made.
        logIn(newPhone);
        assertEquals(userId, UserSession.getUserId());
    }

    @Test
    public void bindAndUnbindWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // A package under that name is registered before the main screen opens.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        openMain(PHONE);
        openSettings().findViewById(R.id.ll_third_bind).performClick();
        AccountBindActivity bind = awaitOpened(AccountBindActivity.class);
        TextView state = bind.findViewById(R.id.tv_wx_name);
        awaitText(state, "未绑定");

        // The layout already says 未绑定, and a tap before the bind state is in does nothing: tap until it takes.
        await(() -> {
            // Each round of await taps once at most and only while the state is not yet bound, so
            // no second tap undoes the bind.
            if (!state.getText().toString().equals("已绑定")) bind.findViewById(R.id.ll_wx).performClick();
            return state.getText().toString().equals("已绑定");
        });
        bind.finish();
        // A new screen instance must load the bound state itself, so this shows the bind lasted.
        openSettings().findViewById(R.id.ll_third_bind).performClick();
        AccountBindActivity again = awaitOpened(AccountBindActivity.class);
        TextView againState = again.findViewById(R.id.tv_wx_name);
        awaitText(againState, "已绑定");

        again.findViewById(R.id.ll_wx).performClick();
        // Unbinding asks for confirmation first.
        dialogWith(CONFIRM).findViewById(CONFIRM).performClick();
        awaitText(againState, "未绑定");
    }

    @Test
    public void realNameVerificationFromSettings() {
        openMain(PHONE);
        MineSettingActivity settings = openSettings();
        View row = settings.findViewById(R.id.ll_auth);
        // The verification row shows for a user who has not yet verified.
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        ToAuthActivity auth = awaitOpened(ToAuthActivity.class);
        auth.findViewById(R.id.to_auth).performClick();
        int ok = com.ml512.common.ui.R.id.tv_ui_confirm;
        dialogWith(ok).findViewById(ok).performClick();
        HuManFaceWebViewActivity face = awaitOpened(HuManFaceWebViewActivity.class);
        WebView page = face.findViewById(R.id.webview);
        // The face page, done, redirects with the task id of its check.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, HuManFaceWebViewActivity.FACE_URL + "?taskId=f7c2a91d"));

        SetPersonIdCardActivity idCard = awaitOpened(SetPersonIdCardActivity.class);
        ((EditText) idCard.findViewById(R.id.et_input_name)).setText("林远舟");
        ((EditText) idCard.findViewById(R.id.et_input_idcard)).setText("11010519900307123X");
        idCard.findViewById(R.id.tv_submit).performClick();
        awaitToast("验证成功");
        assertTrue(idCard.isFinishing());
        MineFragment mine = mineTab();
        // The Mine tab shows the verified tag once the result is in.
        await(() -> mine.vb.tvAuthTag.getVisibility() == View.VISIBLE);
    }

    @Test
    public void deleteTheAccount() {
        openMain(PHONE);
        String userId = UserSession.getUserId();
        openSettings().findViewById(R.id.ll_account_disable).performClick();
        dialogWith(CONFIRM).findViewById(CONFIRM).performClick();

        // Deleting the account signs out and sends the app back to login.
        awaitStarted(LoginActivity.class);
        assertFalse(UserSession.isLogin());
        logIn(PHONE);
        // Signing in again with the same number makes a new user with a new id, so the account was
        // removed, not only signed out.
        assertNotEquals(userId, UserSession.getUserId());
    }

    @Test
    public void aboutShowsTheVersionAndOpensThePrivacyPolicy() {
        openMain(PHONE);
        openSettings().findViewById(R.id.ll_about_us).performClick();
        AboutActivity about = awaitOpened(AboutActivity.class);
        // Only that some version text is shown is checked, not its value.
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().length() > 0);

        about.findViewById(R.id.tv_protocol).performClick();
        Intent page = awaitStarted(WebViewActivity.class);
        // The privacy policy link reaches the web screen through the "urlPath" extra.
        assertEquals(AgreementLinks.PRIVACY_POLICY, page.getStringExtra("urlPath"));
    }
}
