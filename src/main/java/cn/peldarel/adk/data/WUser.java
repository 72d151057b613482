/*
 * Serializable host entry for a room: the user, a publish URL, a subscribe URL list with its line
 * type, and a position index. These are the same URL and position fields that SZRoomUserData
 * carries.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class WUser implements Serializable {

    public User user; // 用户基础信息
    public String pubUrl; // 主播一个用户对应的地址

    public int subUrlType; //      分线的类型：1视频，2音频
    public LinkedList<LiveUrlData> subUrl; // 观众一个用户对应的地址，可能有多个地址，允许定时请求总服务器查询并更新
    public int positionIndex; // 位置顺序 1,2,3,4,0
}
