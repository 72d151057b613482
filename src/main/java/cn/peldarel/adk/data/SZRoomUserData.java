/*
 * Serializable record of one user's slot in a linked-mic room. It holds the user's role type,
 * position, connection status and link type, a publish URL, and a list of subscribe URLs.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class SZRoomUserData implements Serializable {

    public long szId;  //需返回给server
    public User user;
    public int type; // 1 为连麦的用户，2 为收礼人,3表示观众
    public int positionIndex; // 位置顺序，从上到下顺排 1,2,3,4,0
    public String picUrl;
    /**
     * 0经视频上线、1正在连接中、2已连接（语音通话）、3暂停/暂离或者黑屏、4暂停/暂离、5连接被拒、6连接出错、7连接结束。；1、2、3表示连麦正在进行中
     */

    public int status = 0;
    /**
     * 上麦类型，0音视频的连麦，1收礼，2纯语音连麦
     */
    public int szType;

    public int subUrlType;  //      分线的类型：1视频，2音频

    public String pubUrl; // 主播一个用户对应的地址
    public LinkedList<LiveUrlData> subUrl; // 观众一个用户对应的地址，可能有多个地址，允许定时请求总服务器查询并更新


    /**
     * Returns the url of the first subUrl entry, or null when the list is null or empty.
     */
    public String firstSubUrl() {
        if (subUrl == null || subUrl.isEmpty()) {
            return null;
        }

        return subUrl.getFirst().url;
    }

    /**
     * Some texts also depend on szType. For example, status 2 with szType 2 gives the in-call
     * text, while status 2 with szType 0 gives ""; status 8 counts as ended alongside 7.
     */
    public String getStatusDesc() {
        if (status == 1) {
            return "正在连接中...";
        } else if (status == 2 && szType == 2) {
            return "通话中…";
        } else if (status == 3 && szType == 1) {
            return "嘉宾暂离";

        } else if (status == 7 || status == 8) {
            return "连麦已结束";
        }
        return "";

    }

    public boolean isAudience() {
        return type == 3;
    }

    // 1 while the connect-mic button shows on this user's row (LianMaiUserAdapter)
    public int showLianMai;
}
