/*
 * Serializable holder of a channel count and a linked list of CategoryTagData entries.
 */
package cn.peldarel.baobao.login.data;

import java.io.Serializable;
import java.util.LinkedList;

public class CategoryTagList implements Serializable {
    private static final long serialVersionUID = -1689535020017960646L;
    public int channelNum;
    public LinkedList<CategoryTagData> channel;
}
