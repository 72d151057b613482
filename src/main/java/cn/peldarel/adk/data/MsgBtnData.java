/*
 * Serializable message button holding its texts, a jump type code and a source code.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class MsgBtnData implements Serializable {
    public String btnText;
    public String summary;
    public String text;
    public int jumpType;
    public int from;
}
