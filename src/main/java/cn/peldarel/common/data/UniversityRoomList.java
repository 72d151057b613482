/*
 * Serializable page of Zroom rooms with a count and paging fields. The room list starts null.
 */
package cn.peldarel.common.data;

import java.io.Serializable;
import java.util.LinkedList;

public class UniversityRoomList implements Serializable {
    public int hasMore;
    public String pageKey;
    public String pageValue;

    public int roomNum;
    public LinkedList<Zroom> room;
}
