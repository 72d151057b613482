/*
 * Holds a linked list of SZRoomUserData with a separately stored count and two status codes.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class SZRoomRunData implements Serializable {
    public LinkedList<SZRoomUserData> szroomList;
    public int applyStatus; //status:1申请中 2可进行
    public int waitingStatus; //1等待 2已取消等待
    public int szroomNum;
}
