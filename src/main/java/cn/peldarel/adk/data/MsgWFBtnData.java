/*
 * Serializable button data pairing text and content with gId and zId.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class MsgWFBtnData implements Serializable{

    public String btnContent;
    public int gId;
    public String text;
    public int zId;
}
