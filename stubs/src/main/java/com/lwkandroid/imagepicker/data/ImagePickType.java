// Stand-in for lwkandroid imagepicker's ImagePickType (not served by a registry): take a photo, pick
// one image, or pick several (up to the builder's maxNum).
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    ONLY_CAMERA,
    SINGLE,
    MULTI
}
