// Stand-in for Umeng share's SHARE_MEDIA (Umeng share is not served by a registry): the platforms
// the app signs in with.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
