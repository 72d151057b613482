/*
 * Serializable guide pairing an original position with a room list.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;

public class ZFmRoomGuide implements Serializable {

    public int position;
    public RoomList roomList; // 顺序会变可以用 原始顺序position做为标志位
}
