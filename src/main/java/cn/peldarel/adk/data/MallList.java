/*
 * Serializable list of mall items with a separate count; the list starts null.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class MallList implements Serializable {
    public int itemNum;
    public LinkedList<MallItem> item;
}
