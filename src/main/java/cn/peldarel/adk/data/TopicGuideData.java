/*
 * Serializable topic guide entry: name, list position, whisper count, id, and a background color
 * or image URL.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class TopicGuideData implements Serializable {
    public String tName;
    public int position;
    public int tWhisperNum;
    public int tId;

    public int backgroundColor;
    public String backGroundUrl;
}
