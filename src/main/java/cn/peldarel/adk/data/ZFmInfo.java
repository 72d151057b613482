/*
 * Serializable room info: title, a link-mic flag, the host picture, and the host and audience
 * lists with their counts.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class ZFmInfo implements Serializable {

    public String title; // 房间标题
    public int bolEnableLm; // 1可连麦
    public String wUserPic; //主播头像
    public int wUserCount; // 主播的数目
    public WUserList wUserList;

    public int rUserCount; // 观众的数目
    public WUserList rUserList;

}
