/*
 * Serializable button data: display text, content, and zId and zType values.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class MsgLiveBtnData implements Serializable {
    public long zId;
    public int zType;
    public String text;
    public String btnContent;
}
