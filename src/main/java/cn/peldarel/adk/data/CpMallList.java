/*
 * Pairs a count with a linked list of CpItem; nothing here keeps the two equal.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class CpMallList implements Serializable{
    public int itemNum;
    public LinkedList<CpItem> item;
}
