/*
 * Serializable record pairing a local video path with its play time.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class VideoRecord implements Serializable {
    public String videoPath;
    public int playTime;
}
