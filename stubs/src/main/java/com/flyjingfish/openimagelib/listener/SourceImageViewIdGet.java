// Stand-in for OpenImage's SourceImageViewIdGet (not served by a registry): tells the viewer which
// view id inside a RecyclerView cell holds the image for an item.
package com.flyjingfish.openimagelib.listener;

public interface SourceImageViewIdGet<T> {
    int getImageViewId(T data, int position);
}
