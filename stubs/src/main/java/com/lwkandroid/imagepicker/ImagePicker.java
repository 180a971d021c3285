// Stand-in for lwkandroid imagepicker's ImagePicker (not served by a registry): the picker's
// builder. start(...) hands the request to the system: the camera for ONLY_CAMERA, otherwise
// ACTION_GET_CONTENT for one image, for the caller's request code. The cache path and crop
// parameters are recorded only (no picker screen or cropper here). The system's result is passed
// back unchanged, so it does not carry the INTENT_RESULT_DATA list that the real picker returns.
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;

public class ImagePicker {
    /** Extras key of the ArrayList&lt;ImageBean&gt; in a picker result. */
    public static final String INTENT_RESULT_DATA = "ImageBeans";

    private ImagePickType pickType = ImagePickType.SINGLE;
    private String cachePath;
    private ImagePickerCropParams cropParams;
    private int maxNum = 1;

    public ImagePicker() {
    }

    public ImagePicker pickType(ImagePickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public ImagePicker cachePath(String cachePath) {
        this.cachePath = cachePath;
        return this;
    }

    public ImagePicker cropParams(ImagePickerCropParams cropParams) {
        this.cropParams = cropParams;
        return this;
    }

    public ImagePicker maxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent;
        if (pickType == ImagePickType.ONLY_CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, pickType == ImagePickType.MULTI && maxNum > 1);
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException ignored) {
            // No camera or gallery app on this device: nothing is picked.
        }
    }
}
