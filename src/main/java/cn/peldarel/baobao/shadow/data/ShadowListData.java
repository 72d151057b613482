/*
 * Holds the decoded "friendList": two int counters and a LinkedList of ShadowData, which starts
 * empty so it is non-null before any parsing.
 */
package cn.peldarel.baobao.shadow.data;

import java.io.Serializable;
import java.util.LinkedList;

public class ShadowListData implements Serializable {
    private static final long serialVersionUID = -2103016600608142609L;
    public int hasMore;
    public int friendNum;
    public LinkedList<ShadowData> friend = new LinkedList<>();
}
