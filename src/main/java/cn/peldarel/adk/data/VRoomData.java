/*
 * Describes a video room: id, type and status codes, live and wait counts, three separate gain
 * numbers, a host flag, a video URL, and init and pay flags.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class VRoomData implements Serializable{
    public long vId;
    public int type;//1 游戏直播 2单独直播
    public int status;//1 等待 2直播中 3 结束
    public int liveNum;
    public int waitNum;
    public int liveGainNum;
    public int giftGainNum;
    public int totalGainNum;
    public int isHost;//是不是主播
    public String videoUrl;
    public int isInit;//是否初始化
    public int isPay;//是否付费
}
