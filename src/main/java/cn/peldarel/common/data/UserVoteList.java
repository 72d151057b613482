/*
 * Serializable list of UserVote entries with a count. The list starts null.
 */
package cn.peldarel.common.data;

import java.io.Serializable;
import java.util.LinkedList;

public class UserVoteList implements Serializable {
    public int votedUserNum;
    public LinkedList<UserVote> votedUserMap;

}
