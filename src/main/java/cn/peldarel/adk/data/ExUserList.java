/*
 * Holds a count plus a linked list of ExUser; the count is stored separately and is not taken from
 * the list.
 */
package cn.peldarel.adk.data;

import java.io.Serializable;
import java.util.LinkedList;

public class ExUserList implements Serializable{
    public int exUserNum;
    public LinkedList<ExUser> exUser;
}
