/*
 * Serializable holder pairing a position, text and portrait URL with a topic list.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class WhisperGuideData implements Serializable {
    public int position;
    public String text;
    public String portraitUrl;

    public TopicListData topicList;
}
