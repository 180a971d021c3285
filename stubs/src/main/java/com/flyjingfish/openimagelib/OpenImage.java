// Stand-in for OpenImage's OpenImage (not served by a registry): the image viewer's builder. It
// records what it is given; show() opens nothing, since there is no viewer here.
package com.flyjingfish.openimagelib;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OpenImage {
    private final Context context;
    private ImageView clickImageView;
    private RecyclerView clickRecyclerView;
    private SourceImageViewIdGet<OpenImageUrl> sourceImageViewIdGet;
    private ImageView.ScaleType srcScaleType;
    private boolean autoSetScaleType;
    private final List<String> imageUrls = new ArrayList<>();
    private MediaType mediaType;
    private int clickPosition;

    private OpenImage(Context context) {
        this.context = context;
    }

    public static OpenImage with(Context context) {
        return new OpenImage(context);
    }

    public OpenImage setClickImageView(ImageView imageView) {
        this.clickImageView = imageView;
        return this;
    }

    public OpenImage setClickRecyclerView(RecyclerView recyclerView, SourceImageViewIdGet<OpenImageUrl> sourceImageViewIdGet) {
        this.clickRecyclerView = recyclerView;
        this.sourceImageViewIdGet = sourceImageViewIdGet;
        return this;
    }

    public OpenImage setSrcImageViewScaleType(ImageView.ScaleType scaleType, boolean autoSetScaleType) {
        this.srcScaleType = scaleType;
        this.autoSetScaleType = autoSetScaleType;
        return this;
    }

    public OpenImage setImageUrl(String imageUrl, MediaType mediaType) {
        return setImageUrlList(Collections.singletonList(imageUrl), mediaType);
    }

    public OpenImage setImageUrlList(List<String> imageUrls, MediaType mediaType) {
        this.imageUrls.clear();
        if (imageUrls != null) this.imageUrls.addAll(imageUrls);
        this.mediaType = mediaType;
        return this;
    }

    /**
     * Records nothing here. In the library it tells the viewer that there is no clicked view to
     * open from.
     */
    public OpenImage setNoneClickView() {
        return this;
    }

    public OpenImage setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        return this;
    }

    public void show() {
        // No image viewer is available in this build.
    }
}
