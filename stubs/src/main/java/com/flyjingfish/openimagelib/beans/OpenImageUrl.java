// Stand-in for OpenImage's OpenImageUrl (not served by a registry): the item type of a clicked
// RecyclerView; the app only names it as a type argument, so it declares nothing here.
package com.flyjingfish.openimagelib.beans;

public interface OpenImageUrl {
}
