// Stand-in for lwkandroid imagepicker's ImagePickerCropParams (not served by a registry): crop
// aspect ratio and output size requested for the picked image (recorded only; nothing crops here).
package com.lwkandroid.imagepicker.data;

public class ImagePickerCropParams {
    private final int aspectX;
    private final int aspectY;
    private final int outputX;
    private final int outputY;

    public ImagePickerCropParams(int aspectX, int aspectY, int outputX, int outputY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }
}
