// Stand-in for Tencent IM SDK's V2TIMMessage (not served by a registry): a text message kept in
// the stand-in's in-memory IM, with its sender (the user logged in when it was sent).
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private final String sender;
    private final String text;

    V2TIMMessage(String sender, String text) {
        this.sender = sender;
        this.text = text;
    }

    public String getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }
}
