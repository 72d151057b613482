/*
 * Serializable list of room hosts together with their count.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class WUserList implements Serializable {
    public int userNum;
    public LinkedList<WUser> userList;
}
