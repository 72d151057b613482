package cn.peldarel.common.data;

import cn.peldarel.adk.data.UserProfileData;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * The game's user list (a table's seats, its spectators, a donation record): its rows are
 * UserProfileData, which carry userWerewolf, where adk's UserList holds the app's User rows.
 */
public class UserList implements Cloneable, Serializable {

    public int userNum;
    public LinkedList<UserProfileData> user = new LinkedList<>();
    public int hasMore;
    public String pageKey = "";
    public String pageValue = "";

    public LinkedList<UserProfileData> getUser() {
        return user;
    }

    public int getUserNum() {
        return userNum;
    }

    public void setUserNum(int userNum) {
        this.userNum = userNum;
    }

    public int getHasMore() {
        return hasMore;
    }

    public String getPageKey() {
        return pageKey;
    }

    public String getPageValue() {
        return pageValue;
    }

    /**
     * A shallow clone: it shares the same rows with the source.
     */
    @Override
    public UserList clone() {
        try {
            return (UserList) super.clone();
        } catch (CloneNotSupportedException e) {
            return new UserList();
        }
    }
}
