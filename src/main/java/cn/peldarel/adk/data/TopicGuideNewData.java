/*
 * Serializable guide entry giving a text for a list position.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class TopicGuideNewData implements Serializable {

    public int position;
    public String text;
}
