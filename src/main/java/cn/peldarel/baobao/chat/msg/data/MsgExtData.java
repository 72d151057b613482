/*
 * Flat JSON shape of a message's extension, which MsgData mirrors field by field onto the base
 * message; isShown only flows inbound, where it raises the read status.
 */
package cn.peldarel.baobao.chat.msg.data;

import java.io.Serializable;

public class MsgExtData implements Serializable {

    private static final long serialVersionUID = 4565306908798153974L;
    public int duration;
    public String expression;
    public String thumnail;
    public int contentTimeOut;
    public String exprUrl;
    public int mHasAnswer;// 1已经回答过 ，2不是真心话大冒险
    public int playTimes;
    public int mQid;//essay的问题
    public int msgLock;
    public String bubbleId;
    public boolean isShown;
    public int coin;
    public int num;
}
