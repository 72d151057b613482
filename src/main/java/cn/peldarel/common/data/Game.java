/*
 * Serializable game state with ids, status codes, announcement texts, an end time, the player's
 * own sequence id, status data that starts empty and share data that stays null until set.
 */
package cn.peldarel.common.data;

import java.io.Serializable;

public class Game implements Serializable {
    public int status;
    public int isPart;
    public int gId;
    public int type;
    public String announce; // 上方公告栏
    public String subAnnounce; // 靠近下卡拉的公告栏
    public int bolLastVRound;// 是否最后一轮
    public long overTime; // 游戏结束时间
    public int selfSeqId;
    public StatusData statusData = new StatusData();
    public Share share;
}
