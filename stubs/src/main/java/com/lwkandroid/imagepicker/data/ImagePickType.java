// Stand-in for lwkandroid imagepicker's ImagePickType (not served by a registry): take a photo or
// pick one image.
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    ONLY_CAMERA,
    SINGLE,
    MULTI
}
