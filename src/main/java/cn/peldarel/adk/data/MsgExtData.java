package cn.peldarel.adk.data;

import java.io.Serializable;

/**
 * JSON shape of a message's ext string; MsgData copies these fields back and forth with its own.
 */
public class MsgExtData implements Serializable{

    private static final long serialVersionUID = 4565306908798153974L;

    public int duration; // 语音长度
    public String expression; // /自定义表情
    public String exprUrl; // /自定义表情
    public int contentTimeOut;
    public int mHasAnswer; // 当前问题是否已经回答
    public int playTimes; // 当前视频语音播放次数
    public String thumnail; // 视频缩略图
    public int mQid; // 问题ID
    public String bubbleId; // 聊天气泡ID
    /**
     * Set true, this makes parserExt mark the message with readStatus 100.
     */
    public boolean isShown; // 是否已经被显示到当前的list中
    public int msgLock; // 消息误锁
    public int coin; // 红包金币
    public int num; // 红包个数
}
