// Stand-in for lwkandroid imagepicker's ImagePicker (not served by a registry): the picker's
// builder. start(...) opens ImagePickerActivity for the caller's request code with the settings as
// extras; that screen answers with the ArrayList<ImageBean> under INTENT_RESULT_DATA. The crop
// parameters are recorded only (no cropper here).
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.data.ImagePickerCropParams;

public class ImagePicker {
    /** Extras key of the ArrayList&lt;ImageBean&gt; in a picker result. */
    public static final String INTENT_RESULT_DATA = "ImageBeans";
    static final String EXTRA_PICK_TYPE = "pickType";
    static final String EXTRA_CACHE_PATH = "cachePath";
    static final String EXTRA_MAX_NUM = "maxNum";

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
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class)
                .putExtra(EXTRA_PICK_TYPE, pickType)
                .putExtra(EXTRA_CACHE_PATH, cachePath)
                .putExtra(EXTRA_MAX_NUM, maxNum), requestCode);
    }
}
