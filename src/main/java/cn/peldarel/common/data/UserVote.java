/*
 * Serializable vote entry with the user voted for, the users who voted for them and a type code.
 */
package cn.peldarel.common.data;

import cn.peldarel.adk.data.UserProfileData;

import java.io.Serializable;
import java.util.LinkedList;

public class UserVote implements Serializable {
    public UserProfileData votedUser;
    public LinkedList<UserProfileData> voteUser;
    public int type;

}
