// Stand-in for OpenImage's MediaType (not served by a registry): the kind of media handed to the
// viewer.
package com.flyjingfish.openimagelib.enums;

public enum MediaType {
    IMAGE
}
