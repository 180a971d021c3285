// Stand-in for lwkandroid imagepicker's picker screen (not served by a registry): it has no view
// of its own. It asks the system camera (ONLY_CAMERA, the photo written through
// ImagePickerFileProvider into the cache path) or gallery (ACTION_GET_CONTENT, several pictures
// for MULTI with maxNum > 1), copies each chosen picture into the cache path and finishes with the
// ArrayList<ImageBean> under ImagePicker.INTENT_RESULT_DATA; nothing chosen gives RESULT_CANCELED.
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImagePickerActivity extends Activity {
    private File cacheDir;
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String cachePath = getIntent().getStringExtra(ImagePicker.EXTRA_CACHE_PATH);
        cacheDir = cachePath == null ? getCacheDir() : new File(cachePath);
        cacheDir.mkdirs();
        if (savedInstanceState != null) {
            // Recreated while the system picker is open: its result is still to come.
            String saved = savedInstanceState.getString("photo");
            photo = saved == null ? null : new File(saved);
            return;
        }
        Object pickType = getIntent().getSerializableExtra(ImagePicker.EXTRA_PICK_TYPE);
        Intent intent;
        if (pickType == ImagePickType.ONLY_CAMERA) {
            photo = new File(cacheDir, "IMG_" + System.currentTimeMillis() + ".jpg");
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, ImagePickerFileProvider.uriFor(this, photo))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, pickType == ImagePickType.MULTI && maxNum() > 1);
        }
        try {
            startActivityForResult(intent, 1);
        } catch (ActivityNotFoundException e) {
            // No camera or gallery app on this device: nothing is picked.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photo", photo == null ? null : photo.getPath());
    }

    private int maxNum() {
        return getIntent().getIntExtra(ImagePicker.EXTRA_MAX_NUM, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<ImageBean> beans = new ArrayList<>();
        if (resultCode == RESULT_OK && photo != null) {
            if (photo.length() > 0) {
                beans.add(bean(photo));
            }
        } else if (resultCode == RESULT_OK && data != null) {
            ArrayList<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
            if (uris.isEmpty() && data.getData() != null) {
                uris.add(data.getData());
            }
            for (int i = 0; i < uris.size() && beans.size() < maxNum(); i++) {
                File copy = copy(uris.get(i), i);
                if (copy != null) {
                    beans.add(bean(copy));
                }
            }
        }
        if (beans.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA, beans));
        }
        finish();
    }

    /** Copies the picture behind uri into the cache path; null when it cannot be read. */
    private File copy(Uri uri, int index) {
        String type = getContentResolver().getType(uri);
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File file = new File(cacheDir, "IMG_" + System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | RuntimeException e) {
            file.delete();
            return null;
        }
    }

    private static ImageBean bean(File file) {
        ImageBean bean = new ImageBean();
        bean.setImagePath(file.getPath());
        return bean;
    }
}
