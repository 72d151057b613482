/*
 * Serializable holder of the public fields a message send request carries, such as content with
 * its width, height and duration, a local message id, a nickname and a content time-out.
 */
package cn.peldarel.baobao.data;

import java.io.Serializable;

public class SendMsgRequestData implements Serializable {


    private static final long serialVersionUID = -5204107888236571645L;
    public String uId;
    public int rId;
    public int mType;
    public long localMId;
    public int cType;
    public String content;
    public int wId;
    public int width;
    public int height;
    public int duration;
    public int cId;
    public String nicName;
    public String expression;
    public int contentTimeOut;
    public int twType;
}
