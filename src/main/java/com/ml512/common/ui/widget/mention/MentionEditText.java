/*
 * A text input where topics are inserted as "#name " and tagged with a coloured TopicSpan covering
 * "#name". The spans move with the text as it is edited. getTopicLength and getFormatResult read
 * the current topics from these spans, not from a separate list, and getFormatResult reports each
 * span's start, length and name in text order.
 */
package com.ml512.common.ui.widget.mention;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ml512.common.ui.widget.mention.bean.MentionTopic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * 可插入“#话题”的输入框：话题以着色片段保存，删除文字时一并消失
 */
public class MentionEditText extends AppCompatEditText {

    /** A topic inserted in the text. */
    public static class TopicSpan extends ForegroundColorSpan {
        public final MentionTopic topic;

        TopicSpan(MentionTopic topic) {
            super(Color.parseColor("#F48F5C"));
            this.topic = topic;
        }
    }

    /** Where one topic stands in the text. */
    public static class TopicRange {
        public final int startIndex;
        public final int length;
        public final String topicName;

        TopicRange(int startIndex, int length, String topicName) {
            this.startIndex = startIndex;
            this.length = length;
            this.topicName = topicName;
        }
    }

    /** The topics of the text, in the order they stand. */
    public static class FormatResult {
        public final List<TopicRange> topicList;

        FormatResult(List<TopicRange> topicList) {
            this.topicList = topicList;
        }
    }

    public MentionEditText(Context context) {
        super(context);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inserts "#name" at the cursor, followed by a space.
     */
    public void insertTopic(MentionTopic topic) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        String shown = "#" + topic.name;
        // getSelectionStart is -1 when there is no selection; clamping it to 0 inserts the topic
        // at the start in that case.
        int start = Math.max(getSelectionStart(), 0);
        text.insert(start, shown + " ");
        // The span is exclusive at both ends, so text typed right before or after the topic does
        // not take its colour, and the trailing space stays outside the span.
        text.setSpan(new TopicSpan(topic), start, start + shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This puts the cursor after the trailing space. For example, inserting topic "ab" at 3
        // adds "#ab " and moves the cursor to 7.
        setSelection(start + shown.length() + 1);
    }

    public int getTopicLength() {
        Editable text = getText();
        return text == null ? 0 : text.getSpans(0, text.length(), TopicSpan.class).length;
    }

    public FormatResult getFormatResult() {
        List<TopicRange> ranges = new ArrayList<>();
        Editable text = getText();
        if (text != null) {
            TopicSpan[] spans = text.getSpans(0, text.length(), TopicSpan.class);
            // The spans are sorted by start position so the list follows the text, whatever order
            // the spans were added in.
            Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
            for (TopicSpan span : spans) {
                int start = text.getSpanStart(span);
                // The length includes the '#', so it is 3 for "#ab", and it shrinks if part of the
                // topic's text is deleted.
                ranges.add(new TopicRange(start, text.getSpanEnd(span) - start, span.topic.name));
            }
        }
        return new FormatResult(ranges);
    }
}
