/*
 * Serializable PK donate result: host id, host and win flags, and the donor list with its count.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class PkDonateList implements Serializable {
    public Long hostBbid; // 主播ID
    public int isHost; // 是否是主播, 1等于是主播
    public int bolWin;// 主播是否赢了, 0等于输

    public int userNum;
    public LinkedList<User> user;
}
