/*
 * An immutable topic id and name; the name is what the input shows after '#'.
 */
package com.ml512.common.ui.widget.mention.bean;

/**
 * 插入输入框的话题
 */
public class MentionTopic {
    public final String id;
    public final String name;

    public MentionTopic(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
