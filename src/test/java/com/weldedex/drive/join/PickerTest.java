/*
 * Publishes a moment with a picture taken from the gallery and checks that the backend stores
 * exactly that picture. The test signs in, opens the publish screen, and follows the add-picture
 * dialogs into the image picker. It answers the picker's content request with a file written to
 * app storage, then hands the picker's result back to the publish screen. After submitting, it
 * reads the moment list over HTTP and downloads the first album picture. Results pass between
 * activities only through Robolectric's started-for-result records, so each receiveResult must use
 * the intent of the matching start.
 */
package com.weldedex.drive.join;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lwkandroid.imagepicker.ImagePickerActivity;
import com.ml512.common.arouter.LDRouter;
import com.weldedex.drive.AppTest;
import com.weldedex.drive.R;
import com.weldedex.drive.square.ui.activity.PublishMomentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.UserSession;

public class PickerTest extends AppTest {

    @Test
    public void galleryPictureIsShownAndPublishedWithTheMoment() throws Exception {
        logIn("13800138001");
        LDRouter.INSTANCE.toPublishMoment();
        PublishMomentActivity moment = Robolectric.buildActivity(PublishMomentActivity.class, awaitStarted(PublishMomentActivity.class)).setup().get();
        RecyclerView grid = moment.findViewById(R.id.rv_image);
        // The grid's first cell starts the pick; two dialogs follow, answered in order by their
        // confirm button and then their tv_two button.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ml512.common.ui.R.id.tv_ui_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ml512.common.ui.R.id.tv_two).performClick();

        // The publish screen started the picker for a result; the picker is built from that
        // intent.
        IntentForResult pick = shadowOf(moment).getNextStartedActivityForResult();
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        // The picker asks the system for content, and the test plays the gallery's part.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        byte[] picture = "a small picture from the gallery".getBytes(StandardCharsets.UTF_8);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lake.jpg");
        Files.write(file.toPath(), picture);
        // The gallery's answer is a file URI; the picker then sets its own result code and intent.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Forwards the picker's result to the publish screen, as the system would when the picker
        // returns.
        shadowOf(moment).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
        // One picked picture plus the cell that starts picking makes 2 items.
        assertEquals(2, grid.getAdapter().getItemCount());

        ((EditText) moment.findViewById(R.id.et_content)).setText("Evening by the lake");
        moment.findViewById(com.ml512.common.ui.R.id.tv_right_btn).performClick();
        // The screen finishes once the publish request is accepted.
        await(moment::isFinishing);

        // The regex captures the first entry of "albums" in the JSON reply. find() must run before
        // group(1), which otherwise throws IllegalStateException.
        Matcher album = Pattern.compile("\"albums\":\\[\"([^\"]+)\"").matcher(post("lvda-api/social/moment/index"));
        album.find();
        // Downloads from the URL the backend returned and compares it byte for byte with the file
        // written above.
        try (InputStream in = new URL(album.group(1)).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
    }

    /**
     * Sends a POST with an empty JSON object and the current session token, and returns the body
     * as UTF-8. getInputStream throws on an error status, so a rejected call fails the test.
     */
    private String post(String path) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("token", UserSession.getToken());
        http.setRequestProperty("Content-Type", "application/json");
        http.setDoOutput(true);
        http.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
