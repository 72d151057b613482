/*
 * Serializable page of chat messages with a count and the paging fields hasMore, pageKey and
 * pageValue. The message list starts empty.
 */
package cn.peldarel.common.data;

import java.io.Serializable;
import java.util.LinkedList;

public class IMMsgListData implements Serializable {

    public int msgNum;
    public int hasMore;
    public String pageKey;
    public String pageValue;
    public LinkedList<IMMsgData> msg = new LinkedList<>();
}
