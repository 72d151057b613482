/*
 * Serializable pair of a MemberKingRight list and a MallList of items.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class MemberKingList implements Serializable {
    public LinkedList<MemberKingRight> memberKingRightList;
    public MallList itemList;
}
