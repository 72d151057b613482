/*
 * Serializable donation record with a charm count and a user list that starts empty.
 */
package cn.peldarel.common.data;


import java.io.Serializable;

public class DonateRecord implements Serializable {

    public int charmNum;
    public UserList userList = new UserList();

}
