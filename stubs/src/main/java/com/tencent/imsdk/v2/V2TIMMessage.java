// Stand-in for Tencent IM SDK's V2TIMMessage (not served by a registry): a sent message; the app
// reads nothing from it.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    V2TIMMessage() {
    }
}
