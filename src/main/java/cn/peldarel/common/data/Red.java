package cn.peldarel.common.data;

import java.io.Serializable;

import cn.peldarel.adk.data.UserProfileData;

/**
 * A red packet as the server sends it: who sent it, its kind, the amount in fen and the seconds
 * left before it can be opened.
 */
public class Red implements Serializable {

    public int redId;
    public int type;
    public int amount;
    public int leftTime;
    public UserProfileData user;
}
